/*
 * Exercises RebateActivity, opened through IndexJumpManager.floorJump with the rebate route from a
 * started IndexSettingActivity, and the dgService route inside MainActivity. Answers for
 * app/id-config, the brand-rebate list, app/coupon-list and coupon/pull-coupon are put before
 * opening, because the screen asks for them as it starts. statusOf reaches the first coupon card
 * through the coupon list nested in the main recycler. read joins a countdown's texts so that two
 * moments can be compared.
 */
package com.telvatia.pelsavel.daigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.dialog.GetCouponTipDialog;
import com.telvatia.pelsavel.ui.views.home.DiscoveryRebateView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rebate channel (route "rebate"): hot shops from the configured floor, coupons to claim. */
public class RebateTest extends AppTest {

    /**
     * A single claimable coupon. Tests swap "status":1 for another value to get one that cannot be
     * claimed.
     */
    private static final String COUPONS = "{\"list\":[{\"couponId\":7,\"couponMoney\":\"5\",\"couponLimitMoney\":\"50\",\"status\":1}]}";

    @Test
    public void theConfiguredHotShopsAreShownAndACouponIsClaimed() throws Exception {
        signIn();
        // Both language floor ids are F1, so the hot-shop request carries F1 whichever language is
        // set.
        backend.put("app/id-config", "{\"cnHotShopFloorId\":\"F1\",\"enHotShopFloorId\":\"F1\"}");
        backend.put("shoppingguide/brand-rebate-list", "{\"resultList\":[{\"shopName\":\"Tea house\",\"shopId\":\"s1\","
                + "\"boardProductPoolList\":[{\"title\":\"Tea cup\",\"discountPrice\":\"3\"}]}]}");
        backend.put("app/coupon-list", COUPONS);
        backend.put("coupon/pull-coupon", "{}");
        RebateActivity activity = open();

        // The body must hold the configured floor and the first page of 20.
        assertEquals("floorId=F1&currPage=1&pageSize=20", backend.requestsTo("shoppingguide/brand-rebate-list").get(0).body);
        RecyclerView list = activity.findViewById(R.id.recycler_rebate_view);
        // banner, coupons, super rebate, nine-nine, hot title, one shop, footer
        assertEquals(7, list.getAdapter().getItemCount());

        // Clicking the first coupon's status must post its id, show the tip dialog and relabel the
        // status.
        statusOf(activity).performClick();
        idle();
        assertEquals("couponId=7", backend.requestsTo("coupon/pull-coupon").get(0).body);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GetCouponTipDialog);
        assertEquals(activity.getString(R.string.got_coupon), statusOf(activity).getText().toString());
    }

    @Test
    public void aCouponsAmountsReadInYuanOnItsCardAndWhenClaimed() throws Exception {
        signIn();
        backend.put("app/coupon-list", "{\"list\":[{\"couponId\":7,\"couponMoney\":\"5.50\",\"couponLimitMoney\":\"50.00\",\"status\":1},"
                + "{\"couponId\":8,\"couponMoney\":\"12.30\",\"couponLimitMoney\":\"99.90\",\"status\":1}]}");
        backend.put("coupon/pull-coupon", "{}");
        RebateActivity activity = open();

        View card = statusOf(activity).getRootView();
        // Both limits must keep two decimals as sent. They are looked up on the root view that
        // holds the first status label.
        assertTrue(withText(card, "For orders over CN \uffe550.00") != null && withText(card, "For orders over CN \uffe599.90") != null);
        statusOf(activity).performClick();
        idle();
        // The claim dialog shows the clicked coupon's money, 5.50, with the same prefix as the
        // card.
        assertEquals("CN \uffe55.50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_num_and_money)).getText().toString());
    }

    @Test
    public void aCouponThatCannotBeHadOnlyTellsSo() throws Exception {
        signIn();
        // Status 3 instead of 1 makes the coupon unclaimable: a click must only show a toast and
        // send no pull request.
        backend.put("app/coupon-list", COUPONS.replace("\"status\":1", "\"status\":3"));
        RebateActivity activity = open();

        statusOf(activity).performClick();
        idle();
        assertEquals(activity.getString(R.string.coupon_error), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("coupon/pull-coupon").isEmpty());
    }

    @Test
    public void insideTheMainScreenTheChannelIsTheDiscoveryTab() {
        signIn();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Inside MainActivity this route must start no new screen and must instead show a view in
        // fl_content.
        IndexJumpManager.floorJump(main, "dgService", "");
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        ViewGroup content = main.findViewById(R.id.fl_content);
        // The discovery view is expected to be the last child of fl_content.
        View discovery = content.getChildAt(content.getChildCount() - 1);
        assertTrue(discovery instanceof DiscoveryRebateView);
        assertEquals(View.VISIBLE, discovery.getVisibility());
    }

    @Test
    public void theFlashSaleCountdownReadsHoursMinutesSeconds() throws Exception {
        signIn();
        // English is set before opening so that the countdown is built under that language.
        LanguageManager.setEnglish(RuntimeEnvironment.getApplication());
        backend.put("app/id-config", "{\"remainingTime\":3725}");
        RebateActivity activity = open();

        ViewGroup countdown = activity.findViewById(R.id.recycler_rebate_view).findViewById(R.id.lin_count_down);
        assertTrue(onScreen(countdown));
        // The prefix holds only if the countdown's children are the hour, minute and second texts
        // in that order, with no separator views between them.
        StringBuilder read = new StringBuilder();
        for (int i = 0; i < countdown.getChildCount(); i++) {
            read.append(((TextView) countdown.getChildAt(i)).getText()).append(' ');
        }
        // 3725 s is 1 h 2 min 5 s; the seconds tick on while the screen opens
        assertTrue(read.toString(), read.toString().startsWith("01 02 0"));
    }

    @Test
    public void theFlashSaleCountdownStopsOnceTheScreenIsClosed() throws Exception {
        signIn();
        backend.put("app/id-config", "{\"remainingTime\":3725}");
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        IndexJumpManager.floorJump(caller, "rebate", "");
        // A controller is used instead of start so that the screen can be paused, stopped and
        // destroyed step by step.
        ActivityController<RebateActivity> controller = Robolectric.buildActivity(RebateActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        idle();
        ViewGroup countdown = controller.get().findViewById(R.id.recycler_rebate_view).findViewById(R.id.lin_count_down);
        controller.get().finish();
        controller.pause().stop().destroy();
        // The 1100 ms let a tick that is already queued run before the text is taken as the closed
        // state.
        idleFor(1100);

        String closed = read(countdown);
        // If the countdown still ran, three more seconds of idle time would change the seconds
        // text.
        idleFor(3000);
        assertEquals(closed, read(countdown));
    }

    /**
     * Each child's text is followed by a space. Every child must be a TextView, or the cast
     * throws.
     */
    private static String read(ViewGroup countdown) {
        StringBuilder read = new StringBuilder();
        for (int i = 0; i < countdown.getChildCount(); i++) {
            read.append(((TextView) countdown.getChildAt(i)).getText()).append(' ');
        }
        return read.toString();
    }

    /**
     * Each call starts a fresh IndexSettingActivity, then starts the intent that the rebate route
     * queued from it.
     */
    private static RebateActivity open() {
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        IndexJumpManager.floorJump(caller, "rebate", "");
        Intent next = shadowOf(caller).getNextStartedActivity();
        return start(RebateActivity.class, next);
    }

    /**
     * Needs at least one laid-out coupon card. Otherwise getChildAt(0) gives null and the lookup
     * throws.
     */
    private static TextView statusOf(RebateActivity activity) {
        RecyclerView coupons = activity.findViewById(R.id.recycler_rebate_view).findViewById(R.id.recycler_view);
        return coupons.getChildAt(0).findViewById(R.id.tv_status);
    }
}
