/*
 * A setup screen for choosing a currency. bindData turns a list of CurrencyBean into radio
 * buttons, and getSelectCurrency returns the bean stored as the tag of the checked button. The
 * done button is enabled only while a button is checked. refreshTitle picks one of two string sets
 * for the title, tip, action bar and done button according to LanguageManager.isChinese. A
 * NetLayout switches between loading, error and result states, and setNetOperation hands it the
 * operation to run.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.customview.MyRadioButton;
import com.telvatia.pelsavel.http.bean.setting.CurrencyBean;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.List;

public class SplashSetupCurrency extends LinearLayout {

    private RadioGroup mCurrencyRg;
    private TextView mNextTv;
    private TextView mCurrentCurrentTitleTextView;
    private TextView mCurrentCurrentTipTextView;
    private CommonActionBar mActionBar;
    private NetLayout<ScrollView> mNetLayout;

    public SplashSetupCurrency(Context context) {
        this(context, null);
    }

    public SplashSetupCurrency(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashSetupCurrency(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated straight into this vertical LinearLayout.
        inflate(context, R.layout.include_select_currency_merge, this);
        mNextTv = findViewById(R.id.tv_done);
        mCurrencyRg = findViewById(R.id.rg_currency);
        mActionBar = findViewById(R.id.actionbar);
        // The initial state is set here because the listener fires only on later check changes.
        mNextTv.setEnabled(mCurrencyRg.getCheckedRadioButtonId() != RadioGroup.NO_ID);
        mCurrencyRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mNextTv.setEnabled(mCurrencyRg.getCheckedRadioButtonId() != RadioGroup.NO_ID);
            }
        });
        mCurrentCurrentTitleTextView = findViewById(R.id.tv_currency_title);
        mCurrentCurrentTipTextView = findViewById(R.id.tv_currency_tip);
        mNetLayout = findViewById(R.id.net_layout);
    }

    public void refreshTitle() {
        if (LanguageManager.isChinese()) {
            mCurrentCurrentTitleTextView.setText(R.string._cn_set_currency_title);
            mCurrentCurrentTipTextView.setText(R.string._cn_set_currency_summary);
            mActionBar.setTitle(getResources().getString(R.string._cn_welcome_title));
            mNextTv.setText(R.string._cn_lable_done);
        } else {
            mCurrentCurrentTitleTextView.setText(R.string._cn_en_set_currency_title);
            mCurrentCurrentTipTextView.setText(R.string._cn_en_set_currency_summary);
            mActionBar.setTitle(getResources().getString(R.string._cn_en_welcome_title));
            mNextTv.setText(R.string._cn_en_lable_done);
        }
    }

    public void showLoading() {
        mNetLayout.showLoading();
    }

    public void showNetError() {
        mNetLayout.showNetError();
    }

    public void showResult() {
        mNetLayout.showResult();
    }

    public void setNetOperation(final NetLayout.INet operation) {
        mNetLayout.setNetOperation(operation);
    }

    public void bindData(List<CurrencyBean> currencyBeans) {
        // Clearing the check before removing the buttons fires the listener with no selection,
        // which disables the done button for the new list.
        mCurrencyRg.clearCheck();
        mCurrencyRg.removeAllViews();
        for (CurrencyBean currencyBean : currencyBeans) {
            if (null != currencyBean.symbol) {
                String symbolStr[] = currencyBean.symbol.split(" ");
                // The symbol is split on single spaces. "$ USD" gives the texts "$" and "USD",
                // while "$" alone or a symbol with a double space, which splits into three parts,
                // is skipped.
                if (symbolStr.length == 2) { // 只支持以空格分隔的两段
                    // The button is inflated against the group for its layout params but not
                    // attached, so that it can be added after its text and tag are set.
                    MyRadioButton radioButton = (MyRadioButton) LayoutInflater.from(getContext()).inflate(R.layout.item_select_currency, mCurrencyRg, false);
                    radioButton.setText(symbolStr[0], symbolStr[1]);
                    radioButton.setTag(currencyBean);
                    mCurrencyRg.addView(radioButton);
                }
            }
        }
    }

    public void setBackClickListener(OnClickListener onClickListener) {
        mActionBar.setOnBackClickListener(onClickListener);
    }

    public CurrencyBean getSelectCurrency() {
        int id = mCurrencyRg.getCheckedRadioButtonId();
        View view = findViewById(id);
        Object tag = view.getTag();
        // The result is null when the checked button carries no tag.
        return null == tag ? null : (CurrencyBean) tag;
    }

    public void setOnNextClickListener(OnClickListener onNextClickListener) {
        mNextTv.setOnClickListener(onNextClickListener);
    }

}
