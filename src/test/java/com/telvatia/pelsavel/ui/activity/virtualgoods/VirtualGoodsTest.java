/*
 * Walks virtual goods from detail screen to payment, with answers set up per test. A card code is
 * opened through SimpleJumpManager from a started activity, and its sku pop picks a sku and a
 * count. The confirm page then posts the count, opens a cost popup and creates the order, handing
 * the trade number to the cashier. The balance test goes on through the cashier and the pay
 * password screen, passing each result back by hand. The top-up tests check the price dialog and
 * the two account fields before any order is created.
 */
package com.telvatia.pelsavel.ui.activity.virtualgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;
import com.telvatia.pelsavel.ui.activity.goodsdetail.VirtualKamiGoodsDetailActivity;
import com.telvatia.pelsavel.ui.activity.pay.PayPasswordInputActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.GoodsBankPopActivity_new;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.VirtualGoodsOrderConfirmActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.recharge.RechargeGoodsDetailActivity;
import com.telvatia.pelsavel.ui.dialog.RechargePriceDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Virtual goods: a card code picked by its sku goes to its order confirm; a top-up needs its account twice. */
public class VirtualGoodsTest extends AppTest {

    /**
     * Holds one spu V1 with two skus, V1-50 at 50 and V1-90 at 90, with five of each sellable. Its
     * domestic freight of 3 is passed on by the sku pop.
     */
    private static final String CARD = "{\"spuCode\":\"V1\",\"productName\":\"Game card\",\"upAndDown\":1,\"domesticFreight\":3,\"skus\":[{\"skuCode\":\"V1-50\","
            + "\"spuCode\":\"V1\",\"currencySymbol\":\"$\",\"sellPriceDCurrency\":50,\"sellableNum\":5,"
            + "\"spuSkuProperty\":[{\"propertyValueName\":\"50 points\"}]},{\"skuCode\":\"V1-90\",\"spuCode\":\"V1\",\"currencySymbol\":\"$\","
            + "\"sellPriceDCurrency\":90,\"sellableNum\":5,\"spuSkuProperty\":[{\"propertyValueName\":\"90 points\"}]}]}";

    @Test
    public void aCardCodeIsOrderedByItsSkuAndGoesToTheCashier() throws Exception {
        signIn();
        backend.put("virtual-goods/details", CARD);
        // IndexSettingActivity only serves as a started activity to jump from.
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        SimpleJumpManager.goGoodsDetailKami(caller, "V1");
        VirtualKamiGoodsDetailActivity detail = start(VirtualKamiGoodsDetailActivity.class, shadowOf(caller).getNextStartedActivity());
        // The detail request posts the spu code as a form field.
        assertEquals("spuCode=V1", backend.requestsTo("virtual-goods/details").get(0).body);
        assertEquals("Game card", ((TextView) detail.findViewById(R.id.text_title)).getText().toString());

        assertTrue(onScreen(detail.findViewById(R.id.virtual_goods_detail_buy)));
        detail.findViewById(R.id.virtual_goods_detail_buy).performClick();
        GoodsBankPopActivity_new pop = start(GoodsBankPopActivity_new.class, shadowOf(detail).getNextStartedActivity());
        // The first sku, V1-50, is shown as picked when the pop opens.
        assertEquals("50 points", ((TextView) pop.findViewById(R.id.tv_goods_property)).getText().toString());
        // the picked sku is drawn apart from the other
        ViewGroup skus = pop.findViewById(R.id.tag_flow_layout_activity);
        // fill of the picked tag must differ from fill of the other tag.
        assertNotEquals(fill(skus.getChildAt(0)), fill(skus.getChildAt(1)));
        // One plus tap raises the count from 1 to 2, which the confirm intent carries as an int.
        pop.findViewById(R.id.daigou_product_pop_text_plus).performClick();
        pop.findViewById(R.id.btn_buy).performClick();

        Intent confirm = shadowOf(pop).getNextStartedActivity();
        assertEquals(VirtualGoodsOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(2, confirm.getIntExtra("count", 0));
        // The freight of 3 from CARD travels as a float extra.
        assertEquals(3f, confirm.getFloatExtra("domesticFreight", 0f), 0f);
        // data holds the picked sku as JSON, which the confirm page reads.
        assertTrue(confirm.getStringExtra("data").contains("\"skuCode\":\"V1-50\""));

        backend.put("virtual-goods/confirm", "{\"spuCode\":\"V1\",\"selectedSku\":\"V1-50\",\"num\":\"2\",\"businessType\":3,"
                + "\"productName\":\"Game card\",\"priceInfo\":{\"currencySymbol\":\"$\",\"totalForeignAmount\":100,"
                + "\"totalPriceForeign\":100,\"proPriceForeign\":0,\"needToPayPrice\":100}}");
        backend.put("virtual-goods/create", "{\"tradeNumber\":\"T7\"}");
        // On start, the confirm page asks virtual-goods/confirm, sending the count from the intent
        // as num.
        VirtualGoodsOrderConfirmActivity order = start(VirtualGoodsOrderConfirmActivity.class, confirm);
        assertTrue(backend.requestsTo("virtual-goods/confirm").get(0).body.contains("num=2"));
        assertEquals("50 points", ((TextView) order.findViewById(R.id.virtual_order_confirm_good_text_sku)).getText().toString());
        // the cost detail names its amounts and reads "Submit" once, on the row that submits
        order.findViewById(R.id.tv_cost_detail).performClick();
        View cost = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each amount shares its parent with its label: the goods total sits beside its string,
        // and the total price beside Total.
        assertEquals(cost.findViewById(R.id.tv_cost_detail_total_money).getParent(), withText(cost, order.getString(R.string.cart_detail_goods_total)).getParent());
        assertEquals(cost.findViewById(R.id.tv_total_price).getParent(), withText(cost, "Total").getParent());
        // The Submit text's parent is the commit button itself.
        assertEquals(cost.findViewById(R.id.popwindow_confirm_commit_btn), withText(cost, "Submit").getParent());
        assertEquals("Collapse", ((TextView) cost.findViewById(R.id.tv_popwindow_cost_detail)).getText().toString());
        idleFor(1000); // a second tap, past the double-tap guard
        assertTrue(tap(cost, "Submit"));
        idle();
        String body = backend.requestsTo("virtual-goods/create").get(0).body;
        // The create body is JSON carrying the picked sku, the count of 2 and a detailBusinessType
        // of 1. The body is also the assertion message, so a failure prints it.
        assertTrue(body, body.contains("\"sku\":\"V1-50\"") && body.contains("\"count\":2") && body.contains("\"detailBusinessType\":1"));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The tradeNumber T7 returned by create reaches the cashier as its invoice.
        assertEquals("T7", pay.getStringExtra("invoice"));
    }

    @Test
    public void aCardCodeGoodsWhoseAnswerIsAnErrorStillNamesItsScreen() {
        signIn();
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        SimpleJumpManager.goGoodsDetailKami(caller, "V1");
        VirtualKamiGoodsDetailActivity detail = start(VirtualKamiGoodsDetailActivity.class, shadowOf(caller).getNextStartedActivity());
        // No details answer is put, so the title falls back to goods_detail_title.
        assertEquals(detail.getString(R.string.goods_detail_title), ((TextView) detail.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void aCardCodePaidWithTheBalanceShowsThePaidOrder() throws Exception {
        signIn();
        backend.put("virtual-goods/confirm", "{\"spuCode\":\"V1\",\"selectedSku\":\"V1-50\",\"num\":\"1\",\"businessType\":3,"
                + "\"productName\":\"Game card\",\"priceInfo\":{\"currencySymbol\":\"$\",\"totalForeignAmount\":50,\"totalPriceForeign\":50,\"needToPayPrice\":50}}");
        backend.put("virtual-goods/create", "{\"tradeNumber\":\"T7\"}");
        // The balance of 80 covers the 50.00 due, and balance is one of the listed payments.
        backend.put("payment/trade/T7", "{\"needPayMoney\":\"50.00\",\"balance\":80,\"payments\":["
                + "{\"name\":\"balance\",\"currencyMoney\":50},{\"name\":\"ipaylinks\",\"currencyMoney\":50}]}");
        // hasSetPwd 1 leads paying on to the pay password screen.
        backend.put("user/payment/check-has-password", "{\"hasSetPwd\":1}");
        backend.put("payment/balance/T7", "{}");
        // as the sku pop opens it
        VirtualGoodsOrderConfirmActivity order = start(VirtualGoodsOrderConfirmActivity.class, intent(VirtualGoodsOrderConfirmActivity.class)
                .putExtra("data", "{\"skuCode\":\"V1-50\",\"spuCode\":\"V1\",\"currencySymbol\":\"$\",\"sellPriceDCurrency\":50}").putExtra("count", 1));
        // Submitting creates trade T7 and opens the cashier for a result.
        order.findViewById(R.id.virtual_order_confirm_commit_btn).performClick();
        idle();
        // IntentForResult keeps the request intent, so the cashier's result can later be fed back
        // to the order.
        ShadowActivity.IntentForResult pay = shadowOf(order).getNextStartedActivityForResult();
        PayActivity cashier = start(PayActivity.class, pay.intent);
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();
        Intent ask = shadowOf(cashier).getNextStartedActivity();
        PayPasswordInputActivity input = start(PayPasswordInputActivity.class, ask);
        // Each of the six piv keys is tapped once, which completes the input and sets its result.
        for (int key : new int[]{R.id.piv_1, R.id.piv_2, R.id.piv_3, R.id.piv_4, R.id.piv_5, R.id.piv_6}) {
            input.findViewById(key).performClick();
        }
        // Robolectric does not carry a result from one activity back to its caller, so the input's
        // code and intent are handed to the cashier by hand.
        shadowOf(cashier).receiveResult(ask, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idle();
        // Exactly one balance payment for T7 is posted.
        assertEquals(1, backend.requestsTo("payment/balance/T7").size());
        assertTrue(cashier.isFinishing());

        // the cashier's result goes back to the order: it shows the paid order instead of leaving for the order list
        shadowOf(order).receiveResult(pay.intent, shadowOf(cashier).getResultCode(), shadowOf(cashier).getResultIntent());
        // Once the order takes the cashier's result, its title turns to pay_success.
        assertEquals(order.getString(R.string.pay_success), ((TextView) order.findViewById(R.id.text_title)).getText().toString());
        assertTrue(order.findViewById(R.id.virtual_goods_check_order).isShown());
        // the paid order can't be submitted again: its goods and submit bar are gone
        assertFalse(order.findViewById(R.id.virtual_order_confirm_commit_btn).isShown());
        assertFalse(order.isFinishing());
    }

    @Test
    public void aTopUpWithoutItsAccountTwiceIsNotOrdered() throws Exception {
        signIn();
        backend.put("virtual-goods/details", CARD);
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        // The top-up detail screen reads the same details answer as the card.
        SimpleJumpManager.goGoodsDetailVirtualCharge(caller, "V1");
        RechargeGoodsDetailActivity topUp = start(RechargeGoodsDetailActivity.class, shadowOf(caller).getNextStartedActivity());
        // the price row offers the prices in a dialog
        assertTrue(tap(topUp.getWindow().getDecorView(), topUp.getString(R.string.recharge_please_choose_price)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargePriceDialog && ShadowDialog.getLatestDialog().isShowing());
        idle();
        // idle lets the dialog fill its prices. The 50 of V1-50 then shows with its symbol and two
        // decimals.
        assertTrue(onScreen(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "$50.00")));
        ShadowDialog.getLatestDialog().dismiss();

        topUp.findViewById(R.id.tv_recharge_detail_commit).performClick();
        // With both account fields empty, the check fails on a missing account.
        assertEquals(topUp.getString(R.string.recharge_enter_account), toastText());
        ((EditText) topUp.findViewById(R.id.edit_enter_zhifubao_account)).setText("acc-1");
        ((EditText) topUp.findViewById(R.id.edit_enter_zhifubao_account_again)).setText("acc-2");
        topUp.findViewById(R.id.tv_recharge_detail_commit).performClick();
        // Two different accounts fail the match check.
        assertEquals(topUp.getString(R.string.recharge_enter_account_diff), toastText());
        // Neither tap on commit creates an order.
        assertTrue(backend.requestsTo("virtual-goods/create").isEmpty());
    }

    @Test
    public void theConfirmPageNamesTheCountItShows() throws Exception {
        signIn();
        backend.put("virtual-goods/confirm", "{\"spuCode\":\"V1\",\"selectedSku\":\"V1-50\",\"num\":\"2\",\"businessType\":3,"
                + "\"productName\":\"Game card\",\"priceInfo\":{\"currencySymbol\":\"$\",\"totalForeignAmount\":101.98,"
                + "\"totalPriceForeign\":101.98,\"proPriceForeign\":0,\"needToPayPrice\":101.98}}");
        // A count of 2 at a sell price of 50.99 gives the 101.98 in the confirm answer.
        VirtualGoodsOrderConfirmActivity order = start(VirtualGoodsOrderConfirmActivity.class, intent(VirtualGoodsOrderConfirmActivity.class)
                .putExtra("data", "{\"skuCode\":\"V1-50\",\"spuCode\":\"V1\",\"currencySymbol\":\"$\",\"sellPriceDCurrency\":50.99}").putExtra("count", 2));

        TextView count = order.findViewById(R.id.virtual_order_confirm_good_text_num);
        assertEquals("2", count.getText().toString());
        // The count is on screen and shares its parent with the count label.
        assertTrue(onScreen(count) && count.getParent() == withText(order.getWindow().getDecorView(), order.getString(R.string.virtual_goods_confirm_count)).getParent());
    }

    /** The top-up screen shows its checks in a toast of its own layout. */
    private static String toastText() {
        // ShadowToast's plain text getter is not used here because the words sit in tv_toast
        // inside the toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
