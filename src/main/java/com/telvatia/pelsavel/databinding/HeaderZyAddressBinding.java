/*
 * Binds the header_zy_address layout, a LinearLayout holding a tips container and one tip text
 * view, to typed fields. The inflate methods create the views and pass the root to bind, which
 * must find both children before it builds a binding.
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

public final class HeaderZyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Reached only through bind, after both views have been found.
   */
  private HeaderZyAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTips,
      @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.linTips = linTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderZyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_zy_address, parent, false);
    if (attachToParent) {
      // Attaches the root that was already inflated; callers must pass a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZyAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // lin_tips is checked before tv_tip, so if both are missing the message names lin_tips.
    missingId: {
      id = R.id.lin_tips;
      LinearLayout linTips = ViewBindings.findChildViewById(rootView, id);
      if (linTips == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // bind expects a LinearLayout root; any other type fails this cast, but only after both
      // children are found.
      return new HeaderZyAddressBinding((LinearLayout) rootView, linTips, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
