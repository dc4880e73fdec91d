/*
 * Builds the personal-center screen: a ListView whose header holds the user card, wallet, order
 * counters, service entries and banners, with a recommendation list below and a top bar that fades
 * in as the header scrolls away. onCreateView runs initView, which calls initHead to wire the
 * header, and then load, which registers for EventBus and the local "user_change" broadcast once
 * and shows the cached user before fetching fresh data. getUserInfo is the central refresh: on
 * success it stores the user and fills the header through initData and setUserData, and it also
 * starts separate requests for unread counts, pending orders and unfinished lotteries.
 * Pull-to-refresh, pay events, the broadcast and the email-binding result all lead back into
 * refreshData or getUserInfo, and most clicks in onClick send logged-out users to LoginNewActivity
 * first.
 */
package com.telvatia.pelsavel.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.MineRebateActivity;
import com.telvatia.pelsavel.http.api.AdvisoryApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryListBean;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.order.PendingOrderTypeResBean;
import com.telvatia.pelsavel.http.bean.user.LoginTypeBean;
import com.telvatia.pelsavel.http.bean.user.UnFinishedLotteryListBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.login.activity.BindingNoBindActivity;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.help.activity.UserServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.other.activity.FavoritesActivity;
import com.telvatia.pelsavel.mine.other.activity.ZyAddressActivity;
import com.telvatia.pelsavel.mine.personal.activity.BindingEmailActivity;
import com.telvatia.pelsavel.mine.personal.activity.EmailManageActivity;
import com.telvatia.pelsavel.mine.setting.SettingActivity;
import com.telvatia.pelsavel.mine.transport.activity.AddressActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.model.eventbean.RestartMainActivityEventBean;
import com.telvatia.pelsavel.model.eventbean.order.DaigouPayEventBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.ui.activity.user.interfac.MineFinishInterface;
import com.telvatia.pelsavel.ui.adapter.common.PridalixRecommendListAdapter;
import com.telvatia.pelsavel.ui.dialog.RedEnvelopesDialog;
import com.telvatia.pelsavel.ui.popWindow.CommonTipPop;
import com.telvatia.pelsavel.ui.widget.home.MineTopView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.data.DataCenter;
import com.telvatia.module.core.data.DataRefresher;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.views.BannerView;
import com.telvatia.module.core.views.MessageEntryView;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.touch.TouchMoveView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener; onClick dispatches on the view id for every entry that initView
 * and initHead register with this.
 */
public class MineFragmentV2 extends BaseFragment_2 implements View.OnClickListener {
    private View rootView;
    private PridalixRefreshView refreshLayout;
    private RelativeLayout relTop;
    private RelativeLayout mInnerTopRL;
    /**
     * Set by the first load so EventBus and the user broadcast are registered only once; onDestroy
     * unregisters only when it is true.
     */
    private boolean isLoad = false;
    /**
     * Pixel distances computed in initView; bannerBottom - relHeight is the scroll span over which
     * the top bar fades from transparent to opaque.
     */
    private int bannerBottom;
    private int relHeight;
    private ListView mListView;
    private MineTopView mTopView;
    private TextView mUserNameTV;
    private RelativeLayout mActiveEmailRL;
    private View headView;
    private BannerView mBannerView;
    private PridalixRecommendListAdapter mRecommendAdapter;
    private RelativeLayout relPending;
    private ImageView imgPending;
    private TextView tvPendingCount;
    private TextView textMoney;
    private TextView tvCurrency;
    private TextView textCouponsNum;
    private ImageView imgGetCoupon;
    private TextView textPoint;
    private TouchMoveView pointMall;
    private TextView textPayNum;
    private TextView textStorageNum;
    private TextView textDeliveryNum;
    private TextView textShowNum;
    private RelativeLayout mRlAdvisory;
    private TextView mTvAdvisoryUnreadMsg;
    private TextView tvActiveTip;
    private View pointTipView;
    private RelativeLayout mRlMineRebate;
    private TextView mTvTotalRebate;
    private MessageEntryView mMsgView;
    private ImageView imgSetting;
    /**
     * onActivityResult checks these request codes together with specific result codes: 1000 for
     * settings and 200 for the bind-email prompt.
     */
    private static final int REQUEST_CODE_SETTING = 6;
    private static final int REQUEST_No_EMAIL_SETTING = 7;

    /**
     * Latest user shown. It is filled from DBManager on load or broadcast and replaced in
     * setUserData, and onClick reads its email fields to pick the email screen.
     */
    private UserDataBean.UserInfoBean userInfoBean;
    private MineFinishInterface mineFinishInterface;
    /**
     * Last unfinished-lottery response; onClick forwards it to CouponsActivityV2 only when its
     * activity list has data.
     */
    private UnFinishedLotteryListBean unFinishedLotteryDataBean;

    private Map<View,WeakReference<CommonTipPop>> tipPopMap = new HashMap<>();
    /**
     * Records which tip views showTip has displayed, so each shows at most once for this fragment
     * instance, even after onPause or a close button hides it.
     */
    private Map<View,Boolean> historyShowMap = new HashMap<>();
    private View activeEmailView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine_v3, container, false);
        // initView must run before load, because load uses mTopView, relPending, refreshLayout and
        // tvActiveTip, which initView and initHead assign.
        initView();
        load();
        RedEnvelopesDialog dialog = new RedEnvelopesDialog(getContext());
        return rootView;
    }

    public void initView() {
        refreshLayout = (PridalixRefreshView) rootView.findViewById(R.id.mine_refresh_layout);
        mListView = (ListView) rootView.findViewById(R.id.list_view);
        relTop = (RelativeLayout) rootView.findViewById(R.id.mine_v2_rel_top_gradient);
        mInnerTopRL = (RelativeLayout) rootView.findViewById(R.id.rl_inner_top);
        imgSetting = (ImageView) rootView.findViewById(R.id.mine_img_setting);
        mUserNameTV = (TextView) rootView.findViewById(R.id.tv_user_name);
        mMsgView = (MessageEntryView) rootView.findViewById(R.id.view_message);
        mMsgView.setUnReadMsgCount(DataCenter.getUnReadMsgCount());
        relPending = (RelativeLayout) rootView.findViewById(R.id.rel_pending);
        imgPending = (ImageView) rootView.findViewById(R.id.img_pending);
        tvPendingCount = (TextView) rootView.findViewById(R.id.tv_pending_count);
        pointMall = rootView.findViewById(R.id.point_mall_enter_view);
        int statusHeight = 0;
        // The point-mall entry is offset by the status bar only on 5.0+ when the host is a
        // DdbBaseActivity with a transparent status bar; otherwise the offset stays 0.
        if(DeviceUtil.isOver5_0()&&getContext() instanceof DdbBaseActivity){
            statusHeight=((DdbBaseActivity)getContext()).isTransparentStatusBar()? ScreenUtils.getStatusHeight(getContext()):0;
        }
        pointMall.setType(3,statusHeight);
        refreshLayout.setScrollView(mListView);
        imgSetting.setOnClickListener(this);
        relPending.setOnClickListener(this);
        initHead();
        // Banner height at a 660:1242 aspect and full screen width. Multiplying first keeps
        // integer division from truncating the ratio to 0. Example: width 1080 gives 712800 / 1242
        // = 573.
        bannerBottom = ScreenUtils.getScreenWidth(getContext()) * 660 / 1242;
        // On 5.0+ the top bar sits under a transparent status bar, so its height is the 50dp bar
        // plus the status bar, e.g. 150px + 72px = 222px at density 3.
        if (DeviceUtil.isOver5_0()) {
            relHeight = ScreenUtils.dip2px(getContext(), 50) + ScreenUtils.getStatusHeight(getContext());
        } else {
            relHeight = ScreenUtils.dip2px(getContext(), 50);
        }

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Alpha grows linearly while the header's top scrolls through bannerBottom -
                // relHeight pixels, then stays at 255, and it is fully opaque once the first
                // visible row is past the header. Example: a span of 573 - 222 = 351 and a header
                // top of -175 give 175 / 351 * 255 ≈ 127.
                int alpha = 0;
                if (mListView.getFirstVisiblePosition() <= 0) {
                    int index = -headView.getTop();
                    if (index <= bannerBottom - relHeight) {
                        LogUtils.i("zzz:" + ((float) index / (bannerBottom - relHeight)) * 255f);
                        alpha = (int) (((float) index / (bannerBottom - relHeight)) * 255f);
                    } else {
                        alpha = 255;
                    }
                } else {
                    alpha = 255;
                }
                LogUtils.i("alpha:" + alpha);
                // The bar background and the user-name label fade together; the label uses the
                // same value scaled to 0..1.
                relTop.getBackground().setAlpha(alpha);
                mUserNameTV.setAlpha(alpha/255f);

            }

            //滚动的时候执行
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Each scroll step reruns the state handler so the fade tracks the finger; the
                // handler ignores its second argument and reads the list positions directly.
                onScrollStateChanged(view, firstVisibleItem);
            }
        });
    }


    private void initHead() {
        // Inflated without a parent because the ListView takes it as a header view and applies its
        // own layout params.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_mine_head, null);
        mTvTotalRebate = headView.findViewById(R.id.tv_mine_rebate_title_describe);
        pointTipView = headView.findViewById(R.id.ll_point_tip);
        mRlMineRebate = (RelativeLayout) headView.findViewById(R.id.rl_mine_rebate);
        tvActiveTip = (TextView) headView.findViewById(R.id.tv_mine_balance_active_tip);
        // The close buttons only hide the tip. showTip has already recorded it in historyShowMap,
        // so it is not shown again for the rest of this fragment instance.
        headView.findViewById(R.id.v_point_tip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointTipView.setVisibility(View.GONE);
            }
        });
        activeEmailView = headView.findViewById(R.id.ll_email_active_tip);
        headView.findViewById(R.id.v_email_active_tip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activeEmailView.setVisibility(View.GONE);
            }
        });
        //个人信息View
        mTopView = (MineTopView) headView.findViewById(R.id.mine_top_view);
        //邮箱激活
        mActiveEmailRL = (RelativeLayout) headView.findViewById(R.id.rl_active_email);
        // The top card can ask for a full refresh (same path as pull-to-refresh) or start email
        // activation.
        mTopView.setCallback(new MineTopView.Callback() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onActivateMail() {
                activateMail();
            }

        });
        // The bar starts fully transparent. The scroll listener later changes the alpha of this
        // same background drawable.
        relTop.setBackgroundColor(getResources().getColor(R.color.bg_main));
        relTop.getBackground().setAlpha(0);
        headView.findViewById(R.id.tv_active_email).setOnClickListener(this);
        //钱包
        textMoney = (TextView) headView.findViewById(R.id.mine_text_momey);
        tvCurrency = (TextView) headView.findViewById(R.id.tv_currency);
        textCouponsNum = (TextView) headView.findViewById(R.id.mine_text_coupons_total);
        imgGetCoupon = (ImageView) headView.findViewById(R.id.img_get_coupon);
        ((TextView) headView.findViewById(R.id.mine_text_cn_zhang)).setVisibility(LanguageManager.isEnglish() ? View.GONE : View.VISIBLE);
        textPoint = (TextView) headView.findViewById(R.id.mine_text_point);
        //订单
        textPayNum = (TextView) headView.findViewById(R.id.mine_text_pay_num);
        textStorageNum = (TextView) headView.findViewById(R.id.mine_text_storage_num);
        textDeliveryNum = (TextView) headView.findViewById(R.id.mine_text_delivery_num);
        textShowNum = (TextView) headView.findViewById(R.id.mine_text_show_num);
        //我的咨询
        mRlAdvisory = (RelativeLayout) headView.findViewById(R.id.rel_advisory);
        mTvAdvisoryUnreadMsg = (TextView) headView.findViewById(R.id.tv_mine_advisory_unread_msg);
        // refreshData ends the spinner at once when offline or logged out; otherwise getUserInfo's
        // onAfter ends it.
        refreshLayout.setOnRefreshListener(() -> {
            refreshData();
        });
        mBannerView = (BannerView) headView.findViewById(R.id.banner);
        mRlMineRebate.setOnClickListener(MineFragmentV2.this);
        mRlAdvisory.setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_to_momey).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_to_coupons).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_to_point).setOnClickListener(this);
        headView.findViewById(R.id.mine_rel_to_all_order).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_to_pay).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_to_storage).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_to_delivery).setOnClickListener(this);

        headView.findViewById(R.id.mine_lin_to_show).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_collection).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_postage).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_address_management).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_help).setOnClickListener(this);
        headView.findViewById(R.id.mine_lin_warehouse_address).setOnClickListener(this);
        //状态栏高度不同导致头部布局上下移动
        if (DeviceUtil.isOver4_4()) {
            int statusHeight = ScreenUtils.getStatusHeight(getActivity());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mInnerTopRL.getLayoutParams();
            layoutParams.topMargin = statusHeight;
            mInnerTopRL.setLayoutParams(layoutParams);
        }
        // The header is added before setAdapter, which older platform versions require for
        // addHeaderView.
        mListView.addHeaderView(headView);
        mRecommendAdapter = new PridalixRecommendListAdapter(getContext(), R.layout.layout_mine_recommend_title, false);
        mListView.setAdapter(mRecommendAdapter);
        // Banner visibility follows the load result, so a banner with nothing to show takes no
        // space.
        mBannerView.setRequestResult(new BannerView.RequestResult() {
            @Override
            public void resultCallback(boolean show) {
                if (show) {
                    mBannerView.setVisibility(View.VISIBLE);
                } else {
                    mBannerView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void load() {
        // The first call registers the listeners and loads user data; later calls skip that block
        // and only repeat the two steps after it.
        if (!isLoad) {
            isLoad = true;
            EventBus.getDefault().register(this);
            registerUserBroad();

            // Logged in: the locally stored user is shown at once and the server copy is
            // requested. Logged out: only the pending-order tag is hidden.
            if (LoginUtils.isLogin(getActivity())) {
                userInfoBean = DBManager.queryUser();
            	getDataFromServer(userInfoBean);
                mTopView.getSVipData();
            } else {
                relPending.setVisibility(View.GONE);
            }
        }
        refreshLayout.setScrollView(mListView);
        ActiveCopyWritingTip.detailCopywriting(tvActiveTip, "user_center_1");
    }

    /**
     * imgSetting is assigned in initView, so this must be called after onCreateView. A non-null
     * callback swaps the setting icon for an arrow, and a setting tap then invokes the callback
     * instead of opening SettingActivity.
     */
    public void setCallBackInterface(MineFinishInterface mineFinishInterface) {
        this.mineFinishInterface = mineFinishInterface;
        if(mineFinishInterface != null){
            imgSetting.setImageResource(R.drawable.svg_arrow_white_1);
        }
    }

    @Override
    public void onClick(View v) {
        // Branches on the view id. Most destinations first check login and open LoginNewActivity
        // instead when the user is logged out.
        int id = v.getId();
        if (id == R.id.tv_active_email) {
            if (LoginUtils.isLogin(getActivity())) {
                // With no user or an empty email, the binding screen opens. When isBindEmail is
                // "2", BindingNoBindActivity opens for a result whose code 200 later triggers
                // getUserInfo. Otherwise EmailManageActivity opens with auto-activation requested.
                if (userInfoBean == null || StringUtil.isEmptyOrNull(userInfoBean.Email)) {
                    startActivity(new Intent(getActivity(), BindingEmailActivity.class));
                } else if (userInfoBean != null && "2".equals(userInfoBean.isBindEmail)) {
                    startActivityForResult(new Intent(getActivity(), BindingNoBindActivity.class), REQUEST_No_EMAIL_SETTING);
                } else {
                    startActivity(new Intent(getActivity(), EmailManageActivity.class)
                            .putExtra("key_boolean_auto_active", true));
                }
            } else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }
        } else if (id == R.id.mine_lin_to_momey) {
            if (LoginUtils.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), WalletActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }
        } else if (id == R.id.mine_lin_to_coupons) {
            if (LoginUtils.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), CouponsActivityV2.class);
                // The lottery data cached by getUserInfo is attached only when it holds
                // activities, matching when the get-coupon icon is visible.
                if (unFinishedLotteryDataBean != null && ArrayUtil.hasData(unFinishedLotteryDataBean.activityInfoList)) {
                    intent.putExtra("unFinishedLotteryDataBean", unFinishedLotteryDataBean);
                }
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }
        } else if (id == R.id.mine_lin_to_point) {
            // The point center opens without a login check here.
            JumpManager.goPointCenter(getActivity());

        } else if (id == R.id.mine_rel_to_all_order) {

           if (LoginUtils.isLogin(getActivity())) {
                 Intent intent = new Intent(getActivity(), OrderActivity.class);
                 // All order entries open OrderActivity and differ only in the "which" extra: all,
                 // payment, storage, transport or receive.
                 intent.putExtra("which","all");
                 startActivity(intent);
             }else {
                 startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }

        } else if (id == R.id.mine_lin_to_pay) {

           if (LoginUtils.isLogin(getActivity())) {
    	            Intent intent = new Intent(getActivity(), OrderActivity.class);
    	            intent.putExtra("which", "payment");
    	            startActivity(intent);
    	        }else {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
               }
        } else if (id == R.id.mine_lin_to_storage) {

            if (LoginUtils.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("which", "storage");
                startActivity(intent);
            }else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
          }

        } else if (id == R.id.mine_lin_to_delivery) {

            if (LoginUtils.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("which", "transport");
                startActivity(intent);
            }else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
          }

        } else if (id == R.id.mine_lin_to_show) {

            if (LoginUtils.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("which", "receive");
                startActivity(intent);
            }else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
          }

        } else if (id == R.id.mine_lin_collection) {
            // Favorites, like the rebate, advisory and pending-order entries below, opens without
            // a login check.
            startActivity(new Intent(getActivity(), FavoritesActivity.class));
        } else if (id == R.id.mine_lin_help) {

            if (LoginUtils.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), UserServiceActivity.class));
            }else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
          }

        } else if (id == R.id.mine_lin_postage) {

            if (LoginUtils.isLogin(getActivity())) {
                SimpleJumpManager.goQueryPost(getActivity());
            }else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
          }

        } else if (id == R.id.mine_lin_address_management) {

            if (LoginUtils.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), AddressActivity.class));
            }else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
          }

        } else if (id == R.id.mine_img_setting) {

            // The callback set through setCallBackInterface takes priority. Without one, settings
            // opens for a result that onActivityResult handles with code 1000.
            if(mineFinishInterface != null){
                mineFinishInterface.callback();
            }else{
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), REQUEST_CODE_SETTING);
            }

        } else if (id == R.id.rl_mine_rebate) {
            startActivity(new Intent(getActivity(), MineRebateActivity.class));
        } else if (id == R.id.rel_advisory) {
            startActivity(new Intent(getActivity(), MyConsultationActivity.class));
        } else if (id == R.id.rel_pending) {
            // relPending is only visible after refreshPendingOrderType found pending data, and
            // load hides it for logged-out users.
            startActivity(new Intent(getActivity(), PendingOrderActivity.class));
        } else if(id==R.id.mine_lin_warehouse_address){
            if (LoginUtils.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), ZyAddressActivity.class));
            }else{
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }
        }

    }




    /**
     * Shows the cached user first when present so the header isn't blank, then always asks the
     * server for fresh data.
     */
    private void getDataFromServer(final UserDataBean.UserInfoBean userInfoBean) {
    	 if (userInfoBean != null) {
             setUserData(userInfoBean);
         }
    	getUserInfo(false);
    }

    /**
     * Top card and banner reload on every call. User data is fetched only when online and logged
     * in; otherwise a toast explains why and the refresh spinner stops immediately.
     */
    private void refreshData() {
        mTopView.getSVipData();

        //获取广告的请求
        mBannerView.getBannerData();
        if (NetworkUtil.isNetworkAvailable()) {
            //获取用户数据请求
            if (LoginUtils.isLogin(getActivity())) {
                getUserInfo(true);
            } else {
                ToastUtils.showToast(getActivity(), R.string.login_first);
                //完成刷新
                refreshLayout.completeRefresh();
            }

        } else {
            ToastUtils.showToast(getActivity(), R.string.net_error);
            //完成刷新
            refreshLayout.completeRefresh();
        }
        // The recommendation list below the header reloads regardless of network or login state.
        if (mRecommendAdapter != null) {
            mRecommendAdapter.refreshData(1);
        }
    }

    /**
     * Fills the header from one user record. Null clears the text fields and hides the rebate row,
     * but leaves the order counters and tips as they are.
     */
    private void setUserData(UserDataBean.UserInfoBean userInfo) {
        mTopView.setData(userInfo);

        if (userInfo != null) {

            userInfoBean = userInfo;

            // The name label is sized to fit the screen width minus 180dp, with dm36 as its
            // largest text size.
            TextViewUtil.autoAdjustTextSize(mUserNameTV, ScreenUtils.getScreenWidth() - DensityUtil.dp2px(180), userInfo.User_Name, ResourceUtil.getDimen(R.dimen.dm36));

            String currency = userInfo.Reality_Money;
            int point = userInfo.Point;
            int couponsNum = userInfo.CouponsNum;
            int isValid = userInfo.IsValid;

            // The balance fits in a dm160-wide box; a null amount shows as empty text.
            TextViewUtil.autoAdjustTextSize(textMoney, ResourceUtil.getDimen(R.dimen.dm160), currency == null ? "" : currency, ResourceUtil.getDimen(R.dimen.dm36));
            tvCurrency.setText(userInfo.CurrencySymbol);
            textPoint.setText(point + "");
            textCouponsNum.setText(couponsNum + "");

            // The rebate row shows only when the cached PERSON_SHOW_REBATE tip equals "1" and both
            // the rebate amount and the currency symbol are non-empty. Example: symbol "$" and
            // rebateMoney "12.5" append "$12.5" to the accumulated-rebate label.
            String isShowRebate = WarnCacheManager.getTip(WarnCacheManager.PERSON_SHOW_REBATE);
            if ("1".equals(isShowRebate) && !StringUtil.isEmpty(userInfo.rebateMoney) && !StringUtil.isEmpty(userInfo.CurrencySymbol)) {
                mRlMineRebate.setVisibility(View.VISIBLE);
                mTvTotalRebate.setText(ResourceUtil.getString(R.string.my_rebate_accumulative) + userInfo.CurrencySymbol + userInfo.rebateMoney);
            } else {
                mRlMineRebate.setVisibility(View.GONE);
            }

            // The point tip appears only for valid accounts that hold points, and showTip limits
            // it to once per fragment instance.
            if (isValid != 0 && point > 0) {
                showTip(pointTipView);
            }

            // An IsValid of 0 hides the name label and shows the email activation prompt. Any
            // other value hides both email prompts and shows the name.
            if (isValid == 0) {
                mUserNameTV.setVisibility(View.GONE);
                getEmailVerify(userInfo);
            } else {
                mActiveEmailRL.setVisibility(View.GONE);
                activeEmailView.setVisibility(View.GONE);
                mUserNameTV.setVisibility(View.VISIBLE);
            }

        } else {
            // Logged-out or missing user: the texts are blanked, and the rebate label is reset to
            // its bare prefix so no old amount remains.
            mUserNameTV.setText("");
            textMoney.setText("");
            textPoint.setText("");
            textCouponsNum.setText("");
            mRlMineRebate.setVisibility(View.GONE);
            mTvTotalRebate.setText(ResourceUtil.getString(R.string.my_rebate_accumulative));
        }

    }
    /**
     * Called only with a non-null user from setUserData. Without an activeNotice the activation
     * row is hidden; with one, its prompt, warning and optional content fill the header.
     */
    private void getEmailVerify(UserDataBean.UserInfoBean value) {
        UserDataBean.ActiveNotice activeNotice = value.activeNotice;

        if (activeNotice!= null) {

            ((TextView) headView.findViewById(R.id.tv_active_email_title)).setText(activeNotice.prompt);
            ((TextView) headView.findViewById(R.id.tv_email_active_tip)).setText(activeNotice.warning);
            // The button reads "bind now" when isBindEmail is "2" or the email is empty, otherwise
            // "verify now". onClick makes the same checks to choose which screen opens.
            if (value != null && "2".equals(value.isBindEmail)) {
                ((TextView) headView.findViewById(R.id.tv_active_email)).setText(getString(R.string.email_bind_now));
            } else {
                ((TextView) headView.findViewById(R.id.tv_active_email)).setText(getString(StringUtil.isEmptyOrNull(value.Email) ? R.string.email_bind_now : R.string.immediately_verify));
            }

            // The content line collapses when the server sends no text, so no empty gap remains.
            TextView content = (TextView) headView.findViewById(R.id.tv_active_email_content);
            if (!StringUtil.isEmpty(activeNotice.content)) {
                content.setVisibility(View.VISIBLE);
                content.setText(activeNotice.content);
            } else {
                content.setVisibility(View.GONE);
            }
            // The small email tip shows only once per fragment instance, but the activation row
            // becomes visible on every call.
            showTip(activeEmailView);
            mActiveEmailRL.setVisibility(View.VISIBLE);
        } else {
            mActiveEmailRL.setVisibility(View.GONE);
        }
    }

    /**
     * Used from onPause, so tips never stay up while the screen is in the background.
     */
    private void hidePopTip(View tipView) {
        if(tipView!= null){
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early for a view already recorded in historyShowMap. Otherwise it makes the view
     * visible and records it, so repeated refreshes don't flash the same tip again.
     */
    private void showTip(View tipView) {
        Boolean isShow = historyShowMap.get(tipView);
        if(isShow != null && isShow == true){
            return;
        }

        tipView.setVisibility(View.VISIBLE);
        historyShowMap.put(tipView,true);
        // Only the point tip hides itself, 5000 ms after being shown; the email tip stays until
        // closed or paused.
        if(tipView == pointTipView){
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipView.setVisibility(View.GONE);
                }
            },5000);

        }

    }

    private void checkUserCurrency(String currency, String currencySymbol) {
    }


    /**
     * Compares the server's language with the app's. On a mismatch the app flips between the two
     * supported languages rather than applying the server value, then posts an event to restart
     * the main screen. Example: server "en" while the app is "cn" switches to English.
     */
    private void checkUserLanguage(String language) {
        String userLanguage = language;
        if (userLanguage != null && !userLanguage.equals(LanguageManager.getCurrentLanguage())) {
            if (LanguageManager.getCurrentLanguage().equals("cn")) {
                LanguageManager.setEnglish(getActivity());
            } else {
                LanguageManager.setChinese(getActivity());
            }
            //重启主页面
            EventBus.getDefault().post(new RestartMainActivityEventBean(true));
        }
    }

    /**
     * Expects a non-null response. It fills the user card and sign data first, then the point-mall
     * entry and the four order counters.
     */
    private void initData(UserDataBean userdata) {
        setUserData(userdata.user_info);
        mTopView.setSign(userdata.sign);

        // The point-mall entry shows only when isPointMall is 1, and its click opens the
        // server-supplied URL from this response.
        if(userdata.isPointMall==1){
            pointMall.setVisibility(View.VISIBLE);
            pointMall.setOnClickListener(v->{
                JumpManager.goWebView(getContext(),userdata.pointMallUrl);
            });
        }else{
            pointMall.setVisibility(View.GONE);
        }

        UserDataBean.HoneyBean honeyBean = userdata.Honey;
        if (honeyBean != null) {
            // Each non-zero counter shows a blue badge capped for display: values below 99 print
            // as is, 99 prints "99", and larger values print "99+". Example: 120 waiting payments
            // shows "99+".
            int ppayment = honeyBean.ppayment;
            if (ppayment != 0) {
                textPayNum.setVisibility(View.VISIBLE);
                textPayNum.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_round_light_blue_bg));
                if (ppayment < 99) {
                    textPayNum.setText(ppayment + "");
                } else if (ppayment == 99) {
                    textPayNum.setText("99");
                } else {
                    textPayNum.setText("99+");
                }
            } else {
                // A zero counter still shows "0", on a grey badge, unless all four are zero, which
                // the check below handles.
                textPayNum.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_14px_round_f7_bg));
                textPayNum.setVisibility(View.VISIBLE);
                textPayNum.setText("0");
            }
            int waitinstorage = honeyBean.waitinstorage;
            if (waitinstorage != 0) {
                textStorageNum.setVisibility(View.VISIBLE);
                textStorageNum.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_round_light_blue_bg));
                if (waitinstorage < 99) {
                    textStorageNum.setText(waitinstorage + "");
                } else if (waitinstorage == 99) {
                    textStorageNum.setText("99");
                } else {
                    textStorageNum.setText("99+");
                }
            } else {
                textStorageNum.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_14px_round_f7_bg));
                textStorageNum.setVisibility(View.VISIBLE);
                textStorageNum.setText("0");
            }
            int tobesent = honeyBean.tobesent;
            if (tobesent != 0) {
                textDeliveryNum.setVisibility(View.VISIBLE);
                textDeliveryNum.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_round_light_blue_bg));
                if (tobesent < 99) {
                    textDeliveryNum.setText(tobesent + "");
                } else if (tobesent == 99) {
                    textDeliveryNum.setText("99");
                } else {
                    textDeliveryNum.setText("99+");
                }
            } else {
                textDeliveryNum.setText("0");
                textDeliveryNum.setVisibility(View.VISIBLE);
                textDeliveryNum.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_14px_round_f7_bg));
            }
            int receive = honeyBean.receive;
            if (receive != 0) {
                textShowNum.setVisibility(View.VISIBLE);
                textShowNum.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_round_light_blue_bg));
                if (receive < 99) {
                    textShowNum.setText(receive + "");
                } else if (receive == 99) {
                    textShowNum.setText("99");
                } else {
                    textShowNum.setText("99+");
                }
            } else {
                textShowNum.setText("0");
                textShowNum.setVisibility(View.VISIBLE);
                textShowNum.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_14px_round_f7_bg));
            }
            // When every counter is zero, all four badges are hidden instead of showing four grey
            // zeros.
            if (ppayment == 0 && waitinstorage == 0 && tobesent == 0 && receive == 0) {
                textPayNum.setVisibility(View.GONE);
                textStorageNum.setVisibility(View.GONE);
                textDeliveryNum.setVisibility(View.GONE);
                textShowNum.setVisibility(View.GONE);
            }
        } else {
            // Without Honey data the badges are cleared and hidden.
            textPayNum.setText("");
            textStorageNum.setText("");
            textDeliveryNum.setText("");
            textShowNum.setText("");
            textPayNum.setVisibility(View.GONE);
            textStorageNum.setVisibility(View.GONE);
            textDeliveryNum.setVisibility(View.GONE);
            textShowNum.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings returning 1000 sends the main screen to the index and login flow.
        if (requestCode == REQUEST_CODE_SETTING && resultCode == 1000) {
            MainActivity.sGoIndexAndLogin();
        } else if (requestCode == 100) {
            if (!LoginUtils.isLogin(getContext())) {
                MainActivity.sGoMine();
            }
        } else if (requestCode == REQUEST_No_EMAIL_SETTING && resultCode == 200) {//是否绑定邮箱界面的回调
            // After the no-bind prompt returns 200, user data is reloaded so the email state and
            // prompts update.
            getUserInfo(true);
        }
    }

    /**
     * 邮箱激活
     */
    private void activateMail() {
        // Activation is requested only when online; offline only a network-error toast appears.
        if (NetworkUtil.isNetworkAvailable()) {


            UserApi.activeEmail(new HttpBaseResponseCallback2<String>(){
                @Override
                public void onSuccess(BaseResponse<String> bean) {
                    // State 10000 shows the server message in a dialog. Any other state goes
                    // through onError with the server's state as the code.
                    if (bean.state == 10000) {
                        // The callback may arrive after the activity has gone, and a dialog needs
                        // a live activity.
                        if(getActivity() == null || getActivity().isFinishing()){
                            return;
                        }
                        DialogUtil.getCommonTipDialog(getActivity(),
                                getString(R.string.dialog_remind), bean.msg, null,
                                getString(R.string.i_know), null,
                                null, false).show();
                    }else{
                        onError(bean.msg,bean.state);
                    }

                }

                @Override
                public void onError(String errorMessage, int httpCode) {
                    ToastUtil.show(errorMessage);
                    // A positive code, either the server state forwarded above or an HTTP code,
                    // triggers a login-type lookup. An empty login token then opens the email
                    // binding screen.
                    if (httpCode > 0) {
                        UserApi.getLoginType(new HttpBaseResponseCallback<LoginTypeBean>() {
                            @Override
                            public void onSuccess(LoginTypeBean bean) {
                                //登录方式(取空表示邮箱登录,有值表示登录方式)
                                if (bean != null && StringUtil.isEmpty(bean.getLoginToken())) {
                                    startActivity(new Intent(getActivity(), BindingEmailActivity.class));
                                }
                            }
                            @Override
                            public void onError(String message, int httpCode) {
                            }
                        }, MainActivity.class);
                    }
                }
            },MainActivity.class);
        } else {
            ToastUtils.showToast(getActivity(), R.string.net_error);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only what load registered, since isLoad is set in the same block that
        // registers both.
        if(isLoad){
            unRegisterUserBroad();
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 未读消息  更新
     */
    @Override
    protected void onReceiveUnReadMsgCount() {
        mMsgView.setUnReadMsgCount(DataCenter.getUnReadMsgCount());
    }

    /**
     * Delivered on the main thread, so refreshData can touch views directly after a payment event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(DaigouPayEventBean bean) {
        refreshData();
    }

    /**
     * Reacts to the local "user_change" broadcast registered in load, keeping the header in step
     * with login and logout elsewhere in the app.
     */
    private BroadcastReceiver receiverUserInfoChange = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("user_change".equals(intent.getAction())) {
                // Logged in: the stored user is shown right away, then the server copy and unread
                // messages are requested, as in load.
                if (LoginUtils.isLogin(getActivity())) {
                    DataRefresher.refreshUnReadMsg();
                    userInfoBean = DBManager.queryUser();
                    mTopView.hideTopInfo();
                    mTopView.getSVipData();
                    setUserData(userInfoBean);
               	 	getUserInfo(false);
                } else {
                    mTopView.hideTopInfo();
                    mTopView.setData(null);
                    mUserNameTV.setText("");
                    relPending.setVisibility(View.GONE);
                    textMoney.setText("");
                    textCouponsNum.setText("");
                    textPoint.setText("");
                    textPayNum.setText("");
                    textStorageNum.setText("");
                    textDeliveryNum.setText("");
                    textShowNum.setText("");
                    textPayNum.setVisibility(View.GONE);
                    textStorageNum.setVisibility(View.GONE);
                    textDeliveryNum.setVisibility(View.GONE);
                    textShowNum.setVisibility(View.GONE);
                    mRlMineRebate.setVisibility(View.GONE);
                }
            }

        }
    };

    private void registerUserBroad() {
        IntentFilter filter = new IntentFilter("user_change");
        BroadcastUtil.registerLocal(receiverUserInfoChange, filter);
    }

    private void unRegisterUserBroad() {

        BroadcastUtil.unregisterLocal(receiverUserInfoChange);
    }

    @Override
    protected boolean receiveUnReadMsgCount() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pending orders are re-fetched on each resume, but only when the fragment is attached,
        // visible and has its view.
        if (isAdded() && isVisible() && rootView != null) {
            refreshPendingOrder();
        }
    }

    @Override
    public void onPause() {
        // Tips are hidden on pause. Because historyShowMap still marks them shown, they don't come
        // back on resume.
        hidePopTip(activeEmailView);
        hidePopTip(pointTipView);
        super.onPause();
    }


    @Override
    public String getTCEventString() {
        return "个人中心";
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(boolean hideRefresh) {
       // The result is used only when the fragment is still attached and Code is 10000; the other
       // requests below run alongside it without waiting for it.
       UserApi.getUserInfo(new HttpCallback<UserDataBean>(){
			@Override
			public void onSuccess(UserDataBean bean) {
				 if (!MineFragmentV2.this.isAdded()) {
			            return;
			        }
			        if (bean != null && bean.Code == 10000) {
			        	// Copies the order counts into the user record before saving it, so the
			        	// stored user also carries them.
			        	bean.user_info.honeyBean=bean.Honey;
                        DBManager.addUser(bean.user_info);
			            initData(bean);
			            // The language check comes after initData, because a mismatch posts a
			            // restart event.
			            checkUserLanguage(bean.user_info.Language);
			            checkUserCurrency(bean.user_info.CurrencyCode, bean.user_info.CurrencySymbol);
			        }
			}
			@Override
			public void onError(int httpCode) {
				
			}

			@Override
    		public void onAfter(int httpCode) {
            // Stops the pull-to-refresh spinner whatever the outcome; this is where the
            // refreshData path ends its animation.
            refreshLayout.completeRefresh();
		        }
		},this);

        // Unread-message, advisory, pending-order and lottery requests start alongside the user
        // request, and each updates its own part of the header.
        DataRefresher.refreshUnReadMsg();
        getUnreadAdvisoryCount();

        //获取拼单状态
        refreshPendingOrder();
        //获取未完成抽奖活动列表
        UserApi.getUnFinishedLotteryList("1","15", new HttpBaseResponseCallback<UnFinishedLotteryListBean>() {
            @Override
            public void onSuccess(UnFinishedLotteryListBean unFinishedLotteryListBean) {
                // The get-coupon icon shows only when unfinished lottery activities exist. An
                // error hides it but leaves the previously cached data in place.
                if (unFinishedLotteryListBean != null && ArrayUtil.hasData(unFinishedLotteryListBean.activityInfoList)) {
                    imgGetCoupon.setVisibility(View.VISIBLE);
                }else{
                    imgGetCoupon.setVisibility(View.GONE);
                }
                unFinishedLotteryDataBean = unFinishedLotteryListBean;

            }

            @Override
            public void onError(String message, int httpCode) {
                imgGetCoupon.setVisibility(View.GONE);
            }
        }, getActivity());
    }

    /**
     * Only unreadCount from the response is used; the label reads the formatted count when it is
     * positive and is empty otherwise.
     */
    private void getUnreadAdvisoryCount() {

        AdvisoryApi.getAdvisoryList("1", "1", "", "", "", "desc", new HttpBaseResponseCallback<AdvisoryListBean>() {
            @Override
            public void onSuccess(AdvisoryListBean advisoryListBean) {

                // Skips the update when the activity is gone or finishing, since getString needs
                // an attached context.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (advisoryListBean != null) {
                        mTvAdvisoryUnreadMsg.setText(advisoryListBean.unreadCount > 0 ? String.format(getString(R.string.mine_unread_advisory_count),advisoryListBean.unreadCount) : "");
                    }
                }

            }

            @Override
            public void onError(String message, int httpCode) {

            }
        }, getClass());
    }

    /**
     * Also called from onResume. Errors are ignored, so the tag keeps its last state.
     */
    public void refreshPendingOrder() {
        OrderParcelApi.getPendingOrderNew(new HttpBaseResponseCallback<List<PendingOrderTypeResBean>>() {
            @Override
            public void onSuccess(List<PendingOrderTypeResBean> bean) {
                   refreshPendingOrderType(bean);
            }

            @Override
            public void onError(String message, int httpCode) {

            }
        },this);
    }

    /**
     * Hides the tag when the list is null or empty; otherwise it shows the total item count across
     * all groups and one shop avatar.
     */
    private void refreshPendingOrderType(List<PendingOrderTypeResBean> pendingOrderTypeResBeans) {
        if (!this.isAdded() || getActivity() == null) {//当前fragment被销毁则不处理
            return;
        }
        //1、判空是否应该显示拼单标签
        if (!ArrayUtil.hasData(pendingOrderTypeResBeans)) {//如果没有数据则隐藏标签
            relPending.setVisibility(View.GONE);
        } else {
            //显示标签
            relPending.setVisibility(View.VISIBLE);
            //2、判断需要显示的图片地址
            int count = 0;
            String shopAvatar = null;
            // Groups are scanned in order. While no non-empty avatar has been found, a group with
            // items contributes the avatar of its last item, and every group adds its item count.
            // Example: group A with 2 items and group B with 3 gives count 5 and A's second item's
            // avatar, if that avatar is non-empty.
            for(PendingOrderTypeResBean bean:pendingOrderTypeResBeans){
                if(ArrayUtil.hasData(bean.itemList)){
                    if(StringUtil.isEmpty(shopAvatar)){
                        for(PendingOrderTypeResBean.ItemListBean item:bean.itemList){
                            shopAvatar = item.shop_avatar;
                        }
                    }
                }
                count += ArrayUtil.size(bean.itemList);
            }
            //3、显示图标+个数
            tvPendingCount.setText(String.format(getString(R.string.mine_pending_count), count));
            // A null or empty avatar falls back to the default square image placeholder, loaded at
            // 300x300.
            DdtImageLoader.loadImage(imgPending, shopAvatar, 300, 300, R.drawable.default_square_back);
        }
    }
}
