/*
 * Covers the Prime membership screens under Robolectric. These are the Prime member page for
 * unpaid and paid tiers, the savings calculator it opens, claiming the upgrade gift, and the open
 * page that turns a chosen tier into a service order handed to PayActivity. SKUS stubs the virtual
 * goods details for both open-page tests, and the default sku extra decides which tier the page
 * starts on. The expected request bodies, toasts and dialog texts are read back after idle lets
 * posted work run.
 */
package com.telvatia.pelsavel.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.activity.PayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Prime membership: the Prime card with its savings, claiming a gift, and buying a Prime tier through the cashier. */
public class PrimeTest extends AppTest {

    /**
     * Two skus: the first at 30, the second at 49.5 with a market price of 59, each with its own
     * bar code.
     */
    private static final String SKUS = "{\"spuCode\":\"218563771257\",\"skus\":["
            + "{\"skuCode\":\"18563804794\",\"productBarCode\":\"P1-BAR\",\"currencySymbol\":\"$\",\"sellPriceDCurrency\":30},"
            + "{\"skuCode\":\"18563804795\",\"productBarCode\":\"P2-BAR\",\"currencySymbol\":\"$\",\"sellPriceDCurrency\":49.5,\"marketPriceDCurrency\":59}]}";

    @Test
    public void anUnpaidPrimeLevelShowsItsSavings() throws Exception {
        signIn();
        // primeLevel 1 but isPrime 0 is an unpaid Prime, for which the calculator entry and the
        // saved freight show.
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":2,\"primeLevel\":1,\"isPrime\":0}");
        backend.put("activity/privilege/get-prime-config", "{\"currencySymbol\":\"$\",\"primeP1\":{\"saveFreightCost\":12.5}}");
        PrimeMemberActivity activity = start(PrimeMemberActivity.class, intent(PrimeMemberActivity.class));

        assertTrue(activity.findViewById(R.id.rl_prime_discount_calculator_desc).isShown());
        // The saved freight 12.5 of primeP1 follows the currency symbol and a space.
        assertTrue(((TextView) activity.findViewById(R.id.tv_prime_calculator)).getText().toString().contains("$ 12.5"));
        // the expired card's grey tip lies on the card's own dark picture, which spans the card
        TextView tip = activity.findViewById(R.id.tv_title_tip_prime);
        // The first child of the tip's parent is taken as the card picture.
        android.widget.ImageView picture = (android.widget.ImageView) ((ViewGroup) tip.getParent()).getChildAt(0);
        // The picture spans the parent's full width from its top and reaches at least the tip's
        // bottom, so the tip lies wholly on it.
        assertTrue(picture.getWidth() == ((View) tip.getParent()).getWidth() && picture.getTop() == 0 && picture.getBottom() >= tip.getBottom());
        int ground = ((android.graphics.drawable.GradientDrawable) picture.getDrawable()).getColor().getDefaultColor();
        // The grey t999 tip colour needs 4.5 to one against the picture's colour.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(activity.getColor(R.color.t999), ground) >= 4.5);
    }

    @Test
    public void bothPrimeBannersShowWholeInTheirList() throws Exception {
        signIn();
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":2,\"primeLevel\":1,\"isPrime\":1}");
        // Two advert banners, each with a title and an image, for a paid Prime.
        backend.put("advert/vert", "[{\"title\":\"Sale\",\"img\":\"https://img.example/1.png\"},{\"title\":\"Tea\",\"img\":\"https://img.example/2.png\"}]");
        PrimeMemberActivity activity = start(PrimeMemberActivity.class, intent(PrimeMemberActivity.class));
        ViewGroup banners = activity.findViewById(R.id.list_view_banner);

        assertEquals(2, banners.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each banner is visible and ends within the list's height, so neither is cut off.
            assertTrue(onScreen(banners.getChildAt(i)) && banners.getChildAt(i).getBottom() <= banners.getHeight());
        }
    }

    @Test
    public void theSavingsCalculatorAsksForTheInputOfTheChosenWay() throws Exception {
        signIn();
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":2,\"primeLevel\":1,\"isPrime\":0}");
        // countrySaveFreightCost is a string holding an empty JSON object, given beside the saved
        // freight of both tiers.
        backend.put("activity/privilege/get-prime-config", "{\"currencySymbol\":\"$\",\"countrySaveFreightCost\":\"{}\","
                + "\"primeP1\":{\"saveFreightCost\":12.5},\"primeP2\":{\"saveFreightCost\":30}}");
        PrimeMemberActivity prime = start(PrimeMemberActivity.class, intent(PrimeMemberActivity.class));
        prime.findViewById(R.id.rl_prime_discount_calculator_desc).performClick();
        PrimeCalculatorActivity activity = start(PrimeCalculatorActivity.class, shadowOf(prime).getNextStartedActivity());

        // by package: shown chosen, goods total unchosen; the package count is asked for, not the goods total
        assertEquals(activity.getColor(R.color.t333), ((TextView) activity.findViewById(R.id.tv_prime_calculator_pakage)).getCurrentTextColor());
        // The chosen way is drawn in t333 and the other in t999; the package count field shows and
        // the goods total stays hidden.
        assertEquals(activity.getColor(R.color.t999), ((TextView) activity.findViewById(R.id.tv_prime_calculator_calcula)).getCurrentTextColor());
        assertTrue(onScreen(activity.findViewById(R.id.et_prime_calculator_pakagenumber)));
        assertFalse(activity.findViewById(R.id.tv_prime_calculator_number_toal).isShown());
        // Choosing the goods total swaps which of the two inputs is shown.
        activity.findViewById(R.id.tv_prime_calculator_calcula).performClick();
        idle();
        assertTrue(onScreen(activity.findViewById(R.id.tv_prime_calculator_number_toal)));
        assertFalse(activity.findViewById(R.id.et_prime_calculator_pakagenumber).isShown());
    }

    @Test
    public void claimingTheUpgradeGiftShowsTheSuccessAndDisablesItsButton() throws Exception {
        signIn();
        // Level 2 moving to 3 with 40 growth still needed, and a gift of 100 points to claim.
        backend.put("activity/privilege/get-user-privilege", "{\"userLevel\":2,\"nextLevel\":3,\"nextLevelDiff\":40,\"levelPrivilege\":{},\"nextLevelPrivilege\":{},"
                + "\"levelList\":[{\"level\":2,\"point\":100},{\"level\":3,\"point\":300}]}");
        backend.put("activity/privilege/user-receive-status", "{\"upgradeGiftPointValue\":100,\"pointShowStatus\":true,\"svipShowStatus\":false}");
        backend.put("activity/privilege/receive-upgrade-point", "{\"pointValue\":100}");
        PrimeMemberActivity activity = start(PrimeMemberActivity.class, intent(PrimeMemberActivity.class)
                .putExtra("come_in_type_kye", "mormal"));
        Button gift = activity.findViewById(R.id.btn_gift_get_1);
        // Only the point gift button shows, since svipShowStatus is false.
        assertFalse(activity.findViewById(R.id.btn_gift_get_2).isShown());
        // the level card shows whole, down to the growth still needed for the next level
        assertTrue(onScreen(activity.findViewById(R.id.tv_title_tip)));

        assertTrue(onScreen(gift));
        gift.performClick();
        idle();

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // The success dialog names the 100 points that were received.
        assertEquals("You have received 100 points.", ((TextView) success.findViewById(R.id.tv_content)).getText().toString());
        // A claimed gift leaves its button disabled.
        assertFalse(gift.isEnabled());
        String body = backend.requestsTo("activity/privilege/receive-upgrade-point").get(0).body;
        // The claim request names upgradeGiftPointValue.
        assertTrue(body, body.contains("upgradeGiftPointValue"));
    }

    @Test
    public void buyingTheSecondTierCreatesAnOrderForTheCashier() throws Exception {
        signIn();
        backend.put("virtual-goods/details", SKUS);
        backend.put("order/service/create-service-order", "{\"tradeNumber\":\"S200\"}");
        // key_default_sku makes the second tier the page's default.
        PrimeOpenActivity activity = start(PrimeOpenActivity.class, intent(PrimeOpenActivity.class)
                .putExtra("key_default_sku", PrimeOpenActivity.getSkuPrime_2()));
        // The price 49.5 is shown with the symbol and two decimals.
        assertEquals("$49.50", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("Prime P2", ((TextView) activity.findViewById(R.id.tv_prime_2)).getText().toString());
        // the market price beside it is named as the original price
        assertEquals(activity.getString(R.string.prime_open_original_price) + " $59.00", ((TextView) activity.findViewById(R.id.tv_promotion)).getText()
                + " " + ((TextView) activity.findViewById(R.id.tv_promotion_price)).getText());

        ((CheckBox) activity.findViewById(R.id.checkbox_agreement)).setChecked(true);
        // With the agreement checked, pay opens a confirm dialog, and its sure button creates the
        // order.
        activity.findViewById(R.id.tv_go_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_pay).performClick();
        idle();

        String body = backend.requestsTo("order/service/create-service-order").get(0).body;
        // The order names the second tier's bar code as serviceNo, with quantity 1.
        assertTrue(body, body.contains("\"serviceNo\":\"P2-BAR\"") && body.contains("\"quantity\":1"));
        Intent cashier = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier intent carries the trade number S200 as invoice and 15 as from.
        assertEquals("S200", cashier.getStringExtra("invoice"));
        assertEquals(15, cashier.getIntExtra("from", 0));
    }

    @Test
    public void withoutTheAgreementNothingIsBought() throws Exception {
        signIn();
        backend.put("virtual-goods/details", SKUS);
        PrimeOpenActivity activity = start(PrimeOpenActivity.class, intent(PrimeOpenActivity.class));
        // The agreement box starts unchecked, so pay only toasts the agreement prompt and creates
        // no order.
        activity.findViewById(R.id.tv_go_pay).performClick();
        idle();

        assertEquals(activity.getString(R.string.prime_agreement_3), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("order/service/create-service-order").isEmpty());
    }
}
