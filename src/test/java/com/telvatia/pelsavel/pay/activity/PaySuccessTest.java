/*
 * Tests the payment result screen. payOnAPage signs in, stubs one paypal method, starts the
 * cashier with invoice T100, a from value and an optional order number, presses pay and consumes
 * the started payment page, which leaves the cashier waiting. Each test then reports the page's
 * outcome through IndexJumpManager.outJump with a paypalResult URL: a success query is expected to
 * start PaySuccessActivity carrying from, while a cancel starts nothing. The result screen is
 * checked for the promoter row, the notification prompt, the banner box and the recharge rows.
 */
package com.telvatia.pelsavel.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.ui.dialog.OpenPushDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The payment result: a payment page reporting success leads to the result screen; anything else does not. */
public class PaySuccessTest extends AppTest {

    @Test
    public void aReportedSuccessOpensTheResultForThePaidOrder() throws Exception {
        PayActivity cashier = payOnAPage(3, "D200");
        // Registered after the cashier but before the result screen starts, because those requests
        // are made by the result screen.
        backend.put("distribution/user-shop/order-info", "{\"distributionOrder\":1,\"alreadyApplied\":0}");
        backend.put("advert/vert", "[]");
        // the payment page reports its result through the app's jump protocol; only this test says "paid"
        IndexJumpManager.outJump(cashier, "paypalResult", "https://m.example/pay?result=success", false);
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
        // The cashier's from value is passed on to the result screen.
        assertEquals(3, result.getIntExtra("from", 0));

        // Notifications are turned off before the result screen starts, so the prompt to enable
        // them is expected on start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        PaySuccessActivity success = start(PaySuccessActivity.class, result);
        // with notifications off the result asks to turn them on
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenPushDialog && ShadowDialog.getLatestDialog().isShowing());
        // The order number is sent as a form body to the distribution lookup.
        assertEquals("orderNo=D200", backend.requestsTo("distribution/user-shop/order-info").get(0).body);
        // Under this distribution stub the promoter row is expected to be visible.
        assertEquals(View.VISIBLE, success.findViewById(R.id.tv_promoter_share).getVisibility());
        assertEquals(success.getString(R.string.pay_success), ((TextView) success.findViewById(R.id.tv_paysuccess_title)).getText().toString());
        // no banners for this place: no empty banner box either
        assertFalse(success.findViewById(R.id.order_pay_success_banner).isShown());
    }

    @Test
    public void aBatchPaymentsResultHasNoPromoterRow() throws Exception {
        // the order list's batch pay opens the cashier without an order number
        PayActivity cashier = payOnAPage(3, null);
        backend.put("advert/vert", "[]");
        IndexJumpManager.outJump(cashier, "paypalResult", "https://m.example/pay?result=success", false);
        PaySuccessActivity success = start(PaySuccessActivity.class, shadowOf(cashier).getNextStartedActivity());
        assertTrue(backend.requestsTo("distribution/user-shop/order-info").isEmpty());
        // Without the lookup, the promoter row is not shown.
        assertFalse(success.findViewById(R.id.tv_promoter_share).isShown());
    }

    @Test
    public void aCancelledPaymentOpensNoResult() throws Exception {
        PayActivity cashier = payOnAPage(3, "D200");
        IndexJumpManager.outJump(cashier, "paypalResult", "https://m.example/pay?result=cancel", false);
        // A cancel result starts no activity and makes no distribution lookup.
        assertNull(shadowOf(cashier).getNextStartedActivity());
        assertTrue(backend.requestsTo("distribution/user-shop/order-info").isEmpty());
    }

    @Test
    public void aPaidRechargeShowsItsAmountOnTheResult() throws Exception {
        // A from value of 13 with no order number is expected to give the recharge layout.
        PayActivity cashier = payOnAPage(13, null);
        IndexJumpManager.outJump(cashier, "paypalResult", "https://m.example/pay?result=success", false);
        PaySuccessActivity success = start(PaySuccessActivity.class, shadowOf(cashier).getNextStartedActivity());
        TextView amount = success.findViewById(R.id.tv_recharge_amount);
        assertTrue(onScreen(amount));
        // The amount is the method's currencySymbol "$" with currencyMoney 25 in two decimals.
        assertEquals("$25.00", amount.getText().toString());
        TextView time = success.findViewById(R.id.tv_recharge_time);
        // Both the time value and its "Recharge time" label, found in the same parent, must be on
        // screen.
        assertTrue(onScreen(time) && onScreen(withText((View) time.getParent(), "Recharge time")));
    }

    /**
     * Leaves the cashier just after paying, before any result; both from and the order number are
     * passed straight through as extras.
     */
    private static PayActivity payOnAPage(int from, String orderNo) throws Exception {
        signIn();
        String payUrl = System.getProperty("kv_api_server_host") + "front/payment/paypal/pay";
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"payments\":[{\"name\":\"paypal\",\"currencySymbol\":\"$\",\"currencyMoney\":25,\"payUrl\":\"" + payUrl + "\"}]}");
        backend.put("payment/paypal/pay", "{\"payUrl\":\"https://pay.example/checkout/T100\"}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", from)
                .putExtra("pay_orderNo", orderNo));
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();
        // Consumed here so that the next getNextStartedActivity in each test returns the result
        // screen, not the payment page.
        shadowOf(cashier).getNextStartedActivity(); // the payment page
        return cashier;
    }
}
