/*
 * Tests the cancel action on an order row, reached from the search screen. searchOrder serves the
 * cancel reasons and the cancel reply and then opens the search for O123. The action is then
 * triggered through OrderManager directly or through the row's "More" popup. The tests check the
 * cancel request and, where reasons are served, which reason it carries.
 */
package com.telvatia.pelsavel.model.manager.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderBean;
import com.telvatia.pelsavel.mine.order.activity.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order list's "cancel order" action: confirm, then the order is cancelled on the server. */
public class OrderCancelTest extends AppTest {

    @Test
    public void confirmingTheCancelActionCancelsTheOrder() throws Exception {
        // With no reasons served, confirming sends the cancel straight away.
        OrderSearchActivity activity = searchOrder("[]");
        confirmCancel(activity);

        assertEquals(1, backend.requestsTo("order/cancel/1001/O123").size());
        assertEquals(activity.getString(R.string.cancel_order_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChosenReasonIsSentWithTheCancel() throws Exception {
        OrderSearchActivity activity = searchOrder("[{\"id\":\"r1\",\"reasonDesc\":\"Wrong size\"},{\"id\":\"r2\",\"reasonDesc\":\"Too slow\"}]");
        confirmCancel(activity);
        // With reasons served, a reason list follows the confirmation, and tapping one sends the
        // cancel.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Too slow"));
        idle();

        // The id of the reason chosen, r2, and not its text, goes in the body.
        assertTrue(backend.requestsTo("order/cancel/1001/O123").get(0).body.contains("r2"));
    }

    @Test
    public void anActionBehindMoreIsReachedFromTheOrderRow() throws Exception {
        // more actions than the row has room for: the cancel comes last, behind "More"
        StringBuilder ops = new StringBuilder();
        // Codes 401 to 415 with names "Action 1" to "Action 15", each followed by a comma, so the
        // cancel entry that is appended closes the array cleanly.
        for (int i = 1; i <= 15; i++) {
            ops.append("{\"Code\":").append(400 + i).append(",\"Name\":\"Action ").append(i).append("\"},");
        }
        backend.putFull("orderpkg/list/1001/1/15", "{\"Code\":10000,\"TotalPage\":1,\"List\":[{\"OrderPkgNo\":\"O123\",\"OrderPkgId\":\"123\","
                + "\"OrderPkgType\":1,\"Items\":[{\"GoodsName\":\"Tea\"}],\"OpList\":[" + ops + "{\"Code\":232,\"Name\":\"Cancel order\"}]}]}");
        OrderSearchActivity activity = searchOrder("[]");
        View list = activity.findViewById(R.id.order_search_list);
        TextView inline = withText(list, "Cancel order");
        // With 16 actions the cancel is either not laid out in the row or hidden.
        assertTrue(inline == null || !inline.isShown());

        assertTrue(tap(list, activity.getString(R.string.more)));
        // The More menu is a PopupWindow, so it is read from the application's shadow rather than
        // as a dialog.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tap(more.getContentView(), "Cancel order"));
        // tv_right confirms the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals(1, backend.requestsTo("order/cancel/1001/O123").size());
    }

    /** The order O123 found by its number, with these cancel reasons served and its cancel answered. */
    private static OrderSearchActivity searchOrder(String reasons) throws Exception {
        signIn();
        backend.put("order/order-reason/cancel-reason-list", reasons);
        // The cancel reply carries state 10000 and is served in full with putFull.
        backend.putFull("order/cancel/1001/O123", "{\"state\":10000,\"msg\":\"\",\"data\":\"\"}");
        return start(OrderSearchActivity.class,
                intent(OrderSearchActivity.class).putExtra(OrderSearchActivity.SEARCH_KEYWORD, "O123"));
    }

    /** Chooses the order's cancel action (code 232) and confirms it. */
    private static void confirmCancel(OrderSearchActivity activity) {
        OrderBean order = new OrderBean();
        order.setOrderPkgNo("O123");
        // Only the order number is set on the bean, and the last argument is null.
        OrderManager.onOpItemClick(activity, 232, order, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();
    }
}
