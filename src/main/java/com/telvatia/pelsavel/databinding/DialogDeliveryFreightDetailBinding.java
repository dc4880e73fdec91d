/*
 * Ties the dialog_delivery_freight_detail layout to typed fields over a LinearLayout root. inflate
 * creates the view tree and hands it to bind, which resolves nine ids in a fixed order, stops at
 * the first one not found and throws with that id's resource name. bind calls the private
 * constructor only when every lookup succeeds, so every public field of a returned instance is
 * non-null and fixed for its lifetime. getRoot returns the same root that was passed to bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binds the freight detail dialog: cost lines, savings, a VIP discount, a confirm view and a
 * weight-or-volume label, all required and all PridalixTextView.
 */
public final class DialogDeliveryFreightDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView dialogDeliveryFreightDetailTvActivitySave;

  @NonNull
  public final PridalixTextView dialogDeliveryFreightDetailTvConfirm;

  @NonNull
  public final PridalixTextView dialogDeliveryFreightDetailTvCustomsCost;

  @NonNull
  public final PridalixTextView dialogDeliveryFreightDetailTvDeliverySave;

  @NonNull
  public final PridalixTextView dialogDeliveryFreightDetailTvFreightCost;

  @NonNull
  public final PridalixTextView dialogDeliveryFreightDetailTvFuelCost;

  @NonNull
  public final PridalixTextView dialogDeliveryFreightDetailTvOperationCost;

  @NonNull
  public final PridalixTextView dialogDeliveryFreightDetailTvVipDiscount;

  /**
   * Looked up under tv_cal_by_weight_or_volume, the only id here without the dialog prefix;
   * renaming that id in the layout makes bind throw.
   */
  @NonNull
  public final PridalixTextView tvCalByWeightOrVolume;

  /**
   * Reachable only from bind, after all nine lookups have returned non-null views.
   */
  private DialogDeliveryFreightDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView dialogDeliveryFreightDetailTvActivitySave,
      @NonNull PridalixTextView dialogDeliveryFreightDetailTvConfirm,
      @NonNull PridalixTextView dialogDeliveryFreightDetailTvCustomsCost,
      @NonNull PridalixTextView dialogDeliveryFreightDetailTvDeliverySave,
      @NonNull PridalixTextView dialogDeliveryFreightDetailTvFreightCost,
      @NonNull PridalixTextView dialogDeliveryFreightDetailTvFuelCost,
      @NonNull PridalixTextView dialogDeliveryFreightDetailTvOperationCost,
      @NonNull PridalixTextView dialogDeliveryFreightDetailTvVipDiscount,
      @NonNull PridalixTextView tvCalByWeightOrVolume) {
    this.rootView = rootView;
    this.dialogDeliveryFreightDetailTvActivitySave = dialogDeliveryFreightDetailTvActivitySave;
    this.dialogDeliveryFreightDetailTvConfirm = dialogDeliveryFreightDetailTvConfirm;
    this.dialogDeliveryFreightDetailTvCustomsCost = dialogDeliveryFreightDetailTvCustomsCost;
    this.dialogDeliveryFreightDetailTvDeliverySave = dialogDeliveryFreightDetailTvDeliverySave;
    this.dialogDeliveryFreightDetailTvFreightCost = dialogDeliveryFreightDetailTvFreightCost;
    this.dialogDeliveryFreightDetailTvFuelCost = dialogDeliveryFreightDetailTvFuelCost;
    this.dialogDeliveryFreightDetailTvOperationCost = dialogDeliveryFreightDetailTvOperationCost;
    this.dialogDeliveryFreightDetailTvVipDiscount = dialogDeliveryFreightDetailTvVipDiscount;
    this.tvCalByWeightOrVolume = tvCalByWeightOrVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryFreightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryFreightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater create layout params suited to
    // parent, and the add is left to the next line.
    View root = inflater.inflate(R.layout.dialog_delivery_freight_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryFreightDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it still holds the failing id. For example,
    // if the first four views exist and the freightCost view is missing, id holds the freightCost
    // id and the last four lookups never run.
    missingId: {
      id = R.id.dialog_delivery_freight_detail_tv_activitySave;
      PridalixTextView dialogDeliveryFreightDetailTvActivitySave = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeliveryFreightDetailTvActivitySave == null) {
        break missingId;
      }

      id = R.id.dialog_delivery_freight_detail_tv_confirm;
      PridalixTextView dialogDeliveryFreightDetailTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeliveryFreightDetailTvConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_delivery_freight_detail_tv_customsCost;
      PridalixTextView dialogDeliveryFreightDetailTvCustomsCost = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeliveryFreightDetailTvCustomsCost == null) {
        break missingId;
      }

      id = R.id.dialog_delivery_freight_detail_tv_deliverySave;
      PridalixTextView dialogDeliveryFreightDetailTvDeliverySave = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeliveryFreightDetailTvDeliverySave == null) {
        break missingId;
      }

      id = R.id.dialog_delivery_freight_detail_tv_freightCost;
      PridalixTextView dialogDeliveryFreightDetailTvFreightCost = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeliveryFreightDetailTvFreightCost == null) {
        break missingId;
      }

      id = R.id.dialog_delivery_freight_detail_tv_fuelCost;
      PridalixTextView dialogDeliveryFreightDetailTvFuelCost = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeliveryFreightDetailTvFuelCost == null) {
        break missingId;
      }

      id = R.id.dialog_delivery_freight_detail_tv_operationCost;
      PridalixTextView dialogDeliveryFreightDetailTvOperationCost = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeliveryFreightDetailTvOperationCost == null) {
        break missingId;
      }

      id = R.id.dialog_delivery_freight_detail_tv_VipDiscount;
      PridalixTextView dialogDeliveryFreightDetailTvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeliveryFreightDetailTvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_cal_by_weight_or_volume;
      PridalixTextView tvCalByWeightOrVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCalByWeightOrVolume == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a rootView of another type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogDeliveryFreightDetailBinding((LinearLayout) rootView,
          dialogDeliveryFreightDetailTvActivitySave, dialogDeliveryFreightDetailTvConfirm,
          dialogDeliveryFreightDetailTvCustomsCost, dialogDeliveryFreightDetailTvDeliverySave,
          dialogDeliveryFreightDetailTvFreightCost, dialogDeliveryFreightDetailTvFuelCost,
          dialogDeliveryFreightDetailTvOperationCost, dialogDeliveryFreightDetailTvVipDiscount,
          tvCalByWeightOrVolume);
    }
    // Runs only after a break. getResourceName renders the stored int as a name such as one ending
    // in id/dialog_delivery_freight_detail_tv_fuelCost, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
