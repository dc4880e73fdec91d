/*
 * Exercises the cart both as a tab of MainActivity and as the standalone ShoppingCartActivity,
 * against the CART reply: one shop with two goods, only the first selected. openCart starts the
 * main page, taps the cart tab and returns the view of the DaigouCartFragmentV2 it finds, so each
 * test works on the live list and balance bar. The tests cover deleting and editing goods, leaving
 * a shop's edit mode, settling with nothing selected, and the shipping note. They also cover the
 * scheme route, surviving recreation, an expired goods marker, clearing after an order and price
 * rounding.
 */
package com.telvatia.pelsavel.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.daigou.activity.ShoppingCartActivity;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.shoppingcart.activity.DaigouInstructionActivity;
import com.telvatia.pelsavel.shoppingcart.fragment.DaigouCartFragmentV2;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cart tab: the signed-in user's cart. */
public class CartTest extends AppTest {

    /** One shop with two goods; the first is selected. */
    public static final String CART = "{\"priceInfo\":{\"needToPayPrice\":30.5,\"symbol\":\"$\"},\"shopItems\":["
            + "{\"shopId\":\"s1\",\"shopSource\":\"taobao\",\"shopNick\":\"Tea house\",\"goodsItems\":["
            + "{\"goodsCode\":\"g1\",\"goodsName\":\"Tea cup\",\"goodsNum\":1,\"select\":1,\"realPrice\":10,\"sellableNum\":9},"
            + "{\"goodsCode\":\"g2\",\"goodsName\":\"Tea pot\",\"goodsNum\":1,\"select\":0,\"realPrice\":20,\"sellableNum\":9}]}]}";

    @Test
    public void theServedGoodsAreShownAndTheSelectedOneCanBeDeleted() throws Exception {
        signIn();
        backend.put("cart/list-cart", CART);
        backend.put("cart/cart-del", "{\"shopItems\":[]}");
        View cart = openCart();

        RecyclerView list = cart.findViewById(R.id.recycler_viewiew);
        // shop header, two goods, shop footer, the recommend row
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shopCartBalanceView).getVisibility());

        // Edit then delete works on the selected goods, and the delete asks for confirmation
        // first; the dialog's right button confirms it.
        cart.findViewById(R.id.tv_edit).performClick();
        cart.findViewById(R.id.tv_delete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right).performClick();
        idle();

        assertEquals(1, backend.requestsTo("cart/cart-del").size());
        // Only g1 had select 1, so the ids list holds it alone; the empty shopItems reply then
        // leaves no goods, and the balance bar is hidden.
        assertEquals("{\"ids\":[\"g1\"]}", backend.requestsTo("cart/cart-del").get(0).body);
        assertEquals(View.GONE, cart.findViewById(R.id.shopCartBalanceView).getVisibility());
    }

    @Test
    public void aCountTypedWhileEditingIsSentWhenDone() throws Exception {
        signIn();
        backend.put("cart/list-cart", CART);
        backend.put("cart/modify-cart-num-list", CART);
        View cart = openCart();

        // The top edit button switches the goods into edit mode, which must bring the first goods'
        // count field into view.
        cart.findViewById(R.id.tv_edit).performClick();
        idle();
        android.widget.EditText count = cart.findViewById(R.id.et_count);
        assertTrue(onScreen(count));
        count.setText("3");
        // A second tap on the same button ends editing, and only then is the typed count sent; the
        // body must pair g1 with count 3.
        cart.findViewById(R.id.tv_edit).performClick();
        idle();

        String body = backend.requestsTo("cart/modify-cart-num-list").get(0).body;
        assertTrue(body, body.contains("\"goodsCode\":\"g1\"") && body.contains("\"count\":3"));
    }

    @Test
    public void aShopEditedWithoutChangesLeavesEditing() throws Exception {
        signIn();
        backend.put("cart/list-cart", CART);
        RecyclerView list = openCart().findViewById(R.id.recycler_viewiew);

        // Child 0 is the shop header and child 1 its first goods; the header's own edit button
        // toggles edit mode for the shop.
        TextView shopEdit = list.getChildAt(0).findViewById(R.id.tv_edit);
        shopEdit.performClick();
        idle();
        assertTrue(onScreen(list.getChildAt(1).findViewById(R.id.et_count)));
        // The header button is looked up again after idling because the list may rebind and
        // replace the child that held the first one.
        shopEdit = list.getChildAt(0).findViewById(R.id.tv_edit);
        shopEdit.performClick();
        idle();

        // With no count changed, the second tap must restore the edit label and hide the count
        // field.
        assertEquals(shopEdit.getContext().getString(R.string.tv_edit), ((TextView) list.getChildAt(0).findViewById(R.id.tv_edit)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ly_edittext).getVisibility());
    }

    @Test
    public void settlingWithNothingSelectedOnlyReminds() throws Exception {
        signIn();
        // Replacing select 1 with select 0 clears the only selected goods, so settlement has
        // nothing to order.
        backend.put("cart/list-cart", CART.replace("\"select\":1", "\"select\":0"));
        View cart = openCart();

        cart.findViewById(R.id.tv_settlement).performClick();
        idle();
        assertEquals(cart.getContext().getString(R.string.select_product), ShadowToast.getTextOfLatestToast());
        // getInstance returns the running main page; no started activity shows that settlement
        // stopped at the toast.
        assertNull(shadowOf(MainActivity.getInstance()).getNextStartedActivity());
    }

    @Test
    public void theShippingNoteOpensTheFeeInstructions() throws Exception {
        signIn();
        backend.put("cart/list-cart", CART);
        View cart = openCart();

        // The note beside the total opens the fee instructions page, whose title and two tips are
        // checked against their string resources.
        cart.findViewById(R.id.tv_excluding_international_shipping).performClick();
        Intent next = shadowOf(MainActivity.getInstance()).getNextStartedActivity();
        assertEquals(DaigouInstructionActivity.class.getName(), next.getComponent().getClassName());
        DaigouInstructionActivity page = start(DaigouInstructionActivity.class, next);
        assertEquals(page.getString(R.string.daigou_instruction_title),
                ((TextView) page.findViewById(R.id.text_title)).getText().toString());
        assertEquals(page.getString(R.string.daigou_instruction_tip1),
                ((TextView) page.findViewById(R.id.activity_daigou_instruction_tip1)).getText().toString());
        assertEquals(page.getString(R.string.daigou_instruction_tip3),
                ((TextView) page.findViewById(R.id.activity_daigou_instruction_tip3)).getText().toString());
    }

    @Test
    public void theStandaloneCartOpensFromItsRouteAndGoesBack() throws Exception {
        signIn();
        backend.put("cart/list-cart", CART);
        Activity caller = start(Activity.class, intent(Activity.class));
        // The scheme link with type dgShoppingCart must route to the standalone cart. Its list
        // must have the same five rows as the tab, and its back button must be shown and finish
        // it.
        UnifiedJumpUtil.handleSchemeJump(caller, "pridalix://event?type=dgShoppingCart");
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), next.getComponent().getClassName());
        ShoppingCartActivity activity = start(ShoppingCartActivity.class, next);

        RecyclerView list = activity.findViewById(R.id.recycler_viewiew);
        assertEquals(5, list.getAdapter().getItemCount());
        View back = activity.findViewById(R.id.iv_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStandaloneCartIsOneCartAfterTheScreenTurns() throws Exception {
        signIn();
        backend.put("cart/list-cart", CART);
        // setup runs create, start and resume; recreate then rebuilds the activity as a
        // configuration change would, restoring fragments from saved state.
        ActivityController<ShoppingCartActivity> controller = Robolectric.buildActivity(ShoppingCartActivity.class,
                intent(ShoppingCartActivity.class)).setup();
        idle();
        controller.recreate();
        idle();

        RecyclerView list = controller.get().findViewById(R.id.recycler_viewiew);
        assertEquals(5, list.getAdapter().getItemCount());
        int carts = 0;
        // Counting cart fragments after recreation catches a second copy added on top of the
        // restored one; exactly one must remain, and the list must still show five rows.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            carts += f instanceof DaigouCartFragmentV2 ? 1 : 0;
        }
        assertEquals(1, carts);
        // The controller is taken through pause, stop and destroy in lifecycle order to end the
        // activity.
        controller.pause().stop().destroy();
    }

    @Test
    public void anExpiredSixYearGoodsKeepsItsMarkerUnderAHeaderThatClearsThem() throws Exception {
        signIn();
        // The replacement hits only g2, the goods with select 0, marking it both expired and
        // six-year.
        backend.put("cart/list-cart", CART.replace("\"select\":0,", "\"select\":0,\"isTimeout\":1,\"sixYears\":1,"));
        View cart = openCart();

        RecyclerView list = cart.findViewById(R.id.recycler_viewiew);
        // Scrolling to the last row lays out the unavailable section before its children are
        // searched for the marker.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View marker = null;
        // Only laid-out children are searched, and the loop stops at the first child holding the
        // marker view.
        for (int i = 0; i < list.getChildCount() && marker == null; i++) {
            marker = list.getChildAt(i).findViewById(R.id.rel_six_year);
        }
        assertTrue(marker != null && onScreen(marker));
        // the header of the unavailable goods names what its tap does, not "Edit"
        assertTrue(tap(list, cart.getContext().getString(R.string.clear_invalid_goods)));
        // The latest dialog must carry the clear-invalid tip, showing that the header tap opened
        // the clearing confirmation.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cart.getContext().getString(R.string.clear_invalid_goods_tip)));
    }

    @Test
    public void goodsOrderedFromTheCartLeaveIt() throws Exception {
        signIn();
        backend.put("cart/list-cart", CART);
        backend.put("cart/build-order", "{\"orderNo\":\"DG1\",\"tradeNumber\":\"T100\"}");
        View cart = openCart();
        cart.findViewById(R.id.tv_settlement).performClick();
        // Settling with g1 selected starts the confirm page. The cart reply is switched to empty
        // before ordering, so the refresh after the order is built shows an empty cart.
        OrderConfirmActivityV2 confirm = start(OrderConfirmActivityV2.class, shadowOf(MainActivity.getInstance()).getNextStartedActivity());
        backend.put("cart/list-cart", "{\"shopItems\":[]}");
        confirm.findViewById(R.id.tv_settlement).performClick();
        idle();

        // One build-order request is sent, and the cart tab behind the confirm page now hides its
        // balance bar because the refreshed cart is empty.
        assertEquals(1, backend.requestsTo("cart/build-order").size());
        assertEquals(View.GONE, cart.findViewById(R.id.shopCartBalanceView).getVisibility());
    }

    @Test
    public void aGoodsPriceIsRoundedHalfUpToCents() throws Exception {
        signIn();
        // The replacement adds a foreign price of 2.675 to g1 only, since only g1 has realPrice
        // 10.
        backend.put("cart/list-cart", CART.replace("\"realPrice\":10,", "\"realPrice\":10,\"symbol\":\"$\",\"foreignPrice\":2.675,"));
        RecyclerView list = openCart().findViewById(R.id.recycler_viewiew);

        // 2.675 rounded half up to two places gives 2.68; rounding the double directly can give
        // 2.67, because 2.675 is held as a double slightly below itself.
        assertEquals("$2.68", ((TextView) list.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
    }

    /**
     * Throws an AssertionError when no cart fragment is attached after the tab tap, instead of
     * returning null.
     */
    public static View openCart() {
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        activity.findViewById(R.id.rl_cart).performClick();
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DaigouCartFragmentV2) {
                return f.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }
}
