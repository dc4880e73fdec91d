/*
 * Shows the screen that follows a successful package submission: a four-step guide, a promo
 * banner, the package's carrier and transit estimate, and an optional share-for-gift offer.
 * onCreate builds the views and starts the guide at step one, then reads the intent extras. Only a
 * non-empty package id starts the share, banner and package-result requests, each of which fills
 * its own part of the layout when it returns. The four step methods share the same next and
 * previous buttons, rebinding their click handlers each time. A stored preference flag, set only
 * by the final step's button, switches every step to the returning-user labels and images.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.http.bean.package2.PackageSuccessDataBean;
import com.telvatia.pelsavel.http.bean.package2.ShareRedPacketBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.DialogShareGift;
import com.telvatia.pelsavel.ui.dialog.GiftShareDialog;
import com.telvatia.pelsavel.ui.dialog.OpenPushDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.NotificationUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.views.CommonBannerView;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SubmitPackageSuccessActivity extends SwipeBackActivity {

    /**
     * Intent extra keys read in onCreate; PACKAGE_ID must be non-empty for any request to start,
     * and PACKAGE_NO is what the result request sends.
     */
    public static String PAY_TYPE = "pay_type";
    public static String PACKAGE_ID = "packageId";
    public static String PACKAGE_NO = "packageNo";
    private String packageId; //包裹_id
    private String packageNo; //包裹_no
    private String payType;
    private TextView mTvStep1;
    private TextView mTvStep2;
    private TextView mTvStep3;
    private TextView mTvStep4;
    private RelativeLayout mRelStep01;
    private RelativeLayout mRelStep02;
    private RelativeLayout mRelStep03;
    private RelativeLayout mRelStep04;
    private TextView mTvPreviousStep;
    private TextView mTvCheckPkg;
    private TextView mTvBottomCheckPkg;
    /**
     * Illustration swapped by every step method; it shows the numbered image for first-time users
     * and the finish image once the stored flag is true.
     */
    private ImageView mImgStep;
    /**
     * Loaded in initView from preferences before setStep1 runs, and read by every step method, so
     * it must be assigned before any step is shown or unboxing it would fail.
     */
    private Boolean mIsGotInto;
    /**
     * Stays null until the share request returns a usable activity id, which is why the share
     * image's click handler checks it first.
     */
    private DialogShareGift dialogShareGift;
    private ImageView imgShareForGift;
    /**
     * Last background alpha computed by the scroll listener, in the range 0 to 255.
     */
    private float alpha;
    private LinearLayout linBg;
    private CardView bannerCardView;
    private CommonBannerView bannerView;
    private ImageView imgAircraft;
    private LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up every view by id.
        setContentView(R.layout.activity_pkg_pay_success);
        initView();
        // The push prompt is checked before the extras are read, so it can appear even when no
        // package id was passed.
        checkNotification();
        packageId = getIntent().getStringExtra(PACKAGE_ID);
        payType = getIntent().getStringExtra(PAY_TYPE);
        packageNo = getIntent().getStringExtra(PACKAGE_NO);
        // Without a package id none of the three requests is sent, and the screen keeps only what
        // initView set up.
        if (!StringUtil.isEmpty(packageId)) {
            createShare(packageId);
            getBannerData();
            getDataFromServer();
        }
    }

    /**
     * 提示开启推送
     */
    private void checkNotification() {
        // Shows the prompt only while notification push is reported as off.
        if (!NotificationUtil.checkNotificationPushStatus()) {
            OpenPushDialog openPushDialog = new OpenPushDialog(this);
            openPushDialog.show();
        }
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    private void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        // Retrying from the loading layout repeats only the package-result request, not the banner
        // or share requests.
        mLoadingLayout.setReloadingClick(v -> getDataFromServer());
        linBg = findViewById(R.id.lin_bg);
        imgAircraft = findViewById(R.id.img_aircraft);
        bannerCardView = findViewById(R.id.package_pay_success_card_view);
        bannerView = findViewById(R.id.package_success_banner);
        CommonActionBar commonActionBar = findViewById(R.id.actionbar);
        commonActionBar.setOnBackClickListener(v -> {
            scrollToFinishActivity();
        });
        // The bar gets a solid background and then starts fully transparent, so that the scroll
        // listener below can fade it in.
        commonActionBar.setBackgroundColor(getResources().getColor(R.color.bg_main));
        commonActionBar.getBackground().setAlpha(0);
        // On devices where isOver4_4 is true, the bar is made 38dp plus the status-bar height so
        // that it covers the transparent status bar. The aircraft image is also pushed down by
        // dm140 plus dm104 to stay below it.
        if (DeviceUtil.isOver4_4()) {
            int statusHeight = ScreenUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(getApplicationContext(), 38) + statusHeight);
            commonActionBar.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams temLayoutParams = (LinearLayout.LayoutParams) imgAircraft.getLayoutParams();
            temLayoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.dm140) + getResources().getDimensionPixelOffset(R.dimen.dm104), 0, 0);
            imgAircraft.setLayoutParams(temLayoutParams);
        }
        ObservableVerticalScrollView scrollView = findViewById(R.id.scroll_view);
        scrollView.setOnScrollListener((scrollY) -> {
            // Fades the bar in linearly over the first dm290 pixels of scroll. For example, if
            // dm290 is 400px and scrollY is 200, alpha is 200/400×255 = 127.5, cast to 127. Past
            // dm290 it stays at 255, and at zero or negative scroll it returns to 0.
            if (scrollY > 0) {
                if (scrollY <= getResources().getDimensionPixelOffset(R.dimen.dm290)) {
                    alpha = scrollY / (float) getResources().getDimensionPixelOffset(R.dimen.dm290) * 255;
                    commonActionBar.getBackground().setAlpha((int) alpha);
                } else {
                    commonActionBar.getBackground().setAlpha(255);
                }
            } else {
                commonActionBar.getBackground().setAlpha(0);
            }
        });
        ((TextView) findViewById(R.id.tv_estimated_freight_tip)).setText(ResourceUtil.getString(R.string.submit_pkg_success_tip));
        imgShareForGift = findViewById(R.id.img_share_for_gift);
        mImgStep = findViewById(R.id.img_step);
        mTvStep1 = findViewById(R.id.tv_step1);
        mTvStep2 = findViewById(R.id.tv_step2);
        mTvStep3 = findViewById(R.id.tv_step3);
        mTvStep4 = findViewById(R.id.tv_step4);
        mRelStep01 = findViewById(R.id.rel_step_01);
        mRelStep02 = findViewById(R.id.rel_step_02);
        mRelStep03 = findViewById(R.id.rel_step_03);
        mRelStep04 = findViewById(R.id.rel_step_04);
        mTvPreviousStep = findViewById(R.id.tv_privious_step);
        mTvCheckPkg = findViewById(R.id.tv_return);
        mTvBottomCheckPkg = findViewById(R.id.tv_check_pkg);
        mTvBottomCheckPkg.setOnClickListener(v -> {
            toPackage();
        });
        TextView tvPkgSendingSms = findViewById(R.id.tv_pkg_sending_tip);
        List<String> pkgSendingSmsList = new ArrayList<>();
        // These two navigation-path phrases are the substrings of the localized pkg_success_speed
        // text that SpanUtil colors white.
        pkgSendingSmsList.add("我的 ＞ 待收货/晒单 ＞ 包裹详情");
        pkgSendingSmsList.add("Me -Delivered /Reviews -Parcel Details");
        String string = getString(R.string.pkg_success_speed);
        tvPkgSendingSms.setText(SpanUtil.getPannable(string, pkgSendingSmsList, ResourceUtil.getColor(R.color.white), true, false));
        // Same preference key that setStep4 writes, so once it is stored the guide opens in
        // returning-user mode on later visits.
        mIsGotInto = CommonPrefer.getInstance().getBoolean("is_got_into_pkg_success_page", false);
        setStep1();
    }

    /**
     * Opens the package detail in the Flutter module with packageId and finishes this activity, so
     * going back does not return to this screen.
     */
    private void toPackage() {
        FlutterJumpManager.goFlutterPackageDetail(this, packageId);
        finish();
    }

    /**
     * Each step method shows only its own panel, colors its own label blue and the others grey,
     * and rebinds the shared next and previous buttons to its neighbours. The buttons therefore
     * always act on whichever step was shown last. Step one hides the previous button because
     * there is no earlier step.
     */
    private void setStep1() {
        // Returning users get the finish image, the plain "next" label and the bottom shortcut to
        // the package. First-time users get the numbered image and no shortcut, so they have to go
        // through the steps.
        if (mIsGotInto) {
            mTvCheckPkg.setText(R.string.settlement_info_next);
            mImgStep.setImageResource(R.drawable.pkg_success_finish);
            mTvBottomCheckPkg.setVisibility(View.VISIBLE);
        } else {
            mTvCheckPkg.setText(R.string.daigou_confirm_next_step);
            mImgStep.setImageResource(R.drawable.pkg_success_1);
            mTvBottomCheckPkg.setVisibility(View.GONE);
        }
        mTvPreviousStep.setVisibility(View.GONE);
        mTvCheckPkg.setOnClickListener(v -> {
            setStep2();
        });
        mRelStep01.setVisibility(View.VISIBLE);
        mRelStep02.setVisibility(View.GONE);
        mRelStep03.setVisibility(View.GONE);
        mRelStep04.setVisibility(View.GONE);
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.blue_568aff));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep4.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
    }

    /**
     * Middle step: next leads to step three and previous to step one.
     */
    private void setStep2() {
        if (mIsGotInto) {
            mTvCheckPkg.setText(R.string.settlement_info_next);
            mImgStep.setImageResource(R.drawable.pkg_success_finish);
            mTvBottomCheckPkg.setVisibility(View.VISIBLE);
        } else {
            mTvCheckPkg.setText(R.string.daigou_confirm_next_step);
            mImgStep.setImageResource(R.drawable.pkg_success_2);
            mTvBottomCheckPkg.setVisibility(View.GONE);
        }
        mTvPreviousStep.setVisibility(View.VISIBLE);
        mTvCheckPkg.setOnClickListener(v -> {
            setStep3();
        });
        mTvPreviousStep.setOnClickListener((v) -> {
            setStep1();
        });
        mRelStep01.setVisibility(View.GONE);
        mRelStep02.setVisibility(View.VISIBLE);
        mRelStep03.setVisibility(View.GONE);
        mRelStep04.setVisibility(View.GONE);
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.blue_568aff));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep4.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
    }

    /**
     * Next leads to step four and previous back to step two.
     */
    private void setStep3() {
        if (mIsGotInto) {
            mTvCheckPkg.setText(R.string.settlement_info_next);
            mImgStep.setImageResource(R.drawable.pkg_success_finish);
            mTvBottomCheckPkg.setVisibility(View.VISIBLE);
        } else {
            mTvCheckPkg.setText(R.string.daigou_confirm_next_step);
            mImgStep.setImageResource(R.drawable.pkg_success_3);
            mTvBottomCheckPkg.setVisibility(View.GONE);
        }
        mTvCheckPkg.setOnClickListener(v -> {
            setStep4();
        });
        mTvPreviousStep.setVisibility(View.VISIBLE);
        mTvPreviousStep.setOnClickListener((v) -> {
            setStep2();
        });
        mRelStep01.setVisibility(View.GONE);
        mRelStep02.setVisibility(View.GONE);
        mRelStep03.setVisibility(View.VISIBLE);
        mRelStep04.setVisibility(View.GONE);
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.blue_568aff));
        mTvStep4.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
    }

    /**
     * Final step: the next button becomes the check-package action, and the bottom shortcut is
     * hidden because the main button now does the same thing.
     */
    private void setStep4() {
        if (mIsGotInto) {
            mTvCheckPkg.setText(R.string.pkg_success_return_to_check_pkg);
            mImgStep.setImageResource(R.drawable.pkg_success_finish);
        } else {
            mTvCheckPkg.setText(R.string.settlement_pay_success_check_pkg);
            mImgStep.setImageResource(R.drawable.pkg_success_4);
        }
        mTvBottomCheckPkg.setVisibility(View.GONE);
        mTvCheckPkg.setOnClickListener(v -> {
            // The flag is stored only here, so a first-time user has to reach step four and press
            // this button before later visits skip to returning-user mode.
            CommonPrefer.getInstance().setBoolean("is_got_into_pkg_success_page", true);
            toPackage();
        });
        mTvPreviousStep.setVisibility(View.VISIBLE);
        mTvPreviousStep.setOnClickListener((v) -> {
            setStep3();
        });
        mRelStep01.setVisibility(View.GONE);
        mRelStep02.setVisibility(View.GONE);
        mRelStep03.setVisibility(View.GONE);
        mRelStep04.setVisibility(View.VISIBLE);
        mTvStep1.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep2.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep3.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTvStep4.setTextColor(ResourceUtil.getColor(R.color.blue_568aff));
    }

    private void getBannerData() {
        // Requests the items for the "parcel_success_app" position. A null or empty list hides the
        // whole banner card; otherwise the card is shown and filled.
        UserApi.getPositionData("parcel_success_app", new HttpBaseResponseCallback<List<BannerItem>>() {
            @Override
            public void onSuccess(List<BannerItem> response) {
                if (ArrayUtil.hasData(response)) {
                    bannerCardView.setVisibility(View.VISIBLE);
                    bannerView.setData(response);
                } else {
                    bannerCardView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, int code) {
                bannerView.setVisibility(View.GONE);
            }
        }, SubmitPackageSuccessActivity.class);
    }

    /**
     * 获取包裹数据
     */
    private void getDataFromServer() {
        // Sends packageNo, even though onCreate checked packageId. The loading layout shows its
        // spinner before the request, an error state for a null response or a failure, and the
        // success state otherwise.
        PackageApi.packagePayReusult(packageNo, new HttpBaseResponseCallback<PackageSuccessDataBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(PackageSuccessDataBean response) {
                if (response != null) {
                    mLoadingLayout.showSuccess();
                    // packageInfo may be null, in which case setData leaves the delay and
                    // insurance tips unset.
                    setData(response.packageInfo);
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mLoadingLayout.showNetError();
                ToastUtil.show(msg);
            }
        }, SubmitPackageSuccessActivity.class);
    }

    private void setData(PackageSuccessDataBean.PackageInfoBean data) {
        if (data != null) {
            TextView tvDelay = findViewById(R.id.tv_delay_tip);
            // Builds the delay tip from the carrier, the destination and a transit range. For
            // example, minTimeInTransit 5 and maxTimeInTransit 10 give "5—10" followed by the
            // working-day string. The same three pieces go into the list so that SpanUtil colors
            // them yellow, which means each one must appear exactly as written in the formatted
            // text.
            String delayContent = String.format(getString(R.string.settlement_pay_success_tip7), data.deliveryName, data.destinationCountry, data.minTimeInTransit + "—" + data.maxTimeInTransit + getString(R.string.working_day));
            List<String> DelayContentList = new ArrayList<>();
            DelayContentList.add(data.deliveryName);
            DelayContentList.add(data.destinationCountry);
            DelayContentList.add(data.minTimeInTransit + "—" + data.maxTimeInTransit + getString(R.string.working_day));
            tvDelay.setText(SpanUtil.getPannable(delayContent, DelayContentList, getResources().getColor(R.color.txt_yello)));
            TextView tvMissConmpsate = this.findViewById(R.id.tv_miss_tip);
            // Highlights the carrier name and the policy phrase; the phrase is chosen by the app
            // language so that it matches the wording inside the localized tip3 string.
            String missTip = String.format(this.getString(R.string.settlement_pay_success_tip3), data.deliveryName);
            List<String> missTipList = new ArrayList<>();
            missTipList.add(data.deliveryName);
            if (LanguageManager.isChinese()) {
                missTipList.add("包裹保险及赔偿规则");
            } else {
                missTipList.add("parcel insurance and compensation policy.");
            }
            tvMissConmpsate.setText(SpanUtil.getPannable(missTip, missTipList, this.getResources().getColor(R.color.txt_yello)));
        }
    }

    /**
     * 分享有礼
     */
    private void createShare(String packageId) {
        // Asks the server to create a share-for-gift activity for this package. Failures are
        // ignored, so the share entry simply stays hidden.
        PackageApi.createAppShareActivity(packageId, new HttpBaseResponseCallback<ShareRedPacketBean>() {

            @Override
            public void onSuccess(ShareRedPacketBean response) {
                // The response can arrive after the user has left, and showing a dialog on a
                // finishing activity must be avoided.
                if (SubmitPackageSuccessActivity.this.isFinishing()) {
                    return;
                }
                // Only an activity id that is non-empty and not "0" counts as an available gift
                // campaign.
                if (response != null && !StringUtil.isEmpty(response.activityId) && !"0".equals(response.activityId)) {
                    imgShareForGift.setVisibility(View.VISIBLE);
                    // This handler reads dialogShareGift when it is clicked, so assigning the
                    // field right after it is enough.
                    imgShareForGift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialogShareGift != null) {
                                dialogShareGift.show();
                            }
                        }
                    });
                    dialogShareGift = new DialogShareGift(SubmitPackageSuccessActivity.this);
                    dialogShareGift.setShareContentListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The share dialog receives Chinese and English titles and
                            // descriptions, plus the two share URLs built from the same activity
                            // id.
                            new GiftShareDialog(SubmitPackageSuccessActivity.this, "我被Superbuy礼包砸中啦~", "I am hit by a Pridalix gift bag!",
                                    "土豪送你一个大礼包，让你买遍全中国~快来抢吧~", "A friend just sent you a gift bag to help you buy from China. Come get it now.",
                                    UrlConfig.getShareGiftCnUrlHeader(response.activityId), UrlConfig.getShareGiftEnUrlHeader(response.activityId), null).show();
                        }
                    });
                    // The gift dialog is opened automatically once, and after that only from the
                    // share image.
                    dialogShareGift.show();
                    // With the share entry shown, the background's top margin is cleared and the
                    // aircraft is moved up to dm140 (or dm88 when isOver4_4 is false), replacing
                    // the dm140 plus dm104 offset from initView.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linBg.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    linBg.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams temLayoutParams = (LinearLayout.LayoutParams) imgAircraft.getLayoutParams();
                    if (DeviceUtil.isOver4_4()) {
                        temLayoutParams.setMargins(0, +getResources().getDimensionPixelOffset(R.dimen.dm140), 0, 0);
                    } else {
                        temLayoutParams.setMargins(0, +getResources().getDimensionPixelOffset(R.dimen.dm88), 0, 0);
                    }
                    imgAircraft.setLayoutParams(temLayoutParams);
                }
            }

            @Override
            public void onError(String msg, int code) {
            }

        }, SubmitPackageSuccessActivity.class);
    }

    /**
     * Fetches the package detail by id and number. When canBuyInsurance is the string "true", it
     * shows one of two tip dialogs depending on whether any insurance bill has insuranceId 1 or 3.
     */
    private void getPakageInfo() {
        PackageApi.getPackageInfo(packageId, packageNo,new HttpBaseResponseCallback<PackageOrderDetailBean>() {
            @Override
            public void onSuccess(PackageOrderDetailBean response) {
                if (response != null && "true".equals(response.canBuyInsurance)) {
                    boolean buyPkgSensitiveInsurance = false;
                    int pos = ArrayUtil.size(response.insuranceBillList);
                    // For example, bills with ids 2 and 3 set the flag, because 3 matches, so the
                    // pay_stripe_dialog_tip text is shown; ids 2 and 4 lead to
                    // pay_stripe_dialog_tip2.
                    if (pos > 0) {
                        for (int i = 0; i < ArrayUtil.size(response.insuranceBillList); i++) {
                            if (response.insuranceBillList.get(i).insuranceId == 1 || response.insuranceBillList.get(i).insuranceId == 3) {
                                buyPkgSensitiveInsurance = true;
                            }
                        }
                    }
                    if (buyPkgSensitiveInsurance) {
                        DialogUtil.getBlueIKnowDialog(SubmitPackageSuccessActivity.this,
                                ResourceUtil.getString(R.string.warm_prompt),
                                ResourceUtil.getString(R.string.pay_stripe_dialog_tip), true).show();
                    } else {
                        DialogUtil.getBlueIKnowDialog(SubmitPackageSuccessActivity.this,
                                ResourceUtil.getString(R.string.warm_prompt),
                                ResourceUtil.getString(R.string.pay_stripe_dialog_tip2), true).show();
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                // A failure here also switches the loading layout to its error state and shows the
                // server message as a toast.
                mLoadingLayout.showNetError();
                ToastUtil.show(msg);
            }
        },this);
    }

    /**
     * Together with the transparent statusBarColor, this lets the action bar, which initView
     * enlarged by the status-bar height, draw behind the status bar.
     */
    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }
}
