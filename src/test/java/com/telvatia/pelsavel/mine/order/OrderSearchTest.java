/*
 * Starts the order search screen with a keyword extra and checks the list request it makes and the
 * rows it shows. The search uses the same first-page order-list path as the order list, with the
 * keyword and tab carried in the query. Without a keyword the screen closes at once.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search orders by a keyword. */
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
        // The search is sent with type=receive alongside the keyword. The query is the assertion
        // message, so a failure shows what was actually sent.
        assertTrue(query, query.contains("keyword=Tea") && query.contains("type=receive"));
        ListAdapter list = ((ListView) activity.findViewById(R.id.order_search_list)).getAdapter();
        // The adapter is counted directly, with no header unwrapping, and must equal the two
        // orders served.
        assertEquals(2, list.getCount());
    }

    @Test
    public void theTimeLeftToPayStandsBesideItsName() throws Exception {
        signIn();
        // The deadline is one hour ahead in epoch seconds. The countdown therefore stays under an
        // hour and formats as two digits each for hours, minutes and seconds, for example
        // 00:59:59.
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        backend.putFull("orderpkg/list/1001/1/15", "{\"Code\":10000,\"TotalPage\":1,\"List\":["
                + "{\"OrderPkgNo\":\"D77\",\"OrderPkgId\":\"77\",\"OrderPkgType\":1,\"expirationTime\":" + deadline
                + ",\"Items\":[{\"GoodsName\":\"Tea\"}]}]}");
        OrderSearchActivity activity = start(OrderSearchActivity.class,
                intent(OrderSearchActivity.class).putExtra(OrderSearchActivity.SEARCH_KEYWORD, "Tea"));
        // idle() lets the countdown write its first text before that text is read.
        idle();

        TextView left = activity.findViewById(R.id.tv_package_wait_payment_count_down);
        assertTrue(left.getText().toString(), left.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        // The label is searched only within the countdown's parent, so it must sit beside the
        // countdown.
        assertTrue(onScreen(left) && onScreen(withText((View) left.getParent(), "Time left to pay")));
    }

    @Test
    public void withoutAKeywordTheScreenCloses() {
        signIn();
        // There is no keyword extra. The activity finishes inside start and toasts data_error
        // without any request.
        OrderSearchActivity activity = start(OrderSearchActivity.class, intent(OrderSearchActivity.class));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
    }
}
