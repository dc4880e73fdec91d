/*
 * Drives a RecyclerView screen for a user's union account. Position 0 is a header with avatar,
 * level, balances and four tab buttons. Position 1 is a panel whose content depends on the
 * selected tab, and positions from 2 on are promotion settlement rows, shown only while tab 0 is
 * selected. The selected tab lives in the static UnionHomeActivity.taskTapType, which header tab
 * clicks write and which getItemCount and both holders' setData methods read. Task taps open
 * activities or share, link and invite-code dialogs, and several of them report the task's
 * integral type through setIntegralType. A promotion code saved in the invite dialog is kept in
 * promotCode and overrides the server trackId wherever this adapter builds a code or link.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.daigou.activity.RebateActivity;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.daigou.FavoritesDataBean;
import com.telvatia.pelsavel.http.bean.union.UnionTaskItemBean;
import com.telvatia.pelsavel.http.bean.user.UnionPromoteItemBean;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.other.activity.FavoritesActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.union.UnionCommodityPromotionActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionHomeActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionIncomeDetailActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionManagerActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionMyRewardIntroductionActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionOpenActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionRelateUserExtensionActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionStrategyActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionUserExperienceActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionBankTypeSelectActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionWithDrawActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.ThreadUtil;
import com.telvatia.pelsavel.util.android.PhotoUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.view.UnionTaskItemView;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.CommonUnionInviteDialog;
import com.telvatia.module.core.ui.dialog.CommonUnionTaskDialog;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.module.core.utils.QrcodeUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw RecyclerView.Adapter with three view types, so onBindViewHolder checks each holder's class
 * before casting it instead of relying on generics.
 */
public class UnionHomeAdapter extends RecyclerView.Adapter {
    /**
     * Host activity. Header tab clicks and setIntegralType cast it to UnionHomeActivity, so the
     * adapter must be created with that activity for those paths to work.
     */
    private Activity mContext;
    private List<UnionPromoteItemBean> datas;
    private UnionUserInfo mUnionUserInfo;
    /**
     * View type codes returned by getItemViewType: 1 for the header at position 0, 2 for the tab
     * panel at position 1, and 3 for every promotion row after that.
     */
    private final int HEADER_DATA = 1;
    private final int TAP_DATA = 2;
    private final int ITEM_DATA = 3;
    /**
     * Task lists read by the tab panel when it builds task views; dailyTaskList is also searched
     * by the header's promote shortcuts in queryTask. In this class these lists are assigned only
     * by setDatas.
     */
    List<UnionTaskItemBean> noviceTaskList;
    List<UnionTaskItemBean> dailyTaskList;
    List<FavoritesDataBean.CollectionListEntity> collectionList;

    /**
     * Only stores the activity. Until setDatas runs, the header binds nothing because
     * mUnionUserInfo is still null.
     */
    public UnionHomeAdapter(Activity context) {
        super();
        mContext = context;
    }

    /**
     * Inflates one of three layouts by view type. getItemViewType only yields these three codes,
     * so every position of this adapter gets a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_DATA:
                return new UnionHomeHeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.header_union_home, parent, false));
            case TAP_DATA:
                return new UnionHomeTapHolder(LayoutInflater.from(mContext).inflate(R.layout.header_union_home_tap, parent, false));
            case ITEM_DATA:
                return new UnionHomeItemHolder(LayoutInflater.from(mContext).inflate(R.layout.view_union_home_promote_item, parent, false));
            default:
                return null;
        }
    }

    /**
     * Binds by position rather than by holder type, and each branch checks the holder class before
     * casting, so a holder of the wrong kind is left unbound. Positions 0 and 1 read only adapter
     * fields, not a list entry.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            if (holder instanceof UnionHomeHeaderHolder) {
                ((UnionHomeHeaderHolder) holder).setData();
            }
            return;
        } else if (position == 1) {
            if (holder instanceof UnionHomeTapHolder) {
                ((UnionHomeTapHolder) holder).setData();
            }
            return;
        } else {
            // Rows start at position 2, so the list index is position - 2. For example, position 5
            // binds datas.get(3) and passes 3 as the index used for row striping.
            if (holder instanceof UnionHomeItemHolder) {
                ((UnionHomeItemHolder) holder).setData(datas.get(position - 2), position - 2);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Rows are counted only while the achievement tab (taskTapType 0) is selected; on other
        // tabs the list is just header plus panel. With 4 rows the count is 6 on tab 0 and 2 on
        // tab 1. Because this reads static state, the count follows whatever taskTapType holds
        // when RecyclerView next asks.
        if (UnionHomeActivity.taskTapType == 0) {
            return ArrayUtil.size(datas) + 2;
        }
        return 2;
    }


    /**
     * Replaces all bound state at once and calls notifyDataSetChanged, so header, panel and rows
     * are rebound together. The lists are stored by reference, not copied.
     */
    public void setDatas(UnionUserInfo unionUserInfo, List<UnionTaskItemBean> noviceTaskList, List<UnionTaskItemBean> dailyTaskList, List<FavoritesDataBean.CollectionListEntity> collectionList, List<UnionPromoteItemBean> data) {
        mUnionUserInfo = unionUserInfo;
        this.noviceTaskList = noviceTaskList;
        this.dailyTaskList = dailyTaskList;
        this.collectionList = collectionList;
        datas = data;
        notifyDataSetChanged();
    }


    /**
     * Header view. It shows the user's profile and balances, routes every header click target
     * through onClick, and draws the four tabs, whose selection styling comes from the refresh
     * method chosen by taskTapType.
     */
    class UnionHomeHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mHeadIV;
        private TextView mExperienceValueTV;
        private ImageView mExperenceIV;

        private TextView mUsableBalanceTV;
        private TextView mFrozenTV;
        private TextView mLastMothBalanceTV;
        private TextView mThisMothBalanceTV;
        private TextView mThisMonthExpectBalanceTV;
        private TextView mWithDrawTV;

        private RelativeLayout mRlAchievement;
        private RelativeLayout mRlTaskDaily;
        private RelativeLayout mRlTaskNovice;
        private RelativeLayout mRlNewGuide;

        private View mLineAchievement;
        private View mLineErryDay;
        private View mLineNewTask;
        private View mLineNewGuide;

        private TextView mTvAchievement;
        private TextView mTvInvitedCode;
        private TextView mTvErryday;
        private TextView mTvNewTask;
        private TextView mTvNewGuide;
        private LinearLayout mLlPromoteTitle;
        private TextView mTvNoPromoteData;

        /**
         * Looks up every view once and registers this holder as the listener for all click
         * targets, so onClick dispatches purely on the view id.
         */
        public UnionHomeHeaderHolder(View itemView) {
            super(itemView);
            mHeadIV = (ImageView) itemView.findViewById(R.id.sdv_head);
            mExperienceValueTV = (TextView) itemView.findViewById(R.id.tv_experience_value);
            mUsableBalanceTV = (TextView) itemView.findViewById(R.id.tv_usable_balance);
            mFrozenTV = (TextView) itemView.findViewById(R.id.tv_frozen);
            mLastMothBalanceTV = (TextView) itemView.findViewById(R.id.tv_balance_last_month);
            mThisMonthExpectBalanceTV = itemView.findViewById(R.id.tv_expect_balance_this_month);
            mThisMothBalanceTV = (TextView) itemView.findViewById(R.id.tv_balance_this_month);

            mRlAchievement = itemView.findViewById(R.id.rl_achievement);
            mRlTaskDaily = itemView.findViewById(R.id.rl_erry_day);
            mRlTaskNovice = itemView.findViewById(R.id.rl_new_task);
            mRlNewGuide = itemView.findViewById(R.id.rl_new_guide);

            mLineAchievement = itemView.findViewById(R.id.line_achievement);
            mLineErryDay = itemView.findViewById(R.id.line_erry_day);
            mLineNewGuide = itemView.findViewById(R.id.line_new_guide);
            mLineNewTask = itemView.findViewById(R.id.line_new_task);

            mTvAchievement = itemView.findViewById(R.id.tv_achievement);
            mTvInvitedCode = itemView.findViewById(R.id.tv_my_invited_code);
            mTvErryday = itemView.findViewById(R.id.tv_erry_day);
            mTvNewTask = itemView.findViewById(R.id.tv_new_task);
            mTvNewGuide = itemView.findViewById(R.id.tv_new_guide);
            mLlPromoteTitle = itemView.findViewById(R.id.ll_promote_top_title);
            mTvNoPromoteData = itemView.findViewById(R.id.tv_no_promote_data);

            mExperenceIV = (ImageView) itemView.findViewById(R.id.tv_experence_level);
            itemView.findViewById(R.id.tv_award_rule).setOnClickListener(this);
            itemView.findViewById(R.id.tv_income_detail).setOnClickListener(this);
            itemView.findViewById(R.id.tv_last_month_income).setOnClickListener(this);
            itemView.findViewById(R.id.tv_last_current_income).setOnClickListener(this);
            mLastMothBalanceTV.setOnClickListener(this);
            mThisMonthExpectBalanceTV.setOnClickListener(this);
            itemView.findViewById(R.id.v_my_reward_detail).setOnClickListener(this);
            itemView.findViewById(R.id.v_frozen_detail).setOnClickListener(this);
            itemView.findViewById(R.id.ll_experience).setOnClickListener(this);
            itemView.findViewById(R.id.tv_setting).setOnClickListener(this);
            itemView.findViewById(R.id.rl_promote_item1).setOnClickListener(this);
            itemView.findViewById(R.id.rl_promote_item2).setOnClickListener(this);
            itemView.findViewById(R.id.rl_promote_item3).setOnClickListener(this);
            itemView.findViewById(R.id.rl_promote_item4).setOnClickListener(this);
            itemView.findViewById(R.id.rel_goto_goods_extension).setOnClickListener(this);
            itemView.findViewById(R.id.rel_goto_link_user_extension).setOnClickListener(this);
            mRlAchievement.setOnClickListener(this);
            mRlTaskDaily.setOnClickListener(this);
            mRlTaskNovice.setOnClickListener(this);
            mRlNewGuide.setOnClickListener(this);

            mWithDrawTV = (TextView) itemView.findViewById(R.id.tv_withdraw);
            mWithDrawTV.setOnClickListener(this);

            //优化英文适配
            if (LanguageManager.isEnglish()) {
                // Tab label sizes for English. handleTabWeight runs right after this and sets
                // these same three labels to dm28, so in English they end at dm28, not dm30.
                mTvErryday.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm30));
                mTvNewTask.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm30));
                mTvNewGuide.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm30));
            }

            // Tab weights are applied once, when the holder is created; setData does not touch
            // them.
            handleTabWeight();
        }

        /**
         * Fills the header from mUnionUserInfo, then restyles the tabs to match taskTapType. It
         * runs on every bind of position 0.
         */
        public void setData() {
            // Without user info nothing is written, including the tab styling, so the header keeps
            // whatever it already shows.
            if (mUnionUserInfo == null) {
                return;
            }
            // Only the exact string "true" hides the withdraw button; null or any other value
            // shows it.
            if ("true".equals(mUnionUserInfo.restrict)){
                mWithDrawTV.setVisibility(View.GONE);
            }else {
                mWithDrawTV.setVisibility(View.VISIBLE);
            }
            DdtImageLoader.loadImage(mHeadIV, mUnionUserInfo.avatar, 200, 200, R.drawable.alliance_pic_user_normal);
            UnionUserInfo.DistributionUserBean distributionUser = mUnionUserInfo.distributionUser;
            // A locally saved promotion code takes priority over the server trackId. When
            // distributionUser is absent and no code is saved, the invite code is left empty.
            mTvInvitedCode.setText(StringUtil.isEmpty(promotCode) ? (distributionUser == null ? "" : distributionUser.trackId) : promotCode);
            // All experience and money fields come from distributionUser. When it is absent, these
            // views keep their previous text.
            if (distributionUser != null) {
                mExperienceValueTV.setText(distributionUser.membershipLevel + "");
                // Levels 1 through 6 each map to their own badge drawable. Any other value leaves
                // the badge image unchanged, which on a reused holder means the previous badge.
                switch (distributionUser.memberLevel) {
                    case 1:
                        mExperenceIV.setImageResource(R.drawable.alliance_pic_v1_normal);
                        break;
                    case 2:
                        mExperenceIV.setImageResource(R.drawable.alliance_pic_v2_normal);
                        break;
                    case 3:
                        mExperenceIV.setImageResource(R.drawable.alliance_pic_v3_normal);
                        break;
                    case 4:
                        mExperenceIV.setImageResource(R.drawable.alliance_pic_v4_normal);
                        break;
                    case 5:
                        mExperenceIV.setImageResource(R.drawable.alliance_pic_v5_normal);
                        break;
                    case 6:
                        mExperenceIV.setImageResource(R.drawable.alliance_pic_v6_normal);
                        break;
                }
                mUsableBalanceTV.setText(NumberUtil.toCeilStringWith2Point(distributionUser.balance));
                mFrozenTV.setText(NumberUtil.toCeilStringWith2Point(distributionUser.blockedBalance));
                mLastMothBalanceTV.setText(NumberUtil.toCeilStringWith2Point(distributionUser.lastMonthSettlement));
                mThisMonthExpectBalanceTV.setText(NumberUtil.toCeilStringWith2Point(distributionUser.thisMonthEstimate));
                // This view shows curMonthPromoteUsers as plain text, not through the amount
                // formatter used for the balances above; appending "" turns the value into its
                // string form.
                mThisMothBalanceTV.setText(distributionUser.curMonthPromoteUsers + "");
            }


            //英文样式
            if (!LanguageManager.isChinese()) {
                // Any non-Chinese language, not only English, moves all four tab underlines down
                // to dm59 and widens the achievement underline to dm190. The params are changed in
                // place, so repeated binds give the same result.
                RelativeLayout.LayoutParams lineAchievementLayoutParams = (RelativeLayout.LayoutParams) mLineAchievement.getLayoutParams();
                lineAchievementLayoutParams.topMargin = ResourceUtil.getDimen(R.dimen.dm59);
                lineAchievementLayoutParams.width = ResourceUtil.getDimen(R.dimen.dm190);
                mLineAchievement.setLayoutParams(lineAchievementLayoutParams);

                RelativeLayout.LayoutParams lineErryDayLayoutParams = (RelativeLayout.LayoutParams) mLineErryDay.getLayoutParams();
                lineErryDayLayoutParams.topMargin = ResourceUtil.getDimen(R.dimen.dm59);
                mLineErryDay.setLayoutParams(lineErryDayLayoutParams);

                RelativeLayout.LayoutParams lineNewTaskLayoutParams = (RelativeLayout.LayoutParams) mLineNewTask.getLayoutParams();
                lineNewTaskLayoutParams.topMargin = ResourceUtil.getDimen(R.dimen.dm59);
                mLineNewTask.setLayoutParams(lineNewTaskLayoutParams);

                RelativeLayout.LayoutParams lineNewGuideLayoutParams = (RelativeLayout.LayoutParams) mLineNewGuide.getLayoutParams();
                lineNewGuideLayoutParams.topMargin = ResourceUtil.getDimen(R.dimen.dm59);
                mLineNewGuide.setLayoutParams(lineNewGuideLayoutParams);
            }

            // Exactly one tab is highlighted: 0 is achievement, 1 is daily, 2 is novice, and any
            // other value falls through to the new-guide styling.
            if (UnionHomeActivity.taskTapType == 0) {
                achievementRefresh();
            } else if (UnionHomeActivity.taskTapType == 1) {
                dailyRefresh();
            } else if (UnionHomeActivity.taskTapType == 2) {
                noviceRefresh();
            } else {
                newGuideRefresh();
            }
        }

        /**
         * Dispatches on view id, and several ids share one destination. Both month-income labels,
         * both balance values and the income-detail link open the income detail screen, and the
         * reward and frozen detail areas both open the reward introduction.
         */
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_award_rule) {
                UnionManager.goUnionRewardRule(mContext);

            } else if (i == R.id.tv_last_month_income ||
                    i == R.id.tv_last_current_income ||
                    i == R.id.tv_balance_last_month ||
                    i == R.id.tv_expect_balance_this_month ||
                    i == R.id.tv_income_detail) { //收益明细
                mContext.startActivity(new Intent(mContext, UnionIncomeDetailActivity.class));

            } else if (i == R.id.v_my_reward_detail || i == R.id.v_frozen_detail) { //奖励说明
                mContext.startActivity(new Intent(mContext, UnionMyRewardIntroductionActivity.class));

            } else if (i == R.id.ll_experience) {
                mContext.startActivity(new Intent(mContext, UnionUserExperienceActivity.class));

            } else if (i == R.id.tv_setting) {
                mContext.startActivity(new Intent(mContext, UnionManagerActivity.class));

            } else if (i == R.id.rel_goto_goods_extension) {
                mContext.startActivity(new Intent(mContext, UnionCommodityPromotionActivity.class));

            } else if (i == R.id.rel_goto_link_user_extension) {
                Intent intent = new Intent(mContext, UnionRelateUserExtensionActivity.class);
                intent.putExtra("unionUserInfo", mUnionUserInfo);
                mContext.startActivity(intent);
            } else if (i == R.id.tv_withdraw) {  //提现
                // When user info exists but cnName and enName are both empty, withdraw opens the
                // union application screen instead; key_is_group is true only for applyType 2.
                // With null user info it goes to goWithDraw, which shows a data failure toast.
                if (mUnionUserInfo != null && TextUtils.isEmpty(mUnionUserInfo.cnName) && TextUtils.isEmpty(mUnionUserInfo.enName)) {
                    mContext.startActivity(new Intent(mContext, UnionOpenActivity.class).putExtra("key_is_group", mUnionUserInfo.applyType == 2 ? true : false).putExtra("key_email", mUnionUserInfo.userName));
                } else {
                    goWithDraw();
                }
            } else if (i == R.id.rl_achievement) {
                // Each tab click writes the shared taskTapType first, restyles the header
                // immediately, then asks the activity to refresh. The write must come first,
                // because anything rebound by the refresh reads taskTapType.
                UnionHomeActivity.taskTapType = 0;
                achievementRefresh();
                ((UnionHomeActivity) mContext).refreshData();
            } else if (i == R.id.rl_erry_day) {
                UnionHomeActivity.taskTapType = 1;
                dailyRefresh();
                ((UnionHomeActivity) mContext).refreshData();
            } else if (i == R.id.rl_new_task) {
                UnionHomeActivity.taskTapType = 2;
                noviceRefresh();
                ((UnionHomeActivity) mContext).refreshData();
            } else if (i == R.id.rl_new_guide) {
                UnionHomeActivity.taskTapType = 3;
                newGuideRefresh();
                ((UnionHomeActivity) mContext).refreshData();
            } else if (i == R.id.rl_promote_item1) {

                // Each promote shortcut passes a fixed task id. The id, not the view, decides the
                // action inside queryTask.
                queryTask(9);
            } else if (i == R.id.rl_promote_item2) {
                queryTask(12);
            } else if (i == R.id.rl_promote_item3) {
                queryTask(6);
            } else if (i == R.id.rl_promote_item4) {
                queryTask(7);
            }

        }

        /**
         * 任务点击 查询
         */
        private void queryTask(int taskId) {
            // Finds the first daily task whose id equals taskId; when none matches, including an
            // empty list, the tap does nothing. Ids 9 and 7 open the share and QR link dialogs in
            // their type 1 form, while 6 and 12 start an activity and report the task's integral
            // type at once. For example, rl_promote_item3 passes 6, so with a daily task of id 6
            // present FavoritesActivity opens and that task's integralType is sent.
            UnionTaskItemBean targetBean = null;
            for (int i = 0; i < ArrayUtil.size(dailyTaskList); i++) {
                UnionTaskItemBean itemBean = dailyTaskList.get(i);
                if (taskId == itemBean.id) {
                    targetBean = itemBean;
                    break;
                }
            }
            if (targetBean == null) return;

            if (9 == taskId) showShareDialog(targetBean, 1);
            if (6 == taskId) {
                mContext.startActivity(new Intent(mContext, FavoritesActivity.class));
                setIntegralType(targetBean.integralType + "");
            }
            if (7 == taskId) showLinkDialog(targetBean, 1);
            if (12 == taskId) {
                mContext.startActivity(new Intent(mContext, UnionStrategyActivity.class));
                setIntegralType(targetBean.integralType + "");
            }
        }

        /**
         * For English only, shrinks the four tab labels to dm28 and reweights the tabs. The casts
         * assume the four tab containers sit directly inside a LinearLayout.
         */
        private void handleTabWeight() {
            //优化英文适配
            if (LanguageManager.isEnglish()) {
                mTvAchievement.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm28));
                mTvErryday.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm28));
                mTvNewTask.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm28));
                mTvNewGuide.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm28));
                LinearLayout.LayoutParams achievementParams = (LinearLayout.LayoutParams) mRlAchievement.getLayoutParams();
                LinearLayout.LayoutParams erryDayParams = (LinearLayout.LayoutParams) mRlTaskDaily.getLayoutParams();
                LinearLayout.LayoutParams newTaskParams = (LinearLayout.LayoutParams) mRlTaskNovice.getLayoutParams();
                LinearLayout.LayoutParams newGuideParams = (LinearLayout.LayoutParams) mRlNewGuide.getLayoutParams();
                // Weights total 5.0, so leftover width splits 1.7:0.9:1.5:0.9. The achievement tab
                // gets 34 percent of it, daily and new guide 18 percent each, and novice 30
                // percent.
                achievementParams.weight = 1.7f;
                erryDayParams.weight = 0.9f;
                newTaskParams.weight = 1.5f;
                newGuideParams.weight = 0.9f;
                mRlAchievement.setLayoutParams(achievementParams);
                mRlTaskDaily.setLayoutParams(erryDayParams);
                mRlTaskNovice.setLayoutParams(newTaskParams);
                mRlNewGuide.setLayoutParams(newGuideParams);
            }
        }

        /**
         * Selects the new-guide tab. Only its underline shows, its label is bold in t333 while the
         * others are normal in t999, and the promotion title and empty notice are hidden because
         * rows appear only on the achievement tab.
         */
        private void newGuideRefresh() {
            // 达成系列隐藏
            mLineAchievement.setVisibility(View.GONE);
            mLineErryDay.setVisibility(View.GONE);
            mLineNewTask.setVisibility(View.GONE);
            mLineNewGuide.setVisibility(View.VISIBLE);

            // 字体修改
            mTvAchievement.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvErryday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvNewTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvNewGuide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mTvAchievement.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvErryday.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvNewTask.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvNewGuide.setTextColor(mContext.getResources().getColor(R.color.t333));

            // 隐藏推广头部
            mLlPromoteTitle.setVisibility(View.GONE);
            mTvNoPromoteData.setVisibility(View.GONE);

        }

        /**
         * The only tab that shows the promotion title. The no-data notice appears when datas has
         * no entries, which matches getItemCount listing rows only on this tab.
         */
        private void achievementRefresh() {
            // 达成线显示
            mLineAchievement.setVisibility(View.VISIBLE);
            mLineErryDay.setVisibility(View.GONE);
            mLineNewTask.setVisibility(View.GONE);
            mLineNewGuide.setVisibility(View.GONE);

            // 字体修改
            mTvAchievement.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvErryday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvNewTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvNewGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            mTvAchievement.setTextColor(mContext.getResources().getColor(R.color.t333));
            mTvErryday.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvNewTask.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvNewGuide.setTextColor(mContext.getResources().getColor(R.color.t999));

            // 显示推广头部
            mLlPromoteTitle.setVisibility(View.VISIBLE);

            if (ArrayUtil.hasData(datas)) {
                mTvNoPromoteData.setVisibility(View.GONE);
            } else {
                mTvNoPromoteData.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Same pattern as the other refresh methods, highlighting the daily tab and hiding the
         * promotion title and notice.
         */
        private void dailyRefresh() {
            // 每日线显示
            mLineAchievement.setVisibility(View.GONE);
            mLineErryDay.setVisibility(View.VISIBLE);
            mLineNewTask.setVisibility(View.GONE);
            mLineNewGuide.setVisibility(View.GONE);

            // 字体修改
            mTvAchievement.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvErryday.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvNewTask.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvNewGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            mTvAchievement.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvErryday.setTextColor(mContext.getResources().getColor(R.color.t333));
            mTvNewTask.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvNewGuide.setTextColor(mContext.getResources().getColor(R.color.t999));

            // 隐藏推广头部
            mLlPromoteTitle.setVisibility(View.GONE);
            mTvNoPromoteData.setVisibility(View.GONE);

        }

        /**
         * Highlights the novice tab the same way and hides the promotion title and notice.
         */
        private void noviceRefresh() {
            // 新手任务线显示
            mLineAchievement.setVisibility(View.GONE);
            mLineErryDay.setVisibility(View.GONE);
            mLineNewGuide.setVisibility(View.GONE);
            mLineNewTask.setVisibility(View.VISIBLE);

            // 字体修改
            mTvAchievement.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvErryday.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvNewGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvNewTask.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mTvAchievement.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvErryday.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvNewGuide.setTextColor(mContext.getResources().getColor(R.color.t999));
            mTvNewTask.setTextColor(mContext.getResources().getColor(R.color.t333));

            // 隐藏推广头部
            mLlPromoteTitle.setVisibility(View.GONE);
            mTvNoPromoteData.setVisibility(View.GONE);

        }

    }

    /**
     * Routes a tapped task by integralType. Types 12, 13 and 14 act only while the task is not
     * completed; 10, 11, 15, 16, 17, 18, 21 and 22 act every time; any other type is ignored.
     * Types 15 and 21 report their type as soon as the screen opens, whereas the dialog types
     * report only when the user acts inside the dialog.
     */
    private void handleTaskJump(UnionTaskItemBean itemBean) {
        switch (itemBean.integralType) {
            case 10:
                showShareDialog(itemBean, 0);
                break;

            case 11: //查询商品返利详情
                mContext.startActivity(new Intent(mContext, RebateActivity.class));
                break;

            case 12:
                // Reads applyType and userName from the user info; key_is_group is true only when
                // applyType is 2, the same rule the header's withdraw click uses.
                if (!itemBean.completed)
                    mContext.startActivity(new Intent(mContext, UnionOpenActivity.class).putExtra("key_is_group", mUnionUserInfo.applyType == 2 ? true : false).putExtra("key_email", mUnionUserInfo.userName));
                break;

            case 13://设置提现银行账号
                // Passes the whole user info object under user_info, the same key goWithDraw and
                // the first-withdrawal case use.
                if (!itemBean.completed) mContext.startActivity(new Intent(mContext, UnionBankTypeSelectActivity.class).putExtra("user_info", mUnionUserInfo));
                break;

            case 14://完成首次提现
                if (!itemBean.completed) {
                    Intent intent = new Intent(mContext, UnionWithDrawActivity.class);
                    intent.putExtra("user_info", mUnionUserInfo);
                    mContext.startActivity(intent);
                }
                break;

            // Opens favorites and reports this task's integral type right away, without waiting
            // for anything done on that screen.
            case 15:
                mContext.startActivity(new Intent(mContext, FavoritesActivity.class));
                setIntegralType("" + itemBean.integralType);
                break;

            case 16:
                showLinkDialog(itemBean, 1);
                break;

            case 17:
                showLinkDialog(itemBean, 0);
                break;

            case 18:
                showShareDialog(itemBean, 1);
                break;

            case 21:
                mContext.startActivity(new Intent(mContext, UnionStrategyActivity.class));
                setIntegralType("" + itemBean.integralType);
                break;

            case 22:
                showShareLinkDialog();
                break;

        }
    }


    /**
     * Promotion code saved through the invite dialog. It stays null until saveIniteCode succeeds,
     * then overrides distributionUser.trackId wherever a code or link is built.
     */
    private String promotCode;

    /**
     * Sends the task's integral type to the server. On success, the hosting UnionHomeActivity
     * reloads integrals.
     */
    private void setIntegralType(String typeName) {
        UnionApi.setUnionIntegralsType(typeName, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ((UnionHomeActivity) mContext).getIntegrals();
            }

            // Errors are ignored, so a failed report leaves the shown integrals as they were.
            @Override
            public void onError(String errorMsg, int errorState) {

            }
        }, UnionHomeActivity.class);
    }

    /**
     * Shows the task dialog in link mode (type 0) or QR mode (type 1) for the user's register
     * share URL. Both language variants are built, and the English one is used only when the app
     * language is English.
     */
    private void showLinkDialog(UnionTaskItemBean targetBean, int type) { //type 0复制链接，1保存二维码
        CommonUnionTaskDialog.Builder builder = new CommonUnionTaskDialog.Builder(mContext, type);
        CommonUnionTaskDialog dialog = builder.build();

        // Each URL is the register share base from UrlConfig followed by promotCode or, when none
        // is saved, distributionUser.trackId.
        String urlEN = UrlConfig.getShareRegisterUrl(false) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);
        String urlCN = UrlConfig.getShareRegisterUrl(true) + (StringUtil.isEmpty(promotCode) ? mUnionUserInfo.distributionUser.trackId : promotCode);
        String content = urlCN;
        if (LanguageManager.isEnglish()) content = urlEN;

        String finalContent = content;


        // Type 0 gets the copy-link texts. Any other type is treated as QR mode, gets the download
        // button label, and passes the URL to setImagePicture.
        if (type == 0) {
            builder.setTitle(mContext.getResources().getString(R.string.union_item_share_link));
            builder.setContent(mContext.getResources().getString(R.string.union_share_dialog_copy_link_dec));
        } else {
            builder.setTitle(mContext.getResources().getString(R.string.union_item_share_qr));
            builder.setContent(mContext.getResources().getString(R.string.union_share_dialog_copy_qrcode));
            builder.setSureButtonStr(mContext.getResources().getString(R.string.union_share_dialog_download_qrcode));
            builder.setImagePicture(content);
        }


        // The confirm handler ignores rapid repeat taps. Link mode copies the URL and relabels the
        // dialog; QR mode encodes the URL into an 800 by 800 bitmap, saves it, and shows success
        // or failure. The task's integral type is reported after either branch, whatever the save
        // result.
        builder.setSureOnClick(v -> {
            if (ClickUtils.isFastDoubleClick()) return;//防抖动快速点击
            if (type == 0) {
                ClipBoardUtil.setClipBoardContent(finalContent);
                ToastUtil.show(R.string.copy_order_no_success);
                builder.setSureButtonStr(mContext.getResources().getString(R.string.copy_order_no_success));
                builder.setContent(mContext.getResources().getString(R.string.union_share_dialog_copy_link_tip));
            } else {
                boolean b = PhotoUtils.saveBitmap(mContext, QrcodeUtil.generateBitmap(finalContent, 800, 800));
                if (b) {
                    builder.setSureButtonStr(mContext.getResources().getString(R.string.union_share_dialog_download_success));
                    ToastUtil.show(mContext.getResources().getString(R.string.union_share_dialog_download_success));
                } else {
                    ToastUtil.show(mContext.getResources().getString(R.string.union_share_dialog_download_fail));
                }
            }

            setIntegralType(targetBean.integralType + "");
        });
        dialog.show();
    }


    /**
     * Opens withdrawal with the full user info under user_info, or shows a data failure toast when
     * no user info has been set.
     */
    private void goWithDraw() {
        if (mUnionUserInfo == null) {
            ToastUtil.show(R.string.data_fail);
            return;
        }
        Intent intent = new Intent(mContext, UnionWithDrawActivity.class);
        intent.putExtra("user_info", mUnionUserInfo);
        mContext.startActivity(intent);
    }

    /**
     * Builder of the most recently opened invite dialog. showShareDialog and showShareLinkDialog
     * both overwrite it, and the click handlers and save callback read it when they run, not when
     * they were created.
     */
    private CommonUnionInviteDialog.Builder mShareBuilder;
    /**
     * Lets the user paste a goods link and turns it into a tracked link. Saving a code does
     * nothing in this dialog; only the confirm button acts.
     */
    private void showShareLinkDialog(){
        mShareBuilder = new CommonUnionInviteDialog.Builder(mContext);
        mShareDialog = mShareBuilder.build();
        mShareBuilder.setEditButtonGone();
        mShareBuilder.setTitle(mContext.getResources().getString(R.string.union_promote_item2));
        mShareBuilder.setContent(mContext.getResources().getString(R.string.union_promote_link_tip));
        // The field starts empty and is made editable at once, with setEditeHeight(400) giving it
        // room for a pasted link.
        mShareBuilder.setInviteCode("");
        mShareBuilder.setSaveInviteCodeOnclick(new CommonUnionInviteDialog.Builder.SaveInviteCodeOnclick() {
            @Override
            public void saveInviteOnlick(String invite) {
            }
        });
        mShareBuilder.setEditeCodeEnable();
        mShareBuilder.setEditeHeight(400);
        mShareBuilder.setSureButtonStr(mContext.getResources().getString(R.string.union_promote_link_button));
        mShareBuilder.setSureOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick())
                    return;
                try {
                    String inviteLink = mShareBuilder.getEtInviteCode().getText().toString().trim(); //用户链接 去掉空格 有或没有加网址
                    // Blank input, after trimming, leaves the dialog unchanged.
                    if (StringUtil.isEmpty(inviteLink)){
                        return;
                    }
                    // Code to embed: promotCode first, then the server trackId, or empty when
                    // there is no user info.
                    String s1 = StringUtil.isEmpty(promotCode) ? (mUnionUserInfo == null ? "" : mUnionUserInfo.distributionUser.trackId) : promotCode;
                    // Builds the goods-detail prefix. With code ABC and user id 42 it is mUrl +
                    // "home/#/goodsDetail?partnercode=ABC&userId=42&url="; with no code it is mUrl
                    // + "home/#/goodsDetail?url=". The pasted link follows url= exactly as typed,
                    // without URL encoding.
                    String s = URLManager.getMUrl() + "home/#/goodsDetail?"
                            + (StringUtil.isEmpty(s1) ? "" : ("partnercode=" + s1 + "&userId=" + LoginPrefer.getUserId())+ "&")
                            + "url=";
                    // The prefix is added only when the text does not already contain it, so text
                    // that already holds the prefix is kept as is.
                    if (!inviteLink.contains(s)) {
                        inviteLink = s + inviteLink;
                    }
                    // Reports the fixed type 22, the same value as the handleTaskJump case that
                    // opens this dialog.
                    setIntegralType("22");
                    mShareBuilder.setInviteCode(inviteLink);
                    ClipBoardUtil.setClipBoardContent(inviteLink);
                    ToastUtil.show(R.string.link_copied);
                    mShareBuilder.setSureButtonStr(mContext.getResources().getString(R.string.copy_order_no_success));
                } catch(Exception e){
                    throw new RuntimeException(e);
                }
            }
        });mShareDialog.show();
    }

    private CommonUnionInviteDialog mShareDialog;
    /**
     * Shows the invite-code dialog prefilled with the current code. Type 0 is edit mode, where the
     * confirm button labeled tv_edit toggles between enabling editing and saving. Type 1 is copy
     * mode, where confirm copies the field's text and reports the task type.
     */
    private void showShareDialog(UnionTaskItemBean itemBean, int type) {

        mShareBuilder = new CommonUnionInviteDialog.Builder(mContext);
        mShareDialog = mShareBuilder.build();
        mShareBuilder.setEditButtonGone();
        mShareBuilder.setTitle(mContext.getResources().getString(R.string.union_promote_item1));
        mShareBuilder.setContent(mContext.getResources().getString(R.string.union_share_dialog_content));
        mShareBuilder.setInviteCode(StringUtil.isEmpty(promotCode) ? (mUnionUserInfo == null ? "" : mUnionUserInfo.distributionUser.trackId) : promotCode);
        mShareBuilder.setSaveInviteCodeOnclick(new CommonUnionInviteDialog.Builder.SaveInviteCodeOnclick() {
            @Override
            public void saveInviteOnlick(String invite) {
                // Saving passes the entered code and the same task bean to saveIniteCode, so a
                // successful save reports this task's type.
                saveIniteCode(invite, itemBean);
            }
        });

        if (type == 0) {
            mShareBuilder.setSureButtonStr(mContext.getResources().getString(R.string.tv_edit));
        }

        mShareBuilder.setSureOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    setIntegralType(itemBean.integralType + "");
                    ClipBoardUtil.setClipBoardContent(mShareBuilder.getEdiTextInvite().getText().toString());
                    ToastUtil.show(R.string.invite_code_is_copied);
                    mShareBuilder.setSureButtonStr(mContext.getResources().getString(R.string.copy_order_no_success));
                } else {
                    // Edit state is read back from the button's label by comparing it with the
                    // tv_edit string: equal means enable editing, otherwise save. After a
                    // successful save, saveIniteCode resets the label to tv_edit, which returns
                    // the dialog to edit state.
                    boolean isEdite = mShareBuilder.getSureTextView().getText().toString().equals(mContext.getResources().getString(com.telvatia.pelsavel.core.R.string.tv_edit));
                    if (isEdite) {
                        mShareBuilder.setEditeCodeEnable();
                    } else {
                        mShareBuilder.setEditeCodeSave();
                    }
                }
            }
        });
        mShareDialog.show();
    }

    /**
     * Sends a new promotion code and applies it only when the server answers with state "0". An
     * empty code returns before any request is made. A loading dialog covers the request and is
     * cancelled on both failure and response.
     */
    private void saveIniteCode(final String invite, UnionTaskItemBean itemBean) {
        if (StringUtil.isEmpty(invite))
            return;
        LoadingDialog mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.show();
        UnionApi.changeUnionPromotionCode(invite, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mLoadingDialog.cancel();
                ToastUtil.show(mContext.getResources().getString(R.string.server_error_please_retry));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mLoadingDialog.cancel();
                int code = response.code();
                // The body is read as bytes and parsed as JSON. A body that is not JSON or has no
                // state is caught and only printed, leaving the dialog as it was.
                String ret = new String(response.body().bytes());

                String body = response.body().toString();
                String url = response.request().url().toString();

                try {
                    JSONObject jsonObject = new JSONObject(ret);

                    if ("0".equals(jsonObject.getString("state"))) {
                        // UI updates and the promotCode write are posted to the main thread,
                        // because OkHttp delivers this callback on a background thread.
                        ThreadUtil.postMain(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(mContext.getResources().getString(R.string.paypal_info_supplement_result_success));
                                mShareBuilder.setSureButtonStr(mContext.getResources().getString(R.string.tv_edit));
                                mShareBuilder.setEditeCodeEnable(false);
                                // From here on, every code and link this adapter builds uses the
                                // saved value, including the header's invite code on its next
                                // bind.
                                promotCode = invite;
                                setIntegralType(itemBean.integralType + "");
                            }
                        });

                    } else {
                        // Any other state shows the server's msg text as a toast.
                        ToastUtil.show(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, UnionHomeActivity.class);
    }


    /**
     * Maps positions to the three view types using the same position checks as onBindViewHolder,
     * so each position gets the holder its bind branch expects.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return HEADER_DATA;
        else if (position == 1)
            return TAP_DATA;
        else
            return ITEM_DATA;
    }


    /**
     * Panel under the header with one container that is rebuilt on each bind for the selected tab:
     * empty for achievement, a task list for daily or novice, or the guide view.
     */
    class UnionHomeTapHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlTaskList;

        public UnionHomeTapHolder(View itemView) {
            super(itemView);
            mLlTaskList = itemView.findViewById(R.id.ll_union_task_list);
        }

        /**
         * Uses the same taskTapType mapping as the header's setData, so header and panel show the
         * same tab.
         */
        public void setData() {
            if (UnionHomeActivity.taskTapType == 0) {
                achievementRefresh();
            } else if (UnionHomeActivity.taskTapType == 1) {
                dailyRefresh();
            } else if (UnionHomeActivity.taskTapType == 2) {
                noviceRefresh();
            } else {
                newGuideRefresh();
            }
        }

        /**
         * Shows the new-guide layout. In English it swaps the grade background and shrinks the
         * first step title to dm26.
         */
        private void newGuideRefresh() {
            mLlTaskList.removeAllViews();
            View view = View.inflate(mContext, R.layout.view_union_new_guide, null);
            ImageView imageView = view.findViewById(R.id.iv_union_new_guide_grade);
            if (LanguageManager.isEnglish()) {
                imageView.setBackground(ResourceUtil.getDrawable(R.drawable.union_grade_bg_en));
            //优化英文适配
                TextView textView = view.findViewById(R.id.tv_union_new_guide_step1_title);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm26));
            }

            // 了解更多入口
            view.findViewById(R.id.tv_union_new_guide_know_more).setOnClickListener(v ->{
                if (ClickUtils.isFastDoubleClick())
                    return;
                // The know-more link opens the help center at a fixed anchor, after ignoring rapid
                // repeat taps.
                JumpManager.goWebView(mContext, UrlConfig.getHelpCenter("#p61_62"));
            });

            mLlTaskList.addView(view);
            mLlTaskList.invalidate();
        }

        /**
         * Clears the container; on this tab the content is the promotion rows below, not the
         * panel.
         */
        private void achievementRefresh() {
            mLlTaskList.removeAllViews();
            mLlTaskList.invalidate();
        }

        /**
         * Adds one UnionTaskItemView per daily task in list order, then a bottom view; an empty
         * list leaves only the bottom view. removeAllViews runs first so repeated binds do not
         * stack duplicates.
         */
        private void dailyRefresh() {
            mLlTaskList.removeAllViews();
            for (int i = 0; i < ArrayUtil.size(dailyTaskList); i++) {
                UnionTaskItemBean unionTaskItemBean = dailyTaskList.get(i);

                UnionTaskItemView itemView = new UnionTaskItemView(mContext);
                // Each listener captures its own bean, so after the double-click guard a tap
                // routes that exact task through handleTaskJump.
                itemView.initView(unionTaskItemBean , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick())//防抖动快速点击
                            return;
                        handleTaskJump(unionTaskItemBean);
                    }
                });
                mLlTaskList.addView(itemView);
            }

            // bottom view
            View view = View.inflate(mContext, R.layout.view_union_tap_bottom, null);
            // The bottom view is appended after the tasks on every rebuild, so it always stays
            // last.
            mLlTaskList.addView(view);
            mLlTaskList.invalidate();
        }

        /**
         * Same build as dailyRefresh but over noviceTaskList, so novice and daily tasks share the
         * routing in handleTaskJump.
         */
        private void noviceRefresh() {
            mLlTaskList.removeAllViews();

            for (int i = 0; i < ArrayUtil.size(noviceTaskList); i++) {
                UnionTaskItemBean unionTaskItemBean = noviceTaskList.get(i);

                UnionTaskItemView itemView = new UnionTaskItemView(mContext);
                itemView.initView(unionTaskItemBean , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick())//防抖动快速点击
                            return;
                        handleTaskJump(unionTaskItemBean);
                    }
                });
                mLlTaskList.addView(itemView);
            }
            // bottom view
            View view = View.inflate(mContext, R.layout.view_union_tap_bottom, null);
            mLlTaskList.addView(view);
            mLlTaskList.invalidate();
        }

    }


    /**
     * One promotion settlement row showing distributionTime, remark, the cycle start and end, and
     * two amounts.
     */
    class UnionHomeItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemRootView;
        private TextView mTvSettlement;//结算单号
        private TextView mTvType;//类型
        private TextView mTvSycleStart;//周期开始
        private TextView mTvSycleEnd;//周期结束
        private TextView mTvTotal;//总金额
        private TextView mTvActual;//实际提成

        public UnionHomeItemHolder(View itemView) {
            super(itemView);
            itemRootView = itemView.findViewById(R.id.ll_item_root);
            mTvSettlement = itemView.findViewById(R.id.tv_settlement);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvSycleStart = itemView.findViewById(R.id.tv_cycle_start);
            mTvSycleEnd = itemView.findViewById(R.id.tv_cycle_end);
            mTvTotal = itemView.findViewById(R.id.tv_total);
            mTvActual = itemView.findViewById(R.id.tv_actual);
        }

        public void setData(UnionPromoteItemBean itemBean, int position) {
            // Stripes rows by list index: even indexes get tfbfbfb and odd ones get white, so
            // index 0 is tinted and index 1 is white. Both colors are set explicitly because
            // holders are reused.
            if (position % 2 == 0)
                itemRootView.setBackgroundColor(ResourceUtil.getColor(R.color.tfbfbfb));
            else
                itemRootView.setBackgroundColor(ResourceUtil.getColor(R.color.white));

            mTvSettlement.setText(itemBean.distributionTime);
            mTvType.setText(itemBean.remark);
            // Cycle dates are prefixed with the localized start and end labels plus a space.
            mTvSycleStart.setText(ResourceUtil.getString(R.string.union_promote_start) + " " + itemBean.startTime);
            mTvSycleEnd.setText(ResourceUtil.getString(R.string.union_promote_end) + " " + itemBean.endTime);
            // Amounts are plain concatenation with no formatting, so a symbol of "$" and a
            // totalAmount of 12.5 show as "$12.5".
            mTvTotal.setText(itemBean.currencySymbol + itemBean.totalAmount);
            mTvActual.setText(itemBean.currencySymbol + itemBean.distributionAmount);
        }
    }


}
