/*
 * Binds the layout_recharge_new_success layout to typed public fields: a LinearLayout root holding
 * a Button and two PridalixTextView children. Either inflate method ends in bind. bind finds each
 * child by ID in the order button, amount, time, and throws a NullPointerException naming the
 * first one absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutRechargeNewSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A standard Button, unlike the other children. The lookup in bind casts to Button, so a
   * different view type under btn_finish fails with ClassCastException.
   */
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final PridalixTextView tvRechargeAmount;

  @NonNull
  public final PridalixTextView tvRechargeTime;

  private LayoutRechargeNewSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull PridalixTextView tvRechargeAmount,
      @NonNull PridalixTextView tvRechargeTime) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static LayoutRechargeNewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeNewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. When attachToParent is true, addView adds the root,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_recharge_new_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeNewSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      PridalixTextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      PridalixTextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      return new LayoutRechargeNewSuccessBinding((LinearLayout) rootView, btnFinish,
          tvRechargeAmount, tvRechargeTime);
    }
    // getResourceName turns the int ID into its resource name, for example one ending in
    // id/tv_recharge_time when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
