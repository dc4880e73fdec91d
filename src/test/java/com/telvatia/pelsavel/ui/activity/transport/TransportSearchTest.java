/*
 * Walks through the transshipment search. The zySearch scheme route opens the search screen. A
 * keyword typed there opens the result screen with the KEYWORD extra, and that screen asks
 * crawler/search-product for pages of goods. The tests check the result count and the
 * transfer-list badge, and the history the two screens share. They also check paging on scroll and
 * after a new keyword, the two tip overlays, the empty view, and that a blank keyword starts
 * nothing.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;

import org.junit.Test;

/** Search goods to transship (route zySearch), then the results with the transfer-list count. */
public class TransportSearchTest extends AppTest {

    @Test
    public void aSearchedKeywordListsTheGoodsFound() throws Exception {
        Activity caller = start(Activity.class, intent(Activity.class));
        // The jump goes through the scheme handler from a bare Activity, so the search screen is
        // reached the way the route reaches it.
        UnifiedJumpUtil.handleSchemeJump(caller, "pridalix://event?type=zySearch");
        Intent searchPage = shadowOf(caller).getNextStartedActivity();
        SearchActivity search = start(SearchActivity.class, searchPage);
        ((EditText) search.findViewById(R.id.edit_search)).setText("mug");
        search.findViewById(R.id.tv_text_search).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        // The search screen only hands the typed text to the results screen, as the KEYWORD extra.
        assertEquals("mug", results.getStringExtra(SearchResultActivity.KEYWORD));

        // Sign-in happens only now, before the results screen sends its search and transfer-list
        // requests.
        signIn();
        backend.put("crawler/search-product", "{\"toPage\":1,\"datas\":[{\"paginator\":{\"pages\":1},\"intResults\":["
                + "{\"title\":\"Blue mug\",\"price\":12.5,\"goodsUrl\":\"https://item.example.com/1\"},"
                + "{\"title\":\"Red mug\",\"price\":9,\"goodsUrl\":\"https://item.example.com/2\"}]}]}");
        // Shop A holds two goods, so the transfer-list badge reads 2: it counts goods, not shops.
        backend.put("transport/select", "[{\"shopName\":\"Shop A\",\"goods\":[{\"goodsName\":\"Tea\"},{\"goodsName\":\"Cup\"}]}]");
        SearchResultActivity activity = start(SearchResultActivity.class, results);

        assertTrue(backend.requestsTo("crawler/search-product").get(0).toString().contains("keyword=mug"));
        RecyclerView list = activity.findViewById(R.id.rv_search_result_list);
        // Two goods found plus one extra adapter item make three.
        assertEquals(2 + 1, list.getAdapter().getItemCount());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_transport_list_goods_num)).getText().toString());
    }

    @Test
    public void aKeywordSearchedOnTheResultsIsInTheSearchHistory() throws Exception {
        backend.put("crawler/search-product", "{\"toPage\":1,\"datas\":[]}");
        SearchActivity search = start(SearchActivity.class, intent(SearchActivity.class));
        ((EditText) search.findViewById(R.id.edit_search)).setText("mug");
        search.findViewById(R.id.tv_text_search).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        SearchResultActivity activity = start(SearchResultActivity.class, results);
        EditText again = activity.findViewById(R.id.edit_search);
        again.setText("tea");
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The search screen is handed the result screen's result code, as if the results had
        // closed, and afterwards both keywords must appear in its history.
        shadowOf(search).receiveResult(results, shadowOf(activity).getResultCode(), null);
        assertNotNull(withText(search.findViewById(R.id.tagFlowLayout_history), "tea"));
        assertNotNull(withText(search.findViewById(R.id.tagFlowLayout_history), "mug"));
    }

    @Test
    public void aNewKeywordAfterScrollingAsksForItsFirstPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Ten rows make a full first page, and pages 3 says more pages exist, so scrolling to the
        // end asks for the next one.
        for (int i = 1; i <= 10; i++) {
            rows.append(i > 1 ? "," : "").append("{\"title\":\"Mug ").append(i).append("\",\"price\":1,\"goodsUrl\":\"https://item.example.com/").append(i).append("\"}");
        }
        String found = "\"datas\":[{\"paginator\":{\"pages\":3},\"intResults\":[" + rows + "]}]}";
        backend.put("crawler/search-product", "{\"toPage\":1," + found);
        SearchResultActivity activity = start(SearchResultActivity.class,
                intent(SearchResultActivity.class).putExtra(SearchResultActivity.KEYWORD, "mug"));
        // The stub is switched to a toPage 2 reply after page 1 has loaded and before the scroll.
        backend.put("crawler/search-product", "{\"toPage\":2," + found);
        RecyclerView list = activity.findViewById(R.id.rv_search_result_list);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        // Request 0 was page 1; scrolling to the last item must send request 1 with toPage=2.
        assertTrue(backend.requestsTo("crawler/search-product").get(1).toString().contains("toPage=2"));

        EditText again = activity.findViewById(R.id.edit_search);
        again.setText("tea");
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // A new keyword resets paging, so request 2 must ask for page 1 of tea, not the next page
        // of mug.
        String asked = backend.requestsTo("crawler/search-product").get(2).toString();
        assertTrue(asked, asked.contains("keyword=tea") && asked.contains("toPage=1"));
    }

    @Test
    public void theFirstResultsShowOnlyTheShadowTipWhichLeadsToTheCouponTip() throws Exception {
        backend.put("crawler/search-product", "{\"toPage\":1,\"datas\":[{\"paginator\":{\"pages\":1},\"intResults\":["
                + "{\"title\":\"Blue mug\",\"price\":12.5,\"goodsUrl\":\"https://item.example.com/1\"},"
                + "{\"title\":\"Red mug\",\"price\":9,\"goodsUrl\":\"https://item.example.com/2\"}]}]}");
        SearchResultActivity activity = start(SearchResultActivity.class,
                intent(SearchResultActivity.class).putExtra(SearchResultActivity.KEYWORD, "mug"));
        View shadowTip = activity.findViewById(R.id.rel_shadow_tip);
        View couponTip = activity.findViewById(R.id.rel_coupon_tip);
        // After the first results, only the shadow tip shows; tapping it hides that tip and shows
        // the coupon tip.
        assertTrue(shadowTip.isShown() && !couponTip.isShown());

        shadowTip.performClick();
        assertTrue(couponTip.isShown() && !shadowTip.isShown());
    }

    @Test
    public void nothingFoundShowsTheEmptyView() throws Exception {
        backend.put("crawler/search-product", "{\"toPage\":1,\"datas\":[]}");
        SearchResultActivity activity = start(SearchResultActivity.class,
                intent(SearchResultActivity.class).putExtra(SearchResultActivity.KEYWORD, "nothing"));
        // An empty datas array makes the empty-result view visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_empty_result).getVisibility());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        SearchActivity search = start(SearchActivity.class, intent(SearchActivity.class));
        ((EditText) search.findViewById(R.id.edit_search)).setText("  ");
        search.findViewById(R.id.tv_text_search).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
