/*
 * Wraps the dialog_union_bonus_detail_rules layout: a RelativeLayout root with a dismiss ImageView
 * and three ScrollViews. Both inflate methods lead to bind, which resolves the four children in
 * order and either returns a holder with all of them or throws for the first one missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class DialogUnionBonusDetailRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ScrollView scrollViewFreightRewardDetail;

  @NonNull
  public final ScrollView scrollViewGoodsRewardDetail;

  @NonNull
  public final ScrollView scrollViewPromotionRewardDetail;

  private DialogUnionBonusDetailRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull ScrollView scrollViewFreightRewardDetail,
      @NonNull ScrollView scrollViewGoodsRewardDetail,
      @NonNull ScrollView scrollViewPromotionRewardDetail) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.scrollViewFreightRewardDetail = scrollViewFreightRewardDetail;
    this.scrollViewGoodsRewardDetail = scrollViewGoodsRewardDetail;
    this.scrollViewPromotionRewardDetail = scrollViewPromotionRewardDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnionBonusDetailRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnionBonusDetailRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root stays this layout's top view; the
    // addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_union_bonus_detail_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnionBonusDetailRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break here exits to the throw with id holding the lookup that failed; the return inside
    // the block is the only successful exit.
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      // The three ScrollView lookups are independent; if img_dismiss is missing they are never
      // attempted, so only that one id is reported.
      id = R.id.scroll_view_freight_reward_detail;
      ScrollView scrollViewFreightRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFreightRewardDetail == null) {
        break missingId;
      }

      id = R.id.scroll_view_goods_reward_detail;
      ScrollView scrollViewGoodsRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewGoodsRewardDetail == null) {
        break missingId;
      }

      id = R.id.scroll_view_promotion_reward_detail;
      ScrollView scrollViewPromotionRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPromotionRewardDetail == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all four lookups succeed, so a root
      // of another type throws ClassCastException rather than the missing-view error.
      return new DialogUnionBonusDetailRulesBinding((RelativeLayout) rootView, imgDismiss,
          scrollViewFreightRewardDetail, scrollViewGoodsRewardDetail,
          scrollViewPromotionRewardDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name from the line above, so one crash log identifies the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
