/*
 * Walks the goods search from HomeSearchActivity to DaigouSearchResultActivity, with canned
 * answers for the search, product-page and fail-category paths. A keyword typed and submitted
 * starts the results screen with that keyword under KEY_WORDS. The results screen sends one
 * crawler/search-product request and lists what comes back. Tapping a row opens a detail screen
 * chosen by the row's type: link goods and own goods go to PridalixFlutterActivity, and the
 * virtual type goes to VirtualKamiGoodsDetailActivity. Other tests cover a blank keyword, an empty
 * answer, and a failed second page that must leave the first page in place.
 */
package com.telvatia.pelsavel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.home.activity.HomeSearchActivity;
import com.telvatia.pelsavel.ui.activity.daigou.DaigouSearchResultActivity;
import com.telvatia.pelsavel.ui.activity.goodsdetail.VirtualKamiGoodsDetailActivity;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search goods from the home search box. */
public class SearchGoodsTest extends AppTest {

    @Test
    public void aKeywordOpensTheResultsWhichShowTheServedGoods() throws Exception {
        // Results sit under datas[0].intResults, and price 12.5 is later expected to show as
        // "12.50".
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
        // Exactly one request shows that the results screen fetched the first page only once when
        // it started.
        assertEquals(1, backend.requestsTo("crawler/search-product").size());
        backend.StandInBackend.Request sent = backend.requestsTo("crawler/search-product").get(0);
        // The keyword may travel in the query or in a form body, so both are joined before the
        // check.
        assertTrue(sent.toString(), (sent.query + sent.body).contains("keyword=shoes"));
        RefreshRecyclerView list = results.findViewById(R.id.refresh_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // at phone size the window lays the first result out where a user sees it
        assertTrue(onScreen(list.getRecyclerView().getChildAt(0)));
        // the price keeps its cents
        assertEquals("12.50", ((TextView) list.getRecyclerView().getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void tappingATaobaoOrJdResultOpensItsGoodsDetail() throws Exception {
        // Type 10 marks both results as link goods; the productpage answer below gives its prices
        // as strings, unlike the search answer's numbers.
        backend.put("crawler/search-product", "{\"datas\":[{\"intResults\":["
                + "{\"title\":\"Red shoes\",\"price\":12.5,\"goodsUrl\":\"https://item.example/1\",\"type\":10},"
                + "{\"title\":\"Blue shoes\",\"price\":13.5,\"goodsUrl\":\"https://item.example/2\",\"type\":10}]}]}");
        backend.put("crawler/productpage", "{\"datas\":["
                + "{\"title\":\"JD lamp\",\"price\":\"20\",\"goodsUrl\":\"https://jd.example/3\",\"type\":10},"
                + "{\"title\":\"JD desk\",\"price\":\"30\",\"goodsUrl\":\"https://jd.example/4\",\"type\":10}]}");
        DaigouSearchResultActivity results = start(DaigouSearchResultActivity.class,
                intent(DaigouSearchResultActivity.class).putExtra(DaigouSearchResultActivity.KEY_WORDS, "shoes"));
        RecyclerView list = ((RefreshRecyclerView) results.findViewById(R.id.refresh_recycler_view)).getRecyclerView();
        // Position 1 is the second row, so its goodsUrl ending in /2 must reach the Flutter page's
        // engine parameter.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_PARAM).contains("https://item.example/2"));

        assertTrue(onScreen(results.findViewById(R.id.ll_platform)));
        results.findViewById(R.id.ll_platform).performClick();
        PopupWindow platforms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing tv_search_type_3 in the platform popup switches the list to the
        // crawler/productpage answer, whose two rows replace the search rows.
        platforms.getContentView().findViewById(R.id.tv_search_type_3).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail = shadowOf(results).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_PARAM).contains("https://jd.example/3"));
    }

    @Test
    public void ownAndVirtualResultsOpenTheirDetailBySpuCode() throws Exception {
        // The two pairings are type 5 with detailBusinessType 2 and type 6 with detailBusinessType
        // 1; their detail screens are told apart by spuCode.
        backend.put("crawler/search-product", "{\"datas\":[{\"intResults\":["
                + "{\"title\":\"Own lamp\",\"price\":9,\"type\":5,\"detailBusinessType\":2,\"spuCode\":\"SPU803\"},"
                + "{\"title\":\"Game card\",\"price\":5,\"type\":6,\"detailBusinessType\":1,\"spuCode\":\"SPU806\"}]}]}");
        HomeSearchActivity search = start(HomeSearchActivity.class, intent(HomeSearchActivity.class));
        ((EditText) search.findViewById(R.id.home_search_edit)).setText("lamp");
        search.findViewById(R.id.home_search_text_search).performClick();
        DaigouSearchResultActivity results = start(DaigouSearchResultActivity.class, shadowOf(search).getNextStartedActivity());
        RecyclerView list = ((RefreshRecyclerView) results.findViewById(R.id.refresh_recycler_view)).getRecyclerView();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(PridalixFlutterActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_PARAM).contains("SPU803"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        detail = shadowOf(results).getNextStartedActivity();
        assertEquals(VirtualKamiGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The virtual detail screen gets the spuCode as a plain extra, while the Flutter page gets
        // it inside its engine parameter string.
        assertEquals("SPU806", detail.getStringExtra("spuCode"));
    }

    @Test
    public void aFailedNextPageKeepsTheShownResults() throws Exception {
        StringBuilder goods = new StringBuilder();
        // Thirty results give the list enough rows that reaching its end asks for a next page.
        for (int i = 1; i <= 30; i++) {
            goods.append(i == 1 ? "" : ",").append("{\"title\":\"Shoe ").append(i)
                    .append("\",\"price\":10,\"goodsUrl\":\"https://item.example/").append(i).append("\"}");
        }
        backend.put("crawler/search-product", "{\"datas\":[{\"intResults\":[" + goods + "]}]}");
        backend.put("app/search-fail-category", "{\"categoryList\":[],\"bannerDataSource\":[]}");
        DaigouSearchResultActivity results = start(DaigouSearchResultActivity.class,
                intent(DaigouSearchResultActivity.class).putExtra(DaigouSearchResultActivity.KEY_WORDS, "shoes"));
        RecyclerView list = ((RefreshRecyclerView) results.findViewById(R.id.refresh_recycler_view)).getRecyclerView();
        // the next page fails
        backend.putFull("crawler/search-product", "{\"state\":500,\"code\":500,\"msg\":\"busy\",\"data\":null}");
        // The list is scrolled to its end twice, with pending work run after each scroll. The
        // total must still be two requests: the first page and one failed next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();

        assertEquals(2, backend.requestsTo("crawler/search-product").size());
        assertTrue(onScreen(list));
        // The no-data and error panel stays hidden, so a failed next page does not replace the
        // rows already shown.
        assertEquals(android.view.View.GONE, results.findViewById(R.id.sc_comprehensive_nodata_error).getVisibility());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        HomeSearchActivity search = start(HomeSearchActivity.class, intent(HomeSearchActivity.class));
        // Nothing is typed, so the box is empty; the click must start no screen and must toast the
        // reminder instead.
        search.findViewById(R.id.home_search_text_search).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(search.getString(R.string.search_input_remind), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchWithNoResultsSaysSoAndOffersBuyingByLink() throws Exception {
        // An empty datas array is the no-results case, and search-fail-category is answered empty
        // so the fallback content has nothing to list.
        backend.put("crawler/search-product", "{\"datas\":[]}");
        backend.put("app/search-fail-category", "{\"categoryList\":[],\"bannerDataSource\":[]}");
        HomeSearchActivity search = start(HomeSearchActivity.class, intent(HomeSearchActivity.class));
        ((EditText) search.findViewById(R.id.home_search_edit)).setText("zzqx");
        search.findViewById(R.id.home_search_text_search).performClick();
        DaigouSearchResultActivity results = start(DaigouSearchResultActivity.class, shadowOf(search).getNextStartedActivity());

        // The message includes the keyword itself and is checked as visible text on the results
        // window.
        assertTrue(onScreen(withText(results.getWindow().getDecorView(), "Sorry, nothing found for zzqx")));
        // The buy-by-link entry must also be laid out on screen.
        assertTrue(onScreen(results.findViewById(R.id.tv_daigou_search_transport)));
    }
}
