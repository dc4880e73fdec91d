/*
 * These tests cover the delivery expert service. It is reached through SchemeJumpManager's
 * handling of the deliveryExpert scheme link, and it shows a price and the default address. Its
 * goods come from SelectDeliveryGoodsActivity, whose choice is read back when the expert page
 * resumes. Submitting posts barcodes and contact details to send-expert and opens the Flutter
 * order page with the returned service barcode. The static TempManager.sOrderItems and
 * SelectDeliveryGoodsActivity.isScreenOperation are reset because they outlast a single screen.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;


import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.mine.order.activity.DeliveryExpertServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.SelectDeliveryGoodsActivity;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.model.manager.jump.SchemeJumpManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.List;

/** The delivery expert service: choose warehouse goods for it, send the form, then order it on the Flutter page. */
public class DeliveryExpertServiceTest extends AppTest {

    /**
     * One order with two items, Lamp (B1) and Desk (B2), each with a count of 1.
     */
    private static final String GOODS = "{\"orders\":[{\"orderItems\":["
            + "{\"itemId\":1,\"itemBarcode\":\"B1\",\"goodsName\":\"Lamp\",\"count\":1},{\"itemId\":2,\"itemBarcode\":\"B2\",\"goodsName\":\"Desk\",\"count\":1}]}]}";

    @Test
    public void theFormIsSentWithTheChosenGoodsAndTheOrderPageOpens() throws Exception {
        signIn();
        TempManager.sOrderItems = null;
        backend.put("package/parcel/expert-send-list", GOODS);
        backend.put("order/service/expert-send-service", "{\"price\":\"9.90\",\"currencySymbol\":\"$\"}");
        backend.put("address/list", "[{\"AddressId\":\"8\",\"AddressName\":\"Bo\",\"isDefault\":\"0\"},"
                + "{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"AddressPhone\":\"555\",\"isDefault\":\"1\"}]");
        backend.put("package/package/send-expert", "{\"serviceBarcode\":\"S100\"}");
        DeliveryExpertServiceActivity expert = openExpert();
        // The price text is currencySymbol followed by price, as strings: "$" and "9.90" give
        // "$9.90".
        assertEquals("$9.90", ((TextView) expert.findViewById(R.id.tv_price)).getText().toString());
        // The consignee shown comes from the address whose isDefault is "1", the second entry, not
        // the first.
        assertEquals("Ann Lee", ((TextView) expert.findViewById(R.id.tv_consignee)).getText().toString());

        expert.findViewById(R.id.rel_check_list).performClick();
        SelectDeliveryGoodsActivity goods = start(SelectDeliveryGoodsActivity.class, shadowOf(expert).getNextStartedActivity());
        CheckBox all = goods.findViewById(R.id.checkbox_all);
        // The checkbox is marked pressed before the click, as it would be during a real touch.
        all.setPressed(true);
        all.performClick();
        goods.findViewById(R.id.btn_add).performClick();
        assertTrue(goods.isFinishing());
        // Finishing the goods page does not resume the expert page here. Resuming it by hand is
        // what brings the chosen goods onto it and triggers a new price request.
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(expert);
        idle();
        assertEquals(expert.getString(R.string.delivery_expert_service_has_selected_goods_piece, "2"),
                ((TextView) expert.findViewById(R.id.tv_select_goods_count)).getText().toString());
        List<backend.StandInBackend.Request> prices = backend.requestsTo("order/service/expert-send-service");
        // The newest price request must ask for both chosen goods.
        assertEquals("2", JSON.parseObject(prices.get(prices.size() - 1).body).getString("count"));

        ((EditText) expert.findViewById(R.id.edit_email)).setText("ann@mail.example");
        ((CheckBox) expert.findViewById(R.id.ck_rule)).setChecked(true);
        expert.findViewById(R.id.tv_go_pay).performClick();
        idle();
        JSONObject sent = JSON.parseObject(backend.requestsTo("package/package/send-expert").get(0).body);
        // The barcodes are sent in the order the goods were listed.
        assertEquals("[\"B1\",\"B2\"]", sent.getJSONArray("itemBarcodes").toJSONString());
        assertEquals("Ann Lee", sent.getString("addressFirstName"));
        assertEquals("555", sent.getString("mobilePhone"));
        Intent order = shadowOf(expert).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), order.getComponent().getClassName());
        // The Flutter page gets its route and its JSON parameters as string extras.
        assertEquals("/shippingExpertOrder", order.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_ROUTER));
        assertTrue(order.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_PARAM).contains("\"serviceBarcode\":\"S100\""));
    }

    @Test
    public void theGoodsListIsAskedForInJsonWithItsFilter() throws Exception {
        signIn();
        TempManager.sOrderItems = null;
        // isScreenOperation is static; it is cleared here and again at the end so no other test
        // starts with the filter state.
        SelectDeliveryGoodsActivity.isScreenOperation = false;
        backend.put("package/parcel/expert-send-list", GOODS);
        DeliveryExpertServiceActivity expert = openExpert();
        expert.findViewById(R.id.rel_check_list).performClick();
        SelectDeliveryGoodsActivity goods = start(SelectDeliveryGoodsActivity.class, shadowOf(expert).getNextStartedActivity());
        JSONObject first = JSON.parseObject(backend.requestsTo("package/parcel/expert-send-list").get(0).body);
        assertEquals("1", first.getString("currPage"));
        // The first list request is JSON, asking for page 1 with 100 rows.
        assertEquals("100", first.getString("pageSize"));

        assertTrue(tap(goods.getWindow().getDecorView(), goods.getString(R.string.tranship_screen)));
        DrawerLayout drawer = goods.findViewById(R.id.drawer_layout);
        // no frames are drawn here: the drawer slides in as each frame's computeScroll would move it
        waitFor(20, 50, () -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.RIGHT); });
        ((EditText) goods.findViewById(R.id.edit_str)).setText("B2");
        CheckBox days30 = goods.findViewById(R.id.rb_on_time_30d);
        assertTrue(onScreen(days30));
        days30.setPressed(true);
        // Pressed then clicked, as with the select-all box, to pick the 30-day arrival filter.
        days30.performClick();
        goods.findViewById(R.id.tv_confirm).performClick();
        idle();
        List<backend.StandInBackend.Request> sent = backend.requestsTo("package/parcel/expert-send-list");
        // The newest list request is the one sent when the filter was confirmed.
        JSONObject filter = JSON.parseObject(sent.get(sent.size() - 1).body);
        assertEquals("B2", filter.getString("numberStr"));
        assertEquals("30", filter.getString("arrivedTimeDayLimit"));
        SelectDeliveryGoodsActivity.isScreenOperation = false;
    }

    /**
     * The expert page is opened through the scheme link from a plain host activity, and the intent
     * the handler starts is then launched here.
     */
    private static DeliveryExpertServiceActivity openExpert() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeJumpManager.commonHandleScheme(home, "pridalix://app.business/deliveryExpert");
        return start(DeliveryExpertServiceActivity.class, shadowOf(home).getNextStartedActivity());
    }
}
