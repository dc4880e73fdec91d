/*
 * Binds the dialog_paypal_remind layout into a LinearLayout root and three text fields: two
 * PridalixTextView instances and one plain TextView. inflate builds the tree and calls bind. bind
 * resolves the three children by id in order and returns the binding, or throws naming the first
 * id it could not find. The fields are final and are filled only through bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogPaypalRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvClose;

  @NonNull
  public final PridalixTextView tvContent;

  /**
   * Typed as a plain TextView, unlike the two text fields above, so the view with this id may be
   * any TextView subclass.
   */
  @NonNull
  public final TextView tvRefundGuide;

  private DialogPaypalRemindBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvClose, @NonNull PridalixTextView tvContent,
      @NonNull TextView tvRefundGuide) {
    // Each argument has already passed a null check in bind, so the stored references are never
    // null.
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvRefundGuide = tvRefundGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaypalRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaypalRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand below rather than by the inflater, so bind always gets the
    // inflated root; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_paypal_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaypalRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_close;
      PridalixTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refund_guide;
      // The generic result is cast to the type of the local variable, so a view with this id that
      // is not a TextView fails here with a ClassCastException rather than returning null.
      TextView tvRefundGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundGuide == null) {
        break missingId;
      }

      // All three lookups succeeded.
      return new DialogPaypalRemindBinding((LinearLayout) rootView, tvClose, tvContent,
          tvRefundGuide);
    }
    // For example, if tv_close and tv_content resolve but tv_refund_guide does not, id holds
    // tv_refund_guide and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
