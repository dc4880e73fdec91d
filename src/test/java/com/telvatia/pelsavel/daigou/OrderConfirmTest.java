package com.telvatia.pelsavel.daigou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.shoppingcart.CartTest;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;

/** Checkout: the cart's settle button, the confirm page, and the order it builds. */
public class OrderConfirmTest extends AppTest {

    @Test
    public void settlingConfirmsTheSelectedGoodsAndBuildsTheOrder() throws Exception {
        signIn();
        backend.put("cart/list-cart", CartTest.CART);
        backend.put("cart/build-order", "{\"orderNo\":\"DG1\",\"tradeNumber\":\"T100\"}");
        View cart = CartTest.openCart();
        cart.findViewById(R.id.tv_settlement).performClick();
        Intent next = shadowOf(MainActivity.getInstance()).getNextStartedActivity();
        assertEquals(OrderConfirmActivityV2.class.getName(), next.getComponent().getClassName());

        OrderConfirmActivityV2 confirm = start(OrderConfirmActivityV2.class, next);
        // the confirm page posts the chosen goods to the cart list
        String listBody = backend.requestsTo("cart/list-cart").get(1).body;
        assertTrue(listBody, listBody.contains("\"goodsCodeList\":[\"g1\"]"));

        confirm.findViewById(R.id.tv_settlement).performClick();
        idle();
        assertEquals(1, backend.requestsTo("cart/build-order").size());
        assertTrue(backend.requestsTo("cart/build-order").get(0).body.contains("g1"));
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("T100", pay.getStringExtra("invoice"));
        assertTrue(confirm.isFinishing());
    }
}
