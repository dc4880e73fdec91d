/*
 * Tests the reward dialog that a consultation detail opens for the staff member who replied.
 * openReward serves the consultation and its reward goods, taps the reward button and checks the
 * goods lookup. Each test then works on the latest dialog: it orders a reward, picks the second
 * one, fails the order or measures a long name. The last test checks the reply box on a
 * consultation with no messages.
 */
package com.telvatia.pelsavel.model.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.UserAdvisoryDetailV2Activity;
import com.telvatia.pelsavel.ui.dialog.GiveDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Reward the staff member who answered a consultation. */
public class GiveTest extends AppTest {

    /**
     * Two rewards, k1 at 3 and k2 at 8, each labelled from its propName and valueName, such as
     * "Tip:Lunch;".
     */
    private static final String SKUS = "{\"skuList\":[{\"skuId\":\"k1\",\"price\":{\"currencySymbol\":\"$\",\"priceCurrency\":3},"
            + "\"props\":[{\"propName\":\"Tip\",\"valueName\":\"Coffee\"}]},{\"skuId\":\"k2\",\"price\":{\"currencySymbol\":\"$\","
            + "\"priceCurrency\":8},\"props\":[{\"propName\":\"Tip\",\"valueName\":\"Lunch\"}]}]}";

    @Test
    public void aChosenRewardIsOrderedAndItsPaymentOpens() throws Exception {
        backend.put("virtual-goods/create", "{\"tradeNumber\":\"T9\"}");
        UserAdvisoryDetailV2Activity advisory = openReward();

        Dialog give = ShadowDialog.getLatestDialog();
        assertTrue(give instanceof GiveDialog);
        ((EditText) give.findViewById(R.id.edit_give_reason)).setText("Quick help");
        // Nothing is picked here, so the first reward, k1, is the one ordered.
        give.findViewById(R.id.btn_give).performClick();
        idle();

        String body = backend.requestsTo("virtual-goods/create").get(0).body;
        // The reward goes to the sender of the staff message (userType 2), "Ann", and not to the
        // user's own name.
        assertTrue(body, body.contains("\"detailBusinessType\":3") && body.contains("\"rewardName\":\"Ann\"")
                && body.contains("\"sku\":\"k1\"") && body.contains("\"orderRemark\":\"Quick help\""));
        Intent pay = shadowOf(advisory).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The trade number from the create reply becomes the cashier's "invoice" extra, and "from"
        // is 10 for a reward.
        assertEquals("T9", pay.getStringExtra("invoice"));
        assertEquals(10, pay.getIntExtra("from", 0));
    }

    @Test
    public void theSecondRewardCanBeChosenOnScreen() throws Exception {
        backend.put("virtual-goods/create", "{\"tradeNumber\":\"T9\"}");
        openReward();
        Dialog give = ShadowDialog.getLatestDialog();
        assertTrue(onScreen(give.findViewById(R.id.rl_2)));
        // The second reward is chosen by tapping its label, which is built as propName:valueName
        // followed by ";".
        assertTrue(tap(give.getWindow().getDecorView(), "Tip:Lunch;"));
        // the chosen reward looks chosen
        assertNotEquals(((GradientDrawable) give.findViewById(R.id.rl_1).getBackground().getCurrent()).getColor(),
                ((GradientDrawable) give.findViewById(R.id.rl_2).getBackground().getCurrent()).getColor());
        give.findViewById(R.id.btn_give).performClick();
        idle();

        String body = backend.requestsTo("virtual-goods/create").get(0).body;
        assertTrue(body, body.contains("\"sku\":\"k2\""));
    }

    @Test
    public void aFailedOrderOffersToGiveAgain() throws Exception {
        // No create reply is registered, so the order request fails.
        UserAdvisoryDetailV2Activity advisory = openReward();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_give).performClick();
        idle();

        assertEquals(1, backend.requestsTo("virtual-goods/create").size());
        Dialog retry = ShadowDialog.getLatestDialog();
        // The retry offer is a separate dialog, so it is not a GiveDialog, and no payment opens.
        assertTrue(retry.isShowing() && !(retry instanceof GiveDialog));
        assertNull(shadowOf(advisory).getNextStartedActivity());
    }

    @Test
    public void aLongRewardNameLeavesItsPriceReadable() throws Exception {
        openReward(SKUS.replace("\"valueName\":\"Coffee\"", "\"valueName\":\"A large coffee with two slices of cake\""));
        Dialog give = ShadowDialog.getLatestDialog();
        android.view.View name = give.findViewById(R.id.tv_1_1), price = give.findViewById(R.id.tv_1_2);
        assertTrue(onScreen(price));
        // The name must end before the price begins, so a long name does not cover the price.
        assertTrue(name.getRight() <= price.getLeft());
    }

    @Test
    public void aReplyInAConsultationWithNoMessagesYetIsSent() throws Exception {
        signIn();
        // An empty notifyDetails list, with no rewardGoodsSpu.
        backend.put("user/advisory/detail/N1", "{\"notifyId\":1,\"notifyDetails\":[]}");
        backend.put("user/advisory/reply", "");
        UserAdvisoryDetailV2Activity advisory = start(UserAdvisoryDetailV2Activity.class,
                intent(UserAdvisoryDetailV2Activity.class).putExtra("notifyId", "N1"));
        ((EditText) advisory.findViewById(R.id.edit_text)).setText("Any news?");
        advisory.findViewById(R.id.btn_send_msg).performClick();
        idle();

        String body = backend.requestsTo("user/advisory/reply").get(0).body;
        // notifyId is sent as the string "N1" from the intent extra, not as the numeric 1 in the
        // detail reply.
        assertTrue(body, body.contains("\"notifyId\":\"N1\"") && body.contains("\"desc\":\"Any news?\""));
    }

    private static UserAdvisoryDetailV2Activity openReward() throws Exception {
        return openReward(SKUS);
    }

    private static UserAdvisoryDetailV2Activity openReward(String skus) throws Exception {
        signIn();
        backend.put("user/advisory/detail/N1", "{\"notifyId\":1,\"rewardGoodsSpu\":\"R1\",\"notifyDetails\":["
                + "{\"userType\":1,\"senderName\":\"Me\",\"detailContent\":\"Where is my parcel?\"},"
                + "{\"userType\":2,\"senderName\":\"Ann\",\"detailContent\":\"On its way\"}]}");
        // The goods reply is passed in by the caller so that a test can change a reward's name.
        backend.put("virtual-goods/details", skus);
        UserAdvisoryDetailV2Activity advisory = start(UserAdvisoryDetailV2Activity.class,
                intent(UserAdvisoryDetailV2Activity.class).putExtra("notifyId", "N1"));
        // a closed consultation (no reply box) still shows its messages and the reward button
        assertTrue(onScreen(advisory.findViewById(R.id.tv_reward)));
        advisory.findViewById(R.id.tv_reward).performClick();
        idle();
        // The goods are looked up by the consultation's rewardGoodsSpu, R1.
        assertTrue(backend.requestsTo("virtual-goods/details").get(0).query.contains("spuCode=R1"));
        return advisory;
    }
}
