/*
 * Runs a first-launch guide with two panels: choose a language, then choose a currency; switchUI
 * hides one panel and shows the other. onCreate builds both panels, requests the currency list and
 * shows the service-and-privacy dialog if it has not been agreed to. Choosing a language applies
 * it through LanguageManager and moves on to the currency panel, whose back button returns. The
 * currency panel's next button saves the chosen currency, starts the home-notice request and
 * replaces this screen with MainActivity. Each panel switch logs a matching analytics page start
 * and end.
 */
package com.telvatia.pelsavel.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.ConfigApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.setting.CurrencyBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.TCEventManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.ServiceAndPrivacyRulesDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.pelsavel.view.NetLayout;
import com.telvatia.pelsavel.view.SplashSetupCurrency;
import com.telvatia.pelsavel.view.SplashSetupLanguage;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class GuideActivity extends DdbBaseActivity {

    /**
     * Only these two values change the visible panel; switchUI ignores any other value except for
     * refreshing both titles.
     */
    private static final int STATUS_LANGUAGE = 1001;
    private static final int STATUS_CURRENCY = 1002;

    private SplashSetupLanguage mSplashSetupLanguage;
    private SplashSetupCurrency mSplashSetupCurrency;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_v2);
        // initView must run first, because the currency request's onBefore callback uses
        // mSplashSetupCurrency straight away.
        initView();
        reqCurrencyList();
        showPridalixRuleDialog();
    }

    private void showPridalixRuleDialog() {
        // The default is false, so on a first launch with no stored flag the dialog is shown.
        if (!CommonPrefer.getInstance().getBoolean("is_agree_service_and_privacy_rules", false)) {
            ServiceAndPrivacyRulesDialog dialog = new ServiceAndPrivacyRulesDialog(this);
            dialog.show();
        }
    }


    private void reqCurrencyList() {
        // onBefore shows the loading state. Both onSuccess and onError switch to the result state,
        // and the error path binds the built-in list so the currency panel still has choices
        // offline.
        UserApi.getCurrencyList(new HttpBaseResponseCallback<List<CurrencyBean>>() {
            @Override
            public void onBefore(Request request, int id) {   //首先执行
                mSplashSetupCurrency.showLoading();
            }

            @Override
            public void onSuccess(List<CurrencyBean> beanList) {
                mSplashSetupCurrency.showResult();
                mSplashSetupCurrency.bindData(beanList);
            }

            @Override
            public void onError(String msg, int code) {
                mSplashSetupCurrency.showResult();
                mSplashSetupCurrency.bindData(createCurrencyList());
            }

        }, GuideActivity.class);
    }

    /**
     * Fallback choices when the request fails: CNY is preselected (selected = 1) and USD is not.
     * rate is never set here, so saving either keeps the field's default rate.
     */
    private List<CurrencyBean> createCurrencyList() {
        List<CurrencyBean> list = new ArrayList<>();
        CurrencyBean bean_CNY = new CurrencyBean();
        bean_CNY.code = "CNY";
        bean_CNY.symbol = "CN ¥";
        bean_CNY.selected = 1;

        CurrencyBean bean_USD = new CurrencyBean();
        bean_USD.code = "USD";
        bean_USD.symbol = "US $";
        bean_USD.selected = 0;

        list.add(bean_CNY);
        list.add(bean_USD);
        return list;
    }

    @Override
    public int statusBarColor() {
        return R.color.splash_4;
    }


    //------------------------------语言------------------------------------
    private void initView() {
        mSplashSetupLanguage = (SplashSetupLanguage) findViewById(R.id.ly_setup_language);
        // Picking a radio option moves straight on to the currency panel. Any value other than
        // "cn" applies English, and a null selection leaves the screen unchanged.
        mSplashSetupLanguage.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (group, checkedId) -> {
            if (mSplashSetupLanguage == null) return;
            String language = mSplashSetupLanguage.getSelectLanguage();
            if (language != null) {
                if (language.equals("cn")) {
                    LanguageManager.setChinese(this);
                } else {
                    LanguageManager.setEnglish(this);
                }
                switchUI(STATUS_CURRENCY);
            }
        });


        // The next button repeats the radio-change logic, so a language that is already checked
        // can still be confirmed.
        mSplashSetupLanguage.setOnNextClickListener(v -> {
            if (mSplashSetupLanguage == null) return;
            String language = mSplashSetupLanguage.getSelectLanguage();
            if (language != null) {
                if (language.equals("cn")) {
                    LanguageManager.setChinese(this);
                } else {
                    LanguageManager.setEnglish(this);
                }
                switchUI(STATUS_CURRENCY);
            }
        });

        // ---------------------------- 货币 ----------------------------------
        mSplashSetupCurrency = (SplashSetupCurrency) findViewById(R.id.ly_select_currency);
        mSplashSetupCurrency.setOnNextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSplashSetupCurrency == null) return;
                CurrencyBean hoverBean = mSplashSetupCurrency.getSelectCurrency();
                // The code, symbol and rate of the highlighted currency are stored before leaving.
                CurrencyUtils.saveCurrency(getApplicationContext(), hoverBean.code, hoverBean.symbol, hoverBean.rate);
                // The currency page is ended here because switchUI is not called again after this.
                TCEventManager.onPageEnd("引导页-货币选择");
                goToMainActivity();
            }
        });
        mSplashSetupCurrency.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The currency page is ended here because switchUI's language case only starts the
                // language page.
                TCEventManager.onPageEnd("引导页-货币选择");
                switchUI(STATUS_LANGUAGE);
            }
        });
        mSplashSetupCurrency.setNetOperation(new NetLayout.INet() {
            @Override
            public void reLoad() {
                // Retry from the panel's network layout reruns the whole request, including the
                // loading state.
                reqCurrencyList();
            }
        });
        // Starts on the language panel. No page end is logged first, since no page has been
        // started yet.
        switchUI(STATUS_LANGUAGE);
    }

    private void goToMainActivity() {
        // The notice request is only started here. Its callbacks go through preferences and
        // BaseApplication, not this activity, so they can finish after finish().
        requestHomeNotice();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void switchUI(int status) {
        // Both titles are refreshed so they pick up a language that was just applied.
        mSplashSetupLanguage.refreshTitle();
        mSplashSetupCurrency.refreshTitle();

        switch (status) {
            case STATUS_LANGUAGE:
                TCEventManager.onPageStart("引导页-语言选择");
                mSplashSetupLanguage.setVisibility(View.VISIBLE);
                mSplashSetupCurrency.setVisibility(View.GONE);
                break;
            case STATUS_CURRENCY:
                TCEventManager.onPageEnd("引导页-语言选择");
                TCEventManager.onPageStart("引导页-货币选择");
                mSplashSetupLanguage.setVisibility(View.GONE);
                mSplashSetupCurrency.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean isEnabledPridaLixCommand() {
        return false;
    }

    @Override
    public boolean isEnabledEchatStickyMsg() {
        return false;
    }

    /**
     * Stores the first notice item as JSON under "home_notice_msg" and downloads its image at
     * 630x840. When the download ends, it asks the application to show the home pop. An empty list
     * removes the stored notice, and an error keeps the previous value.
     */
    private void requestHomeNotice() {
        ConfigApi.getAdverPop(new HttpBaseResponseCallback<List<BannerItem>>() {
            @Override
            public void onSuccess(List<BannerItem> datas) {
                if (ArrayUtil.hasData(datas)) {
                    BannerItem data = datas.get(0);
                    CommonPrefer.getInstance().setLargeString("home_notice_msg", JSON.toJSONString(data));
                    DdtImageLoader.downConfigImage(data.img, 630, 840, new Runnable() {
                        @Override
                        public void run() {
                            BaseApplication.getInstance().showHomePop();
                        }
                    });

                } else {
                    CommonPrefer.getInstance().removeLargeString("home_notice_msg");
                }
            }

            @Override
            public void onError(String msg, int code) {
            }

        }, "home_pop");

    }
}
