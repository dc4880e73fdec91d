/*
 * Checks that MessagePushListActivity lists the push setting per message type and sends only the
 * changed settings when leaving. The reply has type 3 open and type 5 closed. Switching row 1 on
 * and sending back must post one update that names type 5 with openStatus 1, leave type 3 out, and
 * finish the screen.
 */
package com.telvatia.pelsavel.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.message.activity.MessagePushListActivity;

import org.junit.Test;

/** Message centre: push preferences. */
public class MessagePushListTest extends AppTest {

    @Test
    public void togglingATypeSendsTheChangeOnLeaving() throws Exception {
        signIn();
        backend.put("message/msg-user-setting-list", "[{\"userId\":1001,\"msgTypeId\":3,\"openStatus\":1,\"msgTypeName\":\"Parcels\"},"
                + "{\"userId\":1001,\"msgTypeId\":5,\"openStatus\":0,\"msgTypeName\":\"Orders\"}]");
        backend.put("message/msg-setting-update", "null");
        MessagePushListActivity activity = start(MessagePushListActivity.class, intent(MessagePushListActivity.class));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        ((SwitchButton) list.getChildAt(1).findViewById(R.id.checkbox_type)).setChecked(true);
        // onKeyDown is called directly with the back key; the update is expected to be sent from
        // this exit path before the screen finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();

        String body = backend.requestsTo("message/msg-setting-update").get(0).body.replace(" ", "");
        // Type 3 must be absent from the body because its status did not change.
        assertTrue(body, body.contains("\"msgTypeId\":5") && body.contains("\"openStatus\":1") && !body.contains("\"msgTypeId\":3"));
        assertTrue(activity.isFinishing());
    }
}
