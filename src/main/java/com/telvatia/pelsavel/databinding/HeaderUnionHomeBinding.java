/*
 * Binds the header_union_home layout to typed fields, so callers can reach its child views without
 * doing their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both finish in bind, or passes an already inflated root straight to bind. bind
 * resolves every required child by id in a fixed order and builds the binding only when all of
 * them are present. If one is absent, it throws with that view's resource name. The root must be a
 * LinearLayout, which getRoot hands back unchanged. The fields are set once and are not updated if
 * the view tree changes later.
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
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot. Instances come only from bind, because the constructor is private, so every field of a
 * returned binding refers to a view that was found under the root.
 */
public final class HeaderUnionHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts
     * the root it is given to LinearLayout before constructing the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of ten consecutive ImageView fields. Each holds the child that bind found under the
     * matching id, for example img_extension_method_1 for this one. The reference is fixed for the
     * life of the binding and is not refreshed if that view is later removed or replaced in the
     * tree.
     */
    @NonNull
    public final ImageView imgExtensionMethod1;

    @NonNull
    public final ImageView imgExtensionMethod2;

    @NonNull
    public final ImageView ivPromoteItem1;

    @NonNull
    public final ImageView ivPromoteItem2;

    @NonNull
    public final ImageView ivPromoteItem3;

    @NonNull
    public final ImageView ivPromoteItem4;

    @NonNull
    public final ImageView ivPromoteRight;

    @NonNull
    public final ImageView ivPromoteRight2;

    @NonNull
    public final ImageView ivPromoteRight3;

    @NonNull
    public final ImageView ivPromoteRight4;

    /**
     * Typed as plain View, like the other line fields and the two v fields further down, so only
     * View methods such as setVisibility are available without a cast. Because bind looks these
     * ids up as View, an element of any class with the id satisfies it.
     */
    @NonNull
    public final View lineAchievement;

    @NonNull
    public final View lineErryDay;

    @NonNull
    public final View lineNewGuide;

    @NonNull
    public final View lineNewTask;

    /**
     * One of three LinearLayout fields, the others being llPromoteTopTitle and llUnionModule. bind
     * casts each found view to LinearLayout, so changing the element type in the layout without
     * changing this field fails at bind time.
     */
    @NonNull
    public final LinearLayout llExperience;

    @NonNull
    public final LinearLayout llPromoteTopTitle;

    @NonNull
    public final LinearLayout llUnionModule;

    /**
     * Start of ten RelativeLayout fields: two with the rel prefix and eight with the rl prefix.
     * They are bound the same way as the others, with the same type requirement on the layout
     * element.
     */
    @NonNull
    public final RelativeLayout relGotoGoodsExtension;

    @NonNull
    public final RelativeLayout relGotoLinkUserExtension;

    @NonNull
    public final RelativeLayout rlAchievement;

    @NonNull
    public final RelativeLayout rlErryDay;

    @NonNull
    public final RelativeLayout rlNewGuide;

    @NonNull
    public final RelativeLayout rlNewTask;

    @NonNull
    public final RelativeLayout rlPromoteItem1;

    @NonNull
    public final RelativeLayout rlPromoteItem2;

    @NonNull
    public final RelativeLayout rlPromoteItem3;

    @NonNull
    public final RelativeLayout rlPromoteItem4;

    /**
     * Typed as the library's RoundedImageView rather than ImageView. The element with id sdv_head
     * must be that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final RoundedImageView sdvHead;

    /**
     * Start of the PridalixTextView fields, which make up most of the text fields. The
     * FontTextView fields among them are listed by type in bind and must stay in step with the
     * layout.
     */
    @NonNull
    public final PridalixTextView tvAchievement;

    @NonNull
    public final PridalixTextView tvAwardRule;

    /**
     * FontTextView, not PridalixTextView. Both kinds appear among the balance and text fields, and
     * each field's type must match its element in the layout.
     */
    @NonNull
    public final FontTextView tvBalanceLastMonth;

    @NonNull
    public final FontTextView tvBalanceThisMonth;

    @NonNull
    public final PridalixTextView tvErryDay;

    @NonNull
    public final FontTextView tvExpectBalanceThisMonth;

    /**
     * Despite the tv prefix this field is an ImageView, and bind looks it up as one. Callers set
     * an image on it, not text, and a text element with this id would make bind fail.
     */
    @NonNull
    public final ImageView tvExperenceLevel;

    @NonNull
    public final PridalixTextView tvExperienceValue;

    @NonNull
    public final FontTextView tvFrozen;

    @NonNull
    public final PridalixTextView tvIncomeDetail;

    @NonNull
    public final PridalixTextView tvLastCurrentIncome;

    @NonNull
    public final PridalixTextView tvLastMonthIncome;

    @NonNull
    public final PridalixTextView tvMyInvitedCode;

    @NonNull
    public final PridalixTextView tvNewGuide;

    @NonNull
    public final PridalixTextView tvNewTask;

    @NonNull
    public final PridalixTextView tvNoPromoteData;

    /**
     * For the promote items, only item 1 has both a Dec and a Tip field. Items 2 to 4 have just a
     * Dec field, so code that loops over the four items cannot treat the Tip field uniformly.
     */
    @NonNull
    public final PridalixTextView tvPromoteItem1Dec;

    @NonNull
    public final PridalixTextView tvPromoteItem1Tip;

    @NonNull
    public final PridalixTextView tvPromoteItem2Dec;

    @NonNull
    public final PridalixTextView tvPromoteItem3Dec;

    @NonNull
    public final PridalixTextView tvPromoteItem4Dec;

    @NonNull
    public final PridalixTextView tvPromoteTitle;

    @NonNull
    public final PridalixTextView tvSetting;

    /**
     * The last of the five FontTextView fields. The others are tvBalanceLastMonth,
     * tvBalanceThisMonth, tvExpectBalanceThisMonth and tvFrozen.
     */
    @NonNull
    public final FontTextView tvUsableBalance;

    @NonNull
    public final PridalixTextView tvWithdraw;

    /**
     * Plain View, like vMyRewardDetail below. Only generic View operations such as visibility or
     * click listeners apply without a cast.
     */
    @NonNull
    public final View vFrozenDetail;

    @NonNull
    public final View vMyRewardDetail;

    /**
     * Private, so bind is the only caller. Arguments are matched by position, and many neighbours
     * share a type, for example the ten ImageView parameters in a row. Swapping two of them in the
     * call in bind would still compile but would wire a field to the wrong view, so the parameter
     * order must follow the call exactly.
     */
    private HeaderUnionHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExtensionMethod1,
            @NonNull ImageView imgExtensionMethod2, @NonNull ImageView ivPromoteItem1,
            @NonNull ImageView ivPromoteItem2, @NonNull ImageView ivPromoteItem3, @NonNull ImageView ivPromoteItem4,
            @NonNull ImageView ivPromoteRight, @NonNull ImageView ivPromoteRight2, @NonNull ImageView ivPromoteRight3,
            @NonNull ImageView ivPromoteRight4, @NonNull View lineAchievement, @NonNull View lineErryDay,
            @NonNull View lineNewGuide, @NonNull View lineNewTask, @NonNull LinearLayout llExperience,
            @NonNull LinearLayout llPromoteTopTitle, @NonNull LinearLayout llUnionModule,
            @NonNull RelativeLayout relGotoGoodsExtension, @NonNull RelativeLayout relGotoLinkUserExtension,
            @NonNull RelativeLayout rlAchievement, @NonNull RelativeLayout rlErryDay,
            @NonNull RelativeLayout rlNewGuide, @NonNull RelativeLayout rlNewTask,
            @NonNull RelativeLayout rlPromoteItem1, @NonNull RelativeLayout rlPromoteItem2,
            @NonNull RelativeLayout rlPromoteItem3, @NonNull RelativeLayout rlPromoteItem4,
            @NonNull RoundedImageView sdvHead, @NonNull PridalixTextView tvAchievement,
            @NonNull PridalixTextView tvAwardRule, @NonNull FontTextView tvBalanceLastMonth,
            @NonNull FontTextView tvBalanceThisMonth, @NonNull PridalixTextView tvErryDay,
            @NonNull FontTextView tvExpectBalanceThisMonth, @NonNull ImageView tvExperenceLevel,
            @NonNull PridalixTextView tvExperienceValue, @NonNull FontTextView tvFrozen,
            @NonNull PridalixTextView tvIncomeDetail, @NonNull PridalixTextView tvLastCurrentIncome,
            @NonNull PridalixTextView tvLastMonthIncome, @NonNull PridalixTextView tvMyInvitedCode,
            @NonNull PridalixTextView tvNewGuide, @NonNull PridalixTextView tvNewTask,
            @NonNull PridalixTextView tvNoPromoteData, @NonNull PridalixTextView tvPromoteItem1Dec,
            @NonNull PridalixTextView tvPromoteItem1Tip, @NonNull PridalixTextView tvPromoteItem2Dec,
            @NonNull PridalixTextView tvPromoteItem3Dec, @NonNull PridalixTextView tvPromoteItem4Dec,
            @NonNull PridalixTextView tvPromoteTitle, @NonNull PridalixTextView tvSetting,
            @NonNull FontTextView tvUsableBalance, @NonNull PridalixTextView tvWithdraw,
            @NonNull View vFrozenDetail, @NonNull View vMyRewardDetail) {
        // The @NonNull annotations are not checked at run time, so nothing here rejects null.
        // Non-null values are guaranteed only because bind returns before constructing when any
        // lookup yields null.
        this.rootView = rootView;
        this.imgExtensionMethod1 = imgExtensionMethod1;
        this.imgExtensionMethod2 = imgExtensionMethod2;
        this.ivPromoteItem1 = ivPromoteItem1;
        this.ivPromoteItem2 = ivPromoteItem2;
        this.ivPromoteItem3 = ivPromoteItem3;
        this.ivPromoteItem4 = ivPromoteItem4;
        this.ivPromoteRight = ivPromoteRight;
        this.ivPromoteRight2 = ivPromoteRight2;
        this.ivPromoteRight3 = ivPromoteRight3;
        this.ivPromoteRight4 = ivPromoteRight4;
        this.lineAchievement = lineAchievement;
        this.lineErryDay = lineErryDay;
        this.lineNewGuide = lineNewGuide;
        this.lineNewTask = lineNewTask;
        this.llExperience = llExperience;
        this.llPromoteTopTitle = llPromoteTopTitle;
        this.llUnionModule = llUnionModule;
        this.relGotoGoodsExtension = relGotoGoodsExtension;
        this.relGotoLinkUserExtension = relGotoLinkUserExtension;
        this.rlAchievement = rlAchievement;
        this.rlErryDay = rlErryDay;
        this.rlNewGuide = rlNewGuide;
        this.rlNewTask = rlNewTask;
        this.rlPromoteItem1 = rlPromoteItem1;
        this.rlPromoteItem2 = rlPromoteItem2;
        this.rlPromoteItem3 = rlPromoteItem3;
        this.rlPromoteItem4 = rlPromoteItem4;
        this.sdvHead = sdvHead;
        this.tvAchievement = tvAchievement;
        this.tvAwardRule = tvAwardRule;
        this.tvBalanceLastMonth = tvBalanceLastMonth;
        this.tvBalanceThisMonth = tvBalanceThisMonth;
        this.tvErryDay = tvErryDay;
        this.tvExpectBalanceThisMonth = tvExpectBalanceThisMonth;
        this.tvExperenceLevel = tvExperenceLevel;
        this.tvExperienceValue = tvExperienceValue;
        this.tvFrozen = tvFrozen;
        this.tvIncomeDetail = tvIncomeDetail;
        this.tvLastCurrentIncome = tvLastCurrentIncome;
        this.tvLastMonthIncome = tvLastMonthIncome;
        this.tvMyInvitedCode = tvMyInvitedCode;
        this.tvNewGuide = tvNewGuide;
        this.tvNewTask = tvNewTask;
        this.tvNoPromoteData = tvNoPromoteData;
        this.tvPromoteItem1Dec = tvPromoteItem1Dec;
        this.tvPromoteItem1Tip = tvPromoteItem1Tip;
        this.tvPromoteItem2Dec = tvPromoteItem2Dec;
        this.tvPromoteItem3Dec = tvPromoteItem3Dec;
        this.tvPromoteItem4Dec = tvPromoteItem4Dec;
        this.tvPromoteTitle = tvPromoteTitle;
        this.tvSetting = tvSetting;
        this.tvUsableBalance = tvUsableBalance;
        this.tvWithdraw = tvWithdraw;
        this.vFrozenDetail = vFrozenDetail;
        this.vMyRewardDetail = vMyRewardDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind, narrowing the View return type of
        // the ViewBinding interface so callers need no cast.
        return rootView;
    }

    @NonNull
    public static HeaderUnionHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root then gets no layout parameters
        // generated from a parent, and the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderUnionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would then
        // search and cast the wrong view. Passing parent still lets the inflater build layout
        // parameters for the root from that parent.
        View root = inflater.inflate(R.layout.header_union_home, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The root is added only after inflation, once as the last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so inflated and pre-inflated roots go through the same
        // lookup and the same failure handling.
        return bind(root);
    }

    @NonNull
    public static HeaderUnionHomeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The lookups run in the order the fields are declared. The code after this block is
        // reached only through a break, because the success path returns from inside the block.
        missingId: {
            // id is assigned before each lookup, not after, so that at a break it still names the
            // view that failed rather than the last one that was found.
            id = R.id.img_extension_method_1;
            // findChildViewById is generic and its result is cast to the declared local type on
            // assignment. A view found under this id but of an unrelated class therefore throws
            // ClassCastException here instead of reaching the null check.
            ImageView imgExtensionMethod1 = ViewBindings.findChildViewById(rootView, id);
            if (imgExtensionMethod1 == null) {
                break missingId;
            }

            id = R.id.img_extension_method_2;
            ImageView imgExtensionMethod2 = ViewBindings.findChildViewById(rootView, id);
            if (imgExtensionMethod2 == null) {
                break missingId;
            }

            id = R.id.iv_promote_item1;
            ImageView ivPromoteItem1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteItem1 == null) {
                break missingId;
            }

            id = R.id.iv_promote_item2;
            ImageView ivPromoteItem2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteItem2 == null) {
                break missingId;
            }

            id = R.id.iv_promote_item3;
            ImageView ivPromoteItem3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteItem3 == null) {
                break missingId;
            }

            id = R.id.iv_promote_item4;
            ImageView ivPromoteItem4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteItem4 == null) {
                break missingId;
            }

            id = R.id.iv_promote_right;
            ImageView ivPromoteRight = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteRight == null) {
                break missingId;
            }

            id = R.id.iv_promote_right2;
            ImageView ivPromoteRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteRight2 == null) {
                break missingId;
            }

            id = R.id.iv_promote_right3;
            ImageView ivPromoteRight3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteRight3 == null) {
                break missingId;
            }

            id = R.id.iv_promote_right4;
            ImageView ivPromoteRight4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteRight4 == null) {
                break missingId;
            }

            // From here the four line views and, later, the two v views are looked up as plain
            // View. For these ids only presence is checked, not the element class.
            id = R.id.line_achievement;
            View lineAchievement = ViewBindings.findChildViewById(rootView, id);
            if (lineAchievement == null) {
                break missingId;
            }

            id = R.id.line_erry_day;
            View lineErryDay = ViewBindings.findChildViewById(rootView, id);
            if (lineErryDay == null) {
                break missingId;
            }

            id = R.id.line_new_guide;
            View lineNewGuide = ViewBindings.findChildViewById(rootView, id);
            if (lineNewGuide == null) {
                break missingId;
            }

            id = R.id.line_new_task;
            View lineNewTask = ViewBindings.findChildViewById(rootView, id);
            if (lineNewTask == null) {
                break missingId;
            }

            // LinearLayout lookups. Besides presence, the found view must be a LinearLayout or a
            // subclass for the assignment cast to pass.
            id = R.id.ll_experience;
            LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
            if (llExperience == null) {
                break missingId;
            }

            id = R.id.ll_promote_top_title;
            LinearLayout llPromoteTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (llPromoteTopTitle == null) {
                break missingId;
            }

            id = R.id.ll_union_module;
            LinearLayout llUnionModule = ViewBindings.findChildViewById(rootView, id);
            if (llUnionModule == null) {
                break missingId;
            }

            id = R.id.rel_goto_goods_extension;
            RelativeLayout relGotoGoodsExtension = ViewBindings.findChildViewById(rootView, id);
            if (relGotoGoodsExtension == null) {
                break missingId;
            }

            id = R.id.rel_goto_link_user_extension;
            RelativeLayout relGotoLinkUserExtension = ViewBindings.findChildViewById(rootView, id);
            if (relGotoLinkUserExtension == null) {
                break missingId;
            }

            id = R.id.rl_achievement;
            RelativeLayout rlAchievement = ViewBindings.findChildViewById(rootView, id);
            if (rlAchievement == null) {
                break missingId;
            }

            id = R.id.rl_erry_day;
            RelativeLayout rlErryDay = ViewBindings.findChildViewById(rootView, id);
            if (rlErryDay == null) {
                break missingId;
            }

            id = R.id.rl_new_guide;
            RelativeLayout rlNewGuide = ViewBindings.findChildViewById(rootView, id);
            if (rlNewGuide == null) {
                break missingId;
            }

            id = R.id.rl_new_task;
            RelativeLayout rlNewTask = ViewBindings.findChildViewById(rootView, id);
            if (rlNewTask == null) {
                break missingId;
            }

            id = R.id.rl_promote_item1;
            RelativeLayout rlPromoteItem1 = ViewBindings.findChildViewById(rootView, id);
            if (rlPromoteItem1 == null) {
                break missingId;
            }

            id = R.id.rl_promote_item2;
            RelativeLayout rlPromoteItem2 = ViewBindings.findChildViewById(rootView, id);
            if (rlPromoteItem2 == null) {
                break missingId;
            }

            id = R.id.rl_promote_item3;
            RelativeLayout rlPromoteItem3 = ViewBindings.findChildViewById(rootView, id);
            if (rlPromoteItem3 == null) {
                break missingId;
            }

            id = R.id.rl_promote_item4;
            RelativeLayout rlPromoteItem4 = ViewBindings.findChildViewById(rootView, id);
            if (rlPromoteItem4 == null) {
                break missingId;
            }

            // The element for sdv_head must be a RoundedImageView. A plain ImageView under this id
            // would fail the cast even though it is present.
            id = R.id.sdv_head;
            RoundedImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
            if (sdvHead == null) {
                break missingId;
            }

            id = R.id.tv_achievement;
            PridalixTextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievement == null) {
                break missingId;
            }

            id = R.id.tv_award_rule;
            PridalixTextView tvAwardRule = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardRule == null) {
                break missingId;
            }

            id = R.id.tv_balance_last_month;
            FontTextView tvBalanceLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceLastMonth == null) {
                break missingId;
            }

            id = R.id.tv_balance_this_month;
            FontTextView tvBalanceThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceThisMonth == null) {
                break missingId;
            }

            id = R.id.tv_erry_day;
            PridalixTextView tvErryDay = ViewBindings.findChildViewById(rootView, id);
            if (tvErryDay == null) {
                break missingId;
            }

            id = R.id.tv_expect_balance_this_month;
            FontTextView tvExpectBalanceThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectBalanceThisMonth == null) {
                break missingId;
            }

            // Looked up as ImageView, matching its field, so the layout element for
            // tv_experence_level must be an image view and not a text view.
            id = R.id.tv_experence_level;
            ImageView tvExperenceLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvExperenceLevel == null) {
                break missingId;
            }

            id = R.id.tv_experience_value;
            PridalixTextView tvExperienceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExperienceValue == null) {
                break missingId;
            }

            id = R.id.tv_frozen;
            FontTextView tvFrozen = ViewBindings.findChildViewById(rootView, id);
            if (tvFrozen == null) {
                break missingId;
            }

            id = R.id.tv_income_detail;
            PridalixTextView tvIncomeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeDetail == null) {
                break missingId;
            }

            id = R.id.tv_last_current_income;
            PridalixTextView tvLastCurrentIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvLastCurrentIncome == null) {
                break missingId;
            }

            id = R.id.tv_last_month_income;
            PridalixTextView tvLastMonthIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvLastMonthIncome == null) {
                break missingId;
            }

            id = R.id.tv_my_invited_code;
            PridalixTextView tvMyInvitedCode = ViewBindings.findChildViewById(rootView, id);
            if (tvMyInvitedCode == null) {
                break missingId;
            }

            id = R.id.tv_new_guide;
            PridalixTextView tvNewGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvNewGuide == null) {
                break missingId;
            }

            id = R.id.tv_new_task;
            PridalixTextView tvNewTask = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTask == null) {
                break missingId;
            }

            id = R.id.tv_no_promote_data;
            PridalixTextView tvNoPromoteData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPromoteData == null) {
                break missingId;
            }

            id = R.id.tv_promote_item1_dec;
            PridalixTextView tvPromoteItem1Dec = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteItem1Dec == null) {
                break missingId;
            }

            id = R.id.tv_promote_item1_tip;
            PridalixTextView tvPromoteItem1Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteItem1Tip == null) {
                break missingId;
            }

            id = R.id.tv_promote_item2_dec;
            PridalixTextView tvPromoteItem2Dec = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteItem2Dec == null) {
                break missingId;
            }

            id = R.id.tv_promote_item3_dec;
            PridalixTextView tvPromoteItem3Dec = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteItem3Dec == null) {
                break missingId;
            }

            id = R.id.tv_promote_item4_dec;
            PridalixTextView tvPromoteItem4Dec = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteItem4Dec == null) {
                break missingId;
            }

            id = R.id.tv_promote_title;
            PridalixTextView tvPromoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteTitle == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            PridalixTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_usable_balance;
            FontTextView tvUsableBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvUsableBalance == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            PridalixTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.v_frozen_detail;
            View vFrozenDetail = ViewBindings.findChildViewById(rootView, id);
            if (vFrozenDetail == null) {
                break missingId;
            }

            // Last lookup. Only if it succeeds does control reach the constructor call below,
            // which means every one of the fifty-four child lookups returned non-null.
            id = R.id.v_my_reward_detail;
            View vMyRewardDetail = ViewBindings.findChildViewById(rootView, id);
            if (vMyRewardDetail == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only after all children are found. A
            // root of another class that contains every id still throws ClassCastException here
            // rather than the missing-view exception below.
            return new HeaderUnionHomeBinding((LinearLayout) rootView, imgExtensionMethod1, imgExtensionMethod2,
                    ivPromoteItem1, ivPromoteItem2, ivPromoteItem3, ivPromoteItem4, ivPromoteRight, ivPromoteRight2,
                    ivPromoteRight3, ivPromoteRight4, lineAchievement, lineErryDay, lineNewGuide, lineNewTask,
                    llExperience, llPromoteTopTitle, llUnionModule, relGotoGoodsExtension, relGotoLinkUserExtension,
                    rlAchievement, rlErryDay, rlNewGuide, rlNewTask, rlPromoteItem1, rlPromoteItem2, rlPromoteItem3,
                    rlPromoteItem4, sdvHead, tvAchievement, tvAwardRule, tvBalanceLastMonth, tvBalanceThisMonth,
                    tvErryDay, tvExpectBalanceThisMonth, tvExperenceLevel, tvExperienceValue, tvFrozen, tvIncomeDetail,
                    tvLastCurrentIncome, tvLastMonthIncome, tvMyInvitedCode, tvNewGuide, tvNewTask, tvNoPromoteData,
                    tvPromoteItem1Dec, tvPromoteItem1Tip, tvPromoteItem2Dec, tvPromoteItem3Dec, tvPromoteItem4Dec,
                    tvPromoteTitle, tvSetting, tvUsableBalance, tvWithdraw, vFrozenDetail, vMyRewardDetail);
        }
        // Example: if tv_setting is absent but every earlier view exists, each lookup through
        // tv_promote_title passes, then id becomes R.id.tv_setting and the null check breaks out.
        // getResourceName returns the full name in package:type/entry form ending in
        // id/tv_setting. Later ids such as tv_usable_balance are never tried, so a second missing
        // view shows up only after the first is present.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException with the resource name appended to a fixed
        // prefix. Callers that catch it get a message naming exactly one view, the first missing
        // one in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
