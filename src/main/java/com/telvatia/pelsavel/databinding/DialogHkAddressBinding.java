/*
 * Binds a dialog layout with a LinearLayout root to its four PridalixTextView children, so callers
 * reach them as fields instead of repeating lookups. Inflation delegates to bind, which checks
 * each id in turn and builds the binding only when all four exist, throwing a NullPointerException
 * otherwise.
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

public final class DialogHkAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvDismiss;

  @NonNull
  public final PridalixTextView tvHkAddress;

  @NonNull
  public final PridalixTextView tvHkTelephone;

  @NonNull
  public final PridalixTextView tvHkWorkTime;

  private DialogHkAddressBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvDismiss, @NonNull PridalixTextView tvHkAddress,
      @NonNull PridalixTextView tvHkTelephone, @NonNull PridalixTextView tvHkWorkTime) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvHkAddress = tvHkAddress;
    this.tvHkTelephone = tvHkTelephone;
    this.tvHkWorkTime = tvHkWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false keeps the returned view the new root rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_hk_address, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all four ids; a root of another type fails at the
   * cast only after every lookup has passed.
   */
  @NonNull
  public static DialogHkAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out on the first null leaves id naming that view, so with tvDismiss and tvHkAddress
    // both absent only tv_dismiss is reported.
    missingId: {
      id = R.id.tv_dismiss;
      PridalixTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_hk_address;
      PridalixTextView tvHkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHkAddress == null) {
        break missingId;
      }

      id = R.id.tv_hk_telephone;
      PridalixTextView tvHkTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvHkTelephone == null) {
        break missingId;
      }

      id = R.id.tv_hk_work_time;
      PridalixTextView tvHkWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHkWorkTime == null) {
        break missingId;
      }

      return new DialogHkAddressBinding((LinearLayout) rootView, tvDismiss, tvHkAddress,
          tvHkTelephone, tvHkWorkTime);
    }
    // The missing id is resolved to its resource name for the message; an id unknown to these
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
