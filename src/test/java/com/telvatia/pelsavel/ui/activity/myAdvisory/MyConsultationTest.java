/*
 * Exercises the consultation list and its detail screen against canned advisory replies, after
 * signIn. The first test checks the row count, the no-more footer, the unread badge, a row tap and
 * the type-filter popup. The second checks that the TYPE extra reaches the request body and that
 * the empty hint replaces the list. The third follows a row into AdvisoryDetailActivity and checks
 * its conversation layout. Each test registers its replies before starting the activity.
 */
package com.telvatia.pelsavel.ui.activity.myAdvisory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My consultations: the list, with the unread count; a row opens its detail. */
public class MyConsultationTest extends AppTest {

    @Test
    public void listsTheConsultationsAndTheUnreadCount() throws Exception {
        signIn();
        // totalCount 2 with two items makes one short page, which is why the adapter count below
        // is two rows plus one footer. unreadCount 1 feeds the badge.
        backend.put("user/advisory/list", "{\"totalCount\":2,\"unreadCount\":1,\"notifyItems\":["
                + "{\"notifyId\":1,\"title\":\"Order 88\",\"statusText\":\"open\"},"
                + "{\"notifyId\":2,\"title\":\"Parcel 9\",\"statusText\":\"closed\"}]}");
        MyConsultationActivity activity = start(MyConsultationActivity.class, intent(MyConsultationActivity.class));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2 + 1, list.getAdapter().getItemCount()); // a short page ends with the no-more footer
        assertTrue(onScreen(withText(list, "No more data")));
        TextView unread = activity.findViewById(R.id.tv_msg_num);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertTrue(unread.getText().toString().contains("1"));
        assertTrue(tap(list.getChildAt(0), "Order 88"));
        assertEquals(AdvisoryDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a finger on the type filter, its arrow included, opens the types
        touch(activity.findViewById(R.id.btn_check_type));
        // The popup is read from the application shadow, which holds the latest PopupWindow shown
        // anywhere in the app.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aFilteredTypeWithNoConsultationsShowsTheEmptyHint() throws Exception {
        signIn();
        // A totalCount of 0 with an empty item list is the case in which the filtered hint
        // replaces the list.
        backend.put("user/advisory/list", "{\"totalCount\":0,\"notifyItems\":[]}");
        MyConsultationActivity activity = start(MyConsultationActivity.class,
                intent(MyConsultationActivity.class).putExtra(MyConsultationActivity.TYPE, "1"));

        // The extra "1" must appear as a quoted JSON string in the first list request's body; a
        // bare numeric 1 would not match.
        assertTrue(backend.requestsTo("user/advisory/list").get(0).body.contains("\"type\":\"1\""));
        assertTrue(onScreen(activity.findViewById(R.id.lin_empty_by_condition)));
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void aConsultationOpensWithTheWholeConversationInView() throws Exception {
        signIn();
        // The row carries notifyId 5 and aboutId 88, and the detail reply registered next repeats
        // both, so the two replies describe the same consultation.
        backend.put("user/advisory/list", "{\"totalCount\":1,\"notifyItems\":["
                + "{\"notifyId\":5,\"aboutType\":2,\"subType\":105,\"aboutId\":88,\"title\":\"Order 88\"}]}");
        // The four details cover userType 1, 2, 0 and 1 again, so each sender's row appears at
        // least once. canReply is 1, yet the send button is expected to be disabled at open.
        backend.put("advisory/list", "{\"notifyItems\":[{\"notifyId\":5,\"aboutId\":88,\"canReply\":1,\"notifyDetails\":["
                + "{\"detailContent\":\"Where is my parcel?\",\"userType\":1},"
                + "{\"detailContent\":\"On its way.\",\"senderName\":\"Amy\",\"userType\":2},"
                + "{\"detailContent\":\"Ticket noted.\",\"senderName\":\"System\",\"userType\":0},"
                + "{\"detailContent\":\"Thanks!\",\"userType\":1}]}]}");
        MyConsultationActivity activity = start(MyConsultationActivity.class, intent(MyConsultationActivity.class));
        assertTrue(tap(((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0), "Order 88"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        AdvisoryDetailActivity detail = start(AdvisoryDetailActivity.class, next);

        // the conversation takes the room under the buyer's box: its greeting and four messages show whole
        ListView list = detail.findViewById(R.id.listView_conversation);
        // ListView creates children only for visible rows. Five children (the greeting plus four
        // messages), together with the top and bottom bounds, show that all five fit inside the
        // list.
        assertEquals(5, list.getChildCount());
        assertTrue(list.getChildAt(0).getTop() >= 0);
        assertTrue(list.getChildAt(4).getBottom() <= list.getHeight());
        // each side's row shows its words, and the user's words-only row no picture
        for (String words : new String[]{"Where is my parcel?", "On its way.", "Ticket noted.", "Thanks!"}) {
            assertTrue(words, onScreen(withText(list, words)));
        }
        // Child 1 is the first message, the user's text-only one, so its picture view must not be
        // shown.
        assertFalse(list.getChildAt(1).findViewById(R.id.img_user_pic).isShown());
        assertTrue(onScreen(detail.findViewById(R.id.tv_reward)));
        assertFalse(detail.findViewById(R.id.btn_send_msg).isEnabled());
    }
}
