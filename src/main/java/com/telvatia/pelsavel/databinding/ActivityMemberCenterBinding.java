/*
 * Holds typed, final references to the root LinearLayout and 31 child views of the member center
 * layout, so callers reach each view through a field instead of searching for it. Both inflate
 * overloads build R.layout.activity_member_center and pass its root to bind. bind resolves the
 * child ids in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. The object keeps no other state and only resolves views; what each view shows is left
 * to the caller.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.lzy.widget.CircleIndicator;
import com.pridalix.widget.ColorGradientTextView;
import com.pridalix.widget.DashLineView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * An instance exists only when every required view was found, because the private constructor is
 * reached only from the success path of bind.
 */
public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts it to LinearLayout, so a different root type
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGiftGet1;

  @NonNull
  public final Button btnGiftGet2;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final DashLineView dashLineGift;

  @NonNull
  public final ImageView ivOpenPrimeVipHint;

  @NonNull
  public final LinearLayout llMemberGift;

  @NonNull
  public final LinearLayout llNextPower;

  /**
   * Two LoadingLayout fields share a type but come from separate ids, loading_layout here and
   * loading_layout_info below, so each can be driven on its own.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LoadingLayout loadingLayoutInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PridalixRefreshView refreshLayout;

  @NonNull
  public final RelativeLayout rlGiftSvip;

  @NonNull
  public final RelativeLayout rlGiftUpgrade;

  @NonNull
  public final RelativeLayout rlPrimeHint;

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
  public final PridalixTextView tvOpenPrimeVipDec;

  /**
   * Shares its name stem with ivOpenPrimeVipHint but is a ColorGradientTextView found through its
   * own id, so the two fields are not interchangeable.
   */
  @NonNull
  public final ColorGradientTextView tvOpenPrimeVipHint;

  @NonNull
  public final PridalixTextView tvPowerIntro;

  @NonNull
  public final PridalixTextView tvTodayGrowValue;

  /**
   * The last id bind checks; if it alone is absent, the error names view_pager only after the
   * other 30 lookups have succeeded.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and called only from bind after every lookup succeeded, so no field is ever null even
   * though the constructor does not check its arguments.
   */
  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView, @NonNull Button btnGiftGet1,
      @NonNull Button btnGiftGet2, @NonNull CircleIndicator circleIndicator,
      @NonNull CommonActionBar commonActionBar, @NonNull DashLineView dashLineGift,
      @NonNull ImageView ivOpenPrimeVipHint, @NonNull LinearLayout llMemberGift,
      @NonNull LinearLayout llNextPower, @NonNull LoadingLayout loadingLayout,
      @NonNull LoadingLayout loadingLayoutInfo, @NonNull RecyclerView recyclerView,
      @NonNull PridalixRefreshView refreshLayout, @NonNull RelativeLayout rlGiftSvip,
      @NonNull RelativeLayout rlGiftUpgrade, @NonNull RelativeLayout rlPrimeHint,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull PridalixTextView tvGiftSvipTime,
      @NonNull PridalixTextView tvGiftTitle, @NonNull PridalixTextView tvGiftUpgradeTime,
      @NonNull PridalixTextView tvGiftUpgradeTitle, @NonNull PridalixTextView tvGoCommit,
      @NonNull PridalixTextView tvGoGrowthRecord, @NonNull PridalixTextView tvGoLove,
      @NonNull PridalixTextView tvGoPosting, @NonNull PridalixTextView tvGoReply,
      @NonNull PridalixTextView tvGrowTip, @NonNull PridalixTextView tvOpenPrimeVipDec,
      @NonNull ColorGradientTextView tvOpenPrimeVipHint, @NonNull PridalixTextView tvPowerIntro,
      @NonNull PridalixTextView tvTodayGrowValue, @NonNull ViewPager viewPager) {
    // Plain assignments with no copying or wrapping; the fields point at the same view objects
    // that live in the inflated hierarchy.
    this.rootView = rootView;
    this.btnGiftGet1 = btnGiftGet1;
    this.btnGiftGet2 = btnGiftGet2;
    this.circleIndicator = circleIndicator;
    this.commonActionBar = commonActionBar;
    this.dashLineGift = dashLineGift;
    this.ivOpenPrimeVipHint = ivOpenPrimeVipHint;
    this.llMemberGift = llMemberGift;
    this.llNextPower = llNextPower;
    this.loadingLayout = loadingLayout;
    this.loadingLayoutInfo = loadingLayoutInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlGiftSvip = rlGiftSvip;
    this.rlGiftUpgrade = rlGiftUpgrade;
    this.rlPrimeHint = rlPrimeHint;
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
    this.tvOpenPrimeVipDec = tvOpenPrimeVipDec;
    this.tvOpenPrimeVipHint = tvOpenPrimeVipHint;
    this.tvPowerIntro = tvPowerIntro;
    this.tvTodayGrowValue = tvTodayGrowValue;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * without a cast; typical use is passing it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's own
   * layout_width and layout_height attributes are not applied until some container adds it.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly; a
   * null parent with true ends in a NullPointerException.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which bind
    // needs in order to find the children and cast the root to LinearLayout; a non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // Attaching by hand after inflating gives the same tree as inflating with attachToRoot true,
    // while keeping a reference to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind also works on a view inflated elsewhere, for
    // example one produced by a fragment or an adapter.
    return bind(root);
  }

  /**
   * Takes an already built hierarchy and looks up each required child by id; it creates no views,
   * and a successful call has no side effect.
   */
  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump to the error code with a single break, so
    // reaching the return at the end of the block means all 31 lookups succeeded.
    missingId: {
      // Ids are checked in field order, and id is reassigned before each search; if btn_gift_get_1
      // exists but btn_gift_get_2 does not, id still holds R.id.btn_gift_get_2 at the break.
      id = R.id.btn_gift_get_1;
      // ViewBindings.findChildViewById searches beneath rootView, and the result is assigned to
      // the local's declared type without a check, so an id on a view of another class fails with
      // ClassCastException rather than a null.
      Button btnGiftGet1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftGet1 == null) {
        break missingId;
      }

      id = R.id.btn_gift_get_2;
      Button btnGiftGet2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftGet2 == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.dash_line_gift;
      DashLineView dashLineGift = ViewBindings.findChildViewById(rootView, id);
      if (dashLineGift == null) {
        break missingId;
      }

      id = R.id.iv_open_prime_vip_hint;
      ImageView ivOpenPrimeVipHint = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPrimeVipHint == null) {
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

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout_info;
      LoadingLayout loadingLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PridalixRefreshView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.rl_prime_hint;
      RelativeLayout rlPrimeHint = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeHint == null) {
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

      id = R.id.tv_open_prime_vip_dec;
      PridalixTextView tvOpenPrimeVipDec = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrimeVipDec == null) {
        break missingId;
      }

      id = R.id.tv_open_prime_vip_hint;
      ColorGradientTextView tvOpenPrimeVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrimeVipHint == null) {
        break missingId;
      }

      id = R.id.tv_power_intro;
      PridalixTextView tvPowerIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerIntro == null) {
        break missingId;
      }

      id = R.id.tv_today_grow_value;
      PridalixTextView tvTodayGrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGrowValue == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument here is non-null at this point, and the root cast is the only step that can
      // still fail on the success path.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, btnGiftGet1, btnGiftGet2,
          circleIndicator, commonActionBar, dashLineGift, ivOpenPrimeVipHint, llMemberGift,
          llNextPower, loadingLayout, loadingLayoutInfo, recyclerView, refreshLayout, rlGiftSvip,
          rlGiftUpgrade, rlPrimeHint, tagFlowLayout, tvGiftSvipTime, tvGiftTitle, tvGiftUpgradeTime,
          tvGiftUpgradeTitle, tvGoCommit, tvGoGrowthRecord, tvGoLove, tvGoPosting, tvGoReply,
          tvGrowTip, tvOpenPrimeVipDec, tvOpenPrimeVipHint, tvPowerIntro, tvTodayGrowValue,
          viewPager);
    }
    // Reached only through a break, so id is the first missing one in lookup order;
    // getResourceName turns it into a name of the form package:id/entry, which is more useful in a
    // crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception rather than returning null, so callers never hold a partly
    // filled binding; an id with no resource name would instead throw Resources.NotFoundException
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
