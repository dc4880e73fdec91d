/*
 * Holds the views of one transport search-result item, rooted in a RelativeLayout: the goods
 * picture, a free-shipment image, the coupon layout and text views for coupon, prices and title.
 * inflate creates the views from item_transport_search_result and passes the root to bind, which
 * finds each child by id and throws on the first one that is absent. The resulting fields are
 * final and filled in exactly once.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemTransportSearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes the same object as relRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFreeShipment;

  @NonNull
  public final LinearLayout linGoodsCoupons;

  /**
   * Not looked up by id: bind sets it to the cast root, so it is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final ImageView sdvGoodsPic;

  @NonNull
  public final PridalixTextView tvGoodsCoupon;

  @NonNull
  public final PridalixTextView tvGoodsOriginPrice;

  @NonNull
  public final PridalixTextView tvGoodsPrice;

  @NonNull
  public final PridalixTextView tvGoodsTitle;

  private ItemTransportSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFreeShipment, @NonNull LinearLayout linGoodsCoupons,
      @NonNull RelativeLayout relRootView, @NonNull ImageView sdvGoodsPic,
      @NonNull PridalixTextView tvGoodsCoupon, @NonNull PridalixTextView tvGoodsOriginPrice,
      @NonNull PridalixTextView tvGoodsPrice, @NonNull PridalixTextView tvGoodsTitle) {
    this.rootView = rootView;
    this.imgFreeShipment = imgFreeShipment;
    this.linGoodsCoupons = linGoodsCoupons;
    this.relRootView = relRootView;
    this.sdvGoodsPic = sdvGoodsPic;
    this.tvGoodsCoupon = tvGoodsCoupon;
    this.tvGoodsOriginPrice = tvGoodsOriginPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root; manual addView below then attaches it
    // when asked, and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_transport_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // A break from any null lookup skips the return and leaves id set to the missing child's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.img_free_shipment;
      ImageView imgFreeShipment = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeShipment == null) {
        break missingId;
      }

      id = R.id.lin_goods_coupons;
      LinearLayout linGoodsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsCoupons == null) {
        break missingId;
      }

      // Cast happens between lookups, so a non-RelativeLayout root throws ClassCastException after
      // the first two children are found and before the rest are checked.
      RelativeLayout relRootView = (RelativeLayout) rootView;

      id = R.id.sdv_goods_pic;
      ImageView sdvGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (sdvGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_coupon;
      PridalixTextView tvGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_origin_price;
      PridalixTextView tvGoodsOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PridalixTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      PridalixTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as relRootView.
      return new ItemTransportSearchResultBinding((RelativeLayout) rootView, imgFreeShipment,
          linGoodsCoupons, relRootView, sdvGoodsPic, tvGoodsCoupon, tvGoodsOriginPrice,
          tvGoodsPrice, tvGoodsTitle);
    }
    // Only reached after a break; looks up the resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
