/*
 * Drives the goods web screen: each test reaches DaigouHomeActivity as the app does, by calling
 * JumpManager.goDaigouWebView from a started IndexSettingActivity and starting the intent it
 * queued. Answers for cart/cart-size and crawler are put on backend before the screen starts, so
 * that its requests can be counted and read back. The page is read through the web view that is
 * the first child of rl_webview_container. The more button's popup is fetched as the application's
 * latest popup window, so the click must come before that lookup.
 */
package com.telvatia.pelsavel.daigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.module.core.views.PridalixWebView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.common.IndexSettingActivity;
import com.telvatia.pelsavel.ui.dialog.common.UnionShareDialog_2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A goods page of the shopping-agent web site, its cart and its share menu. */
public class DaigouHomeTest extends AppTest {

    /**
     * The id 42 in this link is what the crawler request body and the canned crawler answer are
     * matched on.
     */
    private static final String ITEM = "https://item.taobao.com/item.htm?id=42";

    @Test
    public void theGoodsPageOpensAndItsGoodsCanBeShared() throws Exception {
        signIn();
        // Registered before start because the screen asks for the cart size while opening, once,
        // as the count of 1 below checks.
        backend.put("cart/cart-size", "\"3\"");
        backend.put("crawler", "{\"goodsId\":\"42\",\"goodsName\":\"Tea cup\",\"picUrl\":\"//img.example/42.jpg\"}");
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        JumpManager.goDaigouWebView(caller, ITEM);
        // getNextStartedActivity returns the intent the jump queued, so ITEM reaches the screen
        // through it.
        DaigouHomeActivity activity = start(DaigouHomeActivity.class, shadowOf(caller).getNextStartedActivity());

        WebView web = ((PridalixWebView) ((RelativeLayout) activity.findViewById(R.id.rl_webview_container)).getChildAt(0)).getWebView();
        assertEquals(ITEM, shadowOf(web).getLastLoadedUrl());
        assertEquals(1, backend.requestsTo("cart/cart-size").size());
        // the page starts loading: the goods under it are looked up
        shadowOf(web).getWebViewClient().onPageStarted(web, ITEM, null);
        // The lookup is checked only after 2000 ms of idle time, so it need not be sent at once.
        idleFor(2000);
        assertTrue(backend.requestsTo("crawler").get(0).body.contains("42"));

        activity.findViewById(R.id.daigou_home_text_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_share).performClick();
        idle();
        // Sharing sends its own crawler request. The first came from the page start, hence 2.
        assertEquals(2, backend.requestsTo("crawler").size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnionShareDialog_2);

        activity.findViewById(R.id.daigou_home_rel_tocart).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenusCartRowNamesThePagesSiteOnceAndOpensItsCart() throws Exception {
        signIn();
        IndexSettingActivity caller = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        // Each row holds the goods link, the expected tv_cart text and the cart address the row
        // must load.
        String[][] pages = {{ITEM, "Taobao Cart", "https://main.m.taobao.com/cart/index.html"},
                {"https://item.m.jd.com/product/42.html", "JD Cart", "https://p.m.jd.com/cart/cart.action"},
                {"https://detail.tmall.com/item.htm?id=42", "Tmall Cart", "https://cart.tmall.com/cart.htm"}};
        for (String[] page : pages) {
            JumpManager.goDaigouWebView(caller, page[0]);
            DaigouHomeActivity activity = start(DaigouHomeActivity.class, shadowOf(caller).getNextStartedActivity());
            activity.findViewById(R.id.daigou_home_text_more).performClick();
            View cart = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_cart);

            java.util.ArrayList<View> words = new java.util.ArrayList<>();
            // Counting views that carry the shoppingcart string checks that the word appears once
            // in the row and is not repeated inside tv_cart next to the site name.
            cart.findViewsWithText(words, activity.getString(R.string.shoppingcart), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, words.size());
            // the site's name and the word for cart stand apart
            assertEquals(page[1], ((TextView) cart.findViewById(R.id.tv_cart)).getText().toString());
            // the row opens that site's cart in the page
            assertTrue(tap(cart, page[1]));
            WebView web = ((PridalixWebView) ((RelativeLayout) activity.findViewById(R.id.rl_webview_container)).getChildAt(0)).getWebView();
            assertEquals(page[2], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void withoutAPageTheScreenCloses() {
        // A bare intent carries no link, and the screen must finish itself while starting.
        DaigouHomeActivity activity = start(DaigouHomeActivity.class, intent(DaigouHomeActivity.class));
        assertTrue(activity.isFinishing());
    }
}
