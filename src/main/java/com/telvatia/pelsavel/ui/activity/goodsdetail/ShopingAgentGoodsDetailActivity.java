/*
 * Shows one goods detail page, loaded either by goods URL or by spuCode, depending on which intent
 * extra is present when initData runs. Either request stores its result in goodsDetail, and
 * setData passes it on: an EventBus event for the front fragment, the bottom navigation bar, and
 * whether the slide-up detail panel is enabled. After a URL load, risk levels, the isWegobuy flag,
 * the source type and the goods prefix decide which dialog or notice screen follows, and several
 * of their outcomes close this page. Local broadcasts keep the cart count, collection state and
 * unread badge current. Receivers and EventBus stay registered until onDestroy.
 */
package com.telvatia.pelsavel.ui.activity.goodsdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.goodsdetail.DaigouGoodsDetailBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.goodsdetail.RiskInfoBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.PridalixSelectGoodsDetailBean;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.eventbean.GetGoodsDetailEventBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.shoppingcart.utils.DaigouShoppingCartUtils;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.ui.dialog.AdditionalServicePackPreviewDialog;
import com.telvatia.pelsavel.ui.dialog.HangZhouServiceDialog;
import com.telvatia.pelsavel.ui.fragment.goodsdetail.GoodsDetailFontFragment;
import com.telvatia.pelsavel.ui.fragment.goodsdetail.GoodsDetailPageFragment;
import com.telvatia.pelsavel.ui.popWindow.DaigouMenuPop;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailGrandientTitleBar;
import com.telvatia.pelsavel.ui.widget.goods_detail.NavigationBarView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.view.slidelayout.SlideDetailsLayout;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.data.DataCenter;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class ShopingAgentGoodsDetailActivity extends PridaLixBaseActivity implements View.OnClickListener {
    /**
     * The same tag is used when initView adds the front fragment and when getStickyRestUserView
     * looks it up, so both uses must keep the same value.
     */
    private final String GOODS_DETAIL_FONT_FRAGMENT = "goods_detail_font_fragment";
    /**
     * initData accepts exactly one of SPUCODE and GOODS_URL as non-empty and finishes the page
     * otherwise.
     */
    public static final String SPUCODE = "spuCode";
    public static final String GOODS_URL = "goodsUrl";
    public static final String TRACK_NO_H5 = "trackNoH5";// H5推荐位ID

    private GoodsDetailGrandientTitleBar titleBar;
    private LoadingLayout mLoadingLayout;
    private String goodsUrl;
    private String mSpuCode;
    /**
     * Filled asynchronously by getPartnerUnion, so it is still null if the share button is tapped
     * before that reply, or if the user has not applied.
     */
    private String unionCode;  //分享联盟的ID
    /**
     * Set only after a successful load; the share button, the transport-list button and the risk
     * check all read it.
     */
    private IGoodsDetail goodsDetail;
    private TextView mTvChangeType;               //转运清单或者超级代购
    private NavigationBarView mNavigationBarView; //底部菜单栏（代购）
    private View mFailView;
    /**
     * Request code for TransportListingActivity; in onActivityResult, RESULT_OK closes this page
     * and RESULT_NEED_KNOW may open the HangZhou dialog.
     */
    private static final int REQUEST_NEED_KNOW = 100;
    public static final int RESULT_NEED_KNOW = 101;
    private BroadcastReceiver cartReceiver, userChangeReceiver, mUnReadMsgReceiver;
    /**
     * Copied from data.isWegobuy only on the URL path, so on the spuCode path it stays 0 and
     * onActivityResult never shows the dialog.
     */
    private int isShowWegobuy;
    // 杭州服务大厅Dialog
    private HangZhouServiceDialog hangZhouServiceDialog;

    /**
     * Static, so every instance shares it; opening a second detail page overwrites the value the
     * first one set.
     */
    public static String trackNoH5;//推荐位ID
    private SlideDetailsLayout mSlideDetailsLayout;
    /**
     * Both notice request codes close this page when their screen returns RESULT_OK.
     */
    private final int REQUEST_LEISURE_FISH_NEED_KOWN = 102;
    // 微店购物代码常量
    private final int REQUEST_WEDIAN_FISH_NEED_KOWN = 103;
    /**
     * EventBean type that onEvent treats as the signal to close this page.
     */
    public static final int PAYSUCCESSTYPE = 111 ;


    @Override
    public StickyRestUserView getStickyRestUserView() {
        // The lookup finds nothing until the fragment transaction committed in initView has
        // executed; in that case, or when the fragment has no sticky view yet, the base class view
        // is returned.
        GoodsDetailFontFragment goodsDetailFontFragment =
                (GoodsDetailFontFragment) getSupportFragmentManager().findFragmentByTag(GOODS_DETAIL_FONT_FRAGMENT);
        if (goodsDetailFontFragment != null && goodsDetailFontFragment.mStickyRestView != null) {
            return goodsDetailFontFragment.mStickyRestView;
        }
        return super.getStickyRestUserView();
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    protected int setView() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mTvChangeType = findViewById(R.id.tv_daigou_detail_change_type);
        mNavigationBarView = findViewById(R.id.add_buy_view);

        // Only the OPEN status is handled, so the title bar stays fully visible after the panel is
        // closed again.
        mSlideDetailsLayout = (SlideDetailsLayout) findViewById(R.id.slide_detail_layout);
        mSlideDetailsLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                //当slideview 展开的时候显示非透明状态栏
                if (status == SlideDetailsLayout.Status.OPEN) {
                    titleBar.setFullVisible();
                }
            }
        });

        // Kept in a field so onResume can call setFreightPrice on it; the transaction commit is
        // asynchronous.
        goodsDetailFontFragment = new GoodsDetailFontFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container_product_font, goodsDetailFontFragment, GOODS_DETAIL_FONT_FRAGMENT).commit();

        getSupportFragmentManager().beginTransaction().replace(R.id.container_product_page, new GoodsDetailPageFragment()).commit();
        mFailView = findViewById(R.id.view_crawler_sold_out);

        findViewById(R.id.entry_select_zy).setOnClickListener(this);
        findViewById(R.id.entry_select_dg).setOnClickListener(this);
        findViewById(R.id.tv_add_to_listing).setOnClickListener(this);
        findViewById(R.id.rel_go_zy_listing).setOnClickListener(this);
        mTvChangeType.setOnClickListener(this);

        // The label is the content string plus the "to" string, and textList names the part that
        // SpanUtil colors red; onClick rebuilds it the same way, and this first call puts the
        // label in purchase mode.
        String text = getResources().getString(R.string.daigou_detail_change_type_content);
        String textTo = getResources().getString(R.string.daigou_detail_change_type_to);
        List<String> textList = new ArrayList<>();
        textList.add(textTo);
        mTvChangeType.setText(SpanUtil.getPannable(text + textTo, textList,
                getResources().getColor(R.color.red_dc7075)));
    }

    @Override
    protected void initEvent() {
        // Receivers registered here are released by unRegisterBroad in onDestroy.
        registerBroad();
        // Reload reruns the whole of initData, including the union lookup and intent parsing; the
        // EventBus guard there prevents double registration.
        mLoadingLayout.setReloadingClick(view -> initData());
        titleBar.setBackOnclickListener(view -> scrollToFinishActivity());
        titleBar.setShareOnclickListener(view -> {
            // Sharing does nothing until a detail has loaded and at least one identifier is known.
            if (goodsDetail == null || (StringUtil.isEmpty(goodsUrl) && StringUtil.isEmpty(mSpuCode))) return;
            DaigouMenuPop.share(ShopingAgentGoodsDetailActivity.this, goodsDetail, goodsUrl, mSpuCode, unionCode);
        });
    }

    /**
     * Does nothing if called before initView assigns titleBar; the second argument is always the
     * same dimension resource.
     */
    public void setTitleBarColor(int color) {
        if (titleBar != null) {
            titleBar.setTitleBarColor(color, R.dimen.dm280);
        }
    }

    @Override
    protected void initData() {
        //注册Event
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mLoadingLayout.showLoading();
        //获取联盟的Id
        getPartnerUnion();
        //获取统计H5推荐位
        trackNoH5 = getIntent().getStringExtra(TRACK_NO_H5);
        // The branch depends on which extra is empty: URL "u" with spuCode empty takes the URL
        // path, URL empty with spuCode "s" takes the spuCode path, and both set or both empty
        // shows an error toast and closes.
        if (!StringUtil.isEmpty(getIntent().getStringExtra(GOODS_URL)) && StringUtil.isEmpty(getIntent().getStringExtra(SPUCODE))) {//只有GOODS_URL
            goodsUrl = getIntent().getStringExtra(GOODS_URL);
            getDaigouGoodsDetail();
        } else if (StringUtil.isEmpty(getIntent().getStringExtra(GOODS_URL)) && !StringUtil.isEmpty(getIntent().getStringExtra(SPUCODE))) {//只有SPUCODE
            mSpuCode = getIntent().getStringExtra(SPUCODE);
            getPridalixSelectGoodsDetail();
        } else {
            // 数据错误，finish
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    //获取当前用户联盟的id
    private void getPartnerUnion() {
        // This request runs alongside the detail request, so the two replies can arrive in either
        // order.
        UnionApi.getUnionUserInfo(new HttpBaseResponseCallback<UnionUserInfo>() {
            @Override
            public void onSuccess(UnionUserInfo response) {
                if (response != null) {
                    // unionCode is taken only when distributionUser exists and alreadyApplied is
                    // 1; otherwise it keeps its previous value.
                    if (response.distributionUser != null && response.alreadyApplied == 1) {
                        unionCode = response.distributionUser.trackId;
                    }
                } else {
                    ToastUtil.show(R.string.data_error);
                }
            }

            @Override
            public void onError(String message, int code) {
                ToastUtil.show(message);
            }
        }, ShopingAgentGoodsDetailActivity.class);
    }

    /**
     * goodsDetail must be assigned before setData, because setData and showRiskDialog read the
     * field rather than the argument.
     */
    private void requestOnSuccess(DaigouGoodsDetailBean data) {
        if (data != null) {
            mLoadingLayout.showSuccess();
            goodsDetail = data;
            //具体的数据
            setData();
            isShowWegobuy = data.isWegobuy;
            // When showRiskDialog returns true, the HangZhou dialog is skipped and the else branch
            // runs; for example, a risk level of 12 with isWegobuy 1 still goes on to check the
            // notice screens.
            if (!showRiskDialog() && isShowWegobuy == 1) {
                // The dialog's back action closes this page.
                hangZhouServiceDialog = new HangZhouServiceDialog(ShopingAgentGoodsDetailActivity.this, () -> ShopingAgentGoodsDetailActivity.this.finish());
                hangZhouServiceDialog.show();
            } else {
                // A sourceType of 1 and a "WD" prefix are checked independently, so both notice
                // screens can be started for one item.
                if (data.sourceType() == 1) {
                    JumpManager.showLeisureFishNeedKownActivity(this, REQUEST_LEISURE_FISH_NEED_KOWN);
                }
                if (data.goodsPrefix().equals("WD")) {
                    JumpManager.showWeiDianFishNeedKownActivity(ShopingAgentGoodsDetailActivity.this, REQUEST_WEDIAN_FISH_NEED_KOWN);
                }
            }

            // 增值服务包结算页预览弹窗
            if ("544172501531".equals(data.goodsId)) {
                // Shown for that one goodsId whatever happened in the branch above, so it can open
                // on top of another dialog or notice.
                new AdditionalServicePackPreviewDialog(this).show();
            }
        } else {
            mLoadingLayout.showNoData();
        }
    }

    // 杭州服务大厅Dialog
    private void showHangZhouServiceDialog() {
        // Used when the URL request returns state 70006; closing the dialog through back also
        // closes the page.
        hangZhouServiceDialog = new HangZhouServiceDialog(ShopingAgentGoodsDetailActivity.this, new HangZhouServiceDialog.BackClick() {
            @Override
            public void backOnClick() {
                finish();
            }
        });
        hangZhouServiceDialog.show();
    }

    private void getDaigouGoodsDetail() {
        // Response routing: a null response shows no-data, state 0 goes to requestOnSuccess, state
        // 70006 opens the HangZhou dialog, and any other state or a network error shows the
        // sold-out overlay plus the message.
        DaigouApi.getDaigouGoodsInfoForDgNative(goodsUrl, "1", "0", 1, new HttpBaseResponseCallback2<DaigouGoodsDetailBean>() {
            @Override
            public void onSuccess(BaseResponse<DaigouGoodsDetailBean> response) {
                if (response == null) {
                    mLoadingLayout.showNoData();
                } else if (response.state == 0) {
                    // 成功.
                    requestOnSuccess(response.data);
                } else if (response.state == 70006) {
                    showHangZhouServiceDialog();
                } else {
                    // 显示爬虫失败
                    showSoldOut();
                    ToastUtil.show(response.msg);
                }
            }

            @Override
            public void onError(String message, int code) {
                // 显示爬虫失败
                showSoldOut();
                ToastUtil.show(message);
            }
        }, getClass());
    }

    /**
     * Takes the highest warnLevel in riskInfo, starting from 0, and returns true when it reaches
     * 10: levels [3, 10, 5] give 10 and true, [9] gives false, and a list with no data gives
     * false. goodsDetail must be non-null.
     */
    private boolean showRiskDialog() {
        List<RiskInfoBean> list = goodsDetail.riskInfo();
        if (ArrayUtil.hasData(list)) {
            int level = 0;
            for (int i = 0; i < list.size(); i++) {
                RiskInfoBean riskInfoBean = list.get(i);
                if (riskInfoBean.warnLevel > level) {
                    level = riskInfoBean.warnLevel;
                }
            }
            if (level >= 10) {
                return true;
            }
        }
        return false;
    }

    private void showSoldOut() {
        // Listeners are attached again on each call, replacing the previous ones on the same
        // views.
        mFailView.setVisibility(View.VISIBLE);
        findViewById(R.id.crawler_sold_out_img_close).setVisibility(View.GONE);
        findViewById(R.id.ll_fail).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_visit_original).setOnClickListener(view -> {
            //访问原网
            JumpManager.goDaigouWebView(ShopingAgentGoodsDetailActivity.this, goodsUrl);
        });
        // Reload hides the overlay and requests again by goodsUrl directly, without showing the
        // loading layout.
        findViewById(R.id.tv_reload).setOnClickListener(view -> {
            //重新加载
            mFailView.setVisibility(View.GONE);
            getDaigouGoodsDetail();
        });

        findViewById(R.id.tv_manual_info).setOnClickListener(view -> {
            //人工下单
            JumpManager.goGoodsPropertyByGoodsUrl(ShopingAgentGoodsDetailActivity.this, goodsUrl, "daigou_search_no_result");
        });


    }

    /**
     * The spuCode path runs no risk, wegobuy or notice checks; on error it shows the net-error
     * state, whose reload tap reruns initData.
     */
    private void getPridalixSelectGoodsDetail() {
        DaigouApi.getPridalixSelectGoodsDetail(mSpuCode, new HttpBaseResponseCallback<PridalixSelectGoodsDetailBean>() {
            @Override
            public void onSuccess(PridalixSelectGoodsDetailBean response) {
                if (response != null) {
                    mLoadingLayout.showSuccess();
                    goodsDetail = response;
                    setData();
                } else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String message, int code) {
                mLoadingLayout.showNetError();
                ToastUtil.show(message);
            }
        }, getClass());
    }

    /**
     * 填充数据
     */
    private void setData() {
        // A businessType 1 item with soldOutTag -1 gets only the overlay: no event is posted and
        // the navigation bar is not given the goods.
        if (goodsDetail == null) {
            return;
        } else if (goodsDetail.businessType() == 1 && goodsDetail.soldOutTag() == -1) {
            showSoldOut();
            return;
        }

        //传递事件是给 GoodsDetailFontFragment 的
        GetGoodsDetailEventBean eventBean = new GetGoodsDetailEventBean();
        eventBean.iGoodsDetail = goodsDetail;
        EventBus.getDefault().post(eventBean);
        mNavigationBarView.setGoodsBean(goodsDetail);

        //根据种类是否展示 查看详情
        if (goodsDetail.businessType() == 1) {
            //代购 从基本参数中判断是否展示
            if (TextUtils.isEmpty(goodsDetail.descUrl()) && TextUtils.isEmpty(goodsDetail.h5DescUrl())) {
                // For businessType 1 the panel is enabled when descUrl or h5DescUrl is non-empty;
                // for other types it needs detail().getDetail() to be non-empty.
                mSlideDetailsLayout.setEnabled(false);
            } else {
                mSlideDetailsLayout.setEnabled(true);
            }
        } else {
            //超代
            if (goodsDetail.detail() == null || StringUtil.isEmpty(goodsDetail.detail().getDetail())) {
                mSlideDetailsLayout.setEnabled(false);
            } else {
                mSlideDetailsLayout.setEnabled(true);
            }
        }


    }

    private void registerBroad() {
        // A cart_change broadcast triggers a fresh cart-size request.
        cartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("cart_change".equals(intent.getAction())) {
                    requestCartData();
                }
            }
        };
        BroadcastUtil.registerLocal(cartReceiver, new IntentFilter("cart_change"));

        // A user_change broadcast makes the navigation bar reload its collection state.
        userChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("user_change".equals(intent.getAction())) {
                    if (mNavigationBarView != null) {
                        mNavigationBarView.getIsCollection();
                    }
                }
            }
        };
        BroadcastUtil.registerLocal(userChangeReceiver, new IntentFilter("user_change"));
        // The badge reads the count from DataCenter instead of from the intent.
        mUnReadMsgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                titleBar.setMsgView(DataCenter.getUnReadMsgCount());
            }
        };
        BroadcastUtil.registerLocal(mUnReadMsgReceiver, new IntentFilter("action_data_center_un_read_msg"));
    }

    private void requestCartData() {
        // Logged-out users skip the request, so the stored cart count stays unchanged.
        if (!LoginUtils.isLogin(this)) {
            return;
        }
        DaigouApi.getCartSize(new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (!StringUtil.isEmpty(response)) {
                    // Unparseable text falls back to 0: "7" stores 7, "abc" stores 0. An empty
                    // reply or an error leaves the count untouched.
                    DaigouShoppingCartUtils.handleCartNum(NumberUtil.parseToInt(response, 0));
                    if (mNavigationBarView != null) {
                        mNavigationBarView.changeCartNum();
                    }
                }
            }

            @Override
            public void onError(String message, int code) {

            }
        }, ShopingAgentGoodsDetailActivity.class);
    }

    /**
     * Each field is nulled after unregistering, so a second call does nothing.
     */
    private void unRegisterBroad() {
        if (cartReceiver != null) {
            BroadcastUtil.unregisterLocal(cartReceiver);
            cartReceiver = null;
        }

        if (userChangeReceiver != null) {
            BroadcastUtil.unregisterLocal(userChangeReceiver);
            userChangeReceiver = null;
        }

        if (mUnReadMsgReceiver != null) {
            BroadcastUtil.unregisterLocal(mUnReadMsgReceiver);
            mUnReadMsgReceiver = null;
        }
    }

    /**
     * Lets onResume skip the freight refresh on the very first resume, right after creation.
     */
    private boolean isFirstIn = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (mNavigationBarView != null) {
            // Refreshed on every resume, since the cart may have changed on another screen.
            mNavigationBarView.changeCartNum();
        }
        // Only later resumes, such as returning from another screen, make the fragment recompute
        // freight.
        if (goodsDetailFontFragment != null && !isFirstIn) {
            goodsDetailFontFragment.setFreightPrice();
        }
        isFirstIn = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than those listed below leaves this page open.
        if (requestCode == REQUEST_NEED_KNOW && resultCode == RESULT_OK) {
            finish();
        }
        // The dialog appears only on the URL path with isWegobuy 1; its back action closes the
        // page.
        if (requestCode == REQUEST_NEED_KNOW && resultCode == RESULT_NEED_KNOW) {
            if (isShowWegobuy == 1) {
                hangZhouServiceDialog = new HangZhouServiceDialog(ShopingAgentGoodsDetailActivity.this, new HangZhouServiceDialog.BackClick() {
                    @Override
                    public void backOnClick() {
                        finish();
                    }
                });
                hangZhouServiceDialog.show();
            }

        }
        // Accepting either notice screen with RESULT_OK closes this page as well.
        if (requestCode == REQUEST_LEISURE_FISH_NEED_KOWN && resultCode == RESULT_OK) {
            finish();
        }

        if (requestCode == REQUEST_WEDIAN_FISH_NEED_KOWN
                && resultCode == RESULT_OK) {
            finish();
        }
    }


    private GoodsDetailFontFragment goodsDetailFontFragment;

    /**
     * Runs on the main thread; only type PAYSUCCESSTYPE (111) closes the page, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        switch (event.getType()) {
            case PAYSUCCESSTYPE:
                finish();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Receivers and EventBus are released before super.onDestroy so no callback reaches a
        // destroyed activity.
        unRegisterBroad();
        //反注册event
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Both entry buttons set the same analytics tag and differ only in whether the forwarding
        // bar is shown and which event is logged.
        int i = v.getId();
        if (i == R.id.entry_select_zy) {
            findViewById(R.id.zy_bottom_op).setVisibility(View.VISIBLE);
            //埋点我要转运按钮点击
            TCEvent.postEvent("购物转运-：", "我要转运");
            PridalixAnalysis.setNtag("GoodsDetail-forward-app");

        } else if (i == R.id.entry_select_dg) {
            findViewById(R.id.zy_bottom_op).setVisibility(View.GONE);
            //埋点我要代购按钮点击
            TCEvent.postEvent("购物-：", "我要代购");
            PridalixAnalysis.setNtag("GoodsDetail-forward-app");

        } else if (i == R.id.tv_daigou_detail_change_type) {
            //底部切换代购和转运
            if (mNavigationBarView.getVisibility() == View.VISIBLE) {
                mNavigationBarView.setVisibility(View.INVISIBLE);
                findViewById(R.id.zy_bottom_op).setVisibility(View.VISIBLE);
                String text = getResources().getString(R.string.daigou_detail_change_type_content_trans);
                String textTo = getResources().getString(R.string.daigou_detail_change_type_to_trans);
                List<String> textList = new ArrayList<>();
                textList.add(textTo);
                mTvChangeType.setText(SpanUtil.getPannable(text + textTo, textList,
                        getResources().getColor(R.color.red_dc7075)));
            } else {
                mNavigationBarView.setVisibility(View.VISIBLE);
                findViewById(R.id.zy_bottom_op).setVisibility(View.GONE);
                String text = getResources().getString(R.string.daigou_detail_change_type_content);
                String textTo = getResources().getString(R.string.daigou_detail_change_type_to);
                List<String> textList = new ArrayList<>();
                textList.add(textTo);
                mTvChangeType.setText(SpanUtil.getPannable(text + textTo, textList,
                        getResources().getColor(R.color.red_dc7075)));
            }
        } else if (i == R.id.tv_add_to_listing) {
            //添加至转运清单
            TCEvent.postEvent("购物转运-：", "点击去加入转运清单按钮");

            // Logged-out users go to login without a result callback, so they must tap again after
            // signing in.
            if (LoginManager.isLogin()) {
                JumpManager.selectGoodsProperty(this, goodsDetail, "addZyList");
            } else {
                //登录
                Intent intent1 = new Intent(this, LoginNewActivity.class);
                startActivity(intent1);
            }
        } else if (i == R.id.rel_go_zy_listing) {// 跳转至转运清单
            // Started for a result so onActivityResult can close this page or show the dialog
            // based on what the listing returns.
            if (LoginUtils.isLogin(this)) {
                Intent intent = new Intent(this, TransportListingActivity.class);
                startActivityForResult(intent, REQUEST_NEED_KNOW);
            } else {
                Intent intent1 = new Intent(this, LoginNewActivity.class);
                startActivity(intent1);
            }
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }
}
