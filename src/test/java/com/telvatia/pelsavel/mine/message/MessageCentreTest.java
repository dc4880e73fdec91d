/*
 * Follows the message centre from the type list to a type's messages and then to one letter.
 * MyMessageTypeListActivity is reached through Router from the application context and shows each
 * type's name and unread count. Tapping a type opens MessageListActivity for that type id. Tapping
 * a message marks it read and opens StationLetterDetailV2Activity, which shows the summary and
 * detail. Other tests build a MessageBean.ListBean directly to check link handling, delete a
 * message after a long press and its confirm, and check the load-error view and the push reminder
 * row.
 */
package com.telvatia.pelsavel.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.telvatia.module.core.router.Router;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.message.MessageBean;
import com.telvatia.pelsavel.mine.message.activity.MessageListActivity;
import com.telvatia.pelsavel.mine.message.activity.MyMessageTypeListActivity;
import com.telvatia.pelsavel.mine.message.activity.StationLetterDetailV2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The message centre: the types with their unread counts, a type's messages, one letter, deleting. */
public class MessageCentreTest extends AppTest {

    @Test
    public void aTypeLeadsToItsMessagesAndALetterIsReadInFull() throws Exception {
        signIn();
        backend.put("message/msg-type-count", "{\"list\":[{\"msgTypeId\":3,\"msgTypeName\":\"Parcels\",\"count\":2}]}");
        backend.put("message/msg-type-list", "{\"list\":[{\"_id\":\"m1\",\"summary\":\"Parcel arrived\","
                + "\"detail_desc\":\"Your parcel is in the warehouse\",\"add_time\":1700000000,\"unread\":1}]}");
        backend.put("message/setmsgread", "{}");
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is needed because this start comes from the application context
        // and not from an activity; the resulting intent is therefore read from the application's
        // shadow.
        Router.jump(app, 5, new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        MyMessageTypeListActivity types = start(MyMessageTypeListActivity.class, shadowOf(app).getNextStartedActivity());

        View type = bind(types.findViewById(R.id.recycler_view), 0);
        assertEquals("Parcels", ((TextView) type.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("2", ((TextView) type.findViewById(R.id.tv_msg_unread_num)).getText().toString());
        type.performClick();
        MessageListActivity list = start(MessageListActivity.class, shadowOf(types).getNextStartedActivity());
        // The type's msgTypeId 3 must reach the list request as the one-element list [3]; spaces
        // are removed so the check does not depend on how the JSON is formatted.
        assertTrue(backend.requestsTo("message/msg-type-list").get(0).body.replace(" ", "").contains("\"msgTypeIdList\":[3]"));

        RefreshRecyclerView refresh = list.findViewById(R.id.refresh_recycler_view);
        bind(refresh.getRecyclerView(), 0).performClick();
        idle();
        // The read mark is expected as a form field, msgId=m1, built from the row's _id, and not
        // as JSON.
        assertTrue(backend.requestsTo("message/setmsgread").get(0).body.contains("msgId=m1"));
        StationLetterDetailV2Activity letter = start(StationLetterDetailV2Activity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("Parcel arrived", ((TextView) letter.findViewById(R.id.tv_station_title)).getText().toString());
        assertEquals("Your parcel is in the warehouse",
                ((TextView) letter.findViewById(R.id.tv_statoin_content)).getText().toString());
    }

    @Test
    public void aLetterWithoutAJumpCodeOpensWithoutALink() {
        signIn();
        MessageBean.ListBean bean = new MessageBean.ListBean();
        // With these type, flag and Exhibition values and no jump code set, the link view must be
        // GONE and not merely empty.
        bean.type = 17;
        bean.flag = "3";
        bean.Exhibition = "0";
        bean.summary = "Order cancelled";
        StationLetterDetailV2Activity letter = start(StationLetterDetailV2Activity.class,
                intent(StationLetterDetailV2Activity.class).putExtra(StationLetterDetailV2Activity.MESSAGE_BEAN, bean));

        assertEquals("Order cancelled", ((TextView) letter.findViewById(R.id.tv_station_title)).getText().toString());
        assertEquals(View.GONE, letter.findViewById(R.id.tv_station_link).getVisibility());
    }

    @Test
    public void aHelpLinkInALetterShowsAsTextAndOpensThePage() {
        signIn();
        MessageBean.ListBean bean = new MessageBean.ListBean();
        bean.summary = "Customs";
        // The detail is HTML: the anchor must be turned into plain text with one clickable span,
        // leaving "Read the help.".
        bean.detail_desc = "Read <a href=\"https://m.shop.example/page/help/#customs\">the help</a>.";
        StationLetterDetailV2Activity letter = start(StationLetterDetailV2Activity.class,
                intent(StationLetterDetailV2Activity.class).putExtra(StationLetterDetailV2Activity.MESSAGE_BEAN, bean));

        TextView content = letter.findViewById(R.id.tv_statoin_content);
        assertEquals("Read the help.", content.getText().toString());
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The span is clicked directly, and the page it starts must carry the anchor's href
        // unchanged in its url extra.
        links[0].onClick(content);
        assertEquals("https://m.shop.example/page/help/#customs",
                shadowOf(letter).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aLongPressedMessageIsDeletedOnceConfirmed() throws Exception {
        signIn();
        backend.put("message/msg-type-list", "{\"list\":[{\"_id\":\"m1\",\"summary\":\"Parcel arrived\",\"add_time\":1700000000,\"unread\":1},"
                + "{\"_id\":\"m2\",\"summary\":\"Order paid\",\"add_time\":1700000100,\"unread\":0}]}");
        backend.put("user/message/delete-read-all-msg", "{}");
        MessageListActivity list = start(MessageListActivity.class, intent(MessageListActivity.class).putExtra(MessageListActivity.TYPE_ID, 3));
        RefreshRecyclerView refresh = list.findViewById(R.id.refresh_recycler_view);
        // The count is taken from the adapter before deleting, so the check does not depend on
        // headers or footers.
        int rows = refresh.getAdapter().getItemCount();
        // Row 1 is m2, so the delete body must name m2 and not the first message.
        bind(refresh.getRecyclerView(), 1).performLongClick();
        // The dialog's right button is the confirm; the request is sent only after it is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();

        String body = backend.requestsTo("user/message/delete-read-all-msg").get(0).body.replace(" ", "");
        assertTrue(body, body.contains("\"id\":\"m2\""));
        assertEquals(rows - 1, refresh.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        signIn();
        // No msg-type-count reply is put here, and child 1 of the loading layout is expected to be
        // visible.
        MyMessageTypeListActivity types = start(MyMessageTypeListActivity.class, intent(MyMessageTypeListActivity.class));

        com.pridalix.widget.LoadingLayout loading = types.findViewById(R.id.loading_layout);
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view
    }

    @Test
    public void thePushReminderClosesWithItsSettingLink() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are switched off through the shadow before the screen starts, so that the
        // reminder row is shown.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        backend.put("message/msg-type-count", "{\"list\":[{\"msgTypeId\":3,\"msgTypeName\":\"Parcels\",\"count\":2}]}");
        MyMessageTypeListActivity types = start(MyMessageTypeListActivity.class, intent(MyMessageTypeListActivity.class));

        assertTrue(onScreen(types.findViewById(R.id.tv_go_setting)));
        types.findViewById(R.id.img_close).performClick();
        // Closing the reminder hides the setting link together with the rest of the row.
        assertFalse(types.findViewById(R.id.tv_go_setting).isShown());
    }

    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
