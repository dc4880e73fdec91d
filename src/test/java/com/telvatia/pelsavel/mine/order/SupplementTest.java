/*
 * Drives the supplement screen of daigou package D5 against the test backend. Each test registers
 * JSON answers, starts SupplementActivity with the package number as its "data" extra, clicks the
 * supplement button in the list header, and then checks one of three things: the request sent, the
 * next started activity, or the toast. The first test follows the trade number from the supplement
 * answer into PayActivity. The second checks that rows reused while scrolling drop the tea's
 * action. The third checks that a refusal keeps the user on the screen.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.SupplementActivity;
import com.telvatia.pelsavel.pay.activity.PayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Pay a supplement on a daigou order: the supplement becomes a trade, which the cashier shows unpaid. */
public class SupplementTest extends AppTest {

    @Test
    public void theSupplementOpensTheCashierForItsTrade() throws Exception {
        signIn();
        // The putFull body carries its own Code and Data wrapper. Here postSupPrice 12.5 with
        // symbol "$" is what the header must show as "$12.50", and opList offers the operation
        // named Pay supplement.
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"orderPkgNo\":\"D5\",\"orderPkgId\":\"5\","
                + "\"postSupPrice\":12.5,\"doLog\":\"The seller raised the postage\",\"currencySymbol\":\"$\",\"opList\":[{\"Code\":231,\"Name\":\"Pay supplement\"}],"
                + "\"items\":[{\"itemId\":\"9\",\"goodsName\":\"Tea\",\"doLog\":\"Postage up\",\"realCount\":\"1\"}]}}");
        // The supplement answer holds only the trade number. T55 must reach the cashier intent,
        // and it later forms the trade path "payment/trade/T55".
        backend.put("order/pay/supplement", "{\"tradeNumber\":\"T55\"}");
        SupplementActivity activity = start(SupplementActivity.class, intent(SupplementActivity.class).putExtra("data", "D5"));

        ListView list = activity.findViewById(R.id.supplement_list);
        // 12.5 is shown with two decimals behind the currency symbol.
        assertEquals("$12.50", ((TextView) list.findViewById(R.id.header_supplement_list_text_post_sup_money)).getText().toString());
        list.findViewById(R.id.header_supplement_list_btn_post_sup).performClick();
        idle();

        // The first recorded supplement request must name the package by its orderPkgId "5", not
        // its number D5, and send subType "order".
        String body = backend.requestsTo("order/pay/supplement").get(0).body;
        assertTrue(body, body.contains("\"orderId\":\"5\"") && body.contains("\"subType\":\"order\""));
        Intent cashier = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("T55", cashier.getStringExtra("invoice"));

        // The trade path is built from T55 returned above. The cashier's total must show
        // needPayMoney exactly as served, "5.00".
        backend.put("payment/trade/T55", "{\"needPayMoney\":\"5.00\",\"balance\":0,\"payments\":[{\"name\":\"ipaylinks\",\"currencyMoney\":5}]}");
        PayActivity pay = start(PayActivity.class, cashier);
        assertEquals("5.00", ((TextView) pay.findViewById(R.id.tv_total)).getText().toString());
        // The cashier must stay open for a trade that still needs paying.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aScrolledRowOfGoodsWithoutActionsShowsNoOtherGoodsActions() throws Exception {
        signIn();
        // Only the first goods, Tea, carries an action list, so "Cancel goods" belongs to one row
        // alone.
        StringBuilder items = new StringBuilder("{\"itemId\":\"9\",\"goodsName\":\"Tea\",\"doLog\":\"\",\"realCount\":\"1\",\"opList\":[{\"Code\":200,\"Name\":\"Cancel goods\"}]}");
        // i runs from 10 to 21, adding twelve cups without actions. The thirteen rows overflow the
        // list, so scrolling makes the ListView reuse rows.
        for (int i = 10; i < 22; i++) {
            items.append(",{\"itemId\":\"").append(i).append("\",\"goodsName\":\"Cup ").append(i).append("\",\"doLog\":\"\",\"realCount\":\"1\"}");
        }
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"orderPkgNo\":\"D5\",\"orderPkgId\":\"5\","
                + "\"currencySymbol\":\"$\",\"items\":[" + items + "]}}");
        SupplementActivity activity = start(SupplementActivity.class, intent(SupplementActivity.class).putExtra("data", "D5"));
        ListView list = activity.findViewById(R.id.supplement_list);
        // Before scrolling, the tea row and its action are on screen.
        assertTrue(onScreen(withText(list, "Cancel goods")));

        // scrolled down past the tea, the rows are drawn anew for goods that offer no action
        list.scrollListBy(list.getHeight());
        // idle() runs after scrolling so the new layout is in place before the rows are searched.
        idle();
        TextView tea = withText(list, "Tea");
        // A tea view that is null or hidden means the tea row has left the screen or been reused
        // for a cup.
        assertTrue(tea == null || !tea.isShown());
        TextView cancel = withText(list, "Cancel goods");
        // A reused row must not keep the tea's "Cancel goods" action.
        assertTrue(cancel == null || !cancel.isShown());
    }

    @Test
    public void aRefusedSupplementShowsTheServersReasonAndStays() throws Exception {
        signIn();
        // With an empty items list, the test relies only on the list header and its supplement
        // button.
        backend.putFull("orderpkg/detail_op/v2/1001/D5", "{\"Code\":10000,\"Data\":{\"orderPkgNo\":\"D5\",\"orderPkgId\":\"5\","
                + "\"doLog\":\"Postage up\",\"opList\":[{\"Code\":231,\"Name\":\"Pay supplement\"}],\"items\":[]}}");
        // A non-success state with msg "Order already closed"; the screen must toast this msg word
        // for word.
        backend.putFull("order/pay/supplement", "{\"state\":20001,\"msg\":\"Order already closed\",\"data\":null}");
        SupplementActivity activity = start(SupplementActivity.class, intent(SupplementActivity.class).putExtra("data", "D5"));

        ((ListView) activity.findViewById(R.id.supplement_list)).findViewById(R.id.header_supplement_list_btn_post_sup).performClick();
        idle();

        assertEquals("Order already closed", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the user stays on the supplement screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
