/*
 * Inflates or wraps item_union_reward_detail and holds nine required children: a LinearLayout
 * container plus six FontTextViews and two PridalixTextViews. The inflate overloads both delegate
 * to bind, which looks up the ids one after another in field order and exits at the first that is
 * not found. Only when all nine are present does it build the holder; otherwise it throws naming
 * the failing id. llUser is the one child typed as a layout rather than a text view, so code that
 * shows or hides a group of views acts on it.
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
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemUnionRewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this child is a LinearLayout, so the layout must declare ll_user with
   * that class or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final FontTextView tvActualFreight;

  @NonNull
  public final PridalixTextView tvBonusGoodsName;

  @NonNull
  public final FontTextView tvExpectReward;

  @NonNull
  public final PridalixTextView tvOrderState;

  @NonNull
  public final FontTextView tvOrderTime;

  @NonNull
  public final FontTextView tvOrderUser;

  @NonNull
  public final FontTextView tvRewardRate;

  @NonNull
  public final FontTextView tvSettlement;

  private ItemUnionRewardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUser, @NonNull FontTextView tvActualFreight,
      @NonNull PridalixTextView tvBonusGoodsName, @NonNull FontTextView tvExpectReward,
      @NonNull PridalixTextView tvOrderState, @NonNull FontTextView tvOrderTime,
      @NonNull FontTextView tvOrderUser, @NonNull FontTextView tvRewardRate,
      @NonNull FontTextView tvSettlement) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.tvActualFreight = tvActualFreight;
    this.tvBonusGoodsName = tvBonusGoodsName;
    this.tvExpectReward = tvExpectReward;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUser = tvOrderUser;
    this.tvRewardRate = tvRewardRate;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; passing parent
    // still lets it supply layout params, and addView below attaches only when asked and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_union_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionRewardDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups follow field order, which is alphabetical by id. With nine checks, an error naming
      // tv_order_user means the first six ids were found and tv_reward_rate and tv_settlement were
      // never searched.
      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_actual_freight;
      // Each typed assignment also checks the view's class, so a found tv_actual_freight that is
      // not a FontTextView throws ClassCastException instead of the missing-view error.
      FontTextView tvActualFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvActualFreight == null) {
        break missingId;
      }

      id = R.id.tv_bonus_goods_name;
      // tv_bonus_goods_name and tv_order_state are the only PridalixTextView children here; the
      // other text fields are FontTextView.
      PridalixTextView tvBonusGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_expect_reward;
      FontTextView tvExpectReward = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectReward == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      PridalixTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      FontTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_user;
      FontTextView tvOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUser == null) {
        break missingId;
      }

      id = R.id.tv_reward_rate;
      FontTextView tvRewardRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRate == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      // tv_settlement is the last check, so passing it means every required child is present.
      FontTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type.
      return new ItemUnionRewardDetailBinding((LinearLayout) rootView, llUser, tvActualFreight,
          tvBonusGoodsName, tvExpectReward, tvOrderState, tvOrderTime, tvOrderUser, tvRewardRate,
          tvSettlement);
    }
    // The message names the id stored at the failing check, never a later one, since lookups stop
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
