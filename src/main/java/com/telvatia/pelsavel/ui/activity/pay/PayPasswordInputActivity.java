/*
 * Collects a payment password on a keypad and hands it back to the caller. Digit and delete
 * presses on the keypad go to the password view. When that view reports a complete password, the
 * activity sets RESULT_OK with the password under PASSWORD and closes. The dismiss image closes
 * without setting a result here. The forget-password link opens the identity check and leaves this
 * screen open underneath.
 */
package com.telvatia.pelsavel.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.databinding.ActivityPayPasswordInputBinding;
import com.telvatia.pelsavel.ui.views.pay.PayPasswordBordView;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 支付时输入 6 位支付密码：输满后以 RESULT_OK 和 extra "password" 返回；忘记密码进入身份验证
 */
public class PayPasswordInputActivity extends DdbBaseActivity {

    /**
     * Extra key for the returned password; the caller should read the result with this same
     * constant.
     */
    public static final String PASSWORD = "password";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPayPasswordInputBinding binding = ActivityPayPasswordInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgDismiss.setOnClickListener(v -> finish());
        binding.ppbv.setOnKeyClickListener(new PayPasswordBordView.OnKeyClickListener() {
            @Override
            public void onNumber(int number) {
                binding.payPwdView.addNumber(number);
            }

            @Override
            public void onDelete() {
                binding.payPwdView.deleteNumber();
            }
        });
        // Finishing right after setResult makes one complete entry end the screen, so the keypad
        // cannot add digits afterwards.
        binding.payPwdView.setOnPasswordCompleteListener(password -> {
            setResult(RESULT_OK, new Intent().putExtra(PASSWORD, password));
            finish();
        });
        binding.tvForgetPwd.setOnClickListener(v -> startActivity(new Intent(this, PayVerifyUserActivity.class)));
    }
}
