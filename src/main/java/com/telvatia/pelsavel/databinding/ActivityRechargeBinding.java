/*
 * Binds the activity_recharge layout, exposing its root LinearLayout and eleven child views,
 * several of them library widgets, as final fields. Both inflate overloads inflate the layout and
 * hand its root to bind. bind resolves each child by id in a fixed order and constructs the
 * binding only when none is missing. On the first absent view it throws a NullPointerException
 * with that id's resource name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final PridalixTextView currentSymbol;

  @NonNull
  public final EditText editRecharge;

  /**
   * Only the reference is held here; any loading, error or content state on this widget is driven
   * by the code that uses the binding.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTip;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final PridalixTextView tvChangeResult;

  @NonNull
  public final PridalixTextView tvOfflineText;

  @NonNull
  public final PridalixTextView tvRecharge;

  @NonNull
  public final PridalixTextView tvTip;

  @NonNull
  public final View view;

  /**
   * Called only from bind once every view has been found. Four PridalixTextView parameters sit
   * next to each other, so their order must match the call in bind or text would land in the wrong
   * views without a compile error.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull PridalixTextView currentSymbol,
      @NonNull EditText editRecharge, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout relTip, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull PridalixTextView tvChangeResult, @NonNull PridalixTextView tvOfflineText,
      @NonNull PridalixTextView tvRecharge, @NonNull PridalixTextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.currentSymbol = currentSymbol;
    this.editRecharge = editRecharge;
    this.loadingLayout = loadingLayout;
    this.relTip = relTip;
    this.tagFlowLayout = tagFlowLayout;
    this.tvChangeResult = tvChangeResult;
    this.tvOfflineText = tvOfflineText;
    this.tvRecharge = tvRecharge;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and the root is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent, while attaching stays conditional on the lines below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // attachToParent true requires a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, with both rel_tip and
      // tv_tip absent, the error names rel_tip.
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.current_symbol;
      PridalixTextView currentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (currentSymbol == null) {
        break missingId;
      }

      id = R.id.edit_recharge;
      EditText editRecharge = ViewBindings.findChildViewById(rootView, id);
      if (editRecharge == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_tip;
      RelativeLayout relTip = ViewBindings.findChildViewById(rootView, id);
      if (relTip == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_result;
      PridalixTextView tvChangeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeResult == null) {
        break missingId;
      }

      id = R.id.tv_offline_text;
      PridalixTextView tvOfflineText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineText == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      PridalixTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The id and field are both plain view with type View, so any view class carrying this id
      // satisfies the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, actionbar, currentSymbol,
          editRecharge, loadingLayout, relTip, tagFlowLayout, tvChangeResult, tvOfflineText,
          tvRecharge, tvTip, view);
    }
    // Reached only through a break, so id holds the failed lookup's value, turned into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
