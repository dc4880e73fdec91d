package com.telvatia.pelsavel.ui.activity.myAdvisory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;

/** My consultations: the list, with the unread count; a row opens its detail. */
public class MyConsultationTest extends AppTest {

    @Test
    public void listsTheConsultationsAndTheUnreadCount() throws Exception {
        signIn();
        backend.put("user/advisory/list", "{\"totalCount\":2,\"unreadCount\":1,\"notifyItems\":["
                + "{\"notifyId\":1,\"title\":\"Order 88\",\"statusText\":\"open\"},"
                + "{\"notifyId\":2,\"title\":\"Parcel 9\",\"statusText\":\"closed\"}]}");
        MyConsultationActivity activity = start(MyConsultationActivity.class, intent(MyConsultationActivity.class));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2 + 1, list.getAdapter().getItemCount()); // a short page ends with the no-more footer
        TextView unread = activity.findViewById(R.id.tv_msg_num);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertTrue(unread.getText().toString().contains("1"));
        assertTrue(tap(list.getChildAt(0), "Order 88"));
        assertEquals(AdvisoryDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFilteredTypeWithNoConsultationsShowsTheEmptyHint() throws Exception {
        signIn();
        backend.put("user/advisory/list", "{\"totalCount\":0,\"notifyItems\":[]}");
        MyConsultationActivity activity = start(MyConsultationActivity.class,
                intent(MyConsultationActivity.class).putExtra(MyConsultationActivity.TYPE, "1"));

        assertTrue(backend.requestsTo("user/advisory/list").get(0).body.contains("\"type\":\"1\""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_empty_by_condition).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
