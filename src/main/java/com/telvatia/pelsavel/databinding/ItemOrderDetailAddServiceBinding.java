/*
 * Binds the item_order_detail_add_service layout, a LinearLayout root with ten required children,
 * among them an OrderOpView from the app's own widget package. inflate builds the tree and calls
 * bind, which resolves each child by id in the order the fields are declared and returns a holder
 * only when none is absent. The holder keeps no state beyond these final view references, so one
 * instance serves as long as its views live.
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
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemOrderDetailAddServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceIcon;

  /**
   * Typed as the app's own OrderOpView, so the lookup returns that class directly; bind only
   * stores it and does not configure it.
   */
  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final RelativeLayout relRemark;

  @NonNull
  public final PridalixTextView tvCanceled;

  @NonNull
  public final PridalixTextView tvFeeDiscountDi;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvRemark;

  @NonNull
  public final PridalixTextView tvStatus;

  /**
   * Plain View, so any element carrying the view_op_line id passes the lookup.
   */
  @NonNull
  public final View viewOpLine;

  private ItemOrderDetailAddServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceIcon, @NonNull OrderOpView opView,
      @NonNull RelativeLayout relRemark, @NonNull PridalixTextView tvCanceled,
      @NonNull PridalixTextView tvFeeDiscountDi, @NonNull PridalixTextView tvName,
      @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvRemark,
      @NonNull PridalixTextView tvStatus, @NonNull View viewOpLine) {
    this.rootView = rootView;
    this.ivServiceIcon = ivServiceIcon;
    this.opView = opView;
    this.relRemark = relRemark;
    this.tvCanceled = tvCanceled;
    this.tvFeeDiscountDi = tvFeeDiscountDi;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.viewOpLine = viewOpLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the returned value is always the item. When
    // attachToParent is true the view is added afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailAddServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups stop at the first failure: if op_view and tv_status are both absent,
      // iv_service_icon is found, the op_view lookup breaks out, and tv_status is never checked.
      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.rel_remark;
      RelativeLayout relRemark = ViewBindings.findChildViewById(rootView, id);
      if (relRemark == null) {
        break missingId;
      }

      id = R.id.tv_canceled;
      PridalixTextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_fee_discount_di;
      PridalixTextView tvFeeDiscountDi = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDiscountDi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      PridalixTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PridalixTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_op_line;
      View viewOpLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOpLine == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is another
      // type.
      return new ItemOrderDetailAddServiceBinding((LinearLayout) rootView, ivServiceIcon, opView,
          relRemark, tvCanceled, tvFeeDiscountDi, tvName, tvPrice, tvRemark, tvStatus, viewOpLine);
    }
    // The resource name, ending in a form like id/op_view, makes the failing child readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
