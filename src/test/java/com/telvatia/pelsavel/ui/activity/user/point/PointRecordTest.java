/*
 * Opens the points record page for a signed-in user and checks its first page two ways. With a
 * two-record answer, both records are listed. With no answer put, the request is still made once
 * and the loading layout switches views.
 */
package com.telvatia.pelsavel.ui.activity.user.point;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;

/** Points record: the first page of point records. */
public class PointRecordTest extends AppTest {

    // the url names the page (1), then the page size (100)
    private static final String RECORDS = "users/point/1001/1/100";

    @Test
    public void listsThePointRecords() throws Exception {
        signIn();
        // The whole answer is given: state 10000 and a List holding one incoming and one outgoing
        // record.
        backend.putFull(RECORDS, "{\"state\":10000,\"msg\":\"\",\"List\":["
                + "{\"RecordId\":1,\"RecordInPoint\":50,\"RecordPointType\":1,\"RecordExtension\":\"order 1000\"},"
                + "{\"RecordId\":2,\"RecordOutPoint\":20,\"RecordPointType\":2,\"RecordExtension\":\"coupon\"}]}");
        PointRecordActivity activity = start(PointRecordActivity.class, intent(PointRecordActivity.class));

        RefreshRecyclerView list = activity.findViewById(R.id.point_list);
        // Both records become items, whether their points came in or went out.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedFirstPageShowsTheNetworkError() {
        signIn();
        // Nothing is put for RECORDS here, so the first page fails.
        PointRecordActivity activity = start(PointRecordActivity.class, intent(PointRecordActivity.class));

        assertEquals(1, backend.requestsTo(RECORDS).size());
        LoadingLayout loading = activity.findViewById(R.id.loading_layout);
        // The loading layout's first child is hidden while its second is shown.
        assertEquals(View.GONE, loading.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view
    }
}
