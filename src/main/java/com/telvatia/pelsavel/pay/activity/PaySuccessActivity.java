/*
 * Shows the screen after a payment and picks its content from the integer "from" intent extra.
 * onCreate reads that extra and "out_order_no". Only when "from" is present does it run init and
 * getBannerData: init binds views, starts the order-info request and then either fills the
 * reminder texts or inflates a scenario-specific ViewStub, and getBannerData loads the banner
 * items. The fields tvGoBackOriginal and mTvPromoterShare are assigned in init and later
 * reconfigured by the order-info callback, and onClick reads "from" again. The push-notification
 * check runs on every creation.
 */
package com.telvatia.pelsavel.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.daigou.OrderInfoBean;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.bean.PkgSupplementInfoBean;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.union.UnionHomeActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.SubmitPackageSuccessActivity;
import com.telvatia.pelsavel.ui.dialog.OpenPushDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NotificationUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.views.CommonBannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the click listener for the back image and pay_success_btn in init; onClick
 * dispatches on the view id.
 */
public class PaySuccessActivity extends BaseSwipeBackActivity implements View
        .OnClickListener {
    private TextView tvGoBackOriginal;
    private CommonBannerView bannerView;
    /**
     * Intent extra key for a boolean; when it is true in scenarios 1 and 3, the reminder text is
     * replaced by the highlighted PayPal tip.
     */
    public static final String IS_PAY_BY_PAYPAL = "is_pay_by_paypal";

    private ViewStub viewStubCarVirtualPaySuccess;
    private ViewStub viewStubRechargeVirtualPaySuccess;
    private ViewStub viewStubIncreaseService;

    /**
     * Scenario code from the "from" extra, -1 when missing. In that case init never runs and the
     * view fields below stay null. onClick reads it again and acts on the main button only for 1
     * or 3.
     */
    private int from;

    private CardView bannerCardViewView;

    /**
     * Order number from "out_order_no"; getOrderInfo skips its request when it is empty, and the
     * promoter entry forwards it to UnionHomeActivity.
     */
    private String orderNo;
    private TextView mTvPromoterShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        from = getIntent().getIntExtra("from", -1);
        orderNo = getIntent().getStringExtra("out_order_no");
        // Without a scenario code, no views are bound and no requests start; only the notification
        // check below still runs.
        if (from != -1) {
            init();
            getBannerData();
        }
        //增加权限检查、开启推送提示
        checkNotification();
    }


    /**
     * 开启推送权限提醒检测
     */
    private void checkNotification() {
        // The dialog is shown each time the activity is created while this check returns false.
        if (!NotificationUtil.checkNotificationPushStatus()) {
            new OpenPushDialog(this).show();
        }
    }

    private void init() {
        ImageView imgBack = (ImageView) findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        TextView tvTitle = (TextView) findViewById(R.id.text_title);

        bannerCardViewView = (CardView) findViewById(R.id.order_pay_success_card_view);
        bannerView = (CommonBannerView) findViewById(R.id.order_pay_success_banner);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView_paySuccess);
        TextView tvPaySuccessTitle = (TextView) findViewById(R.id.tv_paysuccess_title);
        TextView tvReminder = (TextView) findViewById(R.id.pay_success_text_reminder);

        TextView tvBtn = (TextView) findViewById(R.id.pay_success_btn);
        tvBtn.setOnClickListener(this);

        tvGoBackOriginal = (TextView) findViewById(R.id.tv_go_back);

        TextView tvActive = (TextView) findViewById(R.id.tv_pay_success_active_tip);
        //活动版文案
        ActiveCopyWritingTip.detailCopywriting(tvActive, "pay_success_1");
        ImageView imgProcess = (ImageView) findViewById(R.id.pay_success_img_process);
        viewStubCarVirtualPaySuccess = ((ViewStub) findViewById(R.id.viewStub_car_virtual_goods_paySuccess));
        viewStubRechargeVirtualPaySuccess = ((ViewStub) findViewById(R.id.viewStub_recharge_virtual_goods_paySuccess));
        ViewStub viewStubRecharge = (ViewStub) findViewById(R.id.viewStub_recharge_paySuccess);
        ViewStub viewStubPkgSupplement = (ViewStub) findViewById(R.id.viewStub_pkg_supplement_paySuccess);
        viewStubIncreaseService = (ViewStub) findViewById(R.id.viewStub_storage_increase_service_paySuccess);
        mTvPromoterShare = findViewById(R.id.tv_promoter_share);//成为推广员
        // Started before the switch, so whether the promoter entry appears depends on orderNo, not
        // on the scenario code. Its callback uses mTvPromoterShare and tvGoBackOriginal, both
        // assigned above.
        getOrderInfo();

        String isRecharge = getIntent().getStringExtra("ISRECHARGE");

        switch (from) {
            case 1:
            case 3:
                // The recharge title and reminder apply only when the ISRECHARGE extra equals
                // "isRecharge" exactly; any other or missing value falls back to the activity copy
                // for key pay_success_2.
                if (!StringUtil.isEmpty(isRecharge) && "isRecharge".equals(isRecharge)) {
                    tvPaySuccessTitle.setText(R.string.recharge_success);
                    tvReminder.setText(R.string.pay_success_recharge_remind);
                } else {//活动版文案
                    ActiveCopyWritingTip.detailCopywriting(tvReminder, "pay_success_2");
                }
                // Runs after the branch above, so for PayPal payments this text overrides
                // whichever reminder was just set, recharge or not.
                if (getIntent().getBooleanExtra(IS_PAY_BY_PAYPAL, false)) {
                    String result = ResourceUtil.getString(R.string.pay_by_paypal_success_tip);

                    // SpanUtil colors each listed substring found in the tip with txt_yello; the
                    // list mixes Chinese and English fragments.
                    List<String> highLightList = new ArrayList<>();
                    highLightList.add("有3");
                    highLightList.add("-");
                    highLightList.add("7天到账延误");
                    highLightList.add("3 to 7 days");


                    CharSequence highLight = SpanUtil.getPannable(result, highLightList, getResources().getColor(R.color.txt_yello));
                    tvReminder.setText(highLight);
                }

                imgProcess.setVisibility(View.VISIBLE);
                // Chinese gets the _cn process drawable, and every other language gets the _en
                // one.
                if (LanguageManager.isChinese()) {
                    imgProcess.setImageResource(R.drawable.pay_success_agents_cart_cn);
                } else {
                    imgProcess.setImageResource(R.drawable.pay_success_agents_cart_en);
                }
                break;
            case 8:
                // Cases 8, 9, 11, 12 and 13 hide the default scroll content and inflate their own
                // stub. A ViewStub can be inflated only once, and that holds here because init
                // runs once per onCreate.
                scrollView.setVisibility(View.GONE);
                viewStubCarVirtualPaySuccess.inflate();
                // This id exists only inside the stub's inflated layout, so the lookup must come
                // after inflate().
                findViewById(R.id.virtual_goods_check_order).setOnClickListener(view -> {
                    finish();
                });
                break;
            case 9:
                scrollView.setVisibility(View.GONE);
                viewStubRechargeVirtualPaySuccess.inflate();
                findViewById(R.id.tv_check_order).setOnClickListener(view -> {
                    finish();
                });
                // Hides the return-to-index view in the inflated layout, leaving check-order as
                // the only action.
                findViewById(R.id.tv_return_to_index).setVisibility(View.GONE);
                break;
            case 13:
                String rechargeAmount = getIntent().getStringExtra("rechargeAmount");
                // The on-screen back image is hidden in this case, so btn_finish is the screen's
                // own way out.
                imgBack.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                tvTitle.setText(R.string.recharge_success);
                viewStubRecharge.inflate();
                TextView tvRechargeAmount = (TextView) findViewById(R.id.tv_recharge_amount);
                TextView tvRechargeTime = (TextView) findViewById(R.id.tv_recharge_time);
                findViewById(R.id.btn_finish).setOnClickListener(view -> {
                    finish();
                });
                tvRechargeAmount.setText(rechargeAmount);
                // The time shown is the current device time at display, formatted by
                // DateUtil.getChinaTime; it is not read from the intent.
                tvRechargeTime.setText(DateUtil.getChinaTime("yyyy.MM.dd HH:mm:ss", System.currentTimeMillis()));
                break;
            case 11://包裹补单支付成功
                scrollView.setVisibility(View.GONE);
                viewStubPkgSupplement.inflate();
                findViewById(R.id.tv_done).setOnClickListener((view) -> {
                    finish();
                });
                TextView tvPkgNo = findViewById(R.id.tv_pkg_no);
                PkgSupplementInfoBean supplementInfo = (PkgSupplementInfoBean) getIntent().getSerializableExtra("supplementInfo");
                // Package numbers appear only when the serializable supplementInfo extra holds at
                // least one entry; otherwise tv_pkg_no keeps its layout text.
                if (supplementInfo != null && ArrayUtil.hasData(supplementInfo.infoBeans)) {
                    StringBuilder builder = new StringBuilder();
                    for (PkgSupplementInfoBean.InfoBean infoBean : supplementInfo.infoBeans) {
                        builder.append(infoBean.packageNo).append(",");
                    }
                    // The loop leaves a trailing comma that substring drops. For example, entries
                    // A1 and B2 build "A1,B2," and the format argument becomes "A1,B2". The
                    // hasData guard keeps the length at least 1 here.
                    tvPkgNo.setText(String.format(
                            ResourceUtil.getString(R.string.pkg_waiting_supplement_pay_success_tip),
                            builder.substring(0, builder.length() - 1)));
                }
                break;
            case 12:
                scrollView.setVisibility(View.GONE);
                viewStubIncreaseService.inflate();
                findViewById(R.id.tv_return).setOnClickListener((view) -> {
                    finish();
                });
                // In this case tv_check_order opens OrderActivity with which=all before finishing,
                // unlike case 9, where the same id only finishes.
                findViewById(R.id.tv_check_order).setOnClickListener((view) -> {
                    startActivity(new Intent(this, OrderActivity.class).putExtra("which", "all"));
                    finish();
                });
                break;
        }

        /*
        回到首页
         */
        tvGoBackOriginal.setOnClickListener(v -> {
            // This is the default home action for every case; the success callback in getOrderInfo
            // may replace this listener with one that posts an event instead.
            startActivity(new Intent(PaySuccessActivity.this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back image and pay_success_btn register this listener, both in init; the button
        // does nothing for scenarios other than 1 and 3.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.pay_success_btn:
                if (from == 1 || from == 3) {
                    startActivity(new Intent(this, OrderActivity.class).putExtra("which", "all"));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void getBannerData() {
        // Requests banner items for the position key order_success_app; the card view is shown
        // only when the returned list has data, and hidden otherwise.
        UserApi.getPositionData("order_success_app", new HttpBaseResponseCallback<List<BannerItem>>() {
            @Override
            public void onSuccess(List<BannerItem> result) {
                if (ArrayUtil.hasData(result)) {
                    bannerCardViewView.setVisibility(View.VISIBLE);
                    bannerView.setData(result);
                } else {
                    bannerCardViewView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, int respCode) {
                // On failure the banner view itself is hidden, and the message and code are not
                // used.
                bannerView.setVisibility(View.GONE);
            }
        }, SubmitPackageSuccessActivity.class);
    }

    @Override
    public String getTCEventString() {
        return "支付成功";
    }

    /**
     * 订单详情
     */
    private void getOrderInfo() {
        // No request is made without an order number, so the promoter entry keeps its layout
        // visibility and the home button keeps the listener from init.
        if (StringUtil.isEmpty(orderNo)) {
            return;
        }

        DaigouApi.getOrderInfo(orderNo, new HttpBaseResponseCallback<OrderInfoBean>() {
            @Override
            public void onSuccess(OrderInfoBean infoBean) {

                // A null body is ignored, leaving the promoter entry and home button as they are.
                if (infoBean == null) {
                    return;
                }

                //是否有推广入口
                if (infoBean.getDistributionOrder() == 0) {
                    mTvPromoterShare.setVisibility(View.GONE);
                } else {
                    mTvPromoterShare.setVisibility(View.VISIBLE);
                    // Replaces the home listener from init: instead of starting MainActivity, it
                    // posts an EventBean of type 111 on the default EventBus and finishes.
                    tvGoBackOriginal.setOnClickListener(view -> {
                        EventBean eventBean = new EventBean();
                        eventBean.setType(111);
                        EventBus.getDefault().post(eventBean);
                        finish();
                    });
                    // An applied flag of 0 labels the entry no_promotion and passes the order
                    // number to UnionHomeActivity; any other value labels it yes_promotion and
                    // opens UnionHomeActivity without extras.
                    if (infoBean.getAlreadyApplied() == 0) {//申请
                        mTvPromoterShare.setText(R.string.no_promotion);
                        mTvPromoterShare.setOnClickListener(view -> {
                            startActivity(new Intent(PaySuccessActivity.this, UnionHomeActivity.class)
                                    .putExtra(UnionHomeActivity.ORDERNO, orderNo));
                        });
                    } else {//已经申请 进首页
                        mTvPromoterShare.setText(R.string.yes_promotion);
                        mTvPromoterShare.setOnClickListener(view -> {
                            startActivity(new Intent(PaySuccessActivity.this, UnionHomeActivity.class));
                        });
                    }

                }
            }

            // Errors are ignored, so the promoter entry and home button keep their current state.
            @Override
            public void onError(String errorMsg, int respCode) {

            }
        }, PaySuccessActivity.class);
    }
}
