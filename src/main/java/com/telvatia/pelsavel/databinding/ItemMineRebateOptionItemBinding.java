/*
 * Binds the item_mine_rebate_option_item layout: a LinearLayout root containing a RelativeLayout
 * rl_rebate_mine_action and a ColorGradientTextView tv_rebate_mine_action. inflate creates the
 * tree, and bind checks that both children exist before wrapping them with the root; if either is
 * missing, it throws naming the first one not found.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ColorGradientTextView;

public final class ItemMineRebateOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRebateMineAction;

  /**
   * Declared as ColorGradientTextView, so the view with id tv_rebate_mine_action must be that
   * class or a subclass; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ColorGradientTextView tvRebateMineAction;

  private ItemMineRebateOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRebateMineAction, @NonNull ColorGradientTextView tvRebateMineAction) {
    this.rootView = rootView;
    this.rlRebateMineAction = rlRebateMineAction;
    this.tvRebateMineAction = tvRebateMineAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRebateOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRebateOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout parameters for the root here. Adding to it
    // happens separately, so the returned binding always wraps the new root rather than parent.
    View root = inflater.inflate(R.layout.item_mine_rebate_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRebateOptionItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rl_rebate_mine_action;
      RelativeLayout rlRebateMineAction = ViewBindings.findChildViewById(rootView, id);
      if (rlRebateMineAction == null) {
        break missingId;
      }

      // Checked after rl_rebate_mine_action, so when both are missing, only rl_rebate_mine_action
      // appears in the exception.
      id = R.id.tv_rebate_mine_action;
      ColorGradientTextView tvRebateMineAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMineAction == null) {
        break missingId;
      }

      return new ItemMineRebateOptionItemBinding((LinearLayout) rootView, rlRebateMineAction,
          tvRebateMineAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
