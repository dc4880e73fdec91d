/*
 * Robolectric tests of MainActivity and its five tabs. The tests run against a stubbed backend
 * that serves bodies per path and records each request, so they can check both what is drawn and
 * which endpoints were asked. Two helpers do most of the work: tap clicks a tab and runs pending
 * looper work, and shown finds the visible fragment in fl_content. The discovery tab is the
 * exception, since it lives in that container as a plain view, not as a fragment. onScreen,
 * withText and drawn come from AppTest.
 */
package com.telvatia.pelsavel.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.MineFragmentV2;
import com.telvatia.pelsavel.pay.activity.PaySuccessActivity;
import com.telvatia.pelsavel.shoppingcart.CartTest;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.order.PendingOrderActivity;
import com.telvatia.pelsavel.shoppingcart.fragment.DaigouCartFragmentV2;
import com.telvatia.pelsavel.ui.adapter.home.holder.index.IndexFloorHolder_1;
import com.telvatia.pelsavel.ui.fragment.home.IndexFragment;
import com.telvatia.pelsavel.ui.views.home.DiscoveryRebateView;
import com.tormetec.bbs.fragment.CommunityFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The main screen and its five tabs. */
public class MainTest extends AppTest {

    @Test
    public void signedOutTheMineTabOpensTheLogin() {
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        tap(activity, R.id.rl_mine);
        // Signed out, the Mine tap leaves the home tab selected and starts the login instead.
        assertTrue(shown(activity) instanceof IndexFragment);
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The static call acts on the running screen; idle runs its pending main-looper work
        // before the check.
        MainActivity.sGoIndexAndLogin();
        idle();
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsScreen() {
        signIn();
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        // getInstance hands back the activity just started.
        assertEquals(activity, MainActivity.getInstance());
        assertTrue(shown(activity) instanceof IndexFragment);
        // the home feed asks for its floors
        assertFalse(backend.requestsTo("app/query-floor-list").isEmpty());

        tap(activity, R.id.rl_discovery);
        ViewGroup content = activity.findViewById(R.id.fl_content);
        // The discovery tab is added as the last child view of fl_content, not as a fragment, so
        // it is found by position.
        View discovery = content.getChildAt(content.getChildCount() - 1);
        assertTrue(discovery instanceof DiscoveryRebateView);
        assertEquals(View.VISIBLE, discovery.getVisibility());
        assertFalse(backend.requestsTo("app/id-config").isEmpty());

        tap(activity, R.id.rl_community);
        assertTrue(shown(activity) instanceof CommunityFragment);
        // Moving to another tab hides the discovery view rather than removing it.
        assertEquals(View.GONE, discovery.getVisibility());
        tap(activity, R.id.rl_cart);
        assertTrue(shown(activity) instanceof DaigouCartFragmentV2);
        assertFalse(backend.requestsTo("cart/list-cart").isEmpty());
        tap(activity, R.id.rl_mine);
        assertTrue(shown(activity) instanceof MineFragmentV2);
        // Opening the Mine tab asks for the personal-centre data.
        assertFalse(backend.requestsTo("oauth2/personalcenter/1001").isEmpty());
        tap(activity, R.id.rl_index);
        assertTrue(shown(activity) instanceof IndexFragment);
    }

    @Test
    public void theHomeFeedShowsItsFloorsAndTheTabsOnThePhoneScreen() throws Exception {
        // A single floor of type 1 with one model entry.
        backend.put("app/query-floor-list", "[{\"floorType\":1,\"sortNo\":1,\"modelConf\":[{\"title\":\"Sale\"}]}]");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        RecyclerView feed = activity.findViewById(R.id.index_recycler_view);
        // the top view, the banners and the category block come first, then the floors
        RecyclerView.ViewHolder floor = feed.findViewHolderForAdapterPosition(3);
        assertTrue(floor instanceof IndexFloorHolder_1);
        // The floor row must be drawn within the screen, not merely bound.
        assertTrue(onScreen(floor.itemView));
        for (int tab : new int[] {R.id.rl_index, R.id.rl_discovery, R.id.rl_community, R.id.rl_cart, R.id.rl_mine}) {
            assertTrue(onScreen(activity.findViewById(tab)));
        }
    }

    @Test
    public void aGoodsFloorWithAShortPriceColourShowsItsGoods() throws Exception {
        // The price colour uses the three-digit hex form; the floor must still show its goods.
        backend.put("app/query-floor-list", "[{\"floorType\":5,\"sortNo\":1,\"modelConf\":[{\"title\":\"Sale\","
                + "\"floorId4GoodsLayer\":\"c1\",\"priceColor\":\"#f00\"}]}]");
        backend.put("shoppingguide/floor-product-list", "{\"resultList\":[{\"currencySymbol\":\"$\",\"discountPrice\":3,\"price\":5}]}");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        // A discount price of 3 with symbol "$" shows as "$3.00", with two decimals.
        assertTrue(withText(activity.findViewById(R.id.index_recycler_view), "$3.00").isShown());
    }

    @Test
    public void theOtherTabsShowTheirRowsOnThePhoneScreen() throws Exception {
        signIn();
        // Both language keys carry the same floor id, so the outcome does not hang on which one is
        // read.
        backend.put("app/id-config", "{\"cnHotShopFloorId\":\"F1\",\"enHotShopFloorId\":\"F1\"}");
        backend.put("shoppingguide/brand-rebate-list", "{\"resultList\":[{\"shopName\":\"Tea house\",\"shopId\":\"s1\","
                + "\"boardProductPoolList\":[{\"title\":\"Tea cup\",\"discountPrice\":\"3\"}]}]}");
        backend.put("bbs/api/forum_config", "{\"1\":{\"id\":\"1\",\"name\":\"All\",\"forumList\":[]}}");
        backend.put("bbs/api/everyone_list", "[{\"tid\":\"9\",\"subjectAll\":\"Shipping tea\",\"author\":\"Ann\"}]");
        // The cart check below expects this shared body to list an item titled Tea cup.
        backend.put("cart/list-cart", CartTest.CART);
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));

        tap(activity, R.id.rl_discovery);
        assertTrue(onScreen(withText(activity.findViewById(R.id.recycler_rebate_view), "Tea cup")));
        tap(activity, R.id.rl_community);
        assertTrue(onScreen(withText(shown(activity).getView(), "Shipping tea")));
        tap(activity, R.id.rl_cart);
        assertTrue(onScreen(withText(shown(activity).getView(), "Tea cup")));
        tap(activity, R.id.rl_mine);
        // The Mine tab's to-pay entry must lie on screen.
        assertTrue(onScreen(shown(activity).getView().findViewById(R.id.mine_lin_to_pay)));
    }

    @Test
    public void theMineTabsPointMallEntryOpensTheMall() throws Exception {
        signIn();
        // isPointMall set to 1 makes the entry show, and pointMallUrl is where it leads.
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"isPointMall\":1,"
                + "\"pointMallUrl\":\"https://m.example/mall\",\"user_info\":{\"User_Name\":\"ann\",\"IsValid\":1}}");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        tap(activity, R.id.rl_mine);
        View mall = shown(activity).getView().findViewById(R.id.point_mall_enter_view);
        assertTrue(onScreen(mall));
        mall.performClick();
        // The mall opens with its address in the "url" extra.
        assertEquals("https://m.example/mall", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void backOnTheMineTabTheToDoCountIsFresh() throws Exception {
        signIn();
        // One flag-1 group holding two orders counts as 2.
        backend.put("order/site/unconfirm-sort", "[{\"flag\":1,\"itemList\":[{\"order_no\":\"D5\"},{\"order_no\":\"D6\"}]}]");
        // Kept as a controller so the test can leave the screen and come back.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        MainActivity activity = main.get();
        idle();
        tap(activity, R.id.rl_mine);
        View mine = shown(activity).getView();
        TextView count = mine.findViewById(R.id.tv_pending_count);
        assertEquals(activity.getString(R.string.mine_pending_count, 2), count.getText().toString());
        mine.findViewById(R.id.rel_pending).performClick();
        assertEquals(PendingOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // one of the two is settled there, then back to the Mine tab
        backend.put("order/site/unconfirm-sort", "[{\"flag\":1,\"itemList\":[{\"order_no\":\"D6\"}]}]");
        // Coming back refetches the to-dos, so the count falls from 2 to 1.
        main.pause().stop().restart().resume();
        idle();
        assertEquals(activity.getString(R.string.mine_pending_count, 1), count.getText().toString());
        // finish before destroy, so the activity goes down as a finished one.
        activity.finish();
        main.pause().stop().destroy();
    }

    @Test
    public void aToDoWithALongItemIdIsCounted() throws Exception {
        signIn();
        // 43839699554 is past the int limit of 2147483647, so the item id must be read as a long
        // for this to-do to count.
        backend.put("order/site/unconfirm-sort", "[{\"flag\":1,\"itemList\":[{\"item_id\":43839699554,\"order_no\":\"D5\"}]}]");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        tap(activity, R.id.rl_mine);
        TextView count = shown(activity).getView().findViewById(R.id.tv_pending_count);
        assertEquals(activity.getString(R.string.mine_pending_count, 1), count.getText().toString());
    }

    @Test
    public void theDiscoveryCommunityAndMineBannersAskForTheirOwnPlaces() throws Exception {
        signIn();
        // advert/vert serves both the discovery and the community banners; the Mine banner comes
        // from the position endpoint.
        backend.put("advert/vert", "[{\"title\":\"Sale\",\"img\":\"https://img.example/1.png\"},"
                + "{\"title\":\"Tea\",\"img\":\"https://img.example/2.png\"}]");
        backend.put("position", "[{\"title\":\"Prime\",\"img\":\"https://img.example/3.png\"},"
                + "{\"title\":\"Coupons\",\"img\":\"https://img.example/4.png\"}]");
        backend.put("bbs/api/forum_config", "{\"1\":{\"id\":\"1\",\"name\":\"All\",\"forumList\":[]}}");
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        tap(activity, R.id.rl_discovery);
        tap(activity, R.id.rl_community);
        assertTrue(wholeBanner(shown(activity).getView().findViewById(R.id.bbs_banner_home)));
        tap(activity, R.id.rl_mine);
        assertTrue(wholeBanner(shown(activity).getView().findViewById(R.id.banner)));

        String banners = backend.requestsTo("advert/vert").toString();
        // The recorded requests are the failure message, so a missing position is visible.
        assertTrue(banners, banners.contains("position=discovery-index") && banners.contains("position=newCommunityIndex"));
        assertTrue(backend.requestsTo("/position").toString().contains("position=app_me_banner1"));
        assertTrue(onScreen(shown(activity).getView().findViewById(R.id.banner)));
    }

    /** Whether the banner's picture pager and its dots lie on screen within the height its screen gives it. */
    private static boolean wholeBanner(View banner) {
        View pager = banner.findViewById(R.id.index_banner_viewpager);
        View dots = banner.findViewById(R.id.index_banner_indicator);
        int[] at = new int[2];
        int[] dotsAt = new int[2];
        // Window coordinates, so the banner and its dots are compared in one frame.
        banner.getLocationInWindow(at);
        dots.getLocationInWindow(dotsAt);
        // The dots' bottom edge must not pass the banner's bottom. For a banner at y 100 and 200
        // high, the dots may end no lower than 300.
        return onScreen(banner) && onScreen(pager) && onScreen(dots) && dotsAt[1] + dots.getHeight() <= at[1] + banner.getHeight();
    }

    @Test
    public void theStaticCallsSwitchTabs() {
        signIn();
        MainActivity activity = start(MainActivity.class, intent(MainActivity.class));
        MainActivity.sGoCart();
        idle();
        // Each static call is followed by idle, so the switch has run before the check.
        assertTrue(shown(activity) instanceof DaigouCartFragmentV2);
        MainActivity.sGoBBS();
        idle();
        assertTrue(shown(activity) instanceof CommunityFragment);
        MainActivity.sGoMine();
        idle();
        assertTrue(shown(activity) instanceof MineFragmentV2);
        MainActivity.sGoIndex();
        idle();
        assertTrue(shown(activity) instanceof IndexFragment);
    }

    @Test
    public void aRecreatedMainScreenShowsOnlyTheHomeTab() {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        idle();
        tap(main.get(), R.id.rl_cart);
        // e.g. after a turn of the phone: the cart tab comes back with the screen, hidden under the home tab
        main.recreate();
        idle();
        // Only the visible fragments in fl_content are counted. The cart fragment is restored with
        // the screen but must stay hidden, so the count must be exactly 1.
        int shownTabs = 0;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.fl_content) {
                shownTabs++;
            }
        }
        assertEquals(1, shownTabs);
        assertTrue(shown(main.get()) instanceof IndexFragment);
        // Finished before teardown, as in the to-do test above.
        main.get().finish();
        main.pause().stop().destroy();
    }

    /**
     * Native graphics mode makes views draw real pixels, so getPixel reads true colours.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomePopUpShowsTheStoredNotice() {
        // The notice is stored as JSON under home_notice_msg before the main screen starts.
        CommonPrefer.getInstance().setLargeString("home_notice_msg", "{\"img\":\"https://img.example/notice.png\"}");
        start(MainActivity.class, intent(MainActivity.class));
        MainActivity.sShowHomePop();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the notice picture is shown at a size one can read, not as an icon
        View notice = ShadowDialog.getLatestDialog().findViewById(R.id.iv_notice);
        // For example, on a screen 1080 pixels wide the notice must be wider than 540.
        assertTrue(onScreen(notice) && notice.getWidth() > notice.getResources().getDisplayMetrics().widthPixels / 2);
        // its close lies on the dimmed page: the X sits on a ground of its own that hides the page, at least 3:1
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.iv_close);
        Bitmap drawn = drawn(close);
        // The centre pixel is taken as the X and the top-left corner as its ground.
        int x = drawn.getPixel(close.getWidth() / 2, close.getHeight() / 2), ground = drawn.getPixel(0, 0);
        // The ground must be fully opaque, with alpha 255. calculateContrast also rejects a
        // translucent background, so this is checked first.
        assertEquals(Integer.toHexString(ground), 255, Color.alpha(ground));
        // The contrast ratio runs from 1 to 21, and the close button needs at least 3.
        double ratio = ColorUtils.calculateContrast(x, ground);
        assertTrue(Integer.toHexString(x) + " on " + Integer.toHexString(ground), onScreen(close) && ratio >= 3);
    }

    /** The start stores the pages' copy and the start-up config; the pay result and the login read them. */
    @Test
    public void theStartLoadsThePageCopyAndTheStartUpConfig() throws Exception {
        // Copy entries are keyed by code; pay_success_1 feeds the pay-result tip checked below.
        backend.put("forward/double-eleven-announcement", "[{\"code\":\"pay_success_1\",\"contentCn\":\"Stored free\",\"contentEn\":\"Stored free\"},"
                + "{\"code\":\"user_center_1\",\"contentCn\":\"Hi\",\"contentEn\":\"Hi\"}]");
        // A value of 0 turns the Google login off; the login screen must hide it.
        backend.put("tool/config/get-config", "{\"isOpenAppGoogleLogin\":0}");
        // The main screen starts before sign-in, so the copy and config are loaded at start and
        // only read afterwards.
        start(MainActivity.class, intent(MainActivity.class));
        signIn();
        TextView copy = start(PaySuccessActivity.class, intent(PaySuccessActivity.class).putExtra("from", 3))
                .findViewById(R.id.tv_pay_success_active_tip);
        assertTrue(onScreen(copy) && "Stored free".equals(copy.getText().toString()));
        LoginNewActivity login = start(LoginNewActivity.class, intent(LoginNewActivity.class));
        assertEquals(View.GONE, login.findViewById(R.id.login_google_count).getVisibility());
    }

    /**
     * Clicks the tab button and runs pending looper work, so the switch and its requests are done
     * before any check.
     */
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns the first non-hidden fragment whose container is fl_content, or null if there is
     * none. With null, an instanceof check fails instead of throwing.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.fl_content) {
                return f;
            }
        }
        return null;
    }
}
