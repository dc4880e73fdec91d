/*
 * Checks the form that collects a payment account for an order held by the risk check. The open
 * helper signs in and calls OrderManager.checkRiskOrder for order D100 from a settings page. It
 * confirms the status request body and starts the activity that call launched, so both tests begin
 * on a form showing that order number. With an account typed, submitting posts the order and
 * account and sets RESULT_OK; with the field empty, a data-error toast is shown and nothing is
 * posted.
 */
package com.telvatia.pelsavel.pay.paypal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.order.OrderManager;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An order held for risk asks for the PayPal account it was paid from. */
public class PaypalDataSupplementTest extends AppTest {

    @Test
    public void theAccountIsSentForTheHeldOrder() throws Exception {
        backend.put("order/risk/audit-materials-add", "{}");
        PaypalDataSupplementActivity supplement = open();

        ((EditText) supplement.findViewById(R.id.edit_paypal_account)).setText("jane@pay.example");
        supplement.findViewById(R.id.tv_submit).performClick();
        idle();
        // The body is compared as an exact string, so both field order and the absence of extra
        // fields matter.
        assertEquals("{\"orderNo\":\"D100\",\"paypalAccount\":\"jane@pay.example\"}",
                backend.requestsTo("order/risk/audit-materials-add").get(0).body);
        assertEquals(Activity.RESULT_OK, shadowOf(supplement).getResultCode());
    }

    @Test
    public void withoutAnAccountNothingIsSent() throws Exception {
        PaypalDataSupplementActivity supplement = open();
        // The account field is left empty, so the click must be rejected on the page before any
        // request goes out.
        supplement.findViewById(R.id.tv_submit).performClick();
        assertEquals(supplement.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("order/risk/audit-materials-add").isEmpty());
    }

    private static PaypalDataSupplementActivity open() throws Exception {
        signIn();
        backend.put("order/risk/check-risk-order-status", "{}");
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        // The form is taken from the caller's next started intent, so the risk check must run and
        // idle before that intent can be read.
        OrderManager.checkRiskOrder(caller, "D100");
        idle();
        assertEquals("{\"orderNo\":\"D100\"}", backend.requestsTo("order/risk/check-risk-order-status").get(0).body);
        PaypalDataSupplementActivity supplement = start(PaypalDataSupplementActivity.class, shadowOf(caller).getNextStartedActivity());
        assertEquals("D100", ((TextView) supplement.findViewById(R.id.tv_orderNum)).getText().toString());
        return supplement;
    }
}
