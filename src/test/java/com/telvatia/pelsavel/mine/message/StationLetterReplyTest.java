/*
 * These tests drive the message centre with Robolectric against a test backend whose canned
 * responses are set with backend.put and whose recorded calls are read back with requestsTo.
 * Robolectric only records the intents an activity starts, so each test starts the next screen
 * itself from the intent captured on the previous one. The main path runs from the message list to
 * a letter, from the letter to the reply screen, and hands the reply's result back to the letter.
 * That result is what makes the message list load a second time.
 */
package com.telvatia.pelsavel.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.message.activity.CustomerServiceMsgReplyActivity;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;
import com.telvatia.pelsavel.mine.message.activity.StationLetterDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Replying to a customer-service letter of the message centre; a sent reply has the messages load again. */
public class StationLetterReplyTest extends AppTest {

    @Test
    public void aSentReplyToAServiceLetterReloadsTheMessages() throws Exception {
        signIn();
        // The first message carries the type, flag and jump fields that give its letter a link to
        // the reply screen; the second has none of them, and the second test relies on that.
        backend.put("message/msglist", "{\"list\":[{\"id\":\"m1\",\"summary\":\"About your parcel\",\"type\":\"17\",\"flag\":\"3\",\"jump\":2,\"add_time\":1764993600},"
                + "{\"id\":\"m2\",\"summary\":\"Order paid\"}]}");
        // This is the endpoint the reply is posted to; its body is checked for the id of the
        // letter being answered.
        backend.put("message/sendmsg/1001", "{}");
        MessageActivity box = start(MessageActivity.class, intent(MessageActivity.class));
        RecyclerView list = box.findViewById(R.id.activity_message_v2_list);
        // The wait expects three list children for the two stubbed messages. Child 0 is m1, as the
        // later msgid check shows.
        waitFor(20, 100, () -> list.getChildCount() == 3);
        list.getChildAt(0).findViewById(R.id.item_message_list_v2_rel_forward).performClick();
        // Clicking only records the intent, so the letter screen is started here from the intent
        // the list asked for.
        StationLetterDetailActivity letter = start(StationLetterDetailActivity.class, shadowOf(box).getNextStartedActivity());
        letter.findViewById(R.id.tv_station_link).performClick();
        // The request intent is kept because receiveResult later uses it to match the reply's
        // result to this request.
        ShadowActivity.IntentForResult ask = shadowOf(letter).getNextStartedActivityForResult();
        CustomerServiceMsgReplyActivity reply = start(CustomerServiceMsgReplyActivity.class, ask.intent);
        assertTrue(onScreen(withText(reply.getWindow().getDecorView(), "2025-12-06")));
        ((EditText) reply.findViewById(R.id.edit_text)).setText("Please hold it");
        reply.findViewById(R.id.btn_send_msg).performClick();
        // Pending work runs first, so the send request has been recorded before its body is read.
        idle();
        // The body must name m1, the letter that was opened, not the second message.
        assertTrue(backend.requestsTo("message/sendmsg/1001").get(0).body.contains("\"msgid\":\"m1\""));

        // the reply's result goes back to the letter, which has the message list load again
        shadowOf(letter).receiveResult(ask.intent, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        // The first load happened when the message screen opened; the assertion after the wait
        // fails the test if the result never brings a second load.
        waitFor(20, 100, () -> backend.requestsTo("message/msglist").size() == 2);
        assertEquals(2, backend.requestsTo("message/msglist").size());
    }

    @Test
    public void aLetterWithNothingToOpenShowsNoLink() throws Exception {
        signIn();
        // m1 here has no add_time, but it is not the letter opened: child 1 is m2, which has none
        // of the fields behind the link.
        backend.put("message/msglist", "{\"list\":[{\"id\":\"m1\",\"summary\":\"About your parcel\",\"type\":\"17\",\"flag\":\"3\",\"jump\":2},"
                + "{\"id\":\"m2\",\"summary\":\"Order paid\"}]}");
        MessageActivity box = start(MessageActivity.class, intent(MessageActivity.class));
        RecyclerView list = box.findViewById(R.id.activity_message_v2_list);
        waitFor(20, 100, () -> list.getChildCount() == 3);
        list.getChildAt(1).findViewById(R.id.item_message_list_v2_rel_forward).performClick();
        StationLetterDetailActivity letter = start(StationLetterDetailActivity.class, shadowOf(box).getNextStartedActivity());

        // isShown is false when the link view or any of its parents is not visible.
        assertFalse(letter.findViewById(R.id.tv_station_link).isShown());
    }

    @Test
    public void theReplyScreenShowsTheLetterSummaryAsItsTitleAboveTheLetter() throws Exception {
        signIn();
        // The reply screen is started directly, with the letter passed as a JSON string in the
        // "data" extra, so no list or letter screen is involved.
        CustomerServiceMsgReplyActivity reply = start(CustomerServiceMsgReplyActivity.class, intent(CustomerServiceMsgReplyActivity.class)
                .putExtra("data", "{\"id\":\"m1\",\"summary\":\"About your parcel\",\"detail_desc\":\"It is in the warehouse\"}"));
        View title = withText(reply.getWindow().getDecorView(), "About your parcel");
        View letter = withText(reply.getWindow().getDecorView(), "It is in the warehouse");
        int[] t = new int[2], l = new int[2];
        title.getLocationOnScreen(t);
        letter.getLocationOnScreen(l);
        // t[1] and l[1] are the top edges on screen. The title's bottom edge, its top plus its
        // height, must not reach below the letter's top edge.
        assertTrue(t[1] + title.getHeight() <= l[1]);
    }
}
