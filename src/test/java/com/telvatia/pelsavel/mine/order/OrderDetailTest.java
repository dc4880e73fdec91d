package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Order detail: the order number and its goods. */
public class OrderDetailTest extends AppTest {

    @Test
    public void showsTheOrderAndItsGoods() throws Exception {
        signIn();
        backend.putFull("orderpkg/detail/v2/1001/D1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"OrderPkgNo\":\"D1001\","
                + "\"NewItems\":[{\"ItemDatas\":[{\"GoodsName\":\"Tea\"},{\"GoodsName\":\"Cup\"}]}]}}");
        OrderDetailActivity activity = start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("data", "D1001"));

        assertEquals("D1001", ((TextView) activity.findViewById(R.id.tv_order_no)).getText().toString());
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }

    @Test
    public void withoutAnOrderNumberTheScreenCloses() {
        signIn();
        OrderDetailActivity activity = start(OrderDetailActivity.class, intent(OrderDetailActivity.class));

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
    }
}
