/*
 * Follows the offline remittance path from the recharge screen to the payee page and then to the
 * fill-in form. It checks what the form sends and what it refuses. openForm opens the form, and
 * fill chooses manual entry and types a name, a bank and an amount. A test's own confirmation tap
 * and commit click come after those steps.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Offline remittance: the payee to send money to, then the remittance details. */
public class OfflineRemittanceTest extends AppTest {

    @Test
    public void theFilledRemittanceIsSent() throws Exception {
        backend.put("payment/remittance/dopay", "{}");
        RemittanceFillInfoActivity form = openForm();
        fill(form);
        // The confirmation is ticked by tapping its text inside layout_check_info, and tap reports
        // whether that text was found.
        assertTrue(tap(form.findViewById(R.id.layout_check_info), form.getString(R.string.remittance_confirm_info)));
        form.findViewById(R.id.btn_commit).performClick();
        idle();

        String body = backend.requestsTo("payment/remittance/dopay").get(0).body;
        // The bank typed into the form goes out as "reference", and the amount typed goes out as
        // "mcGross".
        assertTrue(body, body.contains("\"uploadType\":\"1\"") && body.contains("\"mcGross\":\"120\"")
                && body.contains("\"remitter\":\"JaneDoe\"") && body.contains("\"currency\":\"USD\"") && body.contains("\"reference\":\"FirstBank\""));
        // the form gives way to its finished step
        assertNotNull(form.findViewById(R.id.btn_return));
        // A ViewStub leaves the hierarchy once it is inflated, so its id being gone shows that the
        // success step was inflated.
        assertNull(form.findViewById(R.id.view_stub_success));
        assertTrue(onScreen(withText(form.findViewById(R.id.scroll_view), form.getString(R.string.remittance_step3))));
    }

    @Test
    public void aPayeeLineShowsItsTitleAndValue() {
        // The view is built from code with null attributes on a bare Activity, so it must cope
        // without any XML attributes.
        com.telvatia.pelsavel.view.PayeeInfoView line = new com.telvatia.pelsavel.view.PayeeInfoView(
                start(android.app.Activity.class, intent(android.app.Activity.class)), null);
        line.setTitle("Bank");
        line.setValue("FirstBank");
        assertNotNull(withText(line, "Bank"));
        assertNotNull(withText(line, "FirstBank"));
    }

    @Test
    public void withoutTheConfirmationNothingIsSent() throws Exception {
        RemittanceFillInfoActivity form = openForm();
        // before a way is picked there is nothing to commit
        assertFalse(form.findViewById(R.id.btn_commit).isEnabled());
        fill(form);
        form.findViewById(R.id.btn_commit).performClick();
        // Without the tick the commit click only raises this toast.
        assertEquals(form.getString(R.string.rechare_offline_remittance_confirm_info), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("payment/remittance/dopay").isEmpty());
    }

    private static RemittanceFillInfoActivity openForm() throws Exception {
        signIn();
        backend.put("payment/remittance/get-confirm-message", "{\"accountName\":\"Shop Ltd\",\"accountNum\":\"123-456\",\"swiftCode\":\"SWFTXX\"}");
        RechargeNewActivity recharge = start(RechargeNewActivity.class, intent(RechargeNewActivity.class));
        recharge.findViewById(R.id.tv_offline_text).performClick();
        OfflineRemittanceActivity payee = start(OfflineRemittanceActivity.class, shadowOf(recharge).getNextStartedActivity());
        // The payee details are asked for as an overseas payment.
        assertTrue(backend.requestsTo("payment/remittance/get-confirm-message").get(0).query.contains("paymentType=overseas"));
        // The account number from the reply is shown as the copyable count.
        assertEquals("123-456", ((TextView) payee.findViewById(R.id.tv_copy_count)).getText().toString());
        payee.findViewById(R.id.btn_remittance_goto_fill).performClick();
        return start(RemittanceFillInfoActivity.class, shadowOf(payee).getNextStartedActivity());
    }

    private static void fill(RemittanceFillInfoActivity form) {
        // Choosing manual entry is what makes the commit button available.
        form.findViewById(R.id.radio_btn_fill_in_manually).performClick();
        ((EditText) form.findViewById(R.id.edit_overseas_full_name)).setText("JaneDoe");
        ((EditText) form.findViewById(R.id.edit_overseas_bank)).setText("FirstBank");
        ((EditText) form.findViewById(R.id.edit_overseas_money)).setText("120");
        idle();
    }
}
