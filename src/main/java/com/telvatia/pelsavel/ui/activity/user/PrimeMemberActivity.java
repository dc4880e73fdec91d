/*
 * Shows the member center: it loads the user's member-power data, builds a pager of one or two
 * member cards, and fills in the privilege lists and the banner list. When the user is a prime
 * member, page 0 is the prime card and page 1 is the normal card. Otherwise the normal card is the
 * only page. The normal-member section (gift state and today's growth) loads lazily, once, the
 * first time that section is shown. Pull-to-refresh reloads the member data, and reloads the gift
 * and growth data only while the normal section is the visible page. The two gift buttons claim
 * rewards through the API and confirm with a dialog.
 */
package com.telvatia.pelsavel.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.user.member.GetPointResponse;
import com.telvatia.pelsavel.http.bean.user.member.GrowthRecordReponse;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.bean.user.member.PrimeMemberCalculatorBean;
import com.telvatia.pelsavel.http.bean.user.member.SVipStateBean;
import com.telvatia.pelsavel.http.bean.user.member.SvipCoupon;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.MemberManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.user.widget.PrimePrivilegeView;
import com.telvatia.pelsavel.ui.adapter.CommonViewPagerAdapter;
import com.telvatia.pelsavel.ui.adapter.member.PowerAdapter;
import com.telvatia.pelsavel.ui.adapter.member.PowerTagAdapter;
import com.telvatia.pelsavel.ui.adapter.user.WaterFlowBannerAdapter;
import com.telvatia.pelsavel.ui.widget.user.MemberCardView;
import com.telvatia.pelsavel.ui.widget.user.PrimeMemberCardView;
import com.telvatia.pelsavel.ui.widget.viewpager_transformer.ViewPagerTransformer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.lzy.widget.CircleIndicator;
import com.pridalix.widget.DashLineView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.NoScollListView;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心
 */

public class PrimeMemberActivity extends PridaLixBaseActivity implements View.OnClickListener {
    private NoScollListView mLvBanner;
    private PridalixRefreshView mRefreshView;
    /**
     * mLoadingView wraps the whole page and reflects the member-power request, while
     * mLoadingNormallMember wraps the normal-member section and reflects the gift-state request.
     */
    private LoadingLayout mLoadingView, mLoadingNormallMember;
    private LinearLayout mLlMemberNurmoll, mLlMemberPrime, mNextLevelPowerLL, mMemberGiftLL;
    private ViewPager mViewPager;
    private CircleIndicator mIndicator;
    private PrimePrivilegeView mPrivilegeView;
    private CommonViewPagerAdapter mLevelAdapter;
    /**
     * Null until the first successful member-data response; refreshUI uses it as the marker that
     * the pager has already been built.
     */
    private List<View> viewList;
    private PowerAdapter mPowerAdapter;
    private PowerTagAdapter mPowerTagAdapter;
    private MemberCardView mCardView;
    private PrimeMemberCardView mPrimeCardView;
    private RelativeLayout mRlPrimeHintEn, mRlDiscountTitle, mRlDiscountDesc,
            mMemberUpgradeGiftRL, mMemberSvipGiftRL;
    private TextView mTvCalculatorDesc, mTodayGrowthTV, mMemberGiftTitleTV, mUpgradeGiftTitleTV,
            mUpgradeGiftTimeTV, mSvipGiftTimeTV;
    private Button mGiftBtn1, mGiftBtn2;
    /**
     * Latest gift-state response, null until getMemberGift succeeds; the first gift button reads
     * its point value from here, so clicks before that response do nothing.
     */
    private SVipStateBean mDataBean;
    private DashLineView mGiftLineView;

    /**
     * 启动当前activity时判断当前页面类型
     */
    private String comeInType;
    /**
     * When the launch extra equals this value and the pager has two pages, the first load opens
     * page 1 (the normal card) instead of the prime card.
     */
    public static final String COME_IN_TYPE = "mormal";
    public static final String COME_IN_TYPE_KYE = "come_in_type_kye";


    @Override
    protected int setView() {
        return R.layout.activity_member_prime_center;
    }

    @Override
    protected void initView() {
        mLoadingView = findViewById(R.id.loading_layout_prime);
        mLoadingNormallMember = findViewById(R.id.loading_layout_nurmal);
        mRefreshView = findViewById(R.id.refresh_layout_prime);
        mViewPager = findViewById(R.id.view_pager_prime);
        mIndicator = findViewById(R.id.circle_indicator_prime);
        mTvCalculatorDesc = findViewById(R.id.tv_prime_calculator);
        mPrivilegeView = findViewById(R.id.center_prime_privilege);

        mRlDiscountTitle = findViewById(R.id.rl_prime_discount_calculator_title);
        mRlDiscountDesc = findViewById(R.id.rl_prime_discount_calculator_desc);
        mLlMemberNurmoll = findViewById(R.id.ll_member_center_nurmoll);
        mLlMemberPrime = findViewById(R.id.ll_member_center_prime);
        mMemberGiftLL = findViewById(R.id.ll_member_gift);
        // The gift section stays hidden until a gift-state response reports at least one gift to
        // show.
        mMemberGiftLL.setVisibility(View.GONE);
        mMemberUpgradeGiftRL = findViewById(R.id.rl_gift_upgrade);
        mMemberSvipGiftRL = findViewById(R.id.rl_gift_svip);
        mGiftLineView = findViewById(R.id.dash_line_gift);
        mUpgradeGiftTimeTV = findViewById(R.id.tv_gift_upgrade_time);
        mSvipGiftTimeTV = findViewById(R.id.tv_gift_svip_time);
        mUpgradeGiftTitleTV = findViewById(R.id.tv_gift_upgrade_title);
        mMemberGiftTitleTV = findViewById(R.id.tv_gift_title);

        // Current privileges are shown in a horizontal RecyclerView, and next-level privileges as
        // tags in a flow layout; initPower fills both adapters.
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mPowerAdapter = new PowerAdapter(this);
        mRecyclerView.setAdapter(mPowerAdapter);
        mNextLevelPowerLL = findViewById(R.id.ll_next_power);
        TagFlowLayout tag_flow_layout = findViewById(R.id.tag_flow_layout);
        mPowerTagAdapter = new PowerTagAdapter(this);
        tag_flow_layout.setAdapter(mPowerTagAdapter);

        mTodayGrowthTV = findViewById(R.id.tv_today_grow_value);
        mGiftBtn1 = findViewById(R.id.btn_gift_get_1);
        mGiftBtn2 = findViewById(R.id.btn_gift_get_2);
        mRlPrimeHintEn = findViewById(R.id.rl_prime_hint_en);
        mLvBanner = findViewById(R.id.list_view_banner);
    }

    @Override
    protected void initEvent() {
        mGiftBtn1.setOnClickListener(this);
        mGiftBtn2.setOnClickListener(this);
        findViewById(R.id.tv_power_intro).setOnClickListener(this);
        findViewById(R.id.tv_go_posting).setOnClickListener(this);
        findViewById(R.id.tv_go_reply).setOnClickListener(this);
        findViewById(R.id.tv_go_love).setOnClickListener(this);
        findViewById(R.id.tv_go_commit).setOnClickListener(this);
        findViewById(R.id.tv_go_growth_record).setOnClickListener(this);
        mRlPrimeHintEn.setOnClickListener(this);
        findViewById(R.id.iv_back_prime).setOnClickListener(this);
        findViewById(R.id.iv_prime_privilege).setOnClickListener(this);
        findViewById(R.id.tv_prime_privilege).setOnClickListener(this);
        mRlDiscountDesc.setOnClickListener(this);
        // A refresh passes false as firstLoad, so a failed request only shows a toast and the
        // content already on screen stays in place of an error view.
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                boolean isRefresh = true;
                getMemberDatas(!isRefresh);
                // With a single page there is no prime card and the normal section is always
                // visible, so its data is always refreshed. With two pages it is refreshed only
                // when page 1 (the normal card) is current.
                if (mLevelAdapter != null && mLevelAdapter.getCount() == 1) {
                    getMemberGift(!isRefresh);
                    getRecord();
                } else {
                    if (mViewPager.getCurrentItem() == 1) {
                        getMemberGift(!isRefresh);
                        getRecord();
                    }
                }
            }
        });
        // Retry for the whole-page error state; the fast-double-click check stops one tap from
        // sending duplicate requests.
        mLoadingView.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                getMemberDatas(true);
            }
        });
        // Retry for the normal-member section; it repeats both requests that fill that section.
        mLoadingNormallMember.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                getMemberGift(true);
                getRecord();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Page 0 shows the prime section and page 1 the normal section. Selecting page 1 calls
            // initNormalDatas, which loads the data only the first time.
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    mLoadingNormallMember.setVisibility(View.GONE);
                    mLlMemberPrime.setVisibility(View.VISIBLE);
                } else {
                    initNormalDatas();
                    mLoadingNormallMember.setVisibility(View.VISIBLE);
                    mLlMemberPrime.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {
        //渠道统计
        TCEvent.postEvent("Prime会员-", "会员中心页");

        // Must run before getMemberDatas, because the response callback reads comeInType to decide
        // the initial page.
        comeInType = getIntent().getStringExtra(COME_IN_TYPE_KYE);


        mViewPager.setPageTransformer(false, new ViewPagerTransformer(this));
        // The page shows a loading state until getMemberDatas succeeds (content or no-data) or
        // fails (network error).
        mLoadingView.showLoading();
        getMemberDatas(true);
        getBannerData();
    }

    // 是否查询了普通用户礼包
    private boolean norMalIsMore = false;

    private void initNormalDatas() {
        if (norMalIsMore) {
            return;
        }
        norMalIsMore = true;
        mLoadingNormallMember.showLoading();
        getMemberGift(true);
        getRecord();
    }

    /**
     * 刷新主页面
     *
     * @param bean
     * @param firstLoad
     */
    @SuppressLint("StringFormatInvalid")
    private void refreshUI(MemberPowerBean bean, boolean firstLoad) {
        // The pager is built only on the first successful response. Later refreshes reuse the same
        // cards, so a changed primeLevel between loads does not add or remove the prime page.
        if (viewList == null) {
            viewList = new ArrayList<>();
            //普通用户
            mCardView = new MemberCardView(this);
            // Adding the prime card first makes it page 0 and the normal card page 1. When
            // primeLevel is 0 the normal card is the only page and the indicator is hidden.
            if (bean.primeLevel != 0) {
                mPrimeCardView = new PrimeMemberCardView(this);
                viewList.add(mPrimeCardView.getRootView());

                mIndicator.setVisibility(View.VISIBLE);
                mLoadingNormallMember.setVisibility(View.GONE);
                mLlMemberPrime.setVisibility(View.VISIBLE);

            } else {
                mIndicator.setVisibility(View.GONE);
                mLoadingNormallMember.setVisibility(View.VISIBLE);
                mLlMemberPrime.setVisibility(View.GONE);
                // With one page the page-change listener never fires for the normal card, so its
                // data is requested here directly.
                initNormalDatas();
            }
            viewList.add(mCardView);

            mLevelAdapter = new CommonViewPagerAdapter(viewList);
            mViewPager.setAdapter(mLevelAdapter);
            mIndicator.setViewPager(mViewPager);
        }

        //判断单独从普通会员跳转过来时，进入第二页
        if (viewList.size() > 1 && COME_IN_TYPE.equals(comeInType) && firstLoad) {
            mViewPager.setCurrentItem(1);
        }

        // User details come from the local database only when logged in; a missing record falls
        // back to empty avatar and name strings.
        if (LoginUtils.isLogin(this)) {
            UserDataBean.UserInfoBean bean1 = DBManager.queryUser();
            mCardView.setHeadUrl(bean1 != null ? bean1.Avatar : "");
            if (mPrimeCardView != null) {
                mPrimeCardView.setUserDatas(bean1 != null ? bean1.Avatar : "", bean1 != null && !StringUtil.isEmpty(bean1.User_Name) ? bean1.User_Name : "");
            }
        }
        mCardView.setData(bean);
        // isPrime 0 with a nonzero primeLevel shows the savings calculator and the grey card
        // style. A nonzero isPrime hides the calculator and uses the gradient style. With
        // primeLevel 0 neither branch touches the prime card, which was not created.
        if (bean.isPrime == 0) {
            if (bean.primeLevel != 0) {
                getCalculatorDatas(bean);
                mRlDiscountTitle.setVisibility(View.VISIBLE);
                mRlDiscountDesc.setVisibility(View.VISIBLE);
                if (mPrimeCardView != null) {
                    mPrimeCardView.setBacgroundDatas(R.drawable.btn_gradient_black2, true, bean.primeLevel, bean.primeStartDate, bean.primeEndDate);
                    mPrimeCardView.setPrimeDesgradientColor(getResources().getColor(R.color.t999), getResources().getColor(R.color.t999));
                }
            }
        } else {
            if (bean.primeLevel != 0) {
                mRlDiscountTitle.setVisibility(View.GONE);
                mRlDiscountDesc.setVisibility(View.GONE);
                if (mPrimeCardView != null) {
                    mPrimeCardView.setBacgroundDatas(R.drawable.icon_prime_vip_background, false, bean.primeLevel, bean.primeStartDate, bean.primeEndDate);
                    mPrimeCardView.setPrimeDesgradientColor(getResources().getColor(R.color.prime_gradient_s), getResources().getColor(R.color.prime_gradient_e));
                }
            }
        }
        // Only levels 1 and 2 reach the privilege view; any other value leaves it as it was.
        if (bean.primeLevel == 1) {
            mPrivilegeView.setPrimeLevel(1);
        } else if (bean.primeLevel == 2) {
            mPrivilegeView.setPrimeLevel(2);
        }
    }

    @Override
    public void onClick(View v) {
        // One shared guard drops rapid repeated taps for every button handled below.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.iv_back_prime) {
            finish();
        } else if (v.getId() == R.id.rl_prime_discount_calculator_desc) {
            Intent intent = new Intent(this, PrimeCalculatorActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_prime_privilege || v.getId() == R.id.tv_prime_privilege) {
            JumpManager.goWebView(this, UrlConfig.getPrimePrivilegeUrl(), false);
        } else if (v.getId() == R.id.btn_gift_get_1) {
            // Only runs after a gift-state response has been stored; the point value sent is the
            // one that response reported.
            if (mDataBean != null) {
                getGift1(mDataBean.upgradeGiftPointValue);
            }
        } else if (v.getId() == R.id.btn_gift_get_2) {
            getGift2();
        } else if (v.getId() == R.id.tv_power_intro) {
            MemberManager.goHelp(this);
        } else if (v.getId() == R.id.tv_go_posting || v.getId() == R.id.tv_go_reply || v.getId() == R.id.tv_go_love) {
            // The posting, reply and like links all go to the forum tab in MainActivity and then
            // close this screen.
            MainActivity.sGoBBS();
            finish();
        } else if (v.getId() == R.id.tv_go_commit) {
            Intent intent = new Intent(this, OrderActivity.class);
            // OrderActivity receives "transport" under the key "which".
            intent.putExtra("which", "transport");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_go_growth_record) {
            Intent intent = new Intent(this, GrowthRecordActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_prime_hint_en) {
            //渠道统计
            TCEvent.postEvent("Prime会员-","会员中心-未开通-马上了解");
            JumpManager.goWebView(this, UrlConfig.getPrimeUrl());
        }
    }

    /**
     * 获取会员中心会员等级权益数据
     */
    private void getMemberDatas(final boolean firstLoad) {
        UserApi.getMyMemberPower(new HttpBaseResponseCallback<MemberPowerBean>() {
            @Override
            public void onSuccess(MemberPowerBean bean) {
                // Both callbacks end the pull-to-refresh animation, so a failed refresh never
                // leaves the spinner running.
                mRefreshView.completeRefresh();
                mLoadingView.showSuccess();
                if (bean != null) {
                    // The prime state is saved to preferences before the UI refresh, so other
                    // screens see the state that matches this response.
                    LoginPrefer.setPrimeType(bean.getPrimeState());
                    refreshUI(bean, firstLoad);
                    initPower(bean);
                } else {
                    // A null body shows the no-data state instead of the content.
                    mLoadingView.showNoData();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mRefreshView.completeRefresh();
                // Only the initial load replaces the page with the network-error view; the message
                // is toasted in both cases.
                if (firstLoad) {
                    mLoadingView.showNetError();
                }
                ToastUtil.show(msg);
            }
        }, PrimeMemberActivity.class);
    }

    /**
     * 获取详情计算器
     */
    @SuppressLint("StringFormatInvalid")
    private void getCalculatorDatas(MemberPowerBean memberPowerBean) {
        UserApi.gePrimeCalculator(new HttpBaseResponseCallback<PrimeMemberCalculatorBean>() {
            @Override
            public void onSuccess(PrimeMemberCalculatorBean bean) {
                CharSequence content;
                if (bean != null) {
                    // The format string takes a single argument. The same text goes into
                    // spesString so SpanUtil can colour it. For example, symbol "$" with a saving
                    // of 12 becomes "$ 12" and is shown in red.
                    String descTip = getResources().getString(R.string.prime_center_calculator);
                    List<String> spesString = new ArrayList<>();
                    // Level 1 reads the P1 figures and level 2 reads the P2 figures; for any other
                    // level the description text is left unchanged.
                    if (memberPowerBean.primeLevel == 1) {
                        spesString.add(bean.getCurrencySymbol() + " " + bean.getPrimeP1().getSaveFreightCost());
                        content = SpanUtil.getPannable(String.format(descTip, spesString.get(0)), spesString, getResources().getColor(R.color.color_red));
                        mTvCalculatorDesc.setText(content);
                    } else if (memberPowerBean.primeLevel == 2) {
                        spesString.add(bean.getCurrencySymbol() + " " + bean.getPrimeP2().getSaveFreightCost());
                        content = SpanUtil.getPannable(String.format(descTip, spesString.get(0)), spesString, getResources().getColor(R.color.color_red));
                        mTvCalculatorDesc.setText(content);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PrimeMemberActivity.class);
    }

    /**
     * 获取Banner
     */
    private void getBannerData() {

        HomeApi.getBanner("used_market_in_user_center",new HttpBaseResponseCallback<List<BannerItem>>() {
            @Override
            public void onSuccess(List<BannerItem> array) {
                // An empty or failed response leaves the banner list as it was. Otherwise its
                // height is set to one dm200 slot per banner; for example, 3 banners give a height
                // of 3 × dm200.
                if (ArrayUtil.hasData(array)) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLvBanner.getLayoutParams();
                    params.height = ResourceUtil.getDimen(R.dimen.dm200) * ArrayUtil.size(array);
                    mLvBanner.setLayoutParams(params);
                    WaterFlowBannerAdapter adapter = new WaterFlowBannerAdapter(PrimeMemberActivity.this,array);
                    mLvBanner.setAdapter(adapter);
                }
            }

            @Override
            public void onError(String msg, int code) {
            }
        }, this.getClass());

    }

    /**
     * 权益
     *
     * @param bean
     */
    private void initPower(MemberPowerBean bean) {
        // An svip user sees the svip privileges and no next-level section. Other users see their
        // level privileges and, when the response has any, the next-level privileges as tags.
        boolean isSvip = bean.isSvip == 1;
        mNextLevelPowerLL.setVisibility(isSvip ? View.GONE : View.VISIBLE);
        // The prime hint is hidden once isPrime is nonzero; this method never shows it again.
        if (bean.isPrime != 0) {
            mRlPrimeHintEn.setVisibility(View.GONE);
        }
        if (isSvip) {
            if (bean.svipPrivilege != null) {
                mPowerAdapter.setItemList(MemberManager.getItemList(bean.svipPrivilege));
            }
        } else {
            if (bean.levelPrivilege != null) {
                mPowerAdapter.setItemList(MemberManager.getItemList(bean.levelPrivilege));
            }

            if (bean.nextLevelPrivilege == null) {
                mNextLevelPowerLL.setVisibility(View.GONE);
            } else {
                mPowerTagAdapter.setData(MemberManager.getItemList(bean.nextLevelPrivilege));
            }

        }
    }

    /**
     * 获取会员礼包状态
     */
    @SuppressLint("StringFormatInvalid")
    private void getMemberGift(final boolean firstLoad) {
        UserApi.getMemberSvipState(new HttpBaseResponseCallback<SVipStateBean>() {
            @Override
            public void onSuccess(SVipStateBean bean) {
                mLoadingNormallMember.showSuccess();
                mDataBean = bean;
                // giftNum counts the gifts to show, from 0 to 2. At 0 the whole section is hidden.
                // At 1 the divider between the two rows is hidden. At 2 the divider is shown. The
                // count also fills the section title.
                int giftNum = 0;
                if (bean.pointShowStatus) {
                    giftNum++;
                }
                if (bean.svipShowStatus) {
                    giftNum++;
                }
                if (giftNum <= 0) {
                    mMemberGiftLL.setVisibility(View.GONE);
                    return;
                }
                if (giftNum < 2) {
                    mGiftLineView.setVisibility(View.GONE);
                } else {
                    mGiftLineView.setVisibility(View.VISIBLE);
                }
                // Each gift row is visible only when its own show flag is set, while the texts for
                // both rows are filled in either way.
                mMemberUpgradeGiftRL.setVisibility(bean.pointShowStatus ? View.VISIBLE : View.GONE);
                mMemberSvipGiftRL.setVisibility(bean.svipShowStatus ? View.VISIBLE : View.GONE);
                mUpgradeGiftTitleTV.setText(String.format(getString(R.string.member_gift_upgrade), bean.upgradeGiftPointValue + ""));

                mMemberGiftLL.setVisibility(View.VISIBLE);
                mMemberGiftTitleTV.setText(String.format(getString(R.string.member_gift_title), giftNum + ""));
                // The countdown values are formatted by getTimeTip into days, hours and minutes.
                mUpgradeGiftTimeTV.setText(getTimeTip(bean.countDown));
                mSvipGiftTimeTV.setText(getTimeTip(bean.svipCountDown));

            }

            @Override
            public void onError(String msg, int code) {
                // As with the member data, the section's error view appears only on the first
                // load; refresh failures just toast.
                if (firstLoad) {
                    mLoadingNormallMember.showNetError();
                }
                ToastUtil.show(msg);
            }
        }, PrimeMemberActivity.class);
    }

    /**
     * 获取成长值记录
     */
    private void getRecord() {
        // Requests page 1 with 20 records but uses only the todayGrowth total. Errors are ignored
        // and the previous value stays.
        UserApi.getGrowthRecord(1, 20, new HttpBaseResponseCallback<GrowthRecordReponse>() {
            @Override
            public void onSuccess(GrowthRecordReponse bean) {
                if (bean != null) {
                    mTodayGrowthTV.setText(bean.todayGrowth + "");
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        }, PrimeMemberActivity.class);
    }

    /**
     * 领取会员成长值礼包
     *
     * @param point
     */
    private void getGift1(int point) {
        // The dialog is shown before the request and dismissed in onAfter, so it closes after both
        // success and error.
        final LoadingDialog mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
        UserApi.getUpgradePoint(point + "", new HttpBaseResponseCallback<GetPointResponse>() {
            @Override
            public void onSuccess(GetPointResponse bean) {
                // Only a non-null success disables the button and relabels it; after an error the
                // button stays enabled for another try.
                if (bean != null) {
                    showGetPointDialog(bean.pointValue);
                    mGiftBtn1.setEnabled(false);
                    mGiftBtn1.setText(R.string.getted);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int code) {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        }, PrimeMemberActivity.class);
    }


    /**
     * 领取会员专属优惠券
     */
    private void getGift2() {
        // Same pattern as getGift1: the dialog is closed in onAfter and the button is disabled
        // only after a non-null success.
        final LoadingDialog mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
        UserApi.getSvipCounpon(new HttpBaseResponseCallback<SvipCoupon>() {
            @Override
            public void onSuccess(SvipCoupon bean) {
                if (bean != null) {
                    showGetSvipGiftDialog(bean.couponName);
                    mGiftBtn2.setEnabled(false);
                    mGiftBtn2.setText(R.string.getted);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int code) {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        }, PrimeMemberActivity.class);
    }

    /**
     * 礼包倒计时
     *
     * @param time
     * @return
     */
    private String getTimeTip(int time) {
        // time is a count of seconds, split into whole days, hours and minutes; leftover seconds
        // are dropped. For example, 90061 gives 1 day, 3661 seconds left gives 1 hour, and 61
        // seconds gives 1 minute.
        int day = time / (24 * 3600);
        int hour = (time % (24 * 3600)) / 3600;
        int minute = (time % 3600) / 60;
        return String.format(getString(R.string.get_dead_line_tip), day + "", hour + "", minute + "");
    }

    /**
     * 领取成长值成功
     *
     * @param point
     */
    private void showGetPointDialog(int point) {
        final int imgId = R.drawable.icon_success_6;
        String title = getString(R.string.get_success);
        String text = getString(R.string.grow_get_tip);
        String positiveTitle = getString(R.string.tranship_know);
        // The point is padded with a space on each side. index is taken before the replacement, so
        // the span starts where the placeholder stood and covers the padded value; for example, 50
        // becomes " 50 " with a span length of 4. The string resource therefore needs to contain
        // the placeholder.
        String replacePoint = " " + point + " ";
        int index = text.indexOf("xxx");
        text = text.replace("xxx", replacePoint);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // The highlighted value uses this fixed colour; both success dialogs use the same one.
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(0xfff48e2b);
        stringBuilder.setSpan(mForegroundColorSpan, index, index + replacePoint.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        DialogUtil.getCommonTipWithIconDialog(this, imgId, title, stringBuilder, null, positiveTitle, null, null, true).show();
    }

    /**
     * 领取会员专属礼包成功
     */
    private void showGetSvipGiftDialog(String couponName) {
        final int imgId = R.drawable.icon_success_6;
        String title = getString(R.string.get_success);
        String text = getString(R.string.grow_get_tip_1);
        String positiveTitle = getString(R.string.tranship_know);
        // A null coupon name becomes empty, which leaves a zero-length span and removes the
        // placeholder from the text.
        if (couponName == null) {
            couponName = "";
        }
        int index = text.indexOf("xxx");
        text = text.replace("xxx", couponName);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(0xfff48e2b);
        // The span length follows the coupon name, since this text is inserted without the padding
        // used in showGetPointDialog.
        stringBuilder.setSpan(mForegroundColorSpan, index, index + couponName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        DialogUtil.getCommonTipWithIconDialog(this, imgId, title, stringBuilder, null, positiveTitle, null, null, true).show();
    }

    /**
     * Together with isTransparentStatusBar this draws the page under a transparent status bar.
     */
    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }
}
