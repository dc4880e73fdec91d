/*
 * Tests CouponsActivityV2 and its add-coupon dialog against stubbed coupon endpoints. Starting the
 * screen loads the unused tab at once, so coupon/get-coupon-list is stubbed before start and its
 * query must carry status=1. The adapter's item count, the empty view and taps on visible text
 * confirm the rendering. One test reaches the screen from the Mine tab, where unfinished share
 * gifts add a row above the coupons. Redeeming a code must post it with the user id, close the
 * dialog and reload the list, so that test restubs the list in between.
 */
package com.telvatia.pelsavel.mine.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.mine.coupons.activity.ShareGiftActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.goodsdetail.VirtualKamiGoodsDetailActivity;

import com.telvatia.pelsavel.ui.dialog.AddCouponDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My coupons: the unused tab loads at once and Use now opens a coupon's goods; a coupon code is redeemed from the add dialog. */
public class CouponsTest extends AppTest {

    @Test
    public void theUnusedTabListsTheCoupons() throws Exception {
        signIn();
        // The first coupon carries appEvent goodsDetail and appLink '2,K88'. The Use now tap must
        // turn the part after the comma into the spuCode extra. The second coupon has no jump
        // fields.
        backend.put("coupon/get-coupon-list", "{\"showCoupon\":[{\"couponNo\":\"C1\",\"couponType\":1,\"discountMoney\":5,"
                + "\"status\":1,\"couponName\":\"Shipping coupon\",\"appEvent\":\"goodsDetail\",\"appLink\":\"2,K88\"},"
                + "{\"couponNo\":\"C2\",\"couponType\":1,\"discountMoney\":10}]}");
        CouponsActivityV2 activity = start(CouponsActivityV2.class, intent(CouponsActivityV2.class));

        // Exactly one load with no tap shows the unused tab fetches as the screen starts.
        assertEquals(1, backend.requestsTo("coupon/get-coupon-list").size());
        assertTrue(backend.requestsTo("coupon/get-coupon-list").get(0).query.contains("status=1"));
        RecyclerView list = activity.findViewById(R.id.fragment_coupons_general_rv);
        // One adapter item per coupon in the reply, and the empty view stays gone.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rel_no_coupon).getVisibility());
        // a coupon with a Use-now button keeps its name readable, and the next coupon follows it
        View root = activity.getWindow().getDecorView();
        assertTrue(onScreen(withText(root, "Shipping coupon")));
        assertTrue(onScreen(withText(root, "No.C2")));
        // Use now opens the coupon's goods (the adapter and the jump check the same tap)
        assertTrue(tap(root, "Use now"));
        // getNextStartedActivity returns the intent the Use now tap fired without launching it, so
        // its target and extras can be read.
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(VirtualKamiGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("K88", goods.getStringExtra("spuCode"));
    }

    @Test
    public void theMineTabsUnfinishedShareGiftsLeadFromTheCouponsToTheGiftPage() throws Exception {
        signIn();
        // total 2 is the number the gift row must show through mine_gift_unfinished_num.
        backend.put("activity/share-activity-lottery/un-finished-lottery-list", "{\"total\":2,\"activityInfoList\":["
                + "{\"activityId\":\"a1\",\"couponName\":\"Gift 1\"},{\"activityId\":\"a2\",\"couponName\":\"Gift 2\"}]}");
        backend.put("coupon/get-coupon-list", "{\"showCoupon\":[{\"couponNo\":\"C1\",\"couponType\":1,\"discountMoney\":5},"
                + "{\"couponNo\":\"C2\",\"couponType\":1,\"discountMoney\":10}]}");
        // The Mine tab is opened first so its unfinished-gift request is made. The coupons screen
        // is then started with the exact intent the tab's coupons entry fired, so any extras it
        // carries reach CouponsActivityV2.
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.rl_mine).performClick();
        idle();
        main.findViewById(R.id.mine_lin_to_coupons).performClick();
        Intent coupons = shadowOf(main).getNextStartedActivity();
        CouponsActivityV2 activity = start(CouponsActivityV2.class, coupons);

        RecyclerView list = activity.findViewById(R.id.fragment_coupons_general_rv);
        // the share-gift row, then the two coupons
        assertEquals(3, list.getAdapter().getItemCount());
        // The first child is the share-gift row, and tapping its count text must open
        // ShareGiftActivity.
        assertTrue(tap(list.getChildAt(0), activity.getString(R.string.mine_gift_unfinished_num, 2)));
        assertEquals(ShareGiftActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoCouponsTheEmptyHintShows() throws Exception {
        signIn();
        backend.put("coupon/get-coupon-list", "{\"showCoupon\":[]}");
        CouponsActivityV2 activity = start(CouponsActivityV2.class, intent(CouponsActivityV2.class));

        assertTrue(onScreen(activity.findViewById(R.id.rel_no_coupon)));
    }

    @Test
    public void aCouponCodeIsRedeemedAndTheUnusedTabReloads() throws Exception {
        signIn();
        backend.put("coupon/get-coupon-list", "{\"showCoupon\":[]}");
        // The test expects an empty object to be taken as a successful exchange.
        backend.put("coupon/exchange-coupon", "{}");
        CouponsActivityV2 activity = start(CouponsActivityV2.class, intent(CouponsActivityV2.class));
        activity.findViewById(R.id.activity_coupons_v2_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddCouponDialog);
        ((EditText) dialog.findViewById(R.id.dialog_add_coupons_et)).setText(" WELCOME5 ");
        // Restubbed after the first load, so the reload after redeeming returns one coupon and the
        // two loads can be told apart.
        backend.put("coupon/get-coupon-list", "{\"showCoupon\":[{\"couponNo\":\"C1\",\"couponType\":1,\"discountMoney\":5}]}");
        dialog.findViewById(R.id.dialog_add_coupons_tv_confirm).performClick();
        idle();

        String body = backend.requestsTo("coupon/exchange-coupon").get(0).body;
        // userId=1001 is the signed-in user's id, which the redeem request must include alongside
        // the code.
        assertTrue(body, body.contains("CouponCode=WELCOME5") && body.contains("userId=1001"));
        assertEquals(activity.getString(R.string.get_coupon_success), ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
        // Two list requests: one as the screen started and one reload after the successful redeem.
        assertEquals(2, backend.requestsTo("coupon/get-coupon-list").size());
        // the redeemed coupon is listed and the empty words go
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.fragment_coupons_general_rv)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rel_no_coupon).getVisibility());
    }

    @Test
    public void anEmptyCouponCodeIsNotSent() throws Exception {
        signIn();
        backend.put("coupon/get-coupon-list", "{\"showCoupon\":[]}");
        CouponsActivityV2 activity = start(CouponsActivityV2.class, intent(CouponsActivityV2.class));
        activity.findViewById(R.id.activity_coupons_v2_add).performClick();
        // The code field is left blank, so confirming must be refused with the empty-code toast
        // before any exchange request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_add_coupons_tv_confirm).performClick();
        idle();

        assertTrue(backend.requestsTo("coupon/exchange-coupon").isEmpty());
        assertEquals(activity.getString(R.string.coupon_code_empty), ShadowToast.getTextOfLatestToast());
    }
}
