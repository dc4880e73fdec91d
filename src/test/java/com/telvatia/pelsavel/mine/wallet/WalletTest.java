/*
 * Checks how the wallet shows its balance from the records reply. The currency saved beforehand
 * decides whether a second amount in that currency appears next to the balance. A final test
 * checks that the pay and withdraw buttons do nothing until a balance has loaded.
 */
package com.telvatia.pelsavel.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;
import com.telvatia.pelsavel.utils.CurrencyUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Wallet: the balance, and the same amount in the chosen currency when it is not CNY. */
public class WalletTest extends AppTest {

    private static final String RECORDS = "wallet/1001/1/15";
    /**
     * The balance has three decimals and there is a separate currency amount, so the tests can see
     * both the formatting and the conversion line.
     */
    private static final String BALANCE = "{\"state\":0,\"list\":{\"balance\":12.341,\"currencySymbol\":\"$\","
            + "\"currencyBalance\":1.7,\"rate\":\"0.14\",\"record\":[]}}";

    @Test
    public void showsTheBalanceAndItsValueInTheChosenCurrency() throws Exception {
        signIn();
        // The currency is saved before the wallet starts so that the screen reads it on creation.
        CurrencyUtils.saveCurrency(RuntimeEnvironment.getApplication(), "USD", "USD $", "0.14");
        backend.putFull(RECORDS, BALANCE);
        WalletActivity activity = start(WalletActivity.class, intent(WalletActivity.class));

        // 12.341 is shown with two decimals as "12.34".
        assertEquals("12.34", ((TextView) activity.findViewById(R.id.wallet_text_money)).getText().toString());
        TextView inCurrency = activity.findViewById(R.id.wallet_text_currency_money);
        assertEquals(View.VISIBLE, inCurrency.getVisibility());
        // 1.7 comes out as "( $1.70 )", with the symbol taken from the reply.
        assertEquals("( $1.70 )", inCurrency.getText().toString());
    }

    @Test
    public void theBalanceReadsWithItsYuanSymbol() throws Exception {
        signIn();
        CurrencyUtils.saveCurrency(RuntimeEnvironment.getApplication(), "USD", "USD $", "0.14");
        backend.putFull(RECORDS, BALANCE);
        WalletActivity activity = start(WalletActivity.class, intent(WalletActivity.class));

        View money = activity.findViewById(R.id.wallet_text_money);
        // The yuan symbol is looked for only among the views under the money view's parent, so it
        // must sit beside the amount.
        TextView symbol = withText((View) money.getParent(), "CN \uffe5");
        assertTrue(symbol != null && onScreen(symbol) && onScreen(money));
    }

    @Test
    public void payAndWithdrawBeforeTheBalanceLoadsOpenNothing() throws Exception {
        signIn();
        WalletActivity activity = start(WalletActivity.class, intent(WalletActivity.class));

        activity.findViewById(R.id.wallet_btn_pay).performClick();
        activity.findViewById(R.id.tv_withdrawals_list).performClick();
        // No reply is registered, so no balance arrives and neither button starts anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void inCnyOnlyOneAmountShows() throws Exception {
        signIn();
        // With CNY saved, the converted line would only repeat the balance, so it must be gone.
        CurrencyUtils.saveCurrency(RuntimeEnvironment.getApplication(), "CNY", "CNY ¥", "1");
        backend.putFull(RECORDS, BALANCE);
        WalletActivity activity = start(WalletActivity.class, intent(WalletActivity.class));

        assertEquals(View.GONE, activity.findViewById(R.id.wallet_text_currency_money).getVisibility());
    }
}
