package com.telvatia.pelsavel.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.dialog.NoPayPasswordTipDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 48: paying from the balance without a payment password leads to setting one. */
public class PayPasswordTest extends AppTest {

    @Test
    public void theSameSixDigitsTwiceSetThePassword() throws Exception {
        backend.put("user/payment/add-password", "\"ok\"");
        SettingPayPasswordActivity setting = openSetting();

        type(setting, "123456");
        assertEquals(setting.getString(R.string.pay_pwd_input_again), ((android.widget.TextView) setting.findViewById(R.id.tv_tip)).getText().toString());
        type(setting, "123456");
        idle();
        assertEquals("{\"password\":\"123456\",\"rePassword\":\"123456\"}", backend.requestsTo("user/payment/add-password").get(0).body);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void twoDifferentEntriesStartOver() throws Exception {
        SettingPayPasswordActivity setting = openSetting();
        type(setting, "123456");
        type(setting, "654321");
        assertEquals(setting.getString(R.string.pay_pwd_not_same), ShadowToast.getTextOfLatestToast());
        assertEquals(setting.getString(R.string.pay_pwd_input), ((android.widget.TextView) setting.findViewById(R.id.tv_tip)).getText().toString());
        assertTrue(backend.requestsTo("user/payment/add-password").isEmpty());
    }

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

    private static void type(SettingPayPasswordActivity setting, String digits) {
        int[] keys = {R.id.piv_0, R.id.piv_1, R.id.piv_2, R.id.piv_3, R.id.piv_4, R.id.piv_5, R.id.piv_6, R.id.piv_7, R.id.piv_8, R.id.piv_9};
        for (char c : digits.toCharArray()) {
            setting.findViewById(keys[c - '0']).performClick();
        }
    }
}
