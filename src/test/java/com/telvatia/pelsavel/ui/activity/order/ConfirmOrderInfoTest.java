/*
 * Tests ConfirmOrderInfoActivity, opened either through the orderConfirm route or by an intent
 * carrying KEY_ORDER_PKG_NO. Canned detail replies supply the title, the items and the operation
 * list. Clicking Confirm info must send a PUT to the transport confirm path and show the success
 * toast. The other tests check that each item field sits beside its label, and that a failed
 * reload after confirming hides the spinner but leaves the order showing. The last test checks
 * that a missing order number closes the screen with the data error toast.
 */
package com.telvatia.pelsavel.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Confirm an order's information (route orderConfirm): the order's items, and the confirm action. */
public class ConfirmOrderInfoTest extends AppTest {

    @Test
    public void theOrderIsShownAndItsInformationConfirmed() throws Exception {
        signIn();
        Activity caller = start(Activity.class, intent(Activity.class));
        // The route argument D5 becomes the order number the page asks for, which is why the
        // detail reply is keyed by D5 in its path.
        IndexJumpManager.h5OutJump(caller, "orderConfirm(D5)", false);
        Intent page = shadowOf(caller).getNextStartedActivity();
        // Registering the replies after the route has produced its intent still works, because
        // nothing is requested until the activity is started below.
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"OrderPkgType\":2,\"OrderPkgNo\":\"D5\","
                + "\"OrderPkgId\":\"5\",\"StatusName\":\"To confirm\",\"OpList\":[{\"Code\":304,\"Name\":\"Confirm info\"}],"
                + "\"Items\":[{\"ItemId\":\"9\",\"GoodsName\":\"Tea\"}]}}");
        // The confirm path carries ItemId 9 from the detail reply. This state 10000 reply is the
        // one that leads to the success toast checked below.
        backend.putFull("transport/confirm/1001/9/2", "{\"state\":10000,\"msg\":\"\",\"data\":\"\"}");
        ConfirmOrderInfoActivity activity = start(ConfirmOrderInfoActivity.class, page);

        String title = ((TextView) activity.findViewById(R.id.tv_order_title)).getText().toString();
        assertTrue(title, title.endsWith("D5"));
        // One item in the reply gives one child in ll_item.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ll_item)).getChildCount());
        TextView confirm = withText(activity.findViewById(R.id.op_view), "Confirm info");
        // its red words stand on the button's white, not on placeholder art
        assertTrue(ColorUtils.calculateContrast(confirm.getCurrentTextColor(), fill(confirm)) >= 3);
        confirm.performClick();
        idle();

        // method is the recorded HTTP verb of the first request to that path.
        assertEquals("PUT", backend.requestsTo("transport/confirm/1001/9/2").get(0).method);
        assertEquals(activity.getString(R.string.confirm_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGoodsBarcodeAndQuantityStandBesideTheirNames() throws Exception {
        signIn();
        // ItemBarcode B9 and RealCount 2 are the values the loop below looks up, each beside its
        // label.
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"OrderPkgType\":2,\"OrderPkgNo\":\"D5\","
                + "\"OrderPkgId\":\"5\",\"Items\":[{\"ItemId\":\"9\",\"GoodsName\":\"Tea\",\"ItemBarcode\":\"B9\",\"RealCount\":2}]}}");
        ConfirmOrderInfoActivity activity = start(ConfirmOrderInfoActivity.class,
                intent(ConfirmOrderInfoActivity.class).putExtra(ConfirmOrderInfoActivity.KEY_ORDER_PKG_NO, "D5"));

        String[][] rows = {{"Goods barcode", "B9"}, {"Quantity", "2"}};
        for (String[] row : rows) {
            TextView value = withText(activity.findViewById(R.id.ll_item), row[1]);
            // The label is searched for only inside the value's parent. A label placed in another
            // row therefore fails, even if both are on screen.
            assertTrue(row[1], onScreen(value) && onScreen(withText((View) value.getParent(), row[0])));
        }
    }

    @Test
    public void aFailedReloadAfterConfirmingLeavesTheOrderUncovered() throws Exception {
        signIn();
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"OrderPkgType\":2,\"OrderPkgNo\":\"D5\","
                + "\"OrderPkgId\":\"5\",\"OpList\":[{\"Code\":304,\"Name\":\"Confirm info\"}],\"Items\":[{\"ItemId\":\"9\",\"GoodsName\":\"Tea\"}]}}");
        backend.putFull("transport/confirm/1001/9/2", "{\"state\":10000,\"msg\":\"\",\"data\":\"\"}");
        ConfirmOrderInfoActivity activity = start(ConfirmOrderInfoActivity.class,
                intent(ConfirmOrderInfoActivity.class).putExtra(ConfirmOrderInfoActivity.KEY_ORDER_PKG_NO, "D5"));

        // Replacing the detail reply after start makes only the reload that follows the confirm
        // fail with Code 500; the first load has already shown the order.
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":500,\"Message\":\"Busy\"}");
        withText(activity.findViewById(R.id.op_view), "Confirm info").performClick();
        idle();

        // the loading layout's spinner is its last child, over the order
        ViewGroup loading = activity.findViewById(R.id.loading_layout);
        assertEquals(View.GONE, loading.getChildAt(loading.getChildCount() - 1).getVisibility());
        // Child 0 holds the order, which must still be visible after the failed reload.
        assertEquals(View.VISIBLE, loading.getChildAt(0).getVisibility());
    }

    @Test
    public void withoutAnOrderNumberTheScreenCloses() {
        signIn();
        ConfirmOrderInfoActivity activity = start(ConfirmOrderInfoActivity.class, intent(ConfirmOrderInfoActivity.class));
        // With no KEY_ORDER_PKG_NO extra, the screen finishes during start, and the data_error
        // toast is the latest one shown.
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
    }

}
