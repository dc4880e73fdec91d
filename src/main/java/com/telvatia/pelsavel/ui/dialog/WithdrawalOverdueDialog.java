/*
 * Collects a replacement payout account and an emailed verification code for a withdrawal record,
 * and adapts the form to the record's recordType. The constructor picks which fields, filters and
 * hints apply. Every input shares MyTextWatcher logic that enables the next button only when the
 * fields required for that type are non-empty. The send button requests a code and starts a
 * 60-second countdown on success. Tapping next runs checkData() and, if it passes, hands account,
 * name and code to the CallBack before dismissing. The constructor, checkData() and the watcher
 * all branch on recordType, so their per-type rules must stay in step.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.EditTextUtils;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;

public class WithdrawalOverdueDialog extends Dialog {

    private final EditText mEditAccount;
    private final EditText mEditConfirmAccount;
    private final EditText mEditAccountName;
    private final EditText mEditSendCode;
    private final TextView mTvNext;
    private final TextView mTvTypeText;
    private final TextView mTvSendClick;
    /**
     * Copied once from the bean; it decides field visibility, input filters, button enabling and
     * validation.
     */
    private int recordType;
    /**
     * 60 * 1000 ms in total with a 1000 ms tick, so the send button counts down from about 60 s
     * before it re-enables; a single timer instance is created with the dialog.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);


    public WithdrawalOverdueDialog(Context context, WithdrawalsListBean.MoneyRecordItemBean bean, CallBack back) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_withdrawal_overdue);
        recordType = bean.recordType;
        mTvTypeText = findViewById(R.id.tv_type_text);
        mEditAccount = findViewById(R.id.edit_account);
        // For every type except 10, both account fields get the onlyEnglishAndNumberAndSpecial
        // filter; for type 10 they stay unfiltered.
        if (recordType!=10){
            EditTextUtils.onlyEnglishAndNumberAndSpecial(mEditAccount);
        }

        mEditConfirmAccount = findViewById(R.id.edit_confirm_account);
        if (recordType!=10){
            EditTextUtils.onlyEnglishAndNumberAndSpecial(mEditConfirmAccount);
        }

        mEditAccountName = findViewById(R.id.edit_account_name);
        mEditSendCode = findViewById(R.id.edit_send_code);

        // The name field is filtered for every type, even for the types that hide it below.
        EditTextUtils.onlyEnglishAndChineseAndNumberAndBlack(mEditAccountName);
        mTvNext = findViewById(R.id.tv_next);
        mTvSendClick = findViewById(R.id.tv_send_click);
        findViewById(R.id.tv_cancel).setOnClickListener((View view) -> {
            dismiss();
        });
        // The default text and hints are built from itemPayTypeName. The branches below override
        // them per type: type 33 replaces all three, and type 35 replaces the text and hides
        // account, confirmation and name so only the code input remains.
        mTvTypeText.setText(String.format(ResourceUtil.getString(R.string.withdrawal_overdue_text),bean.itemPayTypeName,bean.itemPayTypeName));
        mEditAccount.setHint(String.format(ResourceUtil.getString(R.string.withdrawal_overdue_account),bean.itemPayTypeName));
        mEditConfirmAccount.setHint(String.format(ResourceUtil.getString(R.string.withdrawal_overdue_confirm_account_again),bean.itemPayTypeName));
        if (recordType == 35) {
            mTvTypeText.setText(ResourceUtil.getString(R.string.withdrawal_overdue_bank_text));
            mEditAccount.setVisibility(View.GONE);
            mEditConfirmAccount.setVisibility(View.GONE);
            mEditAccountName.setVisibility(View.GONE);
        } else if (recordType == 33) {
            mTvTypeText.setText(String.format(ResourceUtil.getString(R.string.withdrawals_wechat_overdue),bean.itemPayTypeName,bean.itemPayTypeName));
            mEditAccount.setHint(String.format(ResourceUtil.getString(R.string.withdrawals_alipay_overdue_account),bean.itemPayTypeName));
            mEditConfirmAccount.setHint(String.format(ResourceUtil.getString(R.string.withdrawals_alipay_overdue_name_again),bean.itemPayTypeName));
            mEditAccountName.setVisibility(View.VISIBLE);
        } else if (recordType == 10) {
            mEditAccountName.setVisibility(View.VISIBLE);
        } else if (recordType == 9 || recordType == 12) {
            mTvTypeText.setText(R.string.withdrawal_overdue_paypal_text);
            mEditAccountName.setVisibility(View.GONE);
        } else {
            mEditAccountName.setVisibility(View.GONE);
        }
        // Each field gets its own watcher, but every watcher checks all the fields, so an edit to
        // any input re-evaluates the next button. Until the first edit, the button keeps the
        // enabled state set in the layout.
        mEditAccount.addTextChangedListener(new MyTextWatcher());
        mEditConfirmAccount.addTextChangedListener(new MyTextWatcher());
        mEditAccountName.addTextChangedListener(new MyTextWatcher());
        mEditSendCode.addTextChangedListener(new MyTextWatcher());
        mTvNext.setOnClickListener(view -> {
            // The watcher only checks that fields are non-empty; checkData() adds the match check.
            // The name is passed for every type, as an empty string unless text was entered.
            if (checkData()) {
                if (back != null) {
                    back.next(mEditAccount.getText().toString(), mEditAccountName.getText().toString(), mEditSendCode.getText().toString());
                }
                dismiss();
            }
        });

        mTvSendClick.setOnClickListener(view -> {
            // Rapid repeat taps are dropped, so one press sends one code request.
            if (ClickUtils.isFastDoubleClick()){
                return;
            }
            sendEmailCode();
        });

    }

    /**
     * Shows a toast for the first rule that fails and returns false. Type 35 needs only a code.
     * Every other type needs account and confirmation equal after trim, so "abc " and "abc" pass,
     * and then a code. The code is checked untrimmed, so a code of only spaces passes. The name is
     * not checked here; for types 33 and 10 the watcher already requires it before next is
     * enabled.
     */
    private boolean checkData() {
        if (recordType == 35) {
            if (StringUtil.isEmpty(mEditSendCode.getText().toString())) {
                ToastUtil.show(R.string.enter_verification_code);
                return false;
            }
        } else {

            if (!StringUtil.equals(mEditAccount.getText().toString().trim(), mEditConfirmAccount.getText().toString().trim())) {
                ToastUtil.show(R.string.withdrawal_overdue_account_no_matcher);
                return false;
            }

            if (StringUtil.isEmpty(mEditSendCode.getText().toString())) {
                ToastUtil.show(R.string.enter_verification_code);
                return false;
            }
        }
        return true;
    }

    /**
     * A LoadingDialog covers the request and is closed on either outcome. The countdown starts
     * only on success, and the success payload is ignored. On error the returned message is
     * toasted and the send button stays usable.
     */
    private void sendEmailCode() {
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();
        UserApi.sendEmailWithdrawals(new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String userToken) {
                dialog.dismiss();
                myCountDownTimer.start();
            }

            @Override
            public void onError(String msg, int resultCode) {
                dialog.dismiss();
                ToastUtil.show(msg);
            }
        }, WithdrawalOverdueDialog.class);
    }

    /**
     * Receives raw text: the untrimmed account, the name field's text and the code.
     */
    public interface CallBack {
        void next(String account,String name,String code);
    }


    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 每隔countDownInterval毫秒会回调一次onTick()方法
            mTvSendClick.setEnabled(false);
            // Integer division floors, so 59999 ms remaining shows "59 s".
            mTvSendClick.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            // Re-enables sending and restores the label once the 60 s have run out.
            mTvSendClick.setEnabled(true);
            mTvSendClick.setText(ResourceUtil.getString(R.string.get_verification_mail_code));
        }
    }

    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Mirrors the visibility rules. Types 33 and 10 show the name field, so it is required
            // too; type 35 shows only the code; the other types need account, confirmation and
            // code.
            if (recordType == 33 || recordType == 10) {
                mTvNext.setEnabled(!StringUtil.isEmpty(mEditAccount.getText().toString())
                        && !StringUtil.isEmpty(mEditAccountName.getText().toString())
                        && !StringUtil.isEmpty(mEditConfirmAccount.getText().toString())
                        && !StringUtil.isEmpty(mEditSendCode.getText().toString()));
            } else if (recordType == 35) {
                mTvNext.setEnabled(!StringUtil.isEmpty(mEditSendCode.getText().toString()));
            } else {
                mTvNext.setEnabled(!StringUtil.isEmpty(mEditAccount.getText().toString())
                        && !StringUtil.isEmpty(mEditConfirmAccount.getText().toString())
                        && !StringUtil.isEmpty(mEditSendCode.getText().toString()));
            }
        }
    }

}
