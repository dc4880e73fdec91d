/*
 * Binds the item_daigou_recommend_goods layout, rooted at a LinearLayout, to three required
 * children: the ImageView img_goods and the PridalixTextViews tv_final_price and tv_reserve_price.
 * Both inflate overloads end in bind, which resolves the children in that order. It creates the
 * binding only when all three are found, so the public fields of a returned binding are never
 * null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDaigouRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final PridalixTextView tvFinalPrice;

  @NonNull
  public final PridalixTextView tvReservePrice;

  private ItemDaigouRecommendGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoods, @NonNull PridalixTextView tvFinalPrice,
      @NonNull PridalixTextView tvReservePrice) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvFinalPrice = tvFinalPrice;
    this.tvReservePrice = tvReservePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaigouRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaigouRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daigou_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaigouRecommendGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if img_goods is found but tv_final_price is not, id holds R.id.tv_final_price
      // at the break and tv_reserve_price is never looked up.
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      PridalixTextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price;
      PridalixTextView tvReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReservePrice == null) {
        break missingId;
      }

      return new ItemDaigouRecommendGoodsBinding((LinearLayout) rootView, imgGoods, tvFinalPrice,
          tvReservePrice);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
