/*
 * Tests the ship-reminder flow against a stubbed backend. From an order search result, the
 * reminder action sends a PUT and shows the server's message in a dialog; that dialog's right
 * button starts the thread screen with the order id, and the thread screen renders messages it
 * fetches with a GET. Each test signs in and stubs every path before starting the screen that
 * requests it. The last test covers a failed load that shows the server's message, where tapping
 * the message reloads once the stub is changed.
 */
package com.telvatia.pelsavel.model.manager.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderSearchActivity;
import com.telvatia.pelsavel.mine.order.activity.RemindDeliveryDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** An order's "remind shipping" action: the reminder is sent, then its thread can be read. */
public class RemindDeliveryTest extends AppTest {

    @Test
    public void aSentReminderOpensItsThread() throws Exception {
        signIn();
        // The single order package carries one operation whose Name is the text the click below
        // searches for, so renaming it here breaks the lookup.
        backend.putFull("orderpkg/list/1001/1/15", "{\"Code\":10000,\"TotalPage\":1,\"List\":[{\"OrderPkgNo\":\"D77\","
                + "\"OrderPkgId\":\"77\",\"OrderPkgType\":1,\"Items\":[{\"GoodsName\":\"Tea\"}],"
                + "\"OpList\":[{\"Code\":214,\"Name\":\"Remind shipping\"}]}]}");
        // The path ends in the OrderPkgId 77, not the OrderPkgNo D77, and the stub carries its own
        // state and msg; that msg is the text the dialog is expected to show.
        backend.putFull("v1/purchase/create_remind_delivery/1001/77", "{\"state\":10000,\"msg\":\"Reminder sent\",\"data\":\"\"}");
        OrderSearchActivity activity = start(OrderSearchActivity.class,
                intent(OrderSearchActivity.class).putExtra(OrderSearchActivity.SEARCH_KEYWORD, "D77"));

        withText(activity.findViewById(R.id.order_search_list), "Remind shipping").performClick();
        // Lets the queued request and its response run so the PUT is recorded and the dialog
        // exists before the assertions.
        idle();
        assertEquals("PUT", backend.requestsTo("v1/purchase/create_remind_delivery/1001/77").get(0).method);
        assertEquals("Reminder sent", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // The right button is what starts the thread screen; the test reads back the started
        // intent and launches it itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Intent thread = shadowOf(activity).getNextStartedActivity();
        assertEquals("77", thread.getStringExtra("orderId"));

        // Registered only now because the detail screen fetches the thread when it starts.
        backend.put("v1/purchase/remind_delivery/1001/77", "{\"aboutId\":77,\"notifyDetails\":["
                + "{\"userType\":0,\"addTime\":1700000000,\"detailContent\":\"We ship tomorrow\"}]}");
        RemindDeliveryDetailActivity detail = start(RemindDeliveryDetailActivity.class, thread);
        LinearLayout chat = detail.findViewById(R.id.activity_consult_detail_lin_chat);
        // One notifyDetails entry is expected to yield exactly one chat row, read through the
        // admin text view for userType 0.
        assertEquals(1, chat.getChildCount());
        assertEquals("We ship tomorrow", ((TextView) chat.findViewById(R.id.item_consult_detail_admin_text)).getText().toString());
    }

    @Test
    public void aThreadOfQuestionAndAnswerShowsBoth() throws Exception {
        signIn();
        // Entries with userType 1 and 0 are both expected on screen; only presence is checked, not
        // their order.
        backend.put("v1/purchase/remind_delivery/1001/77", "{\"aboutId\":77,\"notifyDetails\":["
                + "{\"userType\":1,\"addTime\":1700000000,\"detailContent\":\"When do you ship?\"},"
                + "{\"userType\":0,\"addTime\":1700003600,\"detailContent\":\"We ship tomorrow\"}]}");
        RemindDeliveryDetailActivity detail = start(RemindDeliveryDetailActivity.class,
                intent(RemindDeliveryDetailActivity.class).putExtra("orderId", "77"));
        View page = detail.getWindow().getDecorView();
        // Reading the thread uses GET on the same path shape the reminder created with PUT.
        assertEquals("GET", backend.requestsTo("v1/purchase/remind_delivery/1001/77").get(0).method);
        assertTrue(onScreen(withText(page, "When do you ship?")));
        assertTrue(onScreen(withText(page, "We ship tomorrow")));
    }

    @Test
    public void aFailedThreadSaysSoAndATapLoadsItAgain() throws Exception {
        signIn();
        // A failing envelope whose msg is expected as on-screen text in place of the thread.
        backend.putFull("v1/purchase/remind_delivery/1001/77", "{\"state\":500,\"msg\":\"Thread not ready\",\"data\":null}");
        RemindDeliveryDetailActivity detail = start(RemindDeliveryDetailActivity.class,
                intent(RemindDeliveryDetailActivity.class).putExtra("orderId", "77"));
        View page = detail.getWindow().getDecorView();
        assertTrue(onScreen(withText(page, "Thread not ready")));

        // The stub is swapped before the tap, so the reload receives an envelope with the thread
        // under data.
        backend.putFull("v1/purchase/remind_delivery/1001/77", "{\"state\":0,\"msg\":\"\",\"data\":{\"aboutId\":77,\"notifyDetails\":["
                + "{\"userType\":0,\"addTime\":1700000000,\"detailContent\":\"We ship tomorrow\"}]}}");
        // The tap must find the failure text still shown; the reload then fills the page with the
        // message.
        assertTrue(tap(page, "Thread not ready"));
        idle();
        assertTrue(onScreen(withText(page, "We ship tomorrow")));
    }
}
