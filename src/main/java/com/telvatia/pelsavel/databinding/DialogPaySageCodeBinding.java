/*
 * Binds the dialog_pay_sage_code layout by looking up the ids img_dismiss and tv_rate_wastage, and
 * stores them in fields named imgDismiss and tvRateWastage. inflate builds the tree from that
 * layout and calls bind. bind either returns a binding holding the LinearLayout root and both
 * views or throws with the first missing id's resource name.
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

public final class DialogPaySageCodeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PridalixTextView tvRateWastage;

  /**
   * Private; instances come only from bind, which passes non-null views.
   */
  private DialogPaySageCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDismiss,
      @NonNull PridalixTextView tvRateWastage) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tvRateWastage = tvRateWastage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the manual addView lets bind receive the
    // inflated root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_pay_sage_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySageCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tv_rate_wastage;
      PridalixTextView tvRateWastage = ViewBindings.findChildViewById(rootView, id);
      if (tvRateWastage == null) {
        break missingId;
      }

      // Both views were found, so the binding is built with the root cast to LinearLayout.
      return new DialogPaySageCodeBinding((LinearLayout) rootView, imgDismiss, tvRateWastage);
    }
    // The message names img_dismiss if that lookup failed, and tv_rate_wastage otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
