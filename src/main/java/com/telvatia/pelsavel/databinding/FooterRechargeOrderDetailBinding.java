/*
 * Binds the footer_recharge_order_detail layout, a LinearLayout root with four required text
 * views. inflate creates the tree, and bind finds the four views in a fixed order. The private
 * constructor stores them as final public fields alongside the root that getRoot returns.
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

public final class FooterRechargeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvRechargeAccount;

  @NonNull
  public final PridalixTextView tvRechargeInstruction;

  @NonNull
  public final PridalixTextView tvRechargeRealName;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Private, so each instance comes from bind with all four text views already found.
   */
  private FooterRechargeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvRechargeAccount,
      @NonNull PridalixTextView tvRechargeInstruction,
      @NonNull PridalixTextView tvRechargeRealName, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvRechargeInstruction = tvRechargeInstruction;
    this.tvRechargeRealName = tvRechargeRealName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. When attachToParent is true,
    // addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.footer_recharge_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRechargeOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so it names the failed view on a break. For example,
    // if tv_title is the only missing view, the first three lookups succeed, id ends at
    // R.id.tv_title, and the exception names it.
    missingId: {
      id = R.id.tv_recharge_account;
      PridalixTextView tvRechargeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAccount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_instruction;
      PridalixTextView tvRechargeInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeInstruction == null) {
        break missingId;
      }

      id = R.id.tv_recharge_real_name;
      PridalixTextView tvRechargeRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRealName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new FooterRechargeOrderDetailBinding((LinearLayout) rootView, tvRechargeAccount,
          tvRechargeInstruction, tvRechargeRealName, tvTitle);
    }
    // Resolves the stopping ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
