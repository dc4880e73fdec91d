/*
 * Shows the member center: a level card, the member gift block, the current and next-level
 * privileges, and today's growth value. getData sends three separate requests, and each callback
 * fills only its own part of the screen. Pull-to-refresh and the reload button both rerun all
 * three requests. The cached level data in mPowerBean decides whether the full-screen loading and
 * error states are used. The gift state in mDataBean supplies the point value that the first gift
 * button claims. Claiming a gift shows a blocking dialog, then a success dialog with the claimed
 * item highlighted, and disables that button.
 */
package com.telvatia.pelsavel.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.member.GetPointResponse;
import com.telvatia.pelsavel.http.bean.user.member.GrowthRecordReponse;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.bean.user.member.SVipStateBean;
import com.telvatia.pelsavel.http.bean.user.member.SvipCoupon;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.MemberManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.adapter.CommonViewPagerAdapter;
import com.telvatia.pelsavel.ui.adapter.member.PowerAdapter;
import com.telvatia.pelsavel.ui.adapter.member.PowerTagAdapter;
import com.telvatia.pelsavel.ui.widget.user.MemberCardView;
import com.telvatia.pelsavel.ui.widget.viewpager_transformer.ViewPagerTransformer;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.lzy.widget.CircleIndicator;
import com.pridalix.widget.DashLineView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click handler for the buttons and links wired in initViews, and routes each click
 * by view id.
 */
public class MemberCenterActivity extends DdbBaseActivity implements View.OnClickListener {
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;

    private MemberCardView mCardView;

    private LinearLayout mMemberGiftLL;
    private RelativeLayout mMemberUpgradeGiftRL;
    private TextView mUpgradeGiftTitleTV;
    private TextView mUpgradeGiftTimeTV;
    private RelativeLayout mMemberSvipGiftRL;
    private TextView mSvipGiftTimeTV;
    private DashLineView mGiftLineView;
    private TextView mMemberGiftTitleTV;
    private RelativeLayout mRlPrimeHint;

    private Button mGiftBtn1;
    private Button mGiftBtn2;

    private LinearLayout mNextLevelPowerLL;
    private PowerAdapter mPowerAdapter;

    private PowerTagAdapter mPowerTagAdapter;

    private TextView mTodayGrowthTV;

    /**
     * Holds the latest gift state from getMemberGift. It is null until the first answer and is
     * reset to null by a null answer; while it is null, the first gift button does nothing.
     */
    private SVipStateBean mDataBean;

    /**
     * Holds the last non-null level data. While it is null, the loading layout shows its loading
     * and error states; once it is set, later failures leave the old content on screen.
     */
    private MemberPowerBean mPowerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        initViews();
        getData();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_gift_get_1) {
            // The point value comes from the gift state, so a click made before that state arrives
            // is ignored.
            if (mDataBean != null) {
                getGift1(mDataBean.upgradeGiftPointValue);
            }

        } else if (i == R.id.btn_gift_get_2) {
            getGift2();

        } else if (i == R.id.tv_power_intro) {
            MemberManager.goHelp(this);

        } else if (i == R.id.tv_go_posting || i == R.id.tv_go_reply || i == R.id.tv_go_love) {
            // All three links call MainActivity.sGoBBS and then close this screen.
            MainActivity.sGoBBS();
            finish();

        } else if (i == R.id.tv_go_commit) {
            Intent intent = new Intent(this, OrderActivity.class);
            // Opens the order list with the "which" extra set to "transport".
            intent.putExtra("which", "transport");
            startActivity(intent);

        } else if (i == R.id.tv_go_growth_record) {
            startActivity(new Intent(this, GrowthRecordActivity.class));
        }  else if (i == R.id.rl_prime_hint) {
            JumpManager.goWebView(this, UrlConfig.getPrimeUrl());
        }
    }


    private void initViews() {
        CommonActionBar commonActionBar = findViewById(R.id.common_action_bar);
        setFinishView(commonActionBar.getBackView());
        commonActionBar.setOnMenu2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberManager.goHelp(MemberCenterActivity.this);
            }
        });

        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_layout);

        //member card area
        ViewPager viewpager = findViewById(R.id.view_pager);
        CircleIndicator indicator = findViewById(R.id.circle_indicator);

        // The pager holds a single page, the card view, whose avatar URL comes from the headUrl
        // intent extra.
        viewpager.setPageTransformer(false, new ViewPagerTransformer(this));
        List<View> list = new ArrayList<>();
        mCardView = new MemberCardView(this);
        mCardView.setHeadUrl(getIntent().getStringExtra("headUrl"));
        list.add(mCardView);

        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(list);
        viewpager.setAdapter(commonViewPagerAdapter);
        indicator.setViewPager(viewpager);

        //member gift area
        mMemberGiftLL = findViewById(R.id.ll_member_gift);
        // Stays hidden until getMemberGift reports at least one gift to show.
        mMemberGiftLL.setVisibility(View.GONE);
        mMemberUpgradeGiftRL = findViewById(R.id.rl_gift_upgrade);
        mMemberSvipGiftRL = findViewById(R.id.rl_gift_svip);
        mGiftLineView = findViewById(R.id.dash_line_gift);
        mUpgradeGiftTimeTV = findViewById(R.id.tv_gift_upgrade_time);
        mSvipGiftTimeTV = findViewById(R.id.tv_gift_svip_time);
        mUpgradeGiftTitleTV = findViewById(R.id.tv_gift_upgrade_title);
        mMemberGiftTitleTV = findViewById(R.id.tv_gift_title);

        //power area
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPowerAdapter = new PowerAdapter(this);
        recyclerView.setAdapter(mPowerAdapter);
        mNextLevelPowerLL = findViewById(R.id.ll_next_power);

        TagFlowLayout tagFlowLayout = findViewById(R.id.tag_flow_layout);
        mPowerTagAdapter = new PowerTagAdapter(this);
        tagFlowLayout.setAdapter(mPowerTagAdapter);

        mTodayGrowthTV = findViewById(R.id.tv_today_grow_value);

        mGiftBtn1 = findViewById(R.id.btn_gift_get_1);
        mGiftBtn2 = findViewById(R.id.btn_gift_get_2);
        mRlPrimeHint = findViewById(R.id.rl_prime_hint);
        mGiftBtn1.setOnClickListener(this);
        mGiftBtn2.setOnClickListener(this);
        findViewById(R.id.tv_power_intro).setOnClickListener(this);
        findViewById(R.id.tv_go_posting).setOnClickListener(this);
        findViewById(R.id.tv_go_reply).setOnClickListener(this);
        findViewById(R.id.tv_go_love).setOnClickListener(this);
        findViewById(R.id.tv_go_commit).setOnClickListener(this);
        findViewById(R.id.tv_go_growth_record).setOnClickListener(this);
        mRlPrimeHint.setOnClickListener(this);

        mRlPrimeHint.setVisibility(View.GONE);
        // Refresh and reload both rerun getData, which means all three requests.
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                getData();
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * Sends the three requests. Each callback updates only its own part of the screen, and only
     * the onAfter in getUserLevelInfo stops the refresh indicator.
     */
    private void getData() {
        getUserLevelInfo();
        getMemberGift();
        getRecord();
    }

    //会员信息
    private void getUserLevelInfo() {
        // The full-screen loading state is shown only on the first load, before any level data is
        // cached.
        if (mPowerBean == null) {
            mLoadingLayout.showLoading();
        }
        UserApi.getMyMemberPower(new HttpBaseResponseCallback<MemberPowerBean>() {
            @Override
            public void onSuccess(MemberPowerBean bean) {
                if (bean != null) {
                    // The prime state is saved to LoginPrefer before the screen is updated.
                    LoginPrefer.setPrimeType(bean.getPrimeState());
                    mLoadingLayout.showSuccess();
                    mPowerBean = bean;
                    mCardView.setData(bean);
                    initPower(bean);
                } else if (mPowerBean == null) {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (mPowerBean == null) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                // Stops the refresh indicator for this request; the gift and record requests do
                // not touch it.
                mRefreshView.completeRefresh();
            }
        }, MemberCenterActivity.class);
    }

    //获取领取会员礼品情况
    private void getMemberGift() {
        UserApi.getMemberSvipState(new HttpBaseResponseCallback<SVipStateBean>() {

            @Override
            public void onSuccess(SVipStateBean dataBean) {
                // Stored before the null check, so a null answer clears the previous state and
                // disables the first gift click.
                mDataBean = dataBean;
                if (dataBean == null) {
                    return;
                }

                // Counts how many of the two gifts are to be shown, giving 0, 1 or 2.
                int showCount = 0;
                if (dataBean.pointShowStatus) {
                    showCount++;
                }
                if (dataBean.svipShowStatus) {
                    showCount++;
                }
                // A count of zero hides the whole gift block.
                if (showCount <= 0) {
                    mMemberGiftLL.setVisibility(View.GONE);
                    return;
                }

                // The dashed divider separates the two gift rows, so it appears only when the
                // count is 2.
                mGiftLineView.setVisibility(showCount < 2 ? View.GONE : View.VISIBLE);
                mMemberUpgradeGiftRL.setVisibility(dataBean.pointShowStatus ? View.VISIBLE : View.GONE);
                mMemberSvipGiftRL.setVisibility(dataBean.svipShowStatus ? View.VISIBLE : View.GONE);

                mUpgradeGiftTitleTV.setText(String.format(getString(R.string.member_gift_upgrade), "" + dataBean.upgradeGiftPointValue));
                mMemberGiftLL.setVisibility(View.VISIBLE);
                // The title receives the count, for example "2" when both gifts are shown.
                mMemberGiftTitleTV.setText(String.format(getString(R.string.member_gift_title), "" + showCount));
                mUpgradeGiftTimeTV.setText(getTimeTip(dataBean.countDown));
                mSvipGiftTimeTV.setText(getTimeTip(dataBean.svipCountDown));
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
            }
        }, MainActivity.class);
    }

    /**
     * Splits a count of seconds into days, hours and minutes for the deadline text. For example,
     * 90061 gives 1 day (86400), then 1 hour from the remaining 3661, then 1 minute from the final
     * 61.
     */
    private String getTimeTip(int timeStamp) {
        int day = timeStamp / (24 * 3600);
        int hour = timeStamp % (24 * 3600) / 3600;
        int minute = timeStamp % 3600 / 60;
        return String.format(getString(R.string.get_dead_line_tip), day + "", hour + "", minute + "");
    }

    //获取成长记录
    private void getRecord() {
        // Asks for the first page of 20 growth records only to read todayGrowth; the records
        // themselves are not used on this screen.
        UserApi.getGrowthRecord(1, 20, new HttpBaseResponseCallback<GrowthRecordReponse>() {
            @Override
            public void onSuccess(GrowthRecordReponse bean) {
                if (bean != null) {
                    mTodayGrowthTV.setText(bean.todayGrowth + "");
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
            }
        }, MemberCenterActivity.class);

    }

    private void initPower(MemberPowerBean bean) {
        // Only isSvip == 1 counts as svip. Svip members see the svip privileges and no next-level
        // panel; other members see their level privileges plus the next level's privileges as
        // tags.
        final boolean isSvip = bean.isSvip == 1;
        mNextLevelPowerLL.setVisibility(isSvip ? View.GONE : View.VISIBLE);

        // Any non-zero isPrime hides the prime hint.
        if (bean.isPrime != 0) {
            mRlPrimeHint.setVisibility(View.GONE);
        }

        if (isSvip) {
            //当前等级的内容权限
            if (bean.svipPrivilege != null) {
                // A null privilege list leaves the adapter's previous items in place.
                mPowerAdapter.setItemList(MemberManager.getItemList(bean.svipPrivilege));
            }
        } else {
            //当前等级的内容权限
            if (bean.levelPrivilege != null) {
                // As in the svip branch, a null list keeps the previous items.
                mPowerAdapter.setItemList(MemberManager.getItemList(bean.levelPrivilege));
            }

            //下个等级的权限
            if (bean.nextLevelPrivilege == null) {
                // Without next-level data the panel is hidden, even for members who are not svip.
                mNextLevelPowerLL.setVisibility(View.GONE);
            } else {
                mPowerTagAdapter.setData(MemberManager.getItemList(bean.nextLevelPrivilege));
            }
        }
    }

    //会员积分礼品
    private void getGift1(int value) {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The point value from the gift state is sent as a string.
        UserApi.getUpgradePoint("" + value, new HttpBaseResponseCallback<GetPointResponse>() {
            @Override
            public void onSuccess(GetPointResponse response) {
                if (response != null) {
                    showGetPointDialog(response.pointValue);
                    // The button is disabled only after a non-null answer; a null response or an
                    // error leaves it enabled for another try.
                    mGiftBtn1.setEnabled(false);
                    mGiftBtn1.setText(R.string.getted);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                // Closes the blocking dialog when the request ends; the isShowing check skips a
                // dialog that is already closed.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, MemberCenterActivity.class);
    }

    //会员专属礼品
    private void getGift2() {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        UserApi.getSvipCounpon(new HttpBaseResponseCallback<SvipCoupon>() {
            @Override
            public void onSuccess(SvipCoupon response) {
                if (response != null) {
                    showGetSvipGiftDialog(response.couponName);
                    // As with the first gift, only a non-null answer disables the button.
                    mGiftBtn2.setEnabled(false);
                    mGiftBtn2.setText(R.string.getted);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onAfter(int id) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, MemberCenterActivity.class);
    }

    private void showGetPointDialog(int point) {
        int icon = R.drawable.icon_success_6;
        String title = getString(R.string.get_success);
        String confirm = getString(R.string.tranship_know);
        String bottom = getString(R.string.grow_get_tip);
        // start is taken before the replacement, so it marks where the inserted number begins. The
        // number is padded with a space on each side, so a point value of 50 becomes " 50 ", a
        // span of 4 characters.
        int start = bottom.indexOf("xxx");
        String insert = " " + point + " ";
        bottom = bottom.replace("xxx", insert);
        SpannableStringBuilder content = new SpannableStringBuilder(bottom);
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFF48E2B);
        // The color span covers only the inserted number and its padding.
        content.setSpan(span, start, start + insert.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        DialogUtil.getCommonTipWithIconDialog(this, icon, title, content, null, confirm, null, null, true).show();
    }

    private void showGetSvipGiftDialog(String gift) {
        int icon = R.drawable.icon_success_6;
        String title = getString(R.string.get_success);
        String confirm = getString(R.string.tranship_know);
        String bottom = getString(R.string.grow_get_tip_1);

        // Taken before the replacement, so it marks where the coupon name begins in the final
        // text.
        int start = bottom.indexOf("xxx");
        // The span length uses the coupon name; a missing name is treated as empty.
        if (gift == null) {
            gift = "";
        }
        bottom = bottom.replace("xxx", gift);
        SpannableStringBuilder content = new SpannableStringBuilder(bottom);
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFF48E2B);
        content.setSpan(span, start, start + gift.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        DialogUtil.getCommonTipWithIconDialog(this, icon, title, content, null, confirm, null, null, true).show();
    }
}
