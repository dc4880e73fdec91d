/*
 * Gives typed access to five views of the dialog_order_detial_speed_respone layout: a close
 * ImageView, three PridalixTextViews and a plain close View, all under a LinearLayout root. The
 * inflate overloads only produce the root view and defer to bind. bind searches the five IDs in
 * the declared order, then either constructs the binding or throws for the first ID it cannot
 * find.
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

public final class DialogOrderDetialSpeedResponeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDetailSpeedDialogClose;

  /**
   * tvTip1 to tvTip3 are separate fields, one per ID, filled in numeric order by bind.
   */
  @NonNull
  public final PridalixTextView tvTip1;

  @NonNull
  public final PridalixTextView tvTip2;

  @NonNull
  public final PridalixTextView tvTip3;

  /**
   * Held as a plain View, so any widget class with the view_close ID satisfies bind.
   */
  @NonNull
  public final View viewClose;

  private DialogOrderDetialSpeedResponeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDetailSpeedDialogClose, @NonNull PridalixTextView tvTip1,
      @NonNull PridalixTextView tvTip2, @NonNull PridalixTextView tvTip3,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.ivOrderDetailSpeedDialogClose = ivOrderDetailSpeedDialogClose;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetialSpeedResponeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetialSpeedResponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets the root's XML layout attributes be
    // resolved.
    View root = inflater.inflate(R.layout.dialog_order_detial_speed_respone, parent, false);
    // Requires a non-null parent. The one-argument inflate passes false here, so it never reaches
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetialSpeedResponeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tv_tip2 is missing, its lookup returns null and id is R.id.tv_tip2 at the break,
    // so tv_tip3 and view_close are never searched.
    missingId: {
      id = R.id.iv_order_detail_speed_dialog_close;
      ImageView ivOrderDetailSpeedDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailSpeedDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      PridalixTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      PridalixTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      return new DialogOrderDetialSpeedResponeBinding((LinearLayout) rootView,
          ivOrderDetailSpeedDialogClose, tvTip1, tvTip2, tvTip3, viewClose);
    }
    // Converts that ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
