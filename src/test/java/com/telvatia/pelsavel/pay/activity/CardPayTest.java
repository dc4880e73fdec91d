/*
 * Tests the card form, CartPayActivity, reached from the cashier's single ipaylinks method.
 * openCardForm signs in, stubs the trade and address list, starts the cashier, clicks the first
 * method row and starts the card form from the captured for-result intent. It keeps the cashier
 * and that intent in fields so a test can later hand the form's result back. The main test shows
 * the pay button stays disabled until both the address and the expiry are set, then answers one
 * payment with a refusal and the next with an acceptance.
 */
package com.telvatia.pelsavel.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying by card from the cashier; the card server's refusal leaves the order unpaid, its acceptance pays it. */
public class CardPayTest extends AppTest {

    /**
     * Used both as the address list stub and as the picker's result, so the chosen id A1 is the
     * one expected in the payment body.
     */
    private static final String ADDRESS = "{\"addressId\":\"A1\",\"addressCountry\":\"France\",\"addressCity\":\"Lyon\"}";
    /**
     * Set by openCardForm and needed afterwards to deliver the card form's result; both are null
     * before it runs.
     */
    private PayActivity cashier;
    private Intent cardIntent;

    @Test
    public void aFilledCardIsSentAndARefusalKeepsTheFormOpenUntilTheCardIsAccepted() throws Exception {
        CartPayActivity card = openCardForm();
        assertFalse(card.findViewById(R.id.btn_pay).isEnabled());
        // The brand logos are expected to share one row, so their tops match.
        assertEquals(card.findViewById(R.id.img_visa).getTop(), card.findViewById(R.id.img_american_express).getTop());

        ((EditText) card.findViewById(R.id.edit_owner_last_name)).setText("Doe");
        ((EditText) card.findViewById(R.id.edit_owner_name)).setText("Jane");
        ((EditText) card.findViewById(R.id.edit_cart_num)).setText("4000000000000002");
        ((EditText) card.findViewById(R.id.edit_safe_code)).setText("123");
        // The address picker is started for a result, which the test answers itself with the
        // single address.
        card.findViewById(R.id.tv_select_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        shadowOf(card).receiveResult(pick.intent, 1000, new Intent()
                .putExtra("arrayBean", "{\"shippingAddressArray\":[" + ADDRESS + "]}").putExtra("addressBean", ADDRESS));
        // The address alone is not enough: the expiry is still unset.
        assertFalse(card.findViewById(R.id.btn_pay).isEnabled());
        card.findViewById(R.id.tv_select_effective_data).performClick();
        // Confirming the date dialog as it opens sets an expiry, which is the last field the
        // button waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(card.findViewById(R.id.btn_pay).isEnabled());

        // Stubbed before the click; the refusal's msg is expected as the toast and the form stays
        // open.
        backend.putFull("payment/ipaylinks/pay", "{\"state\":1,\"code\":1,\"msg\":\"Card declined\",\"data\":null}");
        card.findViewById(R.id.btn_pay).performClick();
        idle();
        String body = backend.requestsTo("payment/ipaylinks/pay").get(0).body;
        // The body carries the trade number, card number, address id and security code together.
        assertTrue(body, body.contains("\"tradeNo\":\"T100\"") && body.contains("\"cardHolderNumber\":\"4000000000000002\"")
                && body.contains("\"addressId\":\"A1\"") && body.contains("\"securityCode\":\"123\""));
        assertEquals("Card declined", ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());

        // accepted: the cashier takes the card form's result as paid and reports it to its opener
        backend.putFull("payment/ipaylinks/pay", "{\"state\":0,\"msg\":\"\",\"data\":{}}");
        // The same form is submitted again, now answered with an accepting envelope.
        card.findViewById(R.id.btn_pay).performClick();
        idle();
        assertTrue(card.isFinishing());
        // The card form was started separately, so its result is handed to the cashier by hand;
        // the cashier then finishes with result code 1000.
        shadowOf(cashier).receiveResult(cardIntent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertTrue(cashier.isFinishing());
        assertEquals(1000, shadowOf(cashier).getResultCode());
    }

    @Test
    public void theSecurityCodeRowOpensItsExplanation() throws Exception {
        CartPayActivity form = openCardForm();
        // Clicking the security code row is expected to open a dialog that contains the text
        // "Security code".
        form.findViewById(R.id.lin_safe_code).performClick();
        idle();

        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Security code"));
    }

    /**
     * Returns the started card form; it must run before any use of cashier or cardIntent.
     */
    private CartPayActivity openCardForm() throws Exception {
        signIn();
        // One method and no balance field: clicking its row starts the card form for a result
        // instead of paying directly.
        backend.put("payment/trade/T100", "{\"needPayMoney\":\"25.00\",\"payments\":[{\"name\":\"ipaylinks\",\"currencyMoney\":25}]}");
        backend.put("address/list", "[" + ADDRESS + "]");
        cashier = start(PayActivity.class, intent(PayActivity.class).putExtra("invoice", "T100").putExtra("from", 3));
        ViewGroup methods = cashier.findViewById(R.id.tag_flow_layout);
        methods.getChildAt(0).findViewById(R.id.rel_rootView).performClick();
        cardIntent = shadowOf(cashier).getNextStartedActivityForResult().intent;
        return start(CartPayActivity.class, cardIntent);
    }
}
