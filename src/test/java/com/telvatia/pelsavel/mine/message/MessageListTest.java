/*
 * Tests MessageListActivity, which loads one message type's list when it starts, using the TYPE_ID
 * extra as the requested type. Without that extra, the screen finishes with the data_error toast
 * and sends nothing. In the paging test, a message is deleted through its long-press dialog. The
 * next page is then stubbed one id further on, and scrolling near the end must append only the
 * message not yet shown, so no row appears twice.
 */
package com.telvatia.pelsavel.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.message.activity.MessageListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Message centre: the messages of one type. */
public class MessageListTest extends AppTest {

    @Test
    public void listsTheMessagesOfTheChosenType() throws Exception {
        signIn();
        backend.put("message/msg-type-list", "{\"list\":[{\"_id\":\"m1\",\"summary\":\"Parcel arrived\",\"add_time\":1700000000,\"unread\":1},"
                + "{\"_id\":\"m2\",\"summary\":\"Order paid\",\"add_time\":1700000100,\"unread\":0}]}");
        MessageListActivity activity = start(MessageListActivity.class,
                intent(MessageListActivity.class).putExtra(MessageListActivity.TYPE_ID, 3));

        String body = backend.requestsTo("message/msg-type-list").get(0).body;
        // The request is sent on start with no user action, and type 3 must go out as the list
        // [3].
        assertTrue(body, body.replace(" ", "").contains("\"msgTypeIdList\":[3]"));
        RefreshRecyclerView list = activity.findViewById(R.id.refresh_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutATypeTheScreenCloses() {
        // There is no signIn and no TYPE_ID here; the missing type alone must close the screen
        // before any request.
        MessageListActivity activity = start(MessageListActivity.class, intent(MessageListActivity.class));

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("message/msg-type-list").isEmpty());
    }

    @Test
    public void afterADeleteTheNextPageBringsOnlyTheUnseenMessage() throws Exception {
        signIn();
        // The first page holds m1 to m15, 15 rows.
        backend.put("message/msg-type-list", messages(1, 15));
        backend.put("user/message/delete-read-all-msg", "{}");
        MessageListActivity activity = start(MessageListActivity.class,
                intent(MessageListActivity.class).putExtra(MessageListActivity.TYPE_ID, 3));
        RefreshRecyclerView refresh = activity.findViewById(R.id.refresh_recycler_view);
        RecyclerView list = refresh.getRecyclerView();
        bind(list, 0).performLongClick();
        // tap looks for a view with the text "Delete" in the dialog; the assertion fails if none
        // was found or tapped.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        idle();

        backend.put("message/msg-type-list", messages(2, 16)); // m1 is gone, so the first page now ends at m16
        list.scrollToPosition(14);
        // Scrolling to the last of the 14 rows left after the delete must trigger the second load;
        // the request count checks that it ran exactly once.
        idle();
        assertEquals(2, backend.requestsTo("message/msg-type-list").size());
        // After the delete, m2 to m15 remain, 14 rows. The second page returns m2 to m16, and only
        // m16 may be added, giving 15; if the page were appended whole, the count would be 29.
        assertEquals(15, refresh.getAdapter().getItemCount()); // m2..m16, each once
        assertEquals("m16", ((TextView) bind(list, 14).findViewById(R.id.item_message_list_v2_content)).getText().toString());
    }

    /**
     * Builds a reply with one read row per id from "from" to "to", inclusive. The comma goes
     * before every row except the first, ids and summaries are both "m" plus the number, and from
     * greater than to gives an empty list.
     */
    private static String messages(int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(i == from ? "" : ",").append("{\"_id\":\"m").append(i).append("\",\"summary\":\"m").append(i)
                    .append("\",\"add_time\":1700000000,\"unread\":0}");
        }
        return "{\"list\":[" + rows + "]}";
    }

    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        // Creates and binds a holder so a row can be read or clicked even when it is not laid out
        // on screen.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
