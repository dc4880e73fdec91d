package com.telvatia.pelsavel.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.common.CommonAgreementJumpManager;
import com.telvatia.pelsavel.mine.message.activity.MessageActivity;

import org.junit.Test;

/** The old message centre (route message) lists the messages in the room under its header. */
public class MessageActivityTest extends AppTest {

    @Test
    public void theMessagesFillThePageUnderTheHeader() throws Exception {
        signIn();
        backend.put("message/msglist", "{\"list\":[{\"id\":\"m1\",\"summary\":\"Parcel arrived\",\"unread\":1},"
                + "{\"id\":\"m2\",\"summary\":\"Order paid\",\"unread\":0}]}");
        Activity caller = start(Activity.class, intent(Activity.class));
        CommonAgreementJumpManager.handleScheme(caller, "pridalix://app.user/message");
        MessageActivity activity = start(MessageActivity.class, shadowOf(caller).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.activity_message_v2_list);
        waitFor(20, 100, () -> list.getChildCount() == 3); // two messages and the footer

        TextView second = list.getChildAt(1).findViewById(R.id.item_message_list_v2_title);
        assertEquals("Order paid", second.getText().toString());
        assertTrue(onScreen(second));
        // a read message's grey title reads on its row
        GradientDrawable row = (GradientDrawable) list.getChildAt(1).findViewById(R.id.item_message_list_v2_rel_forward).getBackground();
        assertTrue(ColorUtils.calculateContrast(second.getCurrentTextColor(), row.getColor().getDefaultColor()) >= 4.5);
        assertTrue(list.getHeight() > list.getRootView().getHeight() / 2);
        assertFalse(activity.findViewById(R.id.layout_no_data_text).isShown());
        // push is on: the push row is closed, and its close icon with it
        assertFalse(activity.findViewById(R.id.activity_message_v2_img_close).isShown());
    }
}
