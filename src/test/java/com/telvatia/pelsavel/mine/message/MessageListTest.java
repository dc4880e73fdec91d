package com.telvatia.pelsavel.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.message.activity.MessageListActivity;

import org.junit.Test;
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
        assertTrue(body, body.replace(" ", "").contains("\"msgTypeIdList\":[3]"));
        RefreshRecyclerView list = activity.findViewById(R.id.refresh_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutATypeTheScreenCloses() {
        MessageListActivity activity = start(MessageListActivity.class, intent(MessageListActivity.class));

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("message/msg-type-list").isEmpty());
    }
}
