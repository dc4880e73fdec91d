/*
 * Binds the nineteen views of the activity_commit_transport_order_success layout under a
 * RelativeLayout root: two images, a warehouse-address container, a title row, and fifteen
 * PridalixTextView fields for titles, tips, address parts and action texts. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up each id in field order and
 * calls the private constructor only when all nineteen are present. The first missing id stops the
 * search and becomes the text of a NullPointerException, so a binding that is returned is always
 * complete.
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

public final class ActivityCommitTransportOrderSuccessBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPositionTransferSuccess;

  @NonNull
  public final LinearLayout linWarehouseAddress;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * text_title and tv_title are separate ids and both must exist in the layout; confusing the two
   * fields changes which view a caller writes to.
   */
  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvAddress;

  @NonNull
  public final PridalixTextView tvArea;

  @NonNull
  public final PridalixTextView tvConsignee;

  @NonNull
  public final PridalixTextView tvGotoTbShoppingCart;

  @NonNull
  public final PridalixTextView tvJumpStorage;

  @NonNull
  public final PridalixTextView tvPhonenumber;

  @NonNull
  public final PridalixTextView tvReturnShopZy;

  @NonNull
  public final PridalixTextView tvTelphone;

  /**
   * tv_telphone and tv_telphone_text are two distinct required views, each checked on its own in
   * bind.
   */
  @NonNull
  public final PridalixTextView tvTelphoneText;

  @NonNull
  public final PridalixTextView tvTip;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final PridalixTextView tvTransportOrderActiveTip;

  @NonNull
  public final PridalixTextView tvWarehouseTip;

  @NonNull
  public final PridalixTextView tvZipcode;

  /**
   * Fifteen parameters share the type PridalixTextView, so swapping two arguments in bind still
   * compiles but points fields at the wrong views; keep the call in step with this order.
   */
  private ActivityCommitTransportOrderSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPositionTransferSuccess,
      @NonNull LinearLayout linWarehouseAddress, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle, @NonNull PridalixTextView tvAddress,
      @NonNull PridalixTextView tvArea, @NonNull PridalixTextView tvConsignee,
      @NonNull PridalixTextView tvGotoTbShoppingCart, @NonNull PridalixTextView tvJumpStorage,
      @NonNull PridalixTextView tvPhonenumber, @NonNull PridalixTextView tvReturnShopZy,
      @NonNull PridalixTextView tvTelphone, @NonNull PridalixTextView tvTelphoneText,
      @NonNull PridalixTextView tvTip, @NonNull PridalixTextView tvTitle,
      @NonNull PridalixTextView tvTransportOrderActiveTip,
      @NonNull PridalixTextView tvWarehouseTip, @NonNull PridalixTextView tvZipcode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPositionTransferSuccess = ivPositionTransferSuccess;
    this.linWarehouseAddress = linWarehouseAddress;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvConsignee = tvConsignee;
    this.tvGotoTbShoppingCart = tvGotoTbShoppingCart;
    this.tvJumpStorage = tvJumpStorage;
    this.tvPhonenumber = tvPhonenumber;
    this.tvReturnShopZy = tvReturnShopZy;
    this.tvTelphone = tvTelphone;
    this.tvTelphoneText = tvTelphoneText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTransportOrderActiveTip = tvTransportOrderActiveTip;
    this.tvWarehouseTip = tvWarehouseTip;
    this.tvZipcode = tvZipcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitTransportOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitTransportOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root instead of parent; a non-null parent still
    // supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_commit_transport_order_success, parent, false);
    // Needs a non-null parent here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitTransportOrderSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_position_transfer_success;
      ImageView ivPositionTransferSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionTransferSuccess == null) {
        break missingId;
      }

      id = R.id.lin_warehouse_address;
      LinearLayout linWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (linWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      // If text_title is absent, the four lookups above have already succeeded, id now holds
      // R.id.text_title, and the break skips the fourteen remaining lookups.
      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      PridalixTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      PridalixTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      PridalixTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_goto_tb_shopping_cart;
      PridalixTextView tvGotoTbShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTbShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_jump_storage;
      PridalixTextView tvJumpStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpStorage == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      PridalixTextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_return_shop_zy;
      PridalixTextView tvReturnShopZy = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnShopZy == null) {
        break missingId;
      }

      id = R.id.tv_telphone;
      PridalixTextView tvTelphone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelphone == null) {
        break missingId;
      }

      id = R.id.tv_telphone_text;
      PridalixTextView tvTelphoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvTelphoneText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_order_active_tip;
      PridalixTextView tvTransportOrderActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportOrderActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_tip;
      PridalixTextView tvWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTip == null) {
        break missingId;
      }

      id = R.id.tv_zipcode;
      PridalixTextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityCommitTransportOrderSuccessBinding((RelativeLayout) rootView, ivBack,
          ivPositionTransferSuccess, linWarehouseAddress, relTitle, textTitle, tvAddress, tvArea,
          tvConsignee, tvGotoTbShoppingCart, tvJumpStorage, tvPhonenumber, tvReturnShopZy,
          tvTelphone, tvTelphoneText, tvTip, tvTitle, tvTransportOrderActiveTip, tvWarehouseTip,
          tvZipcode);
    }
    // Resolves the id that stopped the search into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so callers never have
    // to check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
