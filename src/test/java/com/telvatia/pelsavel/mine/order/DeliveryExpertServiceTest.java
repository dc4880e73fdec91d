package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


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

/** The delivery expert service: choose warehouse goods for it, then order it on the Flutter page. */
public class DeliveryExpertServiceTest extends AppTest {

    @Test
    public void chosenGoodsAreCountedAndTheOrderPageOpens() throws Exception {
        signIn();
        TempManager.sOrderItems = null;
        backend.put("package/parcel/expert-send-list", "{\"orders\":[{\"orderItems\":["
                + "{\"itemId\":1,\"itemBarcode\":\"B1\",\"goodsName\":\"Lamp\",\"count\":1},{\"itemId\":2,\"itemBarcode\":\"B2\",\"goodsName\":\"Desk\",\"count\":1}]}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeJumpManager.commonHandleScheme(home, "pridalix://app.business/deliveryExpert");
        DeliveryExpertServiceActivity expert = start(DeliveryExpertServiceActivity.class, shadowOf(home).getNextStartedActivity());

        expert.findViewById(R.id.rel_check_list).performClick();
        SelectDeliveryGoodsActivity goods = start(SelectDeliveryGoodsActivity.class, shadowOf(expert).getNextStartedActivity());
        CheckBox all = goods.findViewById(R.id.checkbox_all);
        all.setPressed(true);
        all.performClick();
        goods.findViewById(R.id.btn_add).performClick();
        assertTrue(goods.isFinishing());
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(expert);
        assertEquals(expert.getString(R.string.delivery_expert_service_has_selected_goods_piece, "2"),
                ((TextView) expert.findViewById(R.id.tv_select_goods_count)).getText().toString());

        ((EditText) expert.findViewById(R.id.edit_postal)).setText("90001");
        expert.findViewById(R.id.tv_go_pay).performClick();
        Intent order = shadowOf(expert).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("/shippingExpertOrder", order.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_ROUTER));
        assertTrue(order.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_PARAM).contains("\"serviceBarcode\":\"90001\""));
    }
}
