/*
 * Exercises the wallet's recharge screens in Robolectric through the AppTest helpers. Each test
 * signs in, registers the backend replies the screens will ask for and starts an activity. It then
 * checks the views, the recorded request bodies and the intent launched next. The first test
 * follows the wallet to the recharge screen and then to the cashier, starting each activity from
 * the intent the one before it launched.
 */
package com.telvatia.pelsavel.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.mine.wallet.activity.RechargeNewActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.pay.activity.PayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Recharge the wallet: an amount becomes a recharge bill that the cashier shows, unpaid. */
public class RechargeTest extends AppTest {

    @Test
    public void anAmountBecomesARechargeBillInTheCashier() throws Exception {
        signIn();
        // The balance reply gives a rate of "7", which the converted amount on the recharge screen
        // is checked against below.
        backend.putFull("wallet/1001/1/15", "{\"state\":0,\"list\":{\"balance\":5,\"currencySymbol\":\"$\","
                + "\"currencyBalance\":0.7,\"rate\":\"7\",\"record\":[]}}");
        backend.put("user/money/app-get-recharge-no", "{\"tradeNo\":\"R100\"}");
        backend.put("payment/trade/R100", "{\"needPayMoney\":\"70.00\",\"balance\":0,"
                + "\"payments\":[{\"name\":\"ipaylinks\",\"currencyMoney\":10}]}");
        WalletActivity wallet = start(WalletActivity.class, intent(WalletActivity.class));
        wallet.findViewById(R.id.wallet_btn_pay).performClick();
        RechargeNewActivity activity = start(RechargeNewActivity.class, shadowOf(wallet).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.edit_recharge)).setText("70");
        // 70 at the rate of 7 is 10.00, the figure the converted line must end with.
        assertTrue(((TextView) activity.findViewById(R.id.tv_change_result)).getText().toString().endsWith("10.00"));
        activity.findViewById(R.id.tv_recharge).performClick();
        idle();

        // The amount is sent as the string typed, "70", not as a JSON number.
        assertTrue(backend.requestsTo("user/money/app-get-recharge-no").get(0).body.contains("\"money\":\"70\""));
        Intent cashier = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier learns where it was opened from through the int extra "from", and a recharge
        // must pass 13.
        assertEquals(13, cashier.getIntExtra("from", 0));
        PayActivity pay = start(PayActivity.class, cashier);
        // The total is the trade reply's needPayMoney for R100, the number the recharge request
        // was answered with.
        assertEquals("70.00", ((TextView) pay.findViewById(R.id.tv_total)).getText().toString());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theOfflineWaysAreListedAndOpenTheirTransferPage() throws Exception {
        signIn();
        // Two ways are served with the mainland transfer second, so the test can tell that a click
        // on a row maps to that row's own entry.
        backend.put("payment/remittance/app-transfer-list", "{\"transferList\":[{\"type\":3,\"name\":\"Wise\"},"
                + "{\"type\":1,\"name\":\"Mainland bank transfer\"}]}");
        RechargeNewActivity activity = start(RechargeNewActivity.class, intent(RechargeNewActivity.class));

        ViewGroup ways = activity.findViewById(R.id.tag_flow_layout);
        assertEquals(2, ways.getChildCount());
        assertEquals("Mainland bank transfer", ((TextView) ways.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        ways.getChildAt(1).findViewById(R.id.rel_offline_method).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("/offlineTransfer", page.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_ROUTER));
        String params = page.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_PARAM);
        // The params are JSON text, and the entry served with type 1 must go out as "mainland"
        // with a recharge paymentType.
        assertTrue(params, params.contains("\"type\":\"mainland\"") && params.contains("\"paymentType\":\"recharge\""));
    }

    @Test
    public void noAmountIsRefusedBeforeAnyRequest() {
        signIn();
        RechargeNewActivity activity = start(RechargeNewActivity.class, intent(RechargeNewActivity.class));
        activity.findViewById(R.id.tv_recharge).performClick();
        idle();

        // With an empty amount the check happens on the device, so the recharge-number endpoint
        // must have no recorded request at all.
        assertTrue(backend.requestsTo("user/money/app-get-recharge-no").isEmpty());
        assertEquals(activity.getString(R.string.recharge_money_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString()); // no notice, no stray word
    }
}
