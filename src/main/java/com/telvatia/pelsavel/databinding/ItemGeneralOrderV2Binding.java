/*
 * Gives typed, non-null access to the views of the item_general_order_v2 layout, whose root must
 * be a LinearLayout. The two inflate methods inflate that layout and pass its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind checks 21 child ids in a fixed order
 * and throws on the first one that is absent, so an instance exists only when all of them were
 * found. Among those views are OrderOpView and OrderListAddServiceView, which this class only
 * locates and hands out unchanged.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.view.OrderListAddServiceView;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * A view binding class for the R.layout.item_general_order_v2 layout file.
 *
 *   <p>The binding provides type-safe access to views defined in the layout.
 *
 * @see ItemGeneralOrderV2Binding#inflate(android.view.LayoutInflater)
 * @see ItemGeneralOrderV2Binding#inflate(android.view.LayoutInflater, android.view.ViewGroup,
 *     boolean)
 * @see ItemGeneralOrderV2Binding#bind(android.view.View)
 */
public final class ItemGeneralOrderV2Binding implements ViewBinding {
  /**
   * This is the private root. getRoot returns it as a LinearLayout, so callers get the concrete
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final RoundedImageView imgPurchaserAvatar;

  @NonNull
  public final ImageView imgShopSource;

  /**
   * itemGeneralOrderLinGoodContainer is only located here. This binding adds nothing to it, so any
   * children it gets are managed by the caller.
   */
  @NonNull
  public final LinearLayout itemGeneralOrderLinGoodContainer;

  @NonNull
  public final PridalixTextView itemGeneralOrderTextOrderNo;

  @NonNull
  public final PridalixTextView itemGeneralOrderTextOrderStatus;

  @NonNull
  public final LinearLayout linCountDown;

  @NonNull
  public final LinearLayout linOrderInfo;

  @NonNull
  public final LinearLayout llGiveHim;

  @NonNull
  public final LinearLayout llPackageWaitPaymentCountDown;

  @NonNull
  public final LinearLayout llRebateTip;

  /**
   * opView and orderListAddServiceView have project-specific types. bind finds them by id like any
   * other view and passes them through as they are.
   */
  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final OrderListAddServiceView orderListAddServiceView;

  @NonNull
  public final PridalixTextView tvExcGoodsShipping;

  @NonNull
  public final PridalixTextView tvFlagSecondHand;

  @NonNull
  public final PridalixTextView tvGoodsNumAndPrice;

  /**
   * tvPackageWaitPaymentCountDown and tvPkgCountDown are typed as plain TextView, unlike most text
   * fields here. Only TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView tvPackageWaitPaymentCountDown;

  @NonNull
  public final TextView tvPkgCountDown;

  @NonNull
  public final PridalixTextView tvPurchaserName;

  /**
   * vBottomWhite and viewTopLine are typed as View, so the lookup accepts any view class for these
   * two ids.
   */
  @NonNull
  public final View vBottomWhite;

  @NonNull
  public final View viewTopLine;

  /**
   * This is called only from bind, once all 21 views exist. The parameter list mirrors bind's
   * return statement position by position. Several adjacent parameters share a type, so reordering
   * one side alone would compile but bind the wrong views.
   */
  private ItemGeneralOrderV2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStatus,
      @NonNull RoundedImageView imgPurchaserAvatar, @NonNull ImageView imgShopSource,
      @NonNull LinearLayout itemGeneralOrderLinGoodContainer,
      @NonNull PridalixTextView itemGeneralOrderTextOrderNo,
      @NonNull PridalixTextView itemGeneralOrderTextOrderStatus,
      @NonNull LinearLayout linCountDown, @NonNull LinearLayout linOrderInfo,
      @NonNull LinearLayout llGiveHim, @NonNull LinearLayout llPackageWaitPaymentCountDown,
      @NonNull LinearLayout llRebateTip, @NonNull OrderOpView opView,
      @NonNull OrderListAddServiceView orderListAddServiceView,
      @NonNull PridalixTextView tvExcGoodsShipping, @NonNull PridalixTextView tvFlagSecondHand,
      @NonNull PridalixTextView tvGoodsNumAndPrice, @NonNull TextView tvPackageWaitPaymentCountDown,
      @NonNull TextView tvPkgCountDown, @NonNull PridalixTextView tvPurchaserName,
      @NonNull View vBottomWhite, @NonNull View viewTopLine) {
    // The fields are final, so the binding stays tied to this one tree. A new tree needs a new
    // call to bind.
    this.rootView = rootView;
    this.cbStatus = cbStatus;
    this.imgPurchaserAvatar = imgPurchaserAvatar;
    this.imgShopSource = imgShopSource;
    this.itemGeneralOrderLinGoodContainer = itemGeneralOrderLinGoodContainer;
    this.itemGeneralOrderTextOrderNo = itemGeneralOrderTextOrderNo;
    this.itemGeneralOrderTextOrderStatus = itemGeneralOrderTextOrderStatus;
    this.linCountDown = linCountDown;
    this.linOrderInfo = linOrderInfo;
    this.llGiveHim = llGiveHim;
    this.llPackageWaitPaymentCountDown = llPackageWaitPaymentCountDown;
    this.llRebateTip = llRebateTip;
    this.opView = opView;
    this.orderListAddServiceView = orderListAddServiceView;
    this.tvExcGoodsShipping = tvExcGoodsShipping;
    this.tvFlagSecondHand = tvFlagSecondHand;
    this.tvGoodsNumAndPrice = tvGoodsNumAndPrice;
    this.tvPackageWaitPaymentCountDown = tvPackageWaitPaymentCountDown;
    this.tvPkgCountDown = tvPkgCountDown;
    this.tvPurchaserName = tvPurchaserName;
    this.vBottomWhite = vBottomWhite;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Always returns the object given to the constructor, never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for the three-argument form with no parent and no attaching. The returned
   * root has no container layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ItemGeneralOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemGeneralOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so inflate returns the layout root itself. With true
    // it would return parent, and bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.item_general_order_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants finish here, so a layout that lacks a required view fails at inflate
    // time. When attaching, the root is already in parent before bind can throw.
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails the final cast. A view of the wrong class under a
   * required id fails with ClassCastException at its own lookup, not with the missing-view
   * message.
   */
  @NonNull
  public static ItemGeneralOrderV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return below and lands on the error path.
    missingId: {
      id = R.id.cb_status;
      // Example: if cb_status is absent, the search returns null and the block is left at once.
      // None of the other 20 ids are checked, and the message names cb_status.
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.img_purchaser_avatar;
      RoundedImageView imgPurchaserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaserAvatar == null) {
        break missingId;
      }

      id = R.id.img_shop_source;
      ImageView imgShopSource = ViewBindings.findChildViewById(rootView, id);
      if (imgShopSource == null) {
        break missingId;
      }

      id = R.id.item_general_order_lin_good_container;
      LinearLayout itemGeneralOrderLinGoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemGeneralOrderLinGoodContainer == null) {
        break missingId;
      }

      id = R.id.item_general_order_text_order_no;
      PridalixTextView itemGeneralOrderTextOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemGeneralOrderTextOrderNo == null) {
        break missingId;
      }

      id = R.id.item_general_order_text_order_status;
      PridalixTextView itemGeneralOrderTextOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemGeneralOrderTextOrderStatus == null) {
        break missingId;
      }

      id = R.id.lin_count_down;
      LinearLayout linCountDown = ViewBindings.findChildViewById(rootView, id);
      if (linCountDown == null) {
        break missingId;
      }

      id = R.id.lin_order_info;
      LinearLayout linOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (linOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_give_him;
      LinearLayout llGiveHim = ViewBindings.findChildViewById(rootView, id);
      if (llGiveHim == null) {
        break missingId;
      }

      id = R.id.ll_package_wait_payment_count_down;
      LinearLayout llPackageWaitPaymentCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llPackageWaitPaymentCountDown == null) {
        break missingId;
      }

      id = R.id.ll_rebate_tip;
      LinearLayout llRebateTip = ViewBindings.findChildViewById(rootView, id);
      if (llRebateTip == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.orderListAddServiceView;
      OrderListAddServiceView orderListAddServiceView = ViewBindings.findChildViewById(rootView, id);
      if (orderListAddServiceView == null) {
        break missingId;
      }

      id = R.id.tv_exc_goods_shipping;
      PridalixTextView tvExcGoodsShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvExcGoodsShipping == null) {
        break missingId;
      }

      id = R.id.tv_flag_second_hand;
      PridalixTextView tvFlagSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagSecondHand == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_and_price;
      PridalixTextView tvGoodsNumAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumAndPrice == null) {
        break missingId;
      }

      id = R.id.tv_package_wait_payment_count_down;
      TextView tvPackageWaitPaymentCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageWaitPaymentCountDown == null) {
        break missingId;
      }

      id = R.id.tv_pkg_count_down;
      TextView tvPkgCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgCountDown == null) {
        break missingId;
      }

      id = R.id.tv_purchaser_name;
      PridalixTextView tvPurchaserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaserName == null) {
        break missingId;
      }

      id = R.id.v_bottom_white;
      // Because vBottomWhite is declared as View, any view class with this id passes. Only its
      // absence makes this step fail.
      View vBottomWhite = ViewBindings.findChildViewById(rootView, id);
      if (vBottomWhite == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // This is reached only after all 21 lookups returned non-null views.
      return new ItemGeneralOrderV2Binding((LinearLayout) rootView, cbStatus, imgPurchaserAvatar,
          imgShopSource, itemGeneralOrderLinGoodContainer, itemGeneralOrderTextOrderNo,
          itemGeneralOrderTextOrderStatus, linCountDown, linOrderInfo, llGiveHim,
          llPackageWaitPaymentCountDown, llRebateTip, opView, orderListAddServiceView,
          tvExcGoodsShipping, tvFlagSecondHand, tvGoodsNumAndPrice, tvPackageWaitPaymentCountDown,
          tvPkgCountDown, tvPurchaserName, vBottomWhite, viewTopLine);
    }
    // The id kept from the failed step is turned into its package:type/entry name, for example one
    // ending in id/op_view when op_view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract on bind: callers get a complete binding or an
    // exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
