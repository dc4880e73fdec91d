/*
 * Wraps the member-center screen's inflated layout and holds typed, non-null references to 41 of
 * its child views, so callers never look them up by id themselves. Both inflate overloads inflate
 * R.layout.activity_member_prime_center and hand the root to bind. bind finds each required view
 * in a fixed order and either builds the binding or throws for the first view it cannot find. The
 * result is immutable: every reference is set once, in the private constructor. getRoot then
 * returns the root for placing on screen.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.user.widget.PrimePrivilegeView;
import com.lzy.widget.CircleIndicator;
import com.pridalix.widget.ColorGradientTextView2;
import com.pridalix.widget.DashLineView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.NoScollListView;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances come only from bind, because the constructor is private. Any instance a caller holds
 * therefore has every field filled with a view found under the same root.
 */
public final class ActivityMemberPrimeCenterBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot. Its type is LinearLayout because bind casts the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGiftGet1;

  @NonNull
  public final Button btnGiftGet2;

  /**
   * This and several other fields use custom widget types. A view with this id but a different
   * class makes bind fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PrimePrivilegeView centerPrimePrivilege;

  @NonNull
  public final CircleIndicator circleIndicatorPrime;

  @NonNull
  public final DashLineView dashLineGift;

  @NonNull
  public final ImageView ivBackPrime;

  @NonNull
  public final ImageView ivOpenPrimeVipHintEn;

  @NonNull
  public final ImageView ivPrimePrivilege;

  @NonNull
  public final NoScollListView listViewBanner;

  @NonNull
  public final LinearLayout llMemberCenterNurmoll;

  @NonNull
  public final LinearLayout llMemberCenterPrime;

  @NonNull
  public final LinearLayout llMemberGift;

  @NonNull
  public final LinearLayout llNextPower;

  @NonNull
  public final LoadingLayout loadingLayoutNurmal;

  @NonNull
  public final LoadingLayout loadingLayoutPrime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PridalixRefreshView refreshLayoutPrime;

  @NonNull
  public final RelativeLayout rlGiftSvip;

  @NonNull
  public final RelativeLayout rlGiftUpgrade;

  @NonNull
  public final RelativeLayout rlPrimeDiscountCalculatorDesc;

  @NonNull
  public final RelativeLayout rlPrimeDiscountCalculatorTitle;

  @NonNull
  public final RelativeLayout rlPrimeHintEn;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final PridalixTextView tvGiftSvipTime;

  @NonNull
  public final PridalixTextView tvGiftTitle;

  @NonNull
  public final PridalixTextView tvGiftUpgradeTime;

  @NonNull
  public final PridalixTextView tvGiftUpgradeTitle;

  @NonNull
  public final PridalixTextView tvGoCommit;

  @NonNull
  public final PridalixTextView tvGoGrowthRecord;

  @NonNull
  public final PridalixTextView tvGoLove;

  @NonNull
  public final PridalixTextView tvGoPosting;

  @NonNull
  public final PridalixTextView tvGoReply;

  @NonNull
  public final PridalixTextView tvGrowTip;

  @NonNull
  public final PridalixTextView tvOpenPrimeVipDecEn;

  /**
   * ivOpenPrimeVipHintEn and this field share a suffix but come from different ids and have
   * different types, an ImageView and a ColorGradientTextView2. Check which one you mean before
   * using either.
   */
  @NonNull
  public final ColorGradientTextView2 tvOpenPrimeVipHintEn;

  @NonNull
  public final PridalixTextView tvPowerIntro;

  @NonNull
  public final PridalixTextView tvPrimeCalculator;

  @NonNull
  public final PridalixTextView tvPrimePrivilege;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final PridalixTextView tvTodayGrowValue;

  @NonNull
  public final ViewPager viewPagerPrime;

  /**
   * The arguments are positional, and many share a type: sixteen are PridalixTextView, five are
   * RelativeLayout and four are LinearLayout. Swapping two arguments of the same type here or in
   * bind would still compile but would wire the wrong view to a field. Keep this order and the
   * order of bind's call identical.
   */
  private ActivityMemberPrimeCenterBinding(@NonNull LinearLayout rootView, @NonNull Button btnGiftGet1,
      @NonNull Button btnGiftGet2, @NonNull PrimePrivilegeView centerPrimePrivilege,
      @NonNull CircleIndicator circleIndicatorPrime, @NonNull DashLineView dashLineGift,
      @NonNull ImageView ivBackPrime, @NonNull ImageView ivOpenPrimeVipHintEn,
      @NonNull ImageView ivPrimePrivilege, @NonNull NoScollListView listViewBanner,
      @NonNull LinearLayout llMemberCenterNurmoll, @NonNull LinearLayout llMemberCenterPrime,
      @NonNull LinearLayout llMemberGift, @NonNull LinearLayout llNextPower,
      @NonNull LoadingLayout loadingLayoutNurmal, @NonNull LoadingLayout loadingLayoutPrime,
      @NonNull RecyclerView recyclerView, @NonNull PridalixRefreshView refreshLayoutPrime,
      @NonNull RelativeLayout rlGiftSvip, @NonNull RelativeLayout rlGiftUpgrade,
      @NonNull RelativeLayout rlPrimeDiscountCalculatorDesc,
      @NonNull RelativeLayout rlPrimeDiscountCalculatorTitle,
      @NonNull RelativeLayout rlPrimeHintEn, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull PridalixTextView tvGiftSvipTime, @NonNull PridalixTextView tvGiftTitle,
      @NonNull PridalixTextView tvGiftUpgradeTime, @NonNull PridalixTextView tvGiftUpgradeTitle,
      @NonNull PridalixTextView tvGoCommit, @NonNull PridalixTextView tvGoGrowthRecord,
      @NonNull PridalixTextView tvGoLove, @NonNull PridalixTextView tvGoPosting,
      @NonNull PridalixTextView tvGoReply, @NonNull PridalixTextView tvGrowTip,
      @NonNull PridalixTextView tvOpenPrimeVipDecEn,
      @NonNull ColorGradientTextView2 tvOpenPrimeVipHintEn, @NonNull PridalixTextView tvPowerIntro,
      @NonNull PridalixTextView tvPrimeCalculator, @NonNull PridalixTextView tvPrimePrivilege,
      @NonNull PridalixTextView tvTitle, @NonNull PridalixTextView tvTodayGrowValue,
      @NonNull ViewPager viewPagerPrime) {
    this.rootView = rootView;
    this.btnGiftGet1 = btnGiftGet1;
    this.btnGiftGet2 = btnGiftGet2;
    this.centerPrimePrivilege = centerPrimePrivilege;
    this.circleIndicatorPrime = circleIndicatorPrime;
    this.dashLineGift = dashLineGift;
    this.ivBackPrime = ivBackPrime;
    this.ivOpenPrimeVipHintEn = ivOpenPrimeVipHintEn;
    this.ivPrimePrivilege = ivPrimePrivilege;
    this.listViewBanner = listViewBanner;
    this.llMemberCenterNurmoll = llMemberCenterNurmoll;
    this.llMemberCenterPrime = llMemberCenterPrime;
    this.llMemberGift = llMemberGift;
    this.llNextPower = llNextPower;
    this.loadingLayoutNurmal = loadingLayoutNurmal;
    this.loadingLayoutPrime = loadingLayoutPrime;
    this.recyclerView = recyclerView;
    this.refreshLayoutPrime = refreshLayoutPrime;
    this.rlGiftSvip = rlGiftSvip;
    this.rlGiftUpgrade = rlGiftUpgrade;
    this.rlPrimeDiscountCalculatorDesc = rlPrimeDiscountCalculatorDesc;
    this.rlPrimeDiscountCalculatorTitle = rlPrimeDiscountCalculatorTitle;
    this.rlPrimeHintEn = rlPrimeHintEn;
    this.tagFlowLayout = tagFlowLayout;
    this.tvGiftSvipTime = tvGiftSvipTime;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftUpgradeTime = tvGiftUpgradeTime;
    this.tvGiftUpgradeTitle = tvGiftUpgradeTitle;
    this.tvGoCommit = tvGoCommit;
    this.tvGoGrowthRecord = tvGoGrowthRecord;
    this.tvGoLove = tvGoLove;
    this.tvGoPosting = tvGoPosting;
    this.tvGoReply = tvGoReply;
    this.tvGrowTip = tvGrowTip;
    this.tvOpenPrimeVipDecEn = tvOpenPrimeVipDecEn;
    this.tvOpenPrimeVipHintEn = tvOpenPrimeVipHintEn;
    this.tvPowerIntro = tvPowerIntro;
    this.tvPrimeCalculator = tvPrimeCalculator;
    this.tvPrimePrivilege = tvPrimePrivilege;
    this.tvTitle = tvTitle;
    this.tvTodayGrowValue = tvTodayGrowValue;
    this.viewPagerPrime = viewPagerPrime;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy. Adding it to a window or parent
   * shows every view this binding refers to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the layout root's XML layout_* attributes get no parent
   * to build LayoutParams from. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ActivityMemberPrimeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPrimeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets LayoutInflater build matching LayoutParams from the XML. Not attaching makes
    // inflate return the layout root itself rather than the parent, so bind gets the view it
    // expects.
    View root = inflater.inflate(R.layout.activity_member_prime_center, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on the next line. The
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in a fixed order. The first id that is
   * absent ends the search with a NullPointerException naming that id. If all 41 are present, the
   * method returns a binding. It also requires rootView to be a LinearLayout, or the cast at the
   * end throws a ClassCastException.
   */
  @NonNull
  public static ActivityMemberPrimeCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // A labeled block: each break jumps past the return to the error code below, so control
    // reaches that code only after a lookup has failed.
    missingId: {
      // Example: if btn_gift_get_1 is found but btn_gift_get_2 is not, id holds
      // R.id.btn_gift_get_2 at the break. The error then names btn_gift_get_2, and no later lookup
      // runs.
      id = R.id.btn_gift_get_1;
      // The view's type comes from the declared variable. The generic result is cast when
      // assigned, so a view with the right id but the wrong class fails here with a
      // ClassCastException.
      Button btnGiftGet1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftGet1 == null) {
        break missingId;
      }

      id = R.id.btn_gift_get_2;
      Button btnGiftGet2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftGet2 == null) {
        break missingId;
      }

      id = R.id.center_prime_privilege;
      PrimePrivilegeView centerPrimePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (centerPrimePrivilege == null) {
        break missingId;
      }

      id = R.id.circle_indicator_prime;
      CircleIndicator circleIndicatorPrime = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorPrime == null) {
        break missingId;
      }

      id = R.id.dash_line_gift;
      DashLineView dashLineGift = ViewBindings.findChildViewById(rootView, id);
      if (dashLineGift == null) {
        break missingId;
      }

      id = R.id.iv_back_prime;
      ImageView ivBackPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPrime == null) {
        break missingId;
      }

      id = R.id.iv_open_prime_vip_hint_en;
      ImageView ivOpenPrimeVipHintEn = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPrimeVipHintEn == null) {
        break missingId;
      }

      id = R.id.iv_prime_privilege;
      ImageView ivPrimePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimePrivilege == null) {
        break missingId;
      }

      id = R.id.list_view_banner;
      NoScollListView listViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (listViewBanner == null) {
        break missingId;
      }

      id = R.id.ll_member_center_nurmoll;
      LinearLayout llMemberCenterNurmoll = ViewBindings.findChildViewById(rootView, id);
      if (llMemberCenterNurmoll == null) {
        break missingId;
      }

      id = R.id.ll_member_center_prime;
      LinearLayout llMemberCenterPrime = ViewBindings.findChildViewById(rootView, id);
      if (llMemberCenterPrime == null) {
        break missingId;
      }

      id = R.id.ll_member_gift;
      LinearLayout llMemberGift = ViewBindings.findChildViewById(rootView, id);
      if (llMemberGift == null) {
        break missingId;
      }

      id = R.id.ll_next_power;
      LinearLayout llNextPower = ViewBindings.findChildViewById(rootView, id);
      if (llNextPower == null) {
        break missingId;
      }

      id = R.id.loading_layout_nurmal;
      LoadingLayout loadingLayoutNurmal = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutNurmal == null) {
        break missingId;
      }

      id = R.id.loading_layout_prime;
      LoadingLayout loadingLayoutPrime = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutPrime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup searches all descendants. If several views share this id, whichever one the
      // search reaches first is bound.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout_prime;
      PridalixRefreshView refreshLayoutPrime = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutPrime == null) {
        break missingId;
      }

      id = R.id.rl_gift_svip;
      RelativeLayout rlGiftSvip = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftSvip == null) {
        break missingId;
      }

      id = R.id.rl_gift_upgrade;
      RelativeLayout rlGiftUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftUpgrade == null) {
        break missingId;
      }

      id = R.id.rl_prime_discount_calculator_desc;
      RelativeLayout rlPrimeDiscountCalculatorDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeDiscountCalculatorDesc == null) {
        break missingId;
      }

      id = R.id.rl_prime_discount_calculator_title;
      RelativeLayout rlPrimeDiscountCalculatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeDiscountCalculatorTitle == null) {
        break missingId;
      }

      id = R.id.rl_prime_hint_en;
      RelativeLayout rlPrimeHintEn = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeHintEn == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_gift_svip_time;
      PridalixTextView tvGiftSvipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSvipTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      PridalixTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_upgrade_time;
      PridalixTextView tvGiftUpgradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftUpgradeTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_upgrade_title;
      PridalixTextView tvGiftUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_commit;
      PridalixTextView tvGoCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCommit == null) {
        break missingId;
      }

      id = R.id.tv_go_growth_record;
      PridalixTextView tvGoGrowthRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGrowthRecord == null) {
        break missingId;
      }

      id = R.id.tv_go_love;
      PridalixTextView tvGoLove = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLove == null) {
        break missingId;
      }

      id = R.id.tv_go_posting;
      PridalixTextView tvGoPosting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPosting == null) {
        break missingId;
      }

      id = R.id.tv_go_reply;
      PridalixTextView tvGoReply = ViewBindings.findChildViewById(rootView, id);
      if (tvGoReply == null) {
        break missingId;
      }

      id = R.id.tv_grow_tip;
      PridalixTextView tvGrowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowTip == null) {
        break missingId;
      }

      id = R.id.tv_open_prime_vip_dec_en;
      PridalixTextView tvOpenPrimeVipDecEn = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrimeVipDecEn == null) {
        break missingId;
      }

      id = R.id.tv_open_prime_vip_hint_en;
      ColorGradientTextView2 tvOpenPrimeVipHintEn = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrimeVipHintEn == null) {
        break missingId;
      }

      id = R.id.tv_power_intro;
      PridalixTextView tvPowerIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerIntro == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator;
      PridalixTextView tvPrimeCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculator == null) {
        break missingId;
      }

      id = R.id.tv_prime_privilege;
      PridalixTextView tvPrimePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimePrivilege == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_grow_value;
      PridalixTextView tvTodayGrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGrowValue == null) {
        break missingId;
      }

      // Last required view. Passing this check means every lookup above found a view, so the
      // constructor gets no nulls.
      id = R.id.view_pager_prime;
      ViewPager viewPagerPrime = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPrime == null) {
        break missingId;
      }

      // The cast to LinearLayout is where a root of any other class fails. The argument order must
      // match the constructor's parameter list exactly.
      return new ActivityMemberPrimeCenterBinding((LinearLayout) rootView, btnGiftGet1, btnGiftGet2,
          centerPrimePrivilege, circleIndicatorPrime, dashLineGift, ivBackPrime,
          ivOpenPrimeVipHintEn, ivPrimePrivilege, listViewBanner, llMemberCenterNurmoll,
          llMemberCenterPrime, llMemberGift, llNextPower, loadingLayoutNurmal, loadingLayoutPrime,
          recyclerView, refreshLayoutPrime, rlGiftSvip, rlGiftUpgrade,
          rlPrimeDiscountCalculatorDesc, rlPrimeDiscountCalculatorTitle, rlPrimeHintEn,
          tagFlowLayout, tvGiftSvipTime, tvGiftTitle, tvGiftUpgradeTime, tvGiftUpgradeTitle,
          tvGoCommit, tvGoGrowthRecord, tvGoLove, tvGoPosting, tvGoReply, tvGrowTip,
          tvOpenPrimeVipDecEn, tvOpenPrimeVipHintEn, tvPowerIntro, tvPrimeCalculator,
          tvPrimePrivilege, tvTitle, tvTodayGrowValue, viewPagerPrime);
    }
    // Reached only through a break, so id holds the first failed lookup. getResourceName turns it
    // into a readable package:type/entry name, and throws Resources.NotFoundException if the id is
    // not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the
    // resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
