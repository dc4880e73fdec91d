/*
 * Lets the user bind an email address with a password. The email field suggests domain endings as
 * the user types, and the bind button is enabled only once both fields hold text. A tap validates
 * the input and sends the pair to the server. The activity itself rebuilds suggestions from the
 * email field, while MyTextWatcher watches both fields for the button state. checkData must pass
 * before BindEmailToServer runs, since it stores the email and password the request reads. After a
 * successful bind a confirmation panel replaces the form, and leaving reports result code 200.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.EmailApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.adapter.AutoEditTextAdapter;
import com.telvatia.pelsavel.utils.ButtonUtils;
import com.telvatia.pelsavel.utils.EditTextUtils;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.DataUtils;
import com.pridalix.widget.LoadingView;

import okhttp3.Request;

/**绑定邮箱
 */

public class BindingEmailActivity extends SwipeBackActivity implements TextWatcher, View.OnClickListener {
    private CommonActionBar mActionBar;
    private AutoCompleteTextView autoTextView;
    private EditText editLoginPsw;
    private TextView mTvErrorRemin, mTvBind, mTvEmailRemind;
    private LinearLayout linValidateEmail, linContent;

    private AutoEditTextAdapter adapter;
    /**
     * Suffixes offered as completions, in this order; autoAddEmails matches the typed domain
     * anywhere inside each one.
     */
    private static final String[] AUTO_EMAILS = new String[]{"@gmail.com", "@qq.com", "@foxmail.com", "@yahoo.com", "@hotmail.com", "@live.cn", "@icloud.com", "@163.com", "@sina.com"};
    /**
     * Starts false, so the first tap on the toggle applies the password mask and switches to the
     * visible icon.
     */
    private boolean pswHidden = false;
    private LoadingView loadingView;
    /**
     * Written by checkData, then read by BindEmailToServer and by the success message.
     */
    private String email, password;
    /**
     * Once true, both the back key and the action-bar back report result 200.
     */
    private boolean bindEmailSuccess = false;//绑定邮箱成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);

        initView();
    }

    private void initView() {
        mActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        // Before a successful bind, leaving this way sets no result; onSuccess later replaces this
        // listener.
        mActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToFinishActivity();
            }
        });

        loadingView = (LoadingView) findViewById(R.id.layout_loading_img);
        linContent = (LinearLayout) findViewById(R.id.lin_content);//正常内容界面
        mTvErrorRemin = (TextView) findViewById(R.id.tv_enter_error_remind);//错误信息提示
        autoTextView = (AutoCompleteTextView) findViewById(R.id.edit_register_email);
        EditTextUtils.handleNextError(autoTextView);
        editLoginPsw = (EditText) findViewById(R.id.edit_login_psw);
        final TextView tvPswVisible = (TextView) findViewById(R.id.tv_login_psw_visible);

        mTvBind = (TextView) findViewById(R.id.tv_bind);//绑定按钮
        linValidateEmail = (LinearLayout) findViewById(R.id.lin_validate_email);//绑定邮箱成功并且发送邮件至邮箱
        mTvEmailRemind = (TextView) findViewById(R.id.tv_validate_email_remind);//验证邮件发送提示

        // One instance serves both fields and rereads both on every change, so editing either
        // field updates the button.
        MyTextWatcher textWatcher = new MyTextWatcher();
        autoTextView.addTextChangedListener(textWatcher);
        editLoginPsw.addTextChangedListener(textWatcher);

        adapter = new AutoEditTextAdapter(this);
        autoTextView.setAdapter(adapter);
        // onTextChanged calls showDropDown itself for any non-empty text, so the list does not
        // wait for this threshold.
        autoTextView.setThreshold(3);
        // The activity is registered only on the email field, so typing a password never touches
        // the suggestion list.
        autoTextView.addTextChangedListener(this);
        tvPswVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pswHidden) {
                    //显示密码
                    editLoginPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Keeps the cursor at the end of the text after the transformation switch.
                    editLoginPsw.setSelection(editLoginPsw.getText().length());
                    tvPswVisible.setBackgroundResource(R.drawable.login_icon_invisible_normal);
                    pswHidden = false;
                } else {
                    //隐藏密码
                    editLoginPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editLoginPsw.setSelection(editLoginPsw.getText().length());
                    tvPswVisible.setBackgroundResource(R.drawable.login_icon_visible_normal);
                    pswHidden = true;
                }
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any exception while building suggestions is printed and swallowed, so typing never
        // crashes the screen.
        try {
            if (isFinishing()) {
                return;
            }
            String input = s.toString();
            // The adapter's list is emptied on each change; without this, suggestions from earlier
            // input would pile up.
            adapter.mList.clear();
            //自动补充 邮箱后缀
            autoAddEmails(input);
            adapter.notifyDataSetChanged();
            if (input.length() > 0) {
                autoTextView.setDropDownBackgroundResource(R.drawable.shape_dialog_loading);
                autoTextView.setDropDownVerticalOffset(20);
                autoTextView.showDropDown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void autoAddEmails(String input) {
        if (input.length() > 0) {
            for (int i = 0; i < AUTO_EMAILS.length; i++) {
                if (input.contains("@")) {
                    String domain = input.substring(input.indexOf("@") + 1, input.length());

                    if (AUTO_EMAILS[i].contains(domain)) {
                        String email = input.substring(0, input.indexOf("@"));
                        adapter.mList.add(email + AUTO_EMAILS[i]);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind://绑定邮箱
                // checkData runs first, so errors show even on rapid taps; the double-click guard
                // is consulted only once the input is valid.
                if (checkData() && !ButtonUtils.isFastDoubleClick()) {
                    BindEmailToServer();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 用户数据正确性判断
     */
    private boolean checkData() {
        // The email is trimmed, but the password below is taken exactly as typed, spaces included.
        email = autoTextView.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            mTvErrorRemin.setVisibility(View.VISIBLE);
            mTvErrorRemin.setText(R.string.toast_email_remind1);

            autoTextView.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(autoTextView, 0);

            return false;
        }
        // The checks run in a fixed order (empty, email format, length, letter-and-digit mix), and
        // only the first failing message is shown.
        if (!DataUtils.isEmail(email)) {
            mTvErrorRemin.setVisibility(View.VISIBLE);
            mTvErrorRemin.setText(R.string.toast_email_remind2);

            autoTextView.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(autoTextView, 0);

            return false;
        }
        password = editLoginPsw.getText().toString();
        if (!EditTextUtils.is6to20(password)) {
            mTvErrorRemin.setVisibility(View.VISIBLE);
            mTvErrorRemin.setText(R.string.psw_limit2);

            mTvErrorRemin.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mTvErrorRemin, 0);

            return false;
        }
        if (!EditTextUtils.isContainDigitAndLetter(password)) {
            mTvErrorRemin.setVisibility(View.VISIBLE);
            mTvErrorRemin.setText(R.string.psw_limit1);

            mTvErrorRemin.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mTvErrorRemin, 0);

            return false;
        }

        // The error line is hidden only after every check passes.
        mTvErrorRemin.setVisibility(View.INVISIBLE);
        return true;

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    private class MyTextWatcher implements TextWatcher {

        boolean hasEmail = false;
        boolean hasPassword = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are judged after trimming, so a password of only spaces enables the
            // button; checkData then tests the untrimmed text.
            hasEmail = autoTextView.getText().toString().trim().length() > 0;
            hasPassword = editLoginPsw.getText().toString().trim().length() > 0;

            if (!hasEmail) {//email为空，错误信息去掉
                mTvErrorRemin.setVisibility(View.INVISIBLE);
            }

            if (hasEmail && hasPassword) {
                mTvBind.setBackgroundResource(R.drawable.selector_public_dark_blue_solid_5dp_corners);
                // Attaching or removing the click listener is what enables or disables the button;
                // the background only changes its look.
                mTvBind.setOnClickListener(BindingEmailActivity.this);
            } else {
                mTvBind.setBackgroundResource(R.drawable.shape_public_light_blue);
                mTvBind.setOnClickListener(null);
            }
        }
    }

    /**
     * 绑定邮箱
     */
    private void BindEmailToServer() {
        EmailApi.bindEmail(email, password, new HttpBaseResponseCallback<String>() {
            @Override
            public void onBefore(Request request, int id) {
                // onBefore and onAfter bracket the request, showing the loading view for its
                // duration.
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAfter(int id) {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String response) {
                // The form gives way to the confirmation panel, which shows the address that was
                // sent.
                bindEmailSuccess = true;//绑定邮箱成功
                linContent.setVisibility(View.GONE);
                linValidateEmail.setVisibility(View.VISIBLE);
                String remind = String.format(getString(R.string.validate_email_send_remind), email);
                mTvEmailRemind.setText(remind);
                //绑定邮箱成功，设置跳转
                mActionBar.setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setResult(200);//绑定成功
                        scrollToFinishActivity();
                    }
                });
            }

            @Override
            public void onError(String error, int resultCode) {
                // A server error appears in the same line as the validation errors, and the form
                // stays open for another try.
                mTvErrorRemin.setVisibility(View.VISIBLE);
                mTvErrorRemin.setText(error);
            }
        }, BindingEmailActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After a successful bind, the back key sets result 200 and finishes, and the superclass
        // handler is skipped. Before that, back gets the default handling and sets no result here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截back键
            if (bindEmailSuccess) {
                setResult(200);//绑定成功
                scrollToFinishActivity();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
