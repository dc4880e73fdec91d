package com.telvatia.pelsavel.model.manager.order;

import static org.junit.Assert.assertEquals;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderBean;
import com.telvatia.pelsavel.mine.order.activity.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order list's "cancel order" action: confirm, then the order is cancelled on the server. */
public class OrderCancelTest extends AppTest {

    @Test
    public void confirmingTheCancelActionCancelsTheOrder() throws Exception {
        signIn();
        backend.put("order/order-reason/cancel-reason-list", "[]");
        backend.putFull("order/cancel/1001/O123", "{\"state\":10000,\"msg\":\"\",\"data\":\"\"}");
        OrderSearchActivity activity = start(OrderSearchActivity.class,
                intent(OrderSearchActivity.class).putExtra(OrderSearchActivity.SEARCH_KEYWORD, "O123"));
        OrderBean order = new OrderBean();
        order.setOrderPkgNo("O123");

        OrderManager.onOpItemClick(activity, 232, order, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();

        assertEquals(1, backend.requestsTo("order/cancel/1001/O123").size());
        assertEquals(activity.getString(R.string.cancel_order_success), ShadowToast.getTextOfLatestToast());
    }
}
