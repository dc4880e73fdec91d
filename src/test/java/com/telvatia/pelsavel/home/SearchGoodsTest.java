package com.telvatia.pelsavel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.activity.HomeSearchActivity;
import com.telvatia.pelsavel.ui.activity.daigou.DaigouSearchResultActivity;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 31: search goods from the home search box. */
public class SearchGoodsTest extends AppTest {

    @Test
    public void aKeywordOpensTheResultsWhichShowTheServedGoods() throws Exception {
        backend.put("crawler/search-product", "{\"datas\":[{\"intResults\":["
                + "{\"title\":\"Red shoes\",\"price\":12.5,\"goodsUrl\":\"https://item.example/1\"},"
                + "{\"title\":\"Blue shoes\",\"price\":13.5,\"goodsUrl\":\"https://item.example/2\"}]}]}");
        HomeSearchActivity search = start(HomeSearchActivity.class, intent(HomeSearchActivity.class));
        ((EditText) search.findViewById(R.id.home_search_edit)).setText("shoes");
        search.findViewById(R.id.home_search_text_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(DaigouSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("shoes", next.getStringExtra(DaigouSearchResultActivity.KEY_WORDS));

        DaigouSearchResultActivity results = start(DaigouSearchResultActivity.class, next);
        assertEquals(1, backend.requestsTo("crawler/search-product").size());
        backend.StandInBackend.Request sent = backend.requestsTo("crawler/search-product").get(0);
        assertTrue(sent.toString(), (sent.query + sent.body).contains("keyword=shoes"));
        RefreshRecyclerView list = results.findViewById(R.id.refresh_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        HomeSearchActivity search = start(HomeSearchActivity.class, intent(HomeSearchActivity.class));
        search.findViewById(R.id.home_search_text_search).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(search.getString(R.string.search_input_remind), ShadowToast.getTextOfLatestToast());
    }
}
