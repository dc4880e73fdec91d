/*
 * Fetches the currency list from the server on create and on retry, and builds one radio per entry
 * whose symbol splits into exactly two parts. The radio matching the stored currency is checked,
 * and its id is kept in defaultItemId. Picking another radio saves locally when logged out. When
 * logged in, it is first sent to the server with the group disabled, so the checked-change
 * listener and the back button ignore input until onAfter re-enables it. A successful save
 * finishes with RESULT_OK, which SettingActivity handles under REQ_CURRENCY.
 */
package com.telvatia.pelsavel.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.pelsavel.home.customview.MyRadioButton;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.setting.CurrencyBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.pelsavel.view.NetLayout;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

import okhttp3.Request;

public class SettingCurrencyActivity extends BaseSwipeBackActivity {
    private CommonActionBar mActionBar;
    private NetLayout<ScrollView> mNetLayout;
    private RadioGroup mCurrencyRg;
    /**
     * View id of the radio matching the stored currency. It stays -1 until bindData finds a match,
     * and RadioGroup.check(-1) clears the selection.
     */
    private int defaultItemId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_currency);

        initView();
        // Called after initView so the callbacks find mNetLayout and mCurrencyRg already set.
        reqCurrencyList();
    }

    private void initView() {
        mCurrencyRg = (RadioGroup) findViewById(R.id.rg_currency);
        mActionBar = (CommonActionBar) findViewById(R.id.action_bar);
        mActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action-bar back does nothing while the group is disabled, that is, while a
                // server save is running.
                if (mCurrencyRg.isEnabled()) {
                    onBackPressed();
                }
            }
        });
        mNetLayout = (NetLayout<ScrollView>) findViewById(R.id.net_layout);
        mNetLayout.setNetOperation(new NetLayout.INet() {
            @Override
            public void reLoad() {
                reqCurrencyList();
            }
        });
        mCurrencyRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // While a change is being saved the group is disabled, and nothing is sent for the
                // radios checked then (the revert after a refusal).
                if (!group.isEnabled()) return;
                // Reselecting the stored currency, and the check() made in bindData, both return
                // here without saving.
                if (checkedId == defaultItemId) return;
                // A fast double tap returns without saving, and the radio goes back to the
                // stored currency.
                if (ClickUtils.isFastDoubleClick()) {
                    group.check(defaultItemId);
                    return;
                }
                // Reads the CurrencyBean that bindData attached as the checked radio's tag.
                final CurrencyBean currency = getSelectCurrency();
                FlutterInteractive.getInstance().setFlutterCurrency();
                //登录了，设置服务器的币种
                if (LoginManager.isLogin()) {
                    setServerCurrency(currency);
                } else {//没登录，设置本地的币种
                    // Logged out, the choice is saved locally and the screen closes at once with
                    // RESULT_OK.
                    CurrencyUtils.saveCurrency(getApplicationContext(), currency.code, currency.symbol, currency.rate);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    public void bindData(List<CurrencyBean> currencyBeans) {
        final CurrencyBean currentCurrency = CurrencyUtils.getCurrentCurrency(this);
        // Clearing first keeps a reload after an error from stacking duplicate radios.
        mCurrencyRg.removeAllViews();
        for (CurrencyBean currency : currencyBeans) {
            if (currency.symbol != null) {
                // The symbol is split on single spaces and must yield exactly two parts. For
                // example, "A B" gives a radio labelled with the code, "A" and "B", while "A" or
                // "A B C" is skipped. A null symbol is also skipped.
                String[] split = currency.symbol.split(" ");
                if (split.length != 2) continue;
                MyRadioButton radioButton = (MyRadioButton) LayoutInflater.from(this).inflate(R.layout.item_setting_select_currency, mCurrencyRg, false);
                radioButton.setText(currency.code, split[0], split[1]);
                radioButton.setTag(currency);
                mCurrencyRg.addView(radioButton);
                // 选中当前币种
                if (currency.code.equals(currentCurrency.code) && currency.symbol.equals(currentCurrency.symbol)) {
                    // The id is stored before check(), so the listener fired by check() sees
                    // checkedId equal to defaultItemId and returns without saving.
                    defaultItemId = radioButton.getId();
                    mCurrencyRg.check(defaultItemId);
                }
            }
        }
    }

    public CurrencyBean getSelectCurrency() {
        // Looks up the checked radio by id and returns its tag as a CurrencyBean, or null when no
        // tag is set.
        View radioButton = findViewById(mCurrencyRg.getCheckedRadioButtonId());
        Object tag = radioButton.getTag();
        return tag == null ? null :  (CurrencyBean) tag;
    }

    private void  reqCurrencyList() {
       UserApi.getCurrencyList(new HttpBaseResponseCallback<List<CurrencyBean>>() {
           @Override
           public void onBefore(Request request, int id) {
               // The loading state shows until onSuccess shows the result or onError shows the
               // retry layout, whose reLoad calls this method again.
               mNetLayout.showLoading();
           }

           @Override
           public void onSuccess(List<CurrencyBean> data) {
               mNetLayout.showResult();
               bindData(data);
           }

           @Override
           public void onError(String msg, int code) {
               ToastUtil.show(msg);
               mNetLayout.showNetError();
           }
       }, SettingCurrencyActivity.class);
    }

    private void setServerCurrency(final CurrencyBean bean) {
        UserApi.setCurrency(bean.code, new HttpBaseResponseCallback<String>() {
            @Override
            public void onBefore(Request request, int id) {
                // Disabling the group blocks new selections and the action-bar back until onAfter
                // re-enables it.
                mNetLayout.showResultAndLoading();
                mCurrencyRg.setEnabled(false);
            }

            @Override
            public void onSuccess(String data) {
                mNetLayout.showResult();
                // The currency is stored locally only after the server accepts the code.
                CurrencyUtils.saveCurrency(getApplicationContext(), bean.code, bean.symbol, bean.rate);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                mNetLayout.showResult();
                // Reverting to defaultItemId re-enters the listener (RadioGroup.check calls it for
                // the radio it unchecks too), which returns early because the group is still disabled.
                mCurrencyRg.check(defaultItemId);
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int id) {
                mCurrencyRg.setEnabled(true);
            }
        }, SettingCurrencyActivity.class);
    }
}
