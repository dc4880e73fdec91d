package com.telvatia.pelsavel.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.dialog.PaymentCommonSelectedCurrencyDialog;
import com.telvatia.pelsavel.ui.dialog.PaymentSelectCurrencyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The cashier: pay an order through a payment page; nothing is paid until the server says so. */
public class PayTest extends AppTest {

    @Test
    public void aThirdPartyPaymentOpensItsPageAndLeavesTheOrderUnpaid() throws Exception {
        signIn();
        String payUrl = System.getProperty("kv_api_server_host") + "front/payment/ipaylinks/pay";
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":0,"
                + "\"payments\":[{\"name\":\"ipaylinks\",\"currencyMoney\":25,\"payUrl\":\"" + payUrl + "\"}]}");
        backend.put("payment/ipaylinks/pay", "{\"payUrl\":\"https://pay.example/checkout/T100\"}");
        PayActivity activity = start(PayActivity.class,
                intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        assertEquals("25.00", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());

        activity.findViewById(R.id.btn_pay).performClick();
        idle();

        assertEquals(1, backend.requestsTo("payment/ipaylinks/pay").size());
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("https://pay.example/checkout/T100"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMethodPaidInAnotherCurrencyOffersTheCurrencies() throws Exception {
        signIn();
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":0,\"payments\":["
                + "{\"name\":\"stripe\",\"currencyMoney\":25,\"currencyConfList\":[{\"currencyCode\":\"EUR\",\"currencyMoney\":\"23\"}]},"
                + "{\"name\":\"wechat\",\"currencyMoney\":25,\"isSelectCurrencyCode\":true}]}");
        backend.put("tool/js/get-currency-list", "[{\"code\":\"USD\",\"symbol\":\"USD $\",\"realRate\":\"0.14\"}]");
        PayActivity activity = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        ViewGroup rows = activity.findViewById(R.id.tag_flow_layout);

        idleFor(1000);
        rows.getChildAt(0).findViewById(R.id.rel_rootView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentCommonSelectedCurrencyDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        idleFor(1000);
        rows.getChildAt(1).findViewById(R.id.rel_rootView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentSelectCurrencyDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAnInvoiceTheCashierCloses() {
        PayActivity activity = start(PayActivity.class, intent(PayActivity.class));
        assertTrue(activity.isFinishing());
    }
}
