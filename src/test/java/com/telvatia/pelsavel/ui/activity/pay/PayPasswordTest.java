/*
 * Drives the payment-password screens through three flows: setting a password after the cashier
 * finds none, resetting a forgotten one with a mailed code, and changing one after the old one is
 * checked. Each flow clicks real views, calls idle before reading results, and asserts on the JSON
 * bodies the backend recorded and on whether a screen finishes. openSetting reaches
 * SettingPayPasswordActivity as a user would, from a balance payment when hasSetPwd is 0. type
 * presses the on-screen digit keys one character at a time, so every entry goes through the
 * keypad's click handling.
 */
package com.telvatia.pelsavel.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.common.PasswordManageActivity;
import com.telvatia.pelsavel.ui.dialog.NoPayPasswordTipDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying from the balance without a payment password leads to setting one. */
public class PayPasswordTest extends AppTest {

    @Test
    public void theSameSixDigitsTwiceSetThePassword() throws Exception {
        // The add-password answer is registered before openSetting runs, so it is already in place
        // when the second matching entry posts.
        backend.put("user/payment/add-password", "\"ok\"");
        SettingPayPasswordActivity setting = openSetting();
        // Equal top edges mean the piv_0 key and the delete key sit on the same keypad row.
        assertEquals(setting.findViewById(R.id.piv_0).getTop(), setting.findViewById(R.id.rl_delete).getTop());

        type(setting, "123456");
        // After six digits the tip switches to the input-again prompt and nothing is posted yet.
        // The first entry is only held for comparison.
        assertEquals(setting.getString(R.string.pay_pwd_input_again), ((android.widget.TextView) setting.findViewById(R.id.tv_tip)).getText().toString());
        type(setting, "123456");
        idle();
        // get(0) is the only recorded request, so the first entry on its own never posted.
        assertEquals("{\"password\":\"123456\",\"rePassword\":\"123456\"}", backend.requestsTo("user/payment/add-password").get(0).body);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void twoDifferentEntriesStartOver() throws Exception {
        SettingPayPasswordActivity setting = openSetting();
        type(setting, "123456");
        type(setting, "654321");
        // On a mismatch the screen toasts and resets the tip to the first prompt. The next six
        // digits then count as a fresh first entry, and no request is made.
        assertEquals(setting.getString(R.string.pay_pwd_not_same), ShadowToast.getTextOfLatestToast());
        assertEquals(setting.getString(R.string.pay_pwd_input), ((android.widget.TextView) setting.findViewById(R.id.tv_tip)).getText().toString());
        assertTrue(backend.requestsTo("user/payment/add-password").isEmpty());
    }

    @Test
    public void aForgottenPayPasswordIsResetWithTheMailedCode() throws Exception {
        signIn();
        // hasSetPwd 1 is what makes the forgotten-password row visible, as the next assertion
        // checks.
        backend.put("user/payment/check-has-password", "{\"hasSetPwd\":1}");
        backend.put("user/payment/user-validate", "\"ok\"");
        backend.put("user/payment/sendcode2mail", "{\"email\":\"a***@example.com\"}");
        backend.put("user/payment/reset-password", "\"ok\"");
        PasswordManageActivity manage = start(PasswordManageActivity.class, intent(PasswordManageActivity.class));
        assertEquals(View.VISIBLE, manage.findViewById(R.id.rl_forget_pay_pwd).getVisibility());
        manage.findViewById(R.id.rl_forget_pay_pwd).performClick();
        // Each screen is started from the intent its predecessor queued, so the chain follows the
        // app's own navigation instead of hand-built intents.
        PayVerifyUserActivity verify = start(PayVerifyUserActivity.class, shadowOf(manage).getNextStartedActivity());
        ((EditText) verify.findViewById(R.id.et_pwd)).setText("abc12345");
        verify.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("{\"loginPassword\":\"abc12345\"}", backend.requestsTo("user/payment/user-validate").get(0).body);

        ResetPayPwdActivity reset = start(ResetPayPwdActivity.class, shadowOf(verify).getNextStartedActivity());
        // The reset screen requests the mail code once by itself on start. It shows the masked
        // address from that reply in its tip.
        assertEquals(1, backend.requestsTo("user/payment/sendcode2mail").size());
        assertTrue(((TextView) reset.findViewById(R.id.tv_tip)).getText().toString().contains("a***@example.com"));
        // no code yet: nothing goes on
        reset.findViewById(R.id.btn_next).performClick();
        assertEquals(reset.getString(R.string.please_input_verify_code), ShadowToast.getTextOfLatestToast());
        // With an empty code the button only toasts, and no next activity is queued.
        assertNull(shadowOf(reset).getNextStartedActivity());
        ((EditText) reset.findViewById(R.id.et)).setText("8888");
        reset.findViewById(R.id.btn_next).performClick();

        // This is the same setting screen as in the first test. Reached from the reset flow, it
        // posts to reset-password instead, with the mailed code carried along.
        SettingPayPasswordActivity setting = start(SettingPayPasswordActivity.class, shadowOf(reset).getNextStartedActivity());
        type(setting, "246810");
        type(setting, "246810");
        idle();
        String body = backend.requestsTo("user/payment/reset-password").get(0).body;
        // The contains checks keep the assertion independent of field order. The body is passed as
        // the failure message so a mismatch shows what was actually sent.
        assertTrue(body, body.contains("\"newPassword\":\"246810\"") && body.contains("\"reNewPassword\":\"246810\"")
                && body.contains("\"verifyCode\":\"8888\""));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void changingThePayPasswordChecksTheOldOneFirst() throws Exception {
        signIn();
        backend.put("user/payment/check-has-password", "{\"hasSetPwd\":1}");
        PasswordManageActivity manage = start(PasswordManageActivity.class, intent(PasswordManageActivity.class));
        manage.findViewById(R.id.rl_modify_pay_pwd).performClick();
        Intent ask = shadowOf(manage).getNextStartedActivity();
        PayVerifyOldPayPwdActivity verify = start(PayVerifyOldPayPwdActivity.class, ask);

        // a wrong old password: the server refuses it and the page stays
        type(verify, "111111");
        idle();
        // No answer is registered for validate-password yet, so this first attempt is refused
        // while its body is still recorded.
        assertEquals("{\"password\":\"111111\"}", backend.requestsTo("user/payment/validate-password").get(0).body);
        assertFalse(verify.isFinishing());

        // The answer is registered only now, so the second entry passes the check.
        backend.put("user/payment/validate-password", "\"ok\"");
        type(verify, "123456");
        idle();
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(SettingPayPasswordActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra defaults to false here, so the assertion also fails when the extra is
        // missing altogether.
        assertTrue(next.getBooleanExtra(SettingPayPasswordActivity.IS_MODIFY, false));
        // the new password's result goes back to the password page
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        // The verify screen finishes after forwarding. Together with the forward flag, this takes
        // it out of the result path between the setting screen and the password page.
        assertTrue(verify.isFinishing());
    }

    /**
     * Stubs trade T100 needing 25.00 against a balance of 30, plus hasSetPwd 0. Pressing pay then
     * shows NoPayPasswordTipDialog instead of a password prompt. Its jump link queues the setting
     * screen, which is started and returned. Each caller therefore arrives signed in, on a fresh
     * setting screen, with no password entered.
     */
    private static SettingPayPasswordActivity openSetting() throws Exception {
        signIn();
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":30,\"payments\":[{\"name\":\"balance\",\"currencyMoney\":25}]}");
        backend.put("user/payment/check-has-password", "{\"hasSetPwd\":0}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof NoPayPasswordTipDialog);
        tip.findViewById(R.id.tv_jump).performClick();
        return start(SettingPayPasswordActivity.class, shadowOf(cashier).getNextStartedActivity());
    }

    private static void type(Activity setting, String digits) {
        // keys[i] is the key for digit i, so for the character '3' the index c - '0' is 3 and
        // piv_3 is clicked. A non-digit character would index outside the array and throw.
        int[] keys = {R.id.piv_0, R.id.piv_1, R.id.piv_2, R.id.piv_3, R.id.piv_4, R.id.piv_5, R.id.piv_6, R.id.piv_7, R.id.piv_8, R.id.piv_9};
        for (char c : digits.toCharArray()) {
            setting.findViewById(keys[c - '0']).performClick();
        }
    }
}
