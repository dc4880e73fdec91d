/*
 * Walks the expert-buy route from the "expert" jump, through the advisory form and the goods form
 * it starts for result, on to the cashier, with each screen started from the intent the one before
 * produced. The main test feeds results back by hand: the goods form's result into the advisory
 * page, and the payment-password answer into the cashier. Once the cashier pays from the balance,
 * the advisory page swaps its commit row for the success panel.
 */
package com.telvatia.pelsavel.ui.activity.expertBuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.activity.pay.PayPasswordInputActivity;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Expert buy (route "expert"): describe the goods, send the consultation, go to the cashier. */
public class ExpertBuyTest extends AppTest {

    @Test
    public void aDescribedGoodsIsSentAndItsPaymentOpens() throws Exception {
        signIn();
        // The amount stub makes the commit label end in " $30": the currency symbol joined to the
        // price.
        backend.put("user/advisory/get-amount", "{\"price\":\"30\",\"currencySymbol\":\"$\"}");
        backend.put("user/advisory/create-expert-service", "{\"paymentNo\":\"P77\"}");
        ExpertBuyAdvisoryActivity advisory = openAdvisory();
        assertTrue(((TextView) advisory.findViewById(R.id.tv_commit)).getText().toString().endsWith(" $30"));

        advisory.findViewById(R.id.rel_add_goods).performClick();
        ShadowActivity.IntentForResult add = shadowOf(advisory).getNextStartedActivityForResult();
        ExpertBuyAddActivity form = start(ExpertBuyAddActivity.class, add.intent);
        ((EditText) form.findViewById(R.id.edit_goods_remark)).setText("A blue tea pot, 1 litre");
        form.findViewById(R.id.tv_add).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form's own result intent is passed on, so the advisory page receives the entered
        // goods.
        shadowOf(advisory).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());

        advisory.findViewById(R.id.rel_commit).performClick();
        idle();
        String body = backend.requestsTo("user/advisory/create-expert-service").get(0).body;
        // The one described good is sent as its content, with goodsNum 1.
        assertTrue(body, body.contains("\"content\":\"A blue tea pot, 1 litre\"") && body.contains("\"goodsNum\":1"));
        Intent pay = shadowOf(advisory).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("P77", pay.getStringExtra("invoice"));
        // The cashier gets the paymentNo from the create-expert-service answer as invoice, and a
        // from extra of 18.
        assertEquals(18, pay.getIntExtra("from", 0));

        // paid from the balance: the success panel and its two ways on take the form's place
        backend.put("payment/trade/P77", "{\"needPayMoney\":\"30.00\",\"balance\":50,\"payments\":[{\"name\":\"balance\",\"currencyMoney\":30}]}");
        // With hasSetPwd 1, the pay button leads to a password prompt, whose answer is delivered
        // below.
        backend.put("user/payment/check-has-password", "{\"hasSetPwd\":1}");
        backend.put("payment/balance/P77", "{}");
        PayActivity cashier = start(PayActivity.class, pay);
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();
        Intent ask = shadowOf(cashier).getNextStartedActivity();
        // Robolectric does not run the prompt, so its OK and the password come back by hand.
        shadowOf(cashier).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(PayPasswordInputActivity.PASSWORD, "123456"));
        idle();
        assertTrue(cashier.isFinishing());
        assertTrue(onScreen(advisory.findViewById(R.id.tv_check_detail)));
        assertFalse(advisory.findViewById(R.id.rel_commit).isShown());
    }

    @Test
    public void anEmptyOrTooShortDescriptionIsRefused() {
        signIn();
        ExpertBuyAdvisoryActivity advisory = openAdvisory();
        advisory.findViewById(R.id.rel_add_goods).performClick();
        ExpertBuyAddActivity form = start(ExpertBuyAddActivity.class, shadowOf(advisory).getNextStartedActivityForResult().intent);

        form.findViewById(R.id.tv_add).performClick();
        assertEquals(form.getString(R.string.expert_buy_add_empty_toast), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_goods_remark)).setText("A pot");
        form.findViewById(R.id.tv_add).performClick();
        // "A pot" has five characters and is refused, while the 23 characters of the accepted
        // description pass, so the limit lies between the two.
        assertEquals(form.getString(R.string.content_limit), ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the form.
        assertFalse(form.isFinishing());
    }

    @Test
    public void theTitleBarOpensMyExpertConsultations() {
        signIn();
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        IndexJumpManager.floorJump(caller, "expert", "");
        ExpertBuyActivity expert = start(ExpertBuyActivity.class, shadowOf(caller).getNextStartedActivity());
        // The menu icon is looked up inside the action bar, not in the whole window.
        View menu = expert.findViewById(R.id.actionbar).findViewById(R.id.iv_menu2);
        assertTrue(onScreen(menu));

        menu.performClick();
        Intent mine = shadowOf(expert).getNextStartedActivity();
        assertEquals(MyConsultationActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("expert", mine.getStringExtra("type"));
    }

    /**
     * Reaches the advisory form the way the app does: the "expert" jump from a settings-page
     * caller, then the add button on the expert page.
     */
    private static ExpertBuyAdvisoryActivity openAdvisory() {
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        IndexJumpManager.floorJump(caller, "expert", "");
        ExpertBuyActivity expert = start(ExpertBuyActivity.class, shadowOf(caller).getNextStartedActivity());
        expert.findViewById(R.id.btn_expert_buy_add).performClick();
        return start(ExpertBuyAdvisoryActivity.class, shadowOf(expert).getNextStartedActivity());
    }
}
