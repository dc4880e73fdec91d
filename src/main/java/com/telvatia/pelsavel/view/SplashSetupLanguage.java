/*
 * A setup screen for choosing the app language from a radio group. getSelectLanguage maps the
 * checked button to "cn" or "en", and returns null for any other id, including none checked.
 * Callers attach the check-change and next-click listeners.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;

public class SplashSetupLanguage extends LinearLayout {

    private RadioGroup mLanguageRg;
    private TextView mNextTv;
    private CommonActionBar mCommonActionBar;

    public SplashSetupLanguage(Context context) {
        this(context, null);
    }

    public SplashSetupLanguage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashSetupLanguage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_select_language_merge, this);
        mNextTv = findViewById(R.id.tv_next);
        mLanguageRg = findViewById(R.id.rg_language);
        // This is evaluated once from the layout's initial check. The class registers no check
        // listener of its own, so later enabling is up to the caller's listener.
        mNextTv.setEnabled(mLanguageRg.getCheckedRadioButtonId() != RadioGroup.NO_ID);
        mCommonActionBar = findViewById(R.id.commonActionBar);
    }

    public void refreshTitle(){
        mCommonActionBar.setTitle(getResources().getString(R.string.welcome_title));
    }

    public String getSelectLanguage() {
        int id = mLanguageRg.getCheckedRadioButtonId();
        if (id == R.id.rb_cn) {
            return "cn";
        } else if (id == R.id.rb_en) {
            return "en";
        }
        return null;
    }

    /**
     * RadioGroup keeps a single listener, so this replaces any earlier one.
     */
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        mLanguageRg.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setOnNextClickListener(OnClickListener onNextClickListener) {
        mNextTv.setOnClickListener(onNextClickListener);
    }

}
