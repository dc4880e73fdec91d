/*
 * Gives typed access to the ten child views of the activity_expert_buy_advisory layout, which has
 * a RelativeLayout root. Inflation and binding follow a single path: inflate builds and optionally
 * attaches the tree, then bind looks up each id in a fixed order. bind returns a binding only when
 * all ten are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityExpertBuyAdvisoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relAddGoods;

  @NonNull
  public final RelativeLayout relCommit;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relContinueAdd;

  @NonNull
  public final PridalixTextView tvCommit;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Only bind calls this, after every lookup has succeeded. Four RelativeLayout parameters in a
   * row make the argument order easy to swap without a compile error.
   */
  private ActivityExpertBuyAdvisoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linTips, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relAddGoods, @NonNull RelativeLayout relCommit,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout relContinueAdd,
      @NonNull PridalixTextView tvCommit, @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.linBottom = linBottom;
    this.linTips = linTips;
    this.recyclerView = recyclerView;
    this.relAddGoods = relAddGoods;
    this.relCommit = relCommit;
    this.relContent = relContent;
    this.relContinueAdd = relContinueAdd;
    this.tvCommit = tvCommit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertBuyAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertBuyAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent gives only layout params; attachment happens below when
    // requested.
    View root = inflater.inflate(R.layout.activity_expert_buy_advisory, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertBuyAdvisoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the throw with id naming the failed
    // lookup.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_tips;
      LinearLayout linTips = ViewBindings.findChildViewById(rootView, id);
      if (linTips == null) {
        break missingId;
      }

      // The assignment casts the found view to RecyclerView, so a different widget under this id
      // throws ClassCastException.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_add_goods;
      RelativeLayout relAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (relAddGoods == null) {
        break missingId;
      }

      id = R.id.rel_commit;
      RelativeLayout relCommit = ViewBindings.findChildViewById(rootView, id);
      if (relCommit == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_continue_add;
      RelativeLayout relContinueAdd = ViewBindings.findChildViewById(rootView, id);
      if (relContinueAdd == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      PridalixTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // As the last lookup, this is reported only if the nine before it all succeeded.
      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; any other top-level type throws ClassCastException here.
      return new ActivityExpertBuyAdvisoryBinding((RelativeLayout) rootView, actionbar, linBottom,
          linTips, recyclerView, relAddGoods, relCommit, relContent, relContinueAdd, tvCommit,
          tvTip);
    }
    // Converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
