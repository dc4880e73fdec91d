/*
 * Tests the domestic-waybill screen, CompletionExpressActivity, which is opened with the extras a
 * delivery confirmation sends. In the main path, the courier row opens ExpressListAty, and the
 * chosen row's result is fed back by hand. The page then shows the company name, while the company
 * id goes into the commit body together with the typed number, the item and the warehouse. Other
 * tests check a number passed in by extra, the refusal to resend an unchanged waybill, the field
 * labels, and that a long warehouse name does not overlap its label.
 */
package com.telvatia.pelsavel.mine.indent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressActivity;
import com.telvatia.pelsavel.mine.indent.activity.ExpressListAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Fill in the domestic waybill of a held item: pick the express company, enter the number, send. */
public class CompletionExpressTest extends AppTest {

    /**
     * Builds the intent with fixed item, order and warehouse extras. Passing null for company, id
     * and waybill leaves nothing filled in, while real values make the screen start as if a
     * waybill had already been entered.
     */
    private static Intent fromDeliveryConfirm(String company, String companyId, String waybill) {
        return intent(CompletionExpressActivity.class)
                .putExtra("from", "Confirm logistics")
                .putExtra("deliveryCompany", company)
                .putExtra("deliveryCompanyId", companyId)
                .putExtra("waybillNum", waybill)
                .putExtra("itemId", "9")
                .putExtra("orderId", "D5")
                .putExtra("warehouseId", 1)
                .putExtra("WarehouseName", "Shenzhen")
                .putExtra("status", 0);
    }

    @Test
    public void theChosenCompanyAndNumberAreSent() throws Exception {
        signIn();
        CompletionExpressActivity activity = start(CompletionExpressActivity.class, fromDeliveryConfirm(null, null, null));
        ShadowActivity page = shadowOf(activity);
        activity.findViewById(R.id.completion_express_rel).performClick();
        Intent companies = page.getNextStartedActivity();
        // The company list reply is put after the click but before ExpressListAty starts, because
        // the list is expected to load when that activity starts.
        backend.putFull("transport/delivery", "{\"Code\":10000,\"List\":[{\"id\":\"3\",\"name\":\"SF Express\"},{\"id\":\"4\",\"name\":\"YTO\"}]}");
        ExpressListAty list = start(ExpressListAty.class, companies);
        // the company list carries its bar: what to choose, and a way back
        assertTrue(onScreen(withText(list.findViewById(R.id.actionbar), list.getString(R.string.express_company_remind))));
        ListView listView = list.findViewById(R.id.list_view);
        assertEquals(2, listView.getAdapter().getCount());
        // Choosing row 0 takes the company with id "3". Its name must appear on the page, and the
        // commit body below must carry "3" as deliveryCompany.
        listView.performItemClick(null, 0, 0);
        ShadowActivity chooser = shadowOf(list);
        // Robolectric does not deliver activity results between activities, so the chooser's
        // result code and intent are handed to the page here.
        page.receiveResult(companies, chooser.getResultCode(), chooser.getResultIntent());
        assertEquals("SF Express", ((TextView) activity.findViewById(R.id.completion_express_text_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.completion_express_edit_no)).setText("SF123456");
        backend.putFull("transport/fillExpressno/1001", "{\"Code\":10000,\"Message\":\"\"}");
        activity.findViewById(R.id.completion_express_commit).performClick();
        // the waybill goes out on a thread of its own; the screen closes once it is accepted
        waitFor(40, 250, activity::isFinishing);

        String body = backend.requestsTo("transport/fillExpressno/1001").get(0).body;
        // The warehouseId extra is the int 1, but the body must carry it as the string "1". The
        // item id "9" likewise comes from the intent extras.
        assertTrue(body, body.contains("\"deliveryno\":\"SF123456\"") && body.contains("\"deliveryCompany\":\"3\"")
                && body.contains("\"itemId\":\"9\"") && body.contains("\"warehouseId\":\"1\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNumberReadFromTheShopOrderIsKept() throws Exception {
        signIn();
        CompletionExpressActivity activity = start(CompletionExpressActivity.class, fromDeliveryConfirm(null, null, null)
                .putExtra(CompletionExpressActivity.KEY_STRING_EXPRESS_NO, "YT778899"));
        assertEquals("YT778899", ((EditText) activity.findViewById(R.id.completion_express_edit_no)).getText().toString());
    }

    @Test
    public void anUnchangedWaybillIsNotSentAgain() throws Exception {
        signIn();
        // The company and number passed in here are the same values the test leaves unchanged, so
        // pressing commit must only toast completion_express_update.
        CompletionExpressActivity activity = start(CompletionExpressActivity.class, fromDeliveryConfirm("SF Express", "3", "SF123456"));
        activity.findViewById(R.id.completion_express_commit).performClick();
        idle();
        assertEquals(activity.getString(R.string.completion_express_update), ShadowToast.getTextOfLatestToast());
        // An empty request list shows that no waybill was sent after idle() ran the pending work.
        assertTrue(backend.requestsTo("transport/fillExpressno/1001").isEmpty());
    }

    @Test
    public void theCourierAndNumberCarryTheirNames() throws Exception {
        signIn();
        CompletionExpressActivity activity = start(CompletionExpressActivity.class, fromDeliveryConfirm("SF Express", "3", "SF123456"));
        assertTrue(onScreen(withText(activity.findViewById(R.id.completion_express_rel), "Courier")));
        assertEquals(activity.getString(R.string.express_no),
                ((TextView) activity.findViewById(R.id.completion_express_text_2)).getText().toString());
    }

    @Test
    public void aLongWarehouseNameLeavesItsLabelUncovered() throws Exception {
        signIn();
        // The warehouse name is long enough that, if it grew leftwards, it would run into its
        // label.
        CompletionExpressActivity activity = start(CompletionExpressActivity.class, fromDeliveryConfirm(null, null, null)
                .putExtra("WarehouseName", "Shenzhen Bao'an Consolidation Warehouse North"));
        TextView label = withText(activity.findViewById(R.id.rel_choose_storage), "Choose warehouse");
        // The label's right edge must not pass the value's left edge; equal edges still count as
        // uncovered.
        assertTrue(label.getRight() <= activity.findViewById(R.id.tv_choose_storage).getLeft());
    }
}
