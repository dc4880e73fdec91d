/*
 * Maps the item_discovery_rebate_technological layout onto twelve typed view fields. These are
 * four ImageViews and four PridalixTextViews whose names end in Arrive, Commit, Pay and Sign, plus
 * a RelativeLayout and three further text views. inflate turns the layout into a view tree and
 * hands the root to bind. bind finds each child by id in declaration order and either builds the
 * binding with all twelve or throws, naming the first id it could not find. Fields are set once in
 * the private constructor, and getRoot exposes the LinearLayout root.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDiscoveryRebateTechnologicalBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the inflated root to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four image fields and the four text fields with the same suffixes are only held here. The
   * binding sets no text, image or listener on them; that is left to its callers.
   */
  @NonNull
  public final ImageView ivRebateTechnolArrive;

  @NonNull
  public final ImageView ivRebateTechnolCommit;

  @NonNull
  public final ImageView ivRebateTechnolPay;

  @NonNull
  public final ImageView ivRebateTechnolSign;

  @NonNull
  public final RelativeLayout rlRebateAllSearch;

  @NonNull
  public final PridalixTextView tvRebateGuide;

  @NonNull
  public final PridalixTextView tvRebateSearchPlatform;

  @NonNull
  public final PridalixTextView tvRebateTechnolArrive;

  @NonNull
  public final PridalixTextView tvRebateTechnolCommit;

  @NonNull
  public final PridalixTextView tvRebateTechnolPay;

  @NonNull
  public final PridalixTextView tvRebateTechnolSign;

  @NonNull
  public final PridalixTextView tvRebateTips;

  private ItemDiscoveryRebateTechnologicalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRebateTechnolArrive, @NonNull ImageView ivRebateTechnolCommit,
      @NonNull ImageView ivRebateTechnolPay, @NonNull ImageView ivRebateTechnolSign,
      @NonNull RelativeLayout rlRebateAllSearch, @NonNull PridalixTextView tvRebateGuide,
      @NonNull PridalixTextView tvRebateSearchPlatform,
      @NonNull PridalixTextView tvRebateTechnolArrive,
      @NonNull PridalixTextView tvRebateTechnolCommit,
      @NonNull PridalixTextView tvRebateTechnolPay,
      @NonNull PridalixTextView tvRebateTechnolSign, @NonNull PridalixTextView tvRebateTips) {
    this.rootView = rootView;
    this.ivRebateTechnolArrive = ivRebateTechnolArrive;
    this.ivRebateTechnolCommit = ivRebateTechnolCommit;
    this.ivRebateTechnolPay = ivRebateTechnolPay;
    this.ivRebateTechnolSign = ivRebateTechnolSign;
    this.rlRebateAllSearch = rlRebateAllSearch;
    this.tvRebateGuide = tvRebateGuide;
    this.tvRebateSearchPlatform = tvRebateSearchPlatform;
    this.tvRebateTechnolArrive = tvRebateTechnolArrive;
    this.tvRebateTechnolCommit = tvRebateTechnolCommit;
    this.tvRebateTechnolPay = tvRebateTechnolPay;
    this.tvRebateTechnolSign = tvRebateTechnolSign;
    this.tvRebateTips = tvRebateTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRebateTechnologicalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached; the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRebateTechnologicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root rather than the parent.
    // The parent still shapes the root's layout params, and attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.item_discovery_rebate_technological, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRebateTechnologicalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_rebate_technol_arrive;
      // Lookups run in declaration order, image views first. The first null leaves the block with
      // id naming that view, so later views are not searched and are not reported even if they are
      // also absent.
      ImageView ivRebateTechnolArrive = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateTechnolArrive == null) {
        break missingId;
      }

      id = R.id.iv_rebate_technol_commit;
      ImageView ivRebateTechnolCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateTechnolCommit == null) {
        break missingId;
      }

      id = R.id.iv_rebate_technol_pay;
      ImageView ivRebateTechnolPay = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateTechnolPay == null) {
        break missingId;
      }

      id = R.id.iv_rebate_technol_sign;
      ImageView ivRebateTechnolSign = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateTechnolSign == null) {
        break missingId;
      }

      id = R.id.rl_rebate_all_search;
      // Declared as RelativeLayout. A different widget class under rl_rebate_all_search fails with
      // ClassCastException at this assignment instead of producing the missing-view message.
      RelativeLayout rlRebateAllSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRebateAllSearch == null) {
        break missingId;
      }

      id = R.id.tv_rebate_guide;
      PridalixTextView tvRebateGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateGuide == null) {
        break missingId;
      }

      id = R.id.tv_rebate_search_platform;
      PridalixTextView tvRebateSearchPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateSearchPlatform == null) {
        break missingId;
      }

      id = R.id.tv_rebate_technol_arrive;
      PridalixTextView tvRebateTechnolArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTechnolArrive == null) {
        break missingId;
      }

      id = R.id.tv_rebate_technol_commit;
      PridalixTextView tvRebateTechnolCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTechnolCommit == null) {
        break missingId;
      }

      id = R.id.tv_rebate_technol_pay;
      PridalixTextView tvRebateTechnolPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTechnolPay == null) {
        break missingId;
      }

      id = R.id.tv_rebate_technol_sign;
      PridalixTextView tvRebateTechnolSign = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTechnolSign == null) {
        break missingId;
      }

      id = R.id.tv_rebate_tips;
      PridalixTextView tvRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The arguments follow the constructor's
      // parameter order, which matches the order of the lookups above.
      return new ItemDiscoveryRebateTechnologicalBinding((LinearLayout) rootView,
          ivRebateTechnolArrive, ivRebateTechnolCommit, ivRebateTechnolPay, ivRebateTechnolSign,
          rlRebateAllSearch, tvRebateGuide, tvRebateSearchPlatform, tvRebateTechnolArrive,
          tvRebateTechnolCommit, tvRebateTechnolPay, tvRebateTechnolSign, tvRebateTips);
    }
    // id still holds the failed lookup. If the four image lookups and rl_rebate_all_search succeed
    // but tv_rebate_guide is absent, id is R.id.tv_rebate_guide, and the message ends in a name
    // like package:id/tv_rebate_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
