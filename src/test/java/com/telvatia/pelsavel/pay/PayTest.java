/*
 * Drives the cashier, PayActivity, against stubbed payment endpoints. Each test signs in, stubs
 * the trade lookup for invoice T100 with a list of payment methods, starts the cashier with that
 * invoice and a from value, and then works the method rows, dialogs and pay button. The trade stub
 * decides what the screen shows: total, fee and rate, currency pickers, address rows and the row
 * that reveals more methods. Paying is checked through the requests recorded for the chosen
 * method, the activity started next or a toast, and most tests also assert that the cashier is
 * still open, meaning nothing was paid. The last test starts the cashier with no invoice.
 */
package com.telvatia.pelsavel.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.pay.PayPasswordInputActivity;
import com.telvatia.pelsavel.ui.dialog.PaymentCommonSelectedCurrencyDialog;
import com.telvatia.pelsavel.ui.dialog.PaymentSelectCurrencyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cashier: pay an order through a payment page; nothing is paid until the server says so. */
public class PayTest extends AppTest {

    @Test
    public void aThirdPartyPaymentOpensItsPageAndLeavesTheOrderUnpaid() throws Exception {
        signIn();
        // The payUrl is built on the kv_api_server_host property; after paying, the test expects
        // exactly one request to payment/ipaylinks/pay.
        String payUrl = System.getProperty("kv_api_server_host") + "front/payment/ipaylinks/pay";
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":0,"
                + "\"payments\":[{\"name\":\"ipaylinks\",\"currencyMoney\":25,\"payUrl\":\"" + payUrl + "\"}]}");
        // The response's payUrl is the external checkout page the cashier is expected to open.
        backend.put("payment/ipaylinks/pay", "{\"payUrl\":\"https://pay.example/checkout/T100\"}");
        PayActivity activity = start(PayActivity.class,
                intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        assertEquals("25.00", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());

        activity.findViewById(R.id.btn_pay).performClick();
        idle();

        assertEquals(1, backend.requestsTo("payment/ipaylinks/pay").size());
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The extras are checked in string form, so the test holds whichever extra key carries the
        // checkout URL.
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("https://pay.example/checkout/T100"));
        // Opening the page alone must not finish the cashier; the order stays unpaid until a
        // result comes back.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMethodPaidInAnotherCurrencyOffersTheCurrencies() throws Exception {
        signIn();
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":0,\"payments\":["
                + "{\"name\":\"stripe\",\"currencyMoney\":25,\"currencyConfList\":[{\"currencyCode\":\"EUR\",\"currencyMoney\":\"23\"}]},"
                + "{\"name\":\"wechat\",\"currencyMoney\":25,\"isSelectCurrencyCode\":true}]}");
        // Needed by the second row, whose method is flagged isSelectCurrencyCode; the first row
        // offers the currencies from its own currencyConfList instead.
        backend.put("tool/js/get-currency-list", "[{\"code\":\"USD\",\"symbol\":\"USD $\",\"realRate\":\"0.14\"}]");
        PayActivity activity = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        ViewGroup rows = activity.findViewById(R.id.tag_flow_layout);

        // The rows are clicked only after this wait, a pattern repeated before every row click in
        // these tests.
        idleFor(1000);
        rows.getChildAt(0).findViewById(R.id.rel_rootView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentCommonSelectedCurrencyDialog && ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so the next getLatestDialog call refers to the dialog opened by the second
        // row.
        ShadowDialog.getLatestDialog().dismiss();
        idleFor(1000);
        rows.getChildAt(1).findViewById(R.id.rel_rootView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentSelectCurrencyDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theBalanceIsPaidWithTheSixDigitPayPassword() throws Exception {
        signIn();
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":30,\"payments\":["
                + "{\"name\":\"balance\",\"currencyMoney\":25},{\"name\":\"ipaylinks\",\"currencyMoney\":25}]}");
        // The stub reports that a pay password is set, so paying is expected to start the password
        // screen.
        backend.put("user/payment/check-has-password", "{\"hasSetPwd\":1}");
        // The balance payment is stubbed to fail, so the password is sent and then refused.
        backend.putFull("payment/balance/T100", "{\"state\":1,\"msg\":\"Wrong pay password\",\"data\":null}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        // the balance needs no address: no row asks for one
        assertFalse(cashier.findViewById(R.id.lin_empty_address).isShown());
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();

        Intent ask = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PayPasswordInputActivity.class.getName(), ask.getComponent().getClassName());
        PayPasswordInputActivity input = start(PayPasswordInputActivity.class, ask);
        // Clicking the six piv views in this order is expected to produce the password 123456
        // checked below and to finish the input screen after the sixth click.
        int[] keys = {R.id.piv_1, R.id.piv_2, R.id.piv_3, R.id.piv_4, R.id.piv_5, R.id.piv_6};
        for (int key : keys) {
            input.findViewById(key).performClick();
        }
        assertTrue(input.isFinishing());
        // The input screen was started separately, so its result code and intent are handed to the
        // cashier by hand.
        shadowOf(cashier).receiveResult(ask, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idle();

        // The password travels as a JSON body with the single field paymentPwd.
        assertEquals("{\"paymentPwd\":\"123456\"}", backend.requestsTo("payment/balance/T100").get(0).body);
        // the server refuses the password: the cashier says so and stays, unpaid
        assertEquals("Wrong pay password", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());
    }

    @Test
    public void weChatPayHandsTheServersOrderToWeChatWhichIsAbsent() throws Exception {
        signIn();
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":0,\"payments\":["
                + "{\"name\":\"wechat\",\"currencyMoney\":25},{\"name\":\"ipaylinks\",\"currencyMoney\":25}]}");
        // WeChat's order fields as the server would return them; the test only checks that the
        // cashier asked for them and then tried to hand them on.
        backend.put("pay/weixin_desk/1001", "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"prepay1\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();

        String body = backend.requestsTo("pay/weixin_desk/1001").get(0).body;
        // The request body names the invoice and the chosen method.
        assertTrue(body, body.contains("\"invoiceCode\":\"T100\"") && body.contains("\"payName\":\"wechat\""));
        // WeChat is not installed under the test runtime, so the cashier's not-installed toast is
        // the expected outcome, and the cashier stays open.
        assertEquals(cashier.getString(R.string.share_app_not_installed), ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());
    }

    @Test
    public void theChosenMethodShowsItsAmountFeeAndRate() throws Exception {
        signIn();
        // The first method has a fee and a rate and is expected to be chosen on start; the second
        // has neither a fee nor a fee field.
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"180.00\",\"balance\":0,\"payments\":["
                + "{\"name\":\"stripe\",\"currencyMoney\":25,\"currencySymbol\":\"US $\",\"currencyMoneyAndFee\":26.5,"
                + "\"currencyFee\":\"1.5\",\"rate\":\"1 USD = 7.2 CNY\"},"
                + "{\"name\":\"paypal\",\"currencyMoney\":23,\"currencySymbol\":\"EUR \u20ac\",\"currencyMoneyAndFee\":23,"
                + "\"rate\":\"1 EUR = 7.8 CNY\"}]}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        TextView total = cashier.findViewById(R.id.tv_total);
        // The total is the symbol followed by currencyMoneyAndFee with two decimals: "US $" and
        // 26.5 give "US $26.50", not needPayMoney 180 or currencyMoney 25.
        assertEquals("US $26.50", total.getText().toString());
        // The fee uses the same symbol and format: 1.5 shows as "US $1.50".
        assertEquals("US $1.50", ((TextView) cashier.findViewById(R.id.tv_transaction_fee)).getText().toString());
        assertEquals("1 USD = 7.2 CNY", ((TextView) cashier.findViewById(R.id.tv_exchange_rate)).getText().toString());

        ViewGroup rows = cashier.findViewById(R.id.tag_flow_layout);
        idleFor(1000);
        // the amount to pay is on screen, and the methods are listed one under another, each across the screen
        assertTrue(onScreen(total));
        // The second row starts at or below the first row's bottom and spans the full width of the
        // container.
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom());
        assertEquals(rows.getWidth(), rows.getChildAt(1).getWidth());
        rows.getChildAt(1).findViewById(R.id.rel_rootView).performClick();
        // Choosing the second method redraws the total from its own values: "EUR €" and 23 give
        // "EUR €23.00".
        assertEquals("EUR \u20ac23.00", total.getText().toString());
        // the chosen method's mark differs from the other's
        int[] mark = new int[2];
        for (int i = 0; i < 2; i++) {
            ImageView check = rows.getChildAt(i).findViewById(R.id.pay_img_checked);
            // The mark's colour is read from the drawable's current state, so the two rows differ
            // only if the check state changes the drawable; the cast expects a GradientDrawable.
            mark[i] = ((GradientDrawable) check.getDrawable().getCurrent()).getColor().getDefaultColor();
        }
        assertNotEquals(mark[0], mark[1]);
        // this method has no fee
        assertEquals(View.GONE, cashier.findViewById(R.id.rel_transaction_fee).getVisibility());
        assertEquals("1 EUR = 7.8 CNY", ((TextView) cashier.findViewById(R.id.tv_exchange_rate)).getText().toString());
    }

    @Test
    public void aMethodNeedingAnAddressSendsThePickedOneBeforePaying() throws Exception {
        signIn();
        String payUrl = System.getProperty("kv_api_server_host") + "front/payment/paypal/pay";
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":0,\"payments\":["
                + "{\"name\":\"paypal\",\"currencyMoney\":25,\"isPayAddress\":true,\"payUrl\":\"" + payUrl + "\"}]}");
        String other = "{\"addressId\":\"A2\",\"addressName\":\"Max\"}";
        // The default address "Ann" is deliberately second in the list, so showing Ann proves the
        // default is picked, not the first entry.
        backend.put("address/list", "[" + other + ",{\"addressId\":\"A1\",\"addressName\":\"Ann\",\"isDefault\":\"1\"}]");
        backend.put("payment/set-pay-channel/paypal/T100", "{}");
        backend.put("payment/paypal/pay", "{\"payUrl\":\"https://pay.example/checkout/T100\"}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        // the default address shows under the method; tapping it opens the picker
        assertTrue(onScreen(withText(cashier.findViewById(R.id.lin_paypal_address), "Ann")));
        cashier.findViewById(R.id.lin_paypal_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(cashier).getNextStartedActivityForResult();
        // The picker's result carries the whole remaining list and the chosen address as JSON
        // extras; here "Max" is chosen.
        shadowOf(cashier).receiveResult(pick.intent, 1000, new Intent().putExtra("arrayBean", "{\"shippingAddressArray\":[" + other + "]}").putExtra("addressBean", other));
        idle();
        assertTrue(onScreen(withText(cashier.findViewById(R.id.lin_paypal_address), "Max")));

        cashier.findViewById(R.id.btn_pay).performClick();
        idle();
        // Before paying, the cashier sends the picked address id as a form body to
        // set-pay-channel, then calls the method's pay endpoint once.
        assertEquals("addressId=A2", backend.requestsTo("payment/set-pay-channel/paypal/T100").get(0).body);
        assertEquals(1, backend.requestsTo("payment/paypal/pay").size());
        // no address left: the row to add one shows
        shadowOf(cashier).receiveResult(pick.intent, 1000, new Intent().putExtra("arrayBean", "{\"shippingAddressArray\":[]}"));
        idle();
        assertTrue(onScreen(cashier.findViewById(R.id.lin_empty_address)));
    }

    @Test
    public void moreThanFourMethodsAreAllShownAfterMore() throws Exception {
        signIn();
        String payUrl = System.getProperty("kv_api_server_host") + "front/payment/giropay/pay";
        // Six methods, with Giropay last, so it starts hidden behind the more row.
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"balance\":0,\"payments\":["
                + "{\"name\":\"stripe\",\"showName\":\"Credit card\"},{\"name\":\"paypal\",\"showName\":\"PayPal\"},"
                + "{\"name\":\"alipay\",\"showName\":\"Alipay\"},{\"name\":\"dhpay\",\"showName\":\"DHpay\"},"
                + "{\"name\":\"ipaylinks\",\"showName\":\"Bank card\"},{\"name\":\"giropay\",\"showName\":\"Giropay\",\"payUrl\":\"" + payUrl + "\"}]}");
        backend.put("payment/giropay/pay", "{\"payUrl\":\"https://pay.example/checkout/T100\"}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        ViewGroup rows = cashier.findViewById(R.id.tag_flow_layout);
        idleFor(1000);
        // four rows show, then the row that shows them all
        assertFalse(withText(rows, "Giropay").isShown());
        assertTrue(onScreen(cashier.findViewById(R.id.rel_pay_method_more)));

        // The more row is found by its own label string and tapped.
        assertTrue(tap(cashier.findViewById(R.id.rel_pay_method_more), cashier.getString(R.string.pay_method_more)));
        idle();
        assertFalse(cashier.findViewById(R.id.rel_pay_method_more).isShown());
        // "Bank card" is the fifth method and only appears after the expansion.
        assertTrue(withText(rows, "Bank card").isShown());
        // Selecting Giropay by its text and then paying must call only Giropay's endpoint.
        assertTrue(tap(rows, "Giropay"));
        idle();
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();
        assertEquals(1, backend.requestsTo("payment/giropay/pay").size());
    }

    @Test
    public void aCurrencyPickedForTheMethodIsShownAndSentWithThePayment() throws Exception {
        signIn();
        String payUrl = System.getProperty("kv_api_server_host") + "front/payment/stripe/pay";
        // needPayMoney 100 is the base the picked currency's rate is applied to.
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"100.00\",\"balance\":0,\"payments\":["
                + "{\"name\":\"stripe\",\"currencyMoney\":25,\"currencySymbol\":\"$\",\"currencyMoneyAndFee\":25,"
                + "\"isSelectCurrencyCode\":true,\"payUrl\":\"" + payUrl + "\"}]}");
        backend.put("tool/js/get-currency-list", "[{\"code\":\"EUR\",\"symbol\":\"EUR \u20ac\",\"realRate\":\"0.125\"},"
                + "{\"code\":\"GBP\",\"symbol\":\"GBP \u00a3\",\"realRate\":\"0.1\"}]");
        backend.put("payment/stripe/pay", "{\"payUrl\":\"https://pay.example/checkout/T100\"}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        ViewGroup rows = cashier.findViewById(R.id.tag_flow_layout);
        TextView total = cashier.findViewById(R.id.tv_total);
        // Both currencies are picked on the same row in turn, so the second pick, GBP, replaces
        // EUR.
        for (String code : new String[]{"EUR", "GBP"}) {
            idleFor(1000);
            rows.getChildAt(0).findViewById(R.id.rel_rootView).performClick();
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(tap(picker, code));
            // "Sure" is the confirm button inside the currency picker.
            assertTrue(tap(picker, "Sure"));
        }
        // The expected amount matches 100 × 0.1 = 10.00 for GBP; had EUR stood, it would be 100 ×
        // 0.125 = 12.50.
        assertEquals("GBP \u00a310.00", total.getText().toString());

        idle();
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();
        // The picked currency goes with the payment as the query parameter configCurrencyCode.
        assertEquals("configCurrencyCode=GBP", backend.requestsTo("payment/stripe/pay").get(0).query);
    }

    @Test
    public void aCurrencyPickedOnTheSecondMethodPaysThroughThatMethod() throws Exception {
        signIn();
        String host = System.getProperty("kv_api_server_host");
        // Both methods allow currency selection; EUR is picked on the stripe row and then GBP on
        // the kakaopay row.
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"100.00\",\"balance\":0,\"payments\":["
                + "{\"name\":\"stripe\",\"currencyMoney\":25,\"isSelectCurrencyCode\":true,\"payUrl\":\"" + host + "front/payment/stripe/pay\"},"
                + "{\"name\":\"kakaopay\",\"currencyMoney\":25,\"isSelectCurrencyCode\":true,\"payUrl\":\"" + host + "front/payment/kakaopay/pay\"}]}");
        backend.put("tool/js/get-currency-list", "[{\"code\":\"EUR\",\"symbol\":\"EUR \u20ac\",\"realRate\":\"0.125\"},"
                + "{\"code\":\"GBP\",\"symbol\":\"GBP \u00a3\",\"realRate\":\"0.1\"}]");
        backend.put("payment/kakaopay/pay", "{\"payUrl\":\"https://pay.example/checkout/T100\"}");
        PayActivity cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        ViewGroup rows = cashier.findViewById(R.id.tag_flow_layout);
        String[] codes = {"EUR", "GBP"};
        for (int row = 0; row < codes.length; row++) {
            idleFor(1000);
            rows.getChildAt(row).findViewById(R.id.rel_rootView).performClick();
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(tap(picker, codes[row]));
            assertTrue(tap(picker, "Sure"));
        }

        idle();
        cashier.findViewById(R.id.btn_pay).performClick();
        idle();
        // The last row touched decides the method: stripe gets no request and kakaopay receives
        // GBP.
        assertEquals(0, backend.requestsTo("payment/stripe/pay").size());
        assertEquals("configCurrencyCode=GBP", backend.requestsTo("payment/kakaopay/pay").get(0).query);
    }

    @Test
    public void withoutAnInvoiceTheCashierCloses() {
        // Without signIn and without the invoice extra, the cashier is expected to finish at once.
        PayActivity activity = start(PayActivity.class, intent(PayActivity.class));
        assertTrue(activity.isFinishing());
    }
}
