/*
 * These tests cover DeliveryConfirmActivity, which loads the held order named by the "data" extra
 * from the order-detail endpoint and lists its items in ll_container. Each item has an answer
 * field and a confirm button. A non-blank answer is posted to holdtodoconfirm as a form body; the
 * server's msg is shown as a toast, the result code is set to 1000 and the screen finishes. The
 * putFull stubs give the whole response envelope, such as Code/Data or state/msg/data. The last
 * test follows the logistics operation to CompletionExpressActivity and back, which reloads the
 * order.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressActivity;
import com.telvatia.pelsavel.mine.order.activity.DeliveryConfirmActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Confirm a held self-ship delivery: the user's answer on a held item goes to the warehouse. */
public class DeliveryConfirmTest extends AppTest {

    @Test
    public void theAnswerOnAHeldItemIsSent() throws Exception {
        signIn();
        // Both items carry confirmedFlag 1, which is what these tests use for items awaiting an
        // answer.
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"OrderPkgType\":1,\"OrderPkgNo\":\"D5\","
                + "\"OrderPkgId\":\"5\",\"Items\":[{\"ItemId\":\"8\",\"GoodsName\":\"Cup\",\"RealCount\":\"1\",\"confirmedFlag\":1},"
                + "{\"ItemId\":\"9\",\"GoodsName\":\"Tea\",\"RealCount\":\"1\",\"confirmedFlag\":1}]}}");
        backend.putFull("order/orderpkg/holdtodoconfirm", "{\"state\":0,\"msg\":\"Thanks\",\"data\":\"\"}");
        DeliveryConfirmActivity activity = start(DeliveryConfirmActivity.class,
                intent(DeliveryConfirmActivity.class).putExtra("data", "D5"));

        // the order number heads the held items
        TextView orderNo = activity.findViewById(R.id.header_order_detail_text_order_no);
        // The header is the label followed by the order number from the "data" extra.
        assertEquals("Self-service order: D5", orderNo.getText().toString());
        // The header's bottom edge must be at or above the item list's top edge.
        assertTrue(orderNo.getBottom() <= activity.findViewById(R.id.ll_container).getTop());

        // the second held item, below the first, answered as a finger would
        View item = ((ViewGroup) activity.findViewById(R.id.ll_container)).getChildAt(1);
        assertEquals("Tea", ((TextView) item.findViewById(R.id.item_delivery_confirm_list_text_name)).getText().toString());
        ((EditText) item.findViewById(R.id.et_content)).setText("Ship it as it is");
        View answer = item.findViewById(R.id.tv_confirm);
        // The button is scrolled into view first, so the onScreen check and the click happen as
        // they would for a finger.
        answer.requestRectangleOnScreen(new Rect(0, 0, answer.getWidth(), answer.getHeight()), true);
        idle();
        assertTrue(onScreen(answer));
        answer.performClick();
        idle();

        String body = backend.requestsTo("order/orderpkg/holdtodoconfirm").get(0).body;
        // The body is form-encoded. The answer's spaces appear as %20, and the ids come from the
        // item's ItemId and the order's OrderPkgId.
        assertTrue(body, body.contains("itemId=9") && body.contains("orderId=5") && body.contains("desc=Ship%20it%20as%20it%20is"));
        assertEquals("Thanks", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHeldItemsBarcodeAndQuantityStandBesideTheirNames() throws Exception {
        signIn();
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"OrderPkgType\":1,\"OrderPkgNo\":\"D5\","
                + "\"OrderPkgId\":\"5\",\"Items\":[{\"ItemId\":\"9\",\"GoodsName\":\"Tea\",\"ItemBarcode\":\"B9\",\"RealCount\":\"2\",\"confirmedFlag\":1}]}}");
        DeliveryConfirmActivity activity = start(DeliveryConfirmActivity.class,
                intent(DeliveryConfirmActivity.class).putExtra("data", "D5"));

        // Each pair is a label and its value, B9 for the barcode and 2 for RealCount. The label is
        // searched for in the value's parent, so it must sit beside the value.
        String[][] rows = {{"Goods barcode", "B9"}, {"Quantity", "2"}};
        for (String[] row : rows) {
            TextView value = withText(activity.findViewById(R.id.ll_container), row[1]);
            assertTrue(row[1], onScreen(value) && onScreen(withText((View) value.getParent(), row[0])));
        }
    }

    @Test
    public void aBlankAnswerIsNotSent() throws Exception {
        signIn();
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"OrderPkgType\":1,\"OrderPkgNo\":\"D5\","
                + "\"OrderPkgId\":\"5\",\"Items\":[{\"ItemId\":\"9\",\"GoodsName\":\"Tea\",\"RealCount\":\"1\",\"confirmedFlag\":1}]}}");
        DeliveryConfirmActivity activity = start(DeliveryConfirmActivity.class,
                intent(DeliveryConfirmActivity.class).putExtra("data", "D5"));

        // With one item, findViewById on the container itself finds that item's field and button.
        View item = activity.findViewById(R.id.ll_container);
        ((EditText) item.findViewById(R.id.et_content)).setText("   ");
        item.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertTrue(backend.requestsTo("order/orderpkg/holdtodoconfirm").isEmpty());
        // The screen stays open, so the user can still type an answer.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aChangedWaybillShowsOnTheHeldOrderAgain() throws Exception {
        signIn();
        // OpList offers operation 301, labelled "Confirm logistics", which appears as a button in
        // the bottom bar.
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"OrderPkgType\":1,\"OrderPkgNo\":\"D5\","
                + "\"OrderPkgId\":\"5\",\"OpList\":[{\"Code\":301,\"Name\":\"Confirm logistics\"}],"
                + "\"Items\":[{\"ItemId\":\"9\",\"GoodsName\":\"Tea\",\"RealCount\":\"1\",\"WarehouseId\":1}]}}");
        DeliveryConfirmActivity activity = start(DeliveryConfirmActivity.class,
                intent(DeliveryConfirmActivity.class).putExtra("data", "D5"));
        assertTrue(tap(activity.findViewById(R.id.rel_bottom), "Confirm logistics"));
        // The form intent is kept so the express screen's result can be routed back to this
        // request later.
        Intent form = shadowOf(activity).getNextStartedActivityForResult().intent;
        CompletionExpressActivity express = start(CompletionExpressActivity.class, form);
        express.findViewById(R.id.completion_express_rel).performClick();
        // The carrier picker's result is handed to the express screen directly, with result code
        // 1000 and the carrier's code and id.
        shadowOf(express).receiveResult(shadowOf(express).getNextStartedActivityForResult().intent, 1000,
                new Intent().putExtra("code", "SF Express").putExtra("id", "3"));
        ((EditText) express.findViewById(R.id.completion_express_edit_no)).setText("SF123456");
        // This stub is set just before the commit, the only step that calls the waybill endpoint.
        backend.putFull("transport/fillExpressno/1001", "{\"Code\":10000,\"Message\":\"\"}");
        express.findViewById(R.id.completion_express_commit).performClick();
        // The commit finishes the express screen only after the waybill call returns, so the test
        // waits for it.
        waitFor(40, 250, express::isFinishing);

        shadowOf(activity).receiveResult(form, shadowOf(express).getResultCode(), shadowOf(express).getResultIntent());
        idle();
        // The first detail request came when the screen opened; passing the express result back
        // brings a second one.
        assertEquals(2, backend.requestsTo("orderpkg/detail_op/v2/1001/D5").size());
    }
}
