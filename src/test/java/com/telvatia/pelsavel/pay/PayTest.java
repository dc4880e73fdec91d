package com.telvatia.pelsavel.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.activity.PayActivity;

import org.junit.Test;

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
    public void withoutAnInvoiceTheCashierCloses() {
        PayActivity activity = start(PayActivity.class, intent(PayActivity.class));
        assertTrue(activity.isFinishing());
    }
}
