package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 59: search orders by a keyword. */
public class OrderSearchTest extends AppTest {

    @Test
    public void theOrdersFoundAreListed() throws Exception {
        signIn();
        backend.putFull("orderpkg/list/1001/1/15", "{\"Code\":10000,\"TotalPage\":1,\"List\":["
                + "{\"OrderPkgNo\":\"D77\",\"OrderPkgId\":\"77\",\"OrderPkgType\":1,\"Items\":[{\"GoodsName\":\"Tea\"}]},"
                + "{\"OrderPkgNo\":\"D78\",\"OrderPkgId\":\"78\",\"OrderPkgType\":1,\"Items\":[{\"GoodsName\":\"Tea cup\"}]}]}");
        OrderSearchActivity activity = start(OrderSearchActivity.class,
                intent(OrderSearchActivity.class).putExtra(OrderSearchActivity.SEARCH_KEYWORD, "Tea"));

        String query = backend.requestsTo("orderpkg/list/1001/1/15").get(0).query;
        assertTrue(query, query.contains("keyword=Tea") && query.contains("type=receive"));
        ListAdapter list = ((ListView) activity.findViewById(R.id.order_search_list)).getAdapter();
        assertEquals(2, list.getCount());
    }

    @Test
    public void withoutAKeywordTheScreenCloses() {
        signIn();
        OrderSearchActivity activity = start(OrderSearchActivity.class, intent(OrderSearchActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
    }
}
