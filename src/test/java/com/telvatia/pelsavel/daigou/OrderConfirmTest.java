/*
 * Walks checkout through the real screens: the cart's settle button opens the confirm page. That
 * page prices the chosen goods with cart/list-cart, asks cart/query-order-coupon for coupons and
 * submits with cart/build-order. Each test stores canned replies on the backend by path, signs in
 * and opens the confirm page. It then acts on views and checks both the screen and the request
 * bodies the backend recorded. Child pages (coupon choice, fine photos, second-hand remarks,
 * country pick) are started from the intents the confirm page fired and are answered back through
 * receiveResult, as the framework would.
 */
package com.telvatia.pelsavel.daigou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmCouponSelectActivity;
import com.telvatia.pelsavel.daigou.activity.SecondHandFinePhotoActivity;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.shoppingcart.CartTest;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.order.EditFinePhotoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Checkout: the cart's settle button, the confirm page, and the order it builds. */
public class OrderConfirmTest extends AppTest {

    /** One shop with two selected goods, each offering the fine-photo service; the prices the coupons are asked for. */
    private static final String CONFIRM = "{\"priceDg\":\"30\",\"priceYx\":\"0\",\"priceInfo\":{\"payTotalMoneyForeign\":30,"
            + "\"totalPriceForeign\":30,\"symbol\":\"$\"},\"shopItems\":[{\"shopId\":\"s1\",\"shopSource\":\"taobao\","
            + "\"shopNick\":\"Tea house\",\"calInfo\":{\"postageForeign\":0},\"shopGoodsSurchargeForeign\":%s,\"goodsItems\":["
            + "{\"goodsCode\":\"g1\",\"goodsName\":\"Tea cup\",\"count\":1,\"select\":1,\"realPrice\":10,\"sellableNum\":9,\"symbol\":\"$\","
            + "\"additionalServiceList\":[{\"id\":7,\"serviceNo\":\"10001\",\"price\":2,\"symbol\":\"$\",\"limitNumber\":5,\"enName\":\"Fine photo\"}]},"
            + "{\"goodsCode\":\"g2\",\"goodsName\":\"Tea pot\",\"count\":1,\"select\":1,\"realPrice\":20,\"sellableNum\":9,\"symbol\":\"$\","
            + "\"additionalServiceList\":[{\"id\":8,\"serviceNo\":\"10001\",\"price\":2,\"symbol\":\"$\",\"limitNumber\":5,\"enName\":\"Fine photo\"}]}]}]}";

    /**
     * Two fixed-amount coupons, 5 and 10, with minimum charges of 20 and 50. Against the order's
     * 30, the first minimum is met and the second is not, yet the select page still lists both
     * rows.
     */
    private static final String COUPONS = "{\"userCoupons\":[{\"couponId\":\"cp1\",\"couponNo\":\"N1\",\"couponInfo\":{\"couponName\":\"Five off\","
            + "\"type\":\"2\",\"amountForeign\":5,\"currencySymbol\":\"$\",\"minCharge\":\"20\"}},"
            + "{\"couponId\":\"cp2\",\"couponNo\":\"N2\",\"couponInfo\":{\"couponName\":\"Ten off\",\"type\":\"2\",\"amountForeign\":10,"
            + "\"currencySymbol\":\"$\",\"minCharge\":\"50\"}}]}";

    /** From the cart's settle button to the confirm page, the way a user gets there. */
    private static OrderConfirmActivityV2 openConfirm() throws Exception {
        // Reuses CartTest's path to the cart screen, so the confirm page opens from the same cart
        // state those tests build.
        View cart = CartTest.openCart();
        cart.findViewById(R.id.tv_settlement).performClick();
        // The settle click starts the confirm page from MainActivity, so the intent is popped
        // there and passed to start with the extras the cart put in.
        return start(OrderConfirmActivityV2.class, shadowOf(MainActivity.getInstance()).getNextStartedActivity());
    }

    @Test
    public void aChosenCouponIsShownInThePriceDetailAndSentWithTheOrder() throws Exception {
        signIn();
        // The %s fills shopGoodsSurchargeForeign: 0 means no fine-photo charge yet, and 2 is
        // swapped in once a photo is ordered.
        backend.put("cart/list-cart", String.format(CONFIRM, 0));
        backend.put("cart/query-order-coupon", COUPONS);
        backend.put("cart/build-order", "{\"orderNo\":\"DG1\",\"tradeNumber\":\"T100\"}");
        OrderConfirmActivityV2 confirm = openConfirm();

        // the balance bar submits (no delete button) and the coupons are asked for by the order's prices
        assertEquals(View.GONE, confirm.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(confirm.getString(R.string.submit), ((TextView) confirm.findViewById(R.id.tv_settlement)).getText().toString());
        // The first coupon request; its body carries the priceDg of 30 from the list-cart reply.
        String asked = backend.requestsTo("cart/query-order-coupon").get(0).body;
        assertTrue(asked, asked.contains("\"priceDg\":\"30\""));
        confirm.findViewById(R.id.tv_order_coupon).performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        OrderConfirmCouponSelectActivity select = start(OrderConfirmCouponSelectActivity.class, pick);
        assertTrue(onScreen(withText(select.findViewById(R.id.common_action_bar), select.getString(R.string.coupon_select_title))));
        RecyclerView coupons = select.findViewById(R.id.coupon_order_select_recyclerView);
        assertEquals(2, coupons.getAdapter().getItemCount());
        // Tapping the first row, Five off, sets the select page's result; receiveResult then hands
        // its code and intent back, as if the page had finished.
        coupons.getChildAt(0).performClick();
        shadowOf(confirm).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();

        assertEquals("Five off", ((TextView) confirm.findViewById(R.id.tv_order_coupon)).getText().toString());
        confirm.findViewById(R.id.tv_goods_detail).performClick();
        idle();
        assertEquals("Hide details", ((TextView) confirm.findViewById(R.id.tv_hide_detail)).getText().toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rel_coupon_sub).getVisibility());
        // Five off has amountForeign 5 and symbol $, so it shows with two decimals and a leading
        // minus.
        assertEquals("-$5.00", ((TextView) confirm.findViewById(R.id.tv_coupon_sub)).getText().toString());
        // the coupon re-prices the order, then goes with it
        assertTrue(last("cart/list-cart").contains("\"couponId\":\"cp1\""));
        confirm.findViewById(R.id.tv_settlement).performClick();
        idle();
        assertTrue(backend.requestsTo("cart/build-order").get(0).body.contains("\"couponId\":\"cp1\""));
    }

    @Test
    public void withoutACouponNoneIsOfferedOrSent() throws Exception {
        signIn();
        backend.put("cart/list-cart", String.format(CONFIRM, 0));
        backend.put("cart/query-order-coupon", "{\"userCoupons\":[]}");
        backend.put("cart/build-order", "{\"orderNo\":\"DG1\",\"tradeNumber\":\"T100\"}");
        OrderConfirmActivityV2 confirm = openConfirm();

        // With an empty userCoupons list, the row shows the no-usable text, and the click below
        // opens nothing.
        assertEquals(confirm.getString(R.string.coupon_no_usable), ((TextView) confirm.findViewById(R.id.tv_order_coupon)).getText().toString());
        // the coupon row sits above the balance bar, not under it
        View coupon = confirm.findViewById(R.id.tv_order_coupon);
        int[] row = new int[2];
        int[] bar = new int[2];
        coupon.getLocationInWindow(row);
        confirm.findViewById(R.id.layout_bottom_1).getLocationInWindow(bar);
        // getLocationInWindow fills [x, y]; the row's bottom edge, y plus its height, must not
        // pass the bar's top y.
        assertTrue(onScreen(coupon) && row[1] + coupon.getHeight() <= bar[1]);
        confirm.findViewById(R.id.tv_order_coupon).performClick();
        assertNull(shadowOf(confirm).getNextStartedActivity());
        confirm.findViewById(R.id.tv_settlement).performClick();
        idle();
        // Checks that the build-order body has no couponId key at all, not merely an empty value.
        assertFalse(backend.requestsTo("cart/build-order").get(0).body.contains("couponId"));
    }

    @Test
    public void theShopsChoicesAndFinePhotosArePricedAndSentWithTheOrder() throws Exception {
        signIn();
        backend.put("cart/list-cart", String.format(CONFIRM, 0));
        backend.put("cart/build-order", "{\"orderNo\":\"DG1\",\"tradeNumber\":\"T100\"}");
        OrderConfirmActivityV2 confirm = openConfirm();
        // footer scrolls to the shop's footer row each time; it is fetched again after changes,
        // since the RecyclerView can rebind rows into other views.
        View footer = footer(confirm);
        ((EditText) footer.findViewById(R.id.et_ask_for)).setText("Please check the lid");
        footer.findViewById(R.id.checkbox_speed_tip).performClick();

        // the fine-photo page: one photo of the cup; submitting without its photo remark is refused first
        footer.findViewById(R.id.rl_fine_photo).performClick();
        Intent edit = shadowOf(confirm).getNextStartedActivity();
        assertEquals(EditFinePhotoActivity.class.getName(), edit.getComponent().getClassName());
        EditFinePhotoActivity fine = start(EditFinePhotoActivity.class, edit);
        ViewGroup rows = fine.findViewById(R.id.list_view);
        // One row per goods item, cup then pot, each offering the Fine photo service.
        assertEquals(2, rows.getChildCount());
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_num)).setText("1");
        fine.findViewById(R.id.tv_submit).performClick();
        // A quantity of 1 without a photo remark is refused with a toast, and the page stays open.
        assertEquals(fine.getString(R.string.fine_photo_please_fill_remark), ShadowToast.getTextOfLatestToast());
        assertFalse(fine.isFinishing());
        ViewGroup remarks = rows.getChildAt(0).findViewById(R.id.ll_fine_photo_remarks_group);
        ((EditText) remarks.getChildAt(0).findViewById(R.id.et_remark)).setText("Show the bottom");
        // Stored before the valid submit, so the re-pricing it triggers gets back a surcharge of
        // 2.
        backend.put("cart/list-cart", String.format(CONFIRM, 2));
        fine.findViewById(R.id.tv_submit).performClick();
        assertTrue(fine.isFinishing());
        idle();

        // the confirm page re-priced the order with the photo service and shows its price
        String priced = last("cart/list-cart");
        // The re-pricing body names the cup g1, service 10001, quantity 1 and the remark text.
        assertTrue(priced, priced.contains("\"goodsCode\":\"g1\"") && priced.contains("\"serviceNo\":\"10001\"")
                && priced.contains("\"quantity\":1") && priced.contains("Show the bottom"));
        // The surcharge of 2 reads "$2.00".
        assertEquals("$2.00", ((TextView) footer(confirm).findViewById(R.id.tv_fine_photo_price)).getText().toString());

        confirm.findViewById(R.id.tv_settlement).performClick();
        idle();
        String order = backend.requestsTo("cart/build-order").get(0).body;
        // shopRemark comes from the ask-for field and isSpeedArgee 1 from the speed tip ticked
        // earlier.
        assertTrue(order, order.contains("\"shopRemark\":\"Please check the lid\"") && order.contains("\"isSpeedArgee\":1")
                && order.contains("\"serviceNo\":\"10001\""));
    }

    @Test
    public void theFinePhotoDiscountIsNamedAfterTheMembersLevel() throws Exception {
        signIn();
        // Put inside the reply's opening brace, so userLevel becomes a top-level field.
        String level = "{\"userLevel\":\"Prime Gold\",";
        backend.put("cart/list-cart", String.format(CONFIRM, 0).replaceFirst("\\{", level));
        OrderConfirmActivityV2 confirm = openConfirm();
        footer(confirm).findViewById(R.id.rl_fine_photo).performClick();
        EditFinePhotoActivity fine = start(EditFinePhotoActivity.class, shadowOf(confirm).getNextStartedActivity());
        // The reply to the coming re-pricing adds a surcharge of 2 and a discount of 0.5.
        backend.put("cart/list-cart", String.format(CONFIRM, 2).replaceFirst("\\{", level)
                .replace("\"shopGoodsSurchargeForeign\"", "\"shopGoodsSurcharge\":2,\"shopGoodsDiscountForeign\":0.5,\"shopGoodsSurchargeForeign\""));
        ViewGroup rows = fine.findViewById(R.id.list_view);
        idle();
        touch(rows.getChildAt(1).findViewById(R.id.cb)); // the pot's photo ticked: one photo, re-priced

        // the discount reads under the level the confirm page handed over
        assertEquals("-$0.5", ((TextView) fine.findViewById(R.id.tv_discount)).getText().toString());
        TextView name = fine.findViewById(R.id.tv_prime_level_discount);
        assertTrue(onScreen(name) && "Prime Gold".equals(name.getText().toString()));
    }

    @Test
    public void aPhotoTickedWhileThePageIsBeingPricedIsPricedToo() throws Exception {
        signIn();
        backend.put("cart/list-cart", String.format(CONFIRM, 0));
        OrderConfirmActivityV2 confirm = openConfirm();
        footer(confirm).findViewById(R.id.rl_fine_photo).performClick();
        EditFinePhotoActivity fine = start(EditFinePhotoActivity.class, shadowOf(confirm).getNextStartedActivity());
        ViewGroup rows = fine.findViewById(R.id.list_view);
        backend.put("cart/list-cart", String.format(CONFIRM, 2).replace("\"shopGoodsSurchargeForeign\"", "\"shopGoodsSurcharge\":2,\"shopGoodsSurchargeForeign\""));
        // Counted before the ticks, so the check below counts only the requests they cause.
        int asked = backend.requestsTo("cart/list-cart").size();
        for (int i = 0; i < 2; i++) { // both photos ticked at once, before the first answer is back
            View box = rows.getChildAt(i).findViewById(R.id.cb);
            // Pressed before the click, as a finger would leave it.
            box.setPressed(true);
            box.performClick();
        }
        idle();

        // Two requests: the second tick waits for the first answer instead of being dropped, so
        // ids 7 and 8 both reach the last body.
        assertEquals(asked + 2, backend.requestsTo("cart/list-cart").size());
        String priced = last("cart/list-cart"); // the pot's photo (service 8) is priced once the cup's answer is in
        assertTrue(priced, priced.contains("\"id\":7") && priced.contains("\"id\":8"));
    }

    @Test
    public void aSecondHandShopsPhotoRemarkComesBackToTheConfirmPage() throws Exception {
        signIn();
        // With shopSource XY, the footer shows the second-hand photo row used below.
        backend.put("cart/list-cart", String.format(CONFIRM, 0).replace("\"shopSource\":\"taobao\"", "\"shopSource\":\"XY\""));
        OrderConfirmActivityV2 confirm = openConfirm();
        footer(confirm).findViewById(R.id.rel_second_hand_fine_photo).performClick();
        Intent remark = shadowOf(confirm).getNextStartedActivity();
        // On the first opening, no remark is handed to the page.
        assertNull(remark.getStringExtra("remark"));
        // The remark numbers each item and separates them with "<br>".
        shadowOf(confirm).receiveResult(remark, Activity.RESULT_OK, new Intent().putExtra("remark", "(1)Lid<br>(2)Base<br>(3)Box"));
        idle();

        // opened again, the page starts from the remark the user gave
        footer(confirm).findViewById(R.id.rel_second_hand_fine_photo).performClick();
        assertEquals("(1)Lid<br>(2)Base<br>(3)Box", shadowOf(confirm).getNextStartedActivity().getStringExtra("remark"));
    }

    @Test
    public void theSecondHandPhotoRemarksOfTwoGoodsComeBackAsGiven() throws Exception {
        signIn();
        backend.put("cart/list-cart", String.format(CONFIRM, 0).replace("\"shopSource\":\"taobao\"", "\"shopSource\":\"XY\""));
        OrderConfirmActivityV2 confirm = openConfirm();
        footer(confirm).findViewById(R.id.rel_second_hand_fine_photo).performClick();
        // The remarks of the two goods are joined with no separator; the page's submit must return
        // the string unchanged.
        String given = "(1)Lid<br>(2)Base<br>(3)Box(1)Lid<br>(2)Base<br>(3)Box"; // the page's own answer for two goods
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("remark", given));
        idle();
        footer(confirm).findViewById(R.id.rel_second_hand_fine_photo).performClick();
        SecondHandFinePhotoActivity page = start(SecondHandFinePhotoActivity.class, shadowOf(confirm).getNextStartedActivity());

        page.findViewById(R.id.tv_submit).performClick();
        assertEquals(given, shadowOf(page).getResultIntent().getStringExtra("remark"));
    }

    @Test
    public void tappingTheUrgentBuyRowRepricesAndOrdersIt() throws Exception {
        signIn();
        // Putting shopServiceListInfo before calInfo offers the urgent service 10002 at a price of
        // 3.
        backend.put("cart/list-cart", String.format(CONFIRM, 0).replace("\"calInfo\"",
                "\"shopServiceListInfo\":[{\"serviceNo\":\"10002\",\"enName\":\"Urgent\",\"symbol\":\"$\",\"foreignPrice\":3}],\"calInfo\""));
        backend.put("cart/build-order", "{\"orderNo\":\"DG1\",\"tradeNumber\":\"T100\"}");
        OrderConfirmActivityV2 confirm = openConfirm();
        // Counted before the tap, so exactly one re-pricing is expected from it.
        int asked = backend.requestsTo("cart/list-cart").size();

        // a finger on the row, as a user taps it (the row's pressed state reaches its box)
        View row = footer(confirm).findViewById(R.id.rel_urgent_buy);
        assertTrue(onScreen(row));
        assertFalse(footer(confirm).findViewById(R.id.checkbox_speed_tip).isShown()); // the speed agreement waits for urgent buy
        touch(row);

        assertTrue(((CheckBox) footer(confirm).findViewById(R.id.checkbox_purchase)).isChecked());
        assertEquals(asked + 1, backend.requestsTo("cart/list-cart").size());
        String priced = last("cart/list-cart");
        // The service number goes out as the number 10002, not the quoted string the reply held.
        assertTrue(priced, priced.contains("\"serviceNo\":10002"));
        View agree = footer(confirm).findViewById(R.id.checkbox_speed_tip);
        assertTrue(onScreen(agree) && agree.getParent() == footer(confirm).findViewById(R.id.rl_speed_tip_is_agree));
        agree.performClick();
        // unticked, urgent buy takes its speed agreement away; ticked again, it is agreed anew
        touch(row);
        // Unticked, the agreement hides and the newest re-pricing no longer carries isSpeedArgee
        // 1.
        assertFalse(agree.isShown() || last("cart/list-cart").contains("\"isSpeedArgee\":1"));
        // Ticked again, the agreement starts out unagreed, so it is clicked once more before
        // settling.
        touch(row);
        agree.performClick();
        confirm.findViewById(R.id.tv_settlement).performClick();
        idle();
        String order = backend.requestsTo("cart/build-order").get(0).body;
        assertTrue(order, order.contains("\"isUrgentBuyChecked\":true") && order.contains("\"serviceNo\":10002")
                && order.contains("\"isSpeedArgee\":1"));
    }

    @Test
    public void theUrgentBuyNoticeNamesItself() throws Exception {
        signIn();
        backend.put("cart/list-cart", String.format(CONFIRM, 0).replace("\"calInfo\"",
                "\"shopServiceListInfo\":[{\"serviceNo\":\"10002\",\"enName\":\"Urgent\",\"symbol\":\"$\",\"foreignPrice\":3}],\"calInfo\""));
        OrderConfirmActivityV2 confirm = openConfirm();
        touch(footer(confirm).findViewById(R.id.rel_urgent_buy));
        // Clicking the agreement row opens a dialog, whose title must be the urgent-purchase
        // string.
        footer(confirm).findViewById(R.id.rl_speed_tip_is_agree).performClick();
        idle();

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_speed_agree_dialog_title);
        assertTrue(title.isShown() && confirm.getString(R.string.cart_detail_urgent_purchase).equals(title.getText().toString()));
    }

    @Test
    public void theOriginalBoxPromptIsNotShownAgainOnceTheUserSaysSo() throws Exception {
        signIn();
        backend.put("cart/list-cart", String.format(CONFIRM, 0));
        OrderConfirmActivityV2 confirm = openConfirm();
        CheckBox noMore = footer(confirm).findViewById(R.id.ck_no_more_tip);
        assertTrue(onScreen(noMore) && !noMore.getText().toString().isEmpty());
        noMore.performClick();
        // tv_confirm accepts the original-box prompt with the no-more box ticked.
        footer(confirm).findViewById(R.id.tv_confirm).performClick();
        idle();

        // the prompt folds away with its box, and the choice is kept for the next order
        assertFalse(footer(confirm).findViewById(R.id.ck_no_more_tip).isShown());
        assertTrue(footer(confirm).findViewById(R.id.tv_warehouse_in_original_box_remind).isShown());
        // Read back from CommonPrefer, so the choice outlives this activity.
        assertTrue(CommonPrefer.getInstance().getBoolean("is_daigou_original_box_no_more_remind_checked", false));
    }

    @Test
    public void theChosenDestinationCountryIsShownOnItsRow() throws Exception {
        signIn();
        backend.put("cart/list-cart", String.format(CONFIRM, 0));
        OrderConfirmActivityV2 confirm = openConfirm();
        RecyclerView list = confirm.findViewById(R.id.recycler_viewiew);
        list.getChildAt(0).findViewById(R.id.footer_daigou_order_commit_rel).performClick();
        // The ForResult variant records the intent with its request code, so the result below is
        // routed back to the page.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(CountryAreaActivity.class.getName(), pick.getComponent().getClassName());
        // countryBean is a JSON string; its areaEnName is the name the row must show.
        shadowOf(confirm).receiveResult(pick, CountryAreaActivity.RESULT_CODE_SELECT,
                new Intent().putExtra("countryBean", "{\"areaId\":5,\"areaEnName\":\"France\"}"));
        idle();
        TextView country = list.getChildAt(0).findViewById(R.id.footer_daigou_order_commit_country);
        assertTrue(onScreen(country) && "France".equals(country.getText().toString()));
    }

    private static View footer(Activity confirm) {
        RecyclerView list = confirm.findViewById(R.id.recycler_viewiew);
        // the shop's footer is the last row: scroll down to it, as a user would
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The footer is recognised by holding et_ask_for, since its child index shifts with
            // scrolling.
            if (list.getChildAt(i).findViewById(R.id.et_ask_for) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no shop footer on screen");
    }

    private static String last(String path) {
        java.util.List<backend.StandInBackend.Request> requests = backend.requestsTo(path);
        // Newest recorded body for the path; it throws when the path had no request.
        return requests.get(requests.size() - 1).body;
    }

    @Test
    public void settlingConfirmsTheSelectedGoodsAndBuildsTheOrder() throws Exception {
        signIn();
        // Uses CartTest's own cart reply instead of CONFIRM, so the confirm page prices what the
        // cart showed.
        backend.put("cart/list-cart", CartTest.CART);
        backend.put("cart/build-order", "{\"orderNo\":\"DG1\",\"tradeNumber\":\"T100\"}");
        View cart = CartTest.openCart();
        cart.findViewById(R.id.tv_settlement).performClick();
        Intent next = shadowOf(MainActivity.getInstance()).getNextStartedActivity();
        assertEquals(OrderConfirmActivityV2.class.getName(), next.getComponent().getClassName());

        OrderConfirmActivityV2 confirm = start(OrderConfirmActivityV2.class, next);
        // the confirm page posts the chosen goods to the cart list
        String listBody = backend.requestsTo("cart/list-cart").get(1).body;
        // The cart's selection reaches the request as a list holding only g1.
        assertTrue(listBody, listBody.contains("\"goodsCodeList\":[\"g1\"]"));
        // the cart's goods keep their count: no count editor on the confirm page
        assertFalse(confirm.findViewById(R.id.daigou_product_pop_order_plus).isShown());

        confirm.findViewById(R.id.tv_settlement).performClick();
        idle();
        assertEquals(1, backend.requestsTo("cart/build-order").size());
        assertTrue(backend.requestsTo("cart/build-order").get(0).body.contains("g1"));
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The build-order reply's tradeNumber T100 is passed to the pay page as the invoice extra,
        // and the confirm page finishes after handing off.
        assertEquals("T100", pay.getStringExtra("invoice"));
        assertTrue(confirm.isFinishing());
    }
}
