/*
 * Robolectric tests for the customized logistics request, run on the AppTest harness. A stub
 * backend serves canned JSON per endpoint and records each request, so a test reads the sent body
 * or checks that nothing was sent. The form is reached in three ways: through the app's scheme
 * link, from the more-services screen, or from a planned route's dialog. Chosen goods travel
 * between screens in the static TempManager.sOrderItems. Tests therefore clear or fill that list
 * themselves before they act. Invalid input is checked through the toast that the submit click
 * raises.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.mine.order.activity.DeliveryGoodsListActivity;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SchemeJumpManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** Ask for a customized logistics plan: the form, its goods and the request, then the success screen. */
public class CustomizedLogisticsTest extends AppTest {

    /**
     * One saved address marked default by isDefault "1". The form prefills its name from it, and
     * the request body is expected to carry its street.
     */
    private static final String ADDRESSES = "[{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"AddressPhone\":\"555\",\"AddressCountry\":\"US\","
            + "\"AddressState\":\"CA\",\"AddressCity\":\"LA\",\"AddressStreet\":\"1 Main St\",\"AddressZip\":\"90001\",\"isDefault\":\"1\"}]";

    /**
     * Opens the form the way a link would. The address list must be served before the form starts,
     * because the form reads it when it is created.
     */
    private CustomizedLogisticsActivity open(String addresses) throws Exception {
        signIn();
        // The goods list is static and outlives a test, so it is cleared here; otherwise goods
        // from an earlier test would satisfy the goods check.
        TempManager.sOrderItems = null;
        backend.put("address/list", addresses);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare host activity hands the link to SchemeJumpManager, and the activity it launches
        // is then read back from the host's shadow.
        SchemeJumpManager.commonHandleScheme(home, "pridalix://app.business/customDelivery");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomizedLogisticsActivity.class.getName(), intent.getComponent().getClassName());
        // Starts the form from the very intent the link produced, so any extras the link adds
        // reach the activity.
        return start(CustomizedLogisticsActivity.class, intent);
    }

    @Test
    public void theFilledFormIsSentAndTheSuccessScreenFollows() throws Exception {
        // An empty object is served as a plain success for the request.
        backend.put("order/transport/custom-service", "{}");
        CustomizedLogisticsActivity activity = open(ADDRESSES);
        // The name field is prefilled from the default saved address without any typing.
        assertEquals("Ann Lee", ((EditText) activity.findViewById(R.id.edit_user_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_email)).setText("ann@example.com");

        // This click opens a goods entry dialog, which is the latest dialog shown. Its submit adds
        // the goods, here "Lamp" with a count of 2, to the form's list.
        activity.findViewById(R.id.tv_fill_new_goods).performClick();
        Dialog goods = ShadowDialog.getLatestDialog();
        ((EditText) goods.findViewById(R.id.edit_goods_name)).setText("Lamp");
        ((EditText) goods.findViewById(R.id.edit_goods_num)).setText("2");
        goods.findViewById(R.id.tv_submit).performClick();
        ((EditText) activity.findViewById(R.id.edit_other_remark)).setText("Fragile");
        // Submit posts the request. idle lets the queued request and its callback run before the
        // body and the next activity are read.
        activity.findViewById(R.id.tv_submit).performClick();
        idle();

        String body = backend.requestsTo("order/transport/custom-service").get(0).body;
        // The body is passed as the failure message, so a failed check prints what was sent. Typed
        // goods, the typed email and the saved street must all appear in it.
        assertTrue(body, body.contains("Lamp") && body.contains("ann@example.com") && body.contains("1 Main St"));
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomizedLogisticsSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Once the success screen starts, the form finishes itself.
        assertTrue(activity.isFinishing());
        // Starting the success screen from the captured intent checks that it can be created from
        // what the form passed.
        start(CustomizedLogisticsSuccessActivity.class, success);
    }

    /**
     * Goods checked in the warehouse reach the form without the goods dialog, and the request
     * keeps their weight as the exact string "350".
     */
    @Test
    public void goodsChosenInTheWarehouseGoWithTheirWeight() throws Exception {
        signIn();
        backend.put("address/list", ADDRESSES);
        backend.put("order/transport/custom-service", "{}");
        TransportBean jacket = new TransportBean();
        jacket.setGoodsName("Jacket");
        jacket.setWeight("350");
        // Marks the jacket as chosen, the state the more-services screen hands on.
        jacket.isCheck = true;
        TransportArrayBean order = new TransportArrayBean();
        order.setItems(new ArrayList<>(Collections.singletonList(jacket)));
        Activity warehouse = Robolectric.buildActivity(Activity.class).setup().get();
        MoreServiceActivity.startActivity(warehouse, new ArrayList<>(Collections.singletonList(order)));
        MoreServiceActivity more = start(MoreServiceActivity.class, shadowOf(warehouse).getNextStartedActivity());
        // The customized logistics row on the more-services screen starts the form.
        more.findViewById(R.id.rel_customized_logistics_service).performClick();
        CustomizedLogisticsActivity activity = start(CustomizedLogisticsActivity.class, shadowOf(more).getNextStartedActivity());
        ((EditText) activity.findViewById(R.id.edit_email)).setText("ann@example.com");
        ((EditText) activity.findViewById(R.id.edit_other_remark)).setText("Fragile");
        activity.findViewById(R.id.tv_submit).performClick();
        idle();

        String body = backend.requestsTo("order/transport/custom-service").get(0).body;
        // The weight must appear as the JSON pair "weight":"350", not only somewhere in the text.
        assertTrue(body, body.contains("Jacket") && body.contains("\"weight\":\"350\""));
    }

    /**
     * A route flagged for customized logistics offers a dialog whose jump button opens the form.
     * The goods must still be handed over even though their weight "350.5" has a fraction.
     */
    @Test
    public void aPlannedRouteOpensTheFormForGoodsWithADecimalWeight() throws Exception {
        signIn();
        backend.put("address/list", ADDRESSES);
        backend.put("package/parcel/get-user-privilege", "{}");
        // customizedFlag 1 on the only route is what gives its row the customized logistics
        // button.
        backend.put("package/parcel/app-delivery-list", "{\"deliveryList\":[{\"deliveryId\":\"12\",\"name\":\"Planned\",\"customizedFlag\":1}]}");
        TransportBean jacket = new TransportBean();
        jacket.setItemId("701");
        jacket.setGoodsName("Jacket");
        jacket.setWeight("350.5");
        TransportArrayBean order = new TransportArrayBean();
        order.setItems(new ArrayList<>(Collections.singletonList(jacket)));
        Activity warehouse = Robolectric.buildActivity(Activity.class).setup().get();
        JumpManager.commitTransport(warehouse, new ArrayList<>(Collections.singletonList(order)), null, null);
        SettlementNewActivity settlement = start(SettlementNewActivity.class, shadowOf(warehouse).getNextStartedActivity());
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        // The settlement opens the route list for a result, so its intent is read from the
        // started-for-result record.
        DeliveryRouteActivity route = start(DeliveryRouteActivity.class, shadowOf(settlement).getNextStartedActivityForResult().intent);
        ((RecyclerView) route.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.rel_customized_logistics).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_jump).performClick();

        assertEquals(CustomizedLogisticsActivity.class.getName(), shadowOf(route).getNextStartedActivity().getComponent().getClassName());
        // The jump fills the static goods list that the form reads.
        assertEquals("Jacket", TempManager.sOrderItems.get(0).goodsName);
    }

    /**
     * Clicks submit and expects the given tip as the latest toast. Each click stops at the first
     * missing field, so successive calls check the order of the checks.
     */
    private static void assertAskedFor(Activity activity, int tip) {
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals(activity.getString(tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMissingFieldIsAskedForInTurn() throws Exception {
        // An empty address list leaves no saved address to fall back on.
        CustomizedLogisticsActivity activity = open("[]");
        ((EditText) activity.findViewById(R.id.edit_user_name)).setText("");
        // The name is cleared first, and it is the first field checked.
        assertAskedFor(activity, R.string.enter_the_name);
        ((EditText) activity.findViewById(R.id.edit_user_name)).setText("Ann Lee");
        ((EditText) activity.findViewById(R.id.edit_email)).setText("");
        assertAskedFor(activity, R.string.enter_the_email);
        ((EditText) activity.findViewById(R.id.edit_email)).setText("ann@example.com");
        // no saved address and none typed in
        assertAskedFor(activity, R.string.enter_the_address);
        // None of the refused submits reached the backend.
        assertTrue(backend.requestsTo("order/transport/custom-service").isEmpty());
    }

    @Test
    public void withASavedAddressGoodsAndNotesAreStillNeeded() throws Exception {
        // open left the goods list null, so with name, email and address present the goods check
        // is the first to fail.
        CustomizedLogisticsActivity activity = open(ADDRESSES);
        ((EditText) activity.findViewById(R.id.edit_email)).setText("ann@example.com");
        assertAskedFor(activity, R.string.enter_the_product);
        // One blank item put straight into the static list passes the goods check without the
        // dialog, which leaves the notes as the next field asked for.
        TempManager.sOrderItems = new ArrayList<>();
        TempManager.sOrderItems.add(new ExpertServiceGoodsResBean.Order.OrderItem());
        assertAskedFor(activity, R.string.fill_the_notes);
        assertTrue(backend.requestsTo("order/transport/custom-service").isEmpty());
    }

    @Test
    public void theChosenGoodsOpenUnderTheirTitle() throws Exception {
        // With one item in the static list, the select-goods row is visible and opens the goods
        // list screen.
        CustomizedLogisticsActivity activity = open(ADDRESSES);
        TempManager.sOrderItems = new ArrayList<>();
        TempManager.sOrderItems.add(new ExpertServiceGoodsResBean.Order.OrderItem());
        View row = activity.findViewById(R.id.rel_select_goods);
        assertTrue(row.isShown());
        row.performClick();

        DeliveryGoodsListActivity list = start(DeliveryGoodsListActivity.class, shadowOf(activity).getNextStartedActivity());
        // The count shows the one item placed in the static list.
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_goods_item_count)).getText().toString());
        ArrayList<View> titles = new ArrayList<>();
        // Collects every view whose text matches the title string. Exactly one must exist, and it
        // must be visible.
        list.getWindow().getDecorView().findViewsWithText(titles, list.getString(R.string.delivery_expert_service_send_goods_list),
                View.FIND_VIEWS_WITH_TEXT);
        assertTrue(titles.size() == 1 && titles.get(0).isShown());
    }
}
