/*
 * Binds the dialog_get_coupon_result layout, a LinearLayout root holding two PridalixTextView
 * buttons, an ImageView and two TextViews, to final typed fields. The inflate overloads inflate
 * the layout and hand the root to bind; bind may also be given a root inflated elsewhere. bind
 * resolves the five children in declaration order and returns a fully populated instance, or
 * throws naming the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogGetCouponResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView btnCancel;

  @NonNull
  public final PridalixTextView btnReloadOrDismiss;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvNumAndMoney;

  @NonNull
  public final TextView tvTitle;

  private DialogGetCouponResultBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView btnCancel, @NonNull PridalixTextView btnReloadOrDismiss,
      @NonNull ImageView img, @NonNull TextView tvNumAndMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReloadOrDismiss = btnReloadOrDismiss;
    this.img = img;
    this.tvNumAndMoney = tvNumAndMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCouponResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCouponResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_coupon_result, parent, false);
    if (attachToParent) {
      // parent is annotated nullable, but this branch calls addView on it, so a caller passing
      // attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCouponResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run btn_cancel, btn_reload_or_dismiss, img, tv_num_and_money, tv_title; if both img
    // and tv_title were missing, the error would name only img, because the block is left at the
    // first miss.
    missingId: {
      id = R.id.btn_cancel;
      PridalixTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reload_or_dismiss;
      PridalixTextView btnReloadOrDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadOrDismiss == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_num_and_money;
      TextView tvNumAndMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAndMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGetCouponResultBinding((LinearLayout) rootView, btnCancel,
          btnReloadOrDismiss, img, tvNumAndMoney, tvTitle);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null,
    // which getResourceName turns into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
