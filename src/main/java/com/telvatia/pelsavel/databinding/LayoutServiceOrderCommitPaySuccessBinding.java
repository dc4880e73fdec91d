/*
 * Binds layout_service_order_commit_pay_success and exposes two text views, tvCheckOrder and
 * tvReturn, under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up tv_check_order, then tv_return, and throws with the first one that is absent.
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

public final class LayoutServiceOrderCommitPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvCheckOrder;

  @NonNull
  public final PridalixTextView tvReturn;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after both
   * lookups return non-null.
   */
  private LayoutServiceOrderCommitPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvCheckOrder, @NonNull PridalixTextView tvReturn) {
    this.rootView = rootView;
    this.tvCheckOrder = tvCheckOrder;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceOrderCommitPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceOrderCommitPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service_order_commit_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceOrderCommitPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If tv_check_order is missing, the block breaks at once with id equal to
      // R.id.tv_check_order and tv_return is never looked up. Only one missing view is reported
      // per call, even when both are absent.
      id = R.id.tv_check_order;
      PridalixTextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_return;
      PridalixTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      return new LayoutServiceOrderCommitPaySuccessBinding((LinearLayout) rootView, tvCheckOrder,
          tvReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
