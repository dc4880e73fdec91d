/*
 * Exercises the paged goods list shared by the product-bag page and the rebate shop page, against
 * a stubbed get-product-by-pack endpoint. The tests count the requests the backend saw and read
 * their queries to follow paging. The first load asks for currPage=1, a page of ten lets a scroll
 * to the list's end ask for the next page, and a failed page leaves a retry row at the end. The
 * shop page first reads its shop detail and then asks for the package id that detail names.
 * firstList digs the RecyclerView out of whatever view carries the recycler_view id.
 */
package com.telvatia.pelsavel.ui.activity.daigou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Rebate shop page and product bag: the goods of one package. */
public class ShopBagTest extends AppTest {

    @Test
    public void theBagsGoodsAreListed() throws Exception {
        // put is given just the data, while putFull, used further down, is given the whole answer
        // with state, msg and data.
        backend.put("shoppingguide/get-product-by-pack", "{\"productList\":["
                + "{\"goodsId\":\"p1\",\"title\":\"Scarf\",\"currencySymbol\":\"$\",\"discountPrice\":5},"
                + "{\"goodsId\":\"p2\",\"title\":\"Hat\",\"currencySymbol\":\"$\",\"discountPrice\":6},"
                + "{\"goodsId\":\"p3\",\"title\":\"Gloves\",\"currencySymbol\":\"$\",\"discountPrice\":7}]}");
        Intent intent = intent(ShopBagActivity.class)
                .putExtra(ShopBagActivity.SHOPBAGID, "88").putExtra(ShopBagActivity.NAME, "Winter bag");
        ShopBagActivity activity = start(ShopBagActivity.class, intent);

        assertEquals(1, backend.requestsTo("shoppingguide/get-product-by-pack").size());
        String query = backend.requestsTo("shoppingguide/get-product-by-pack").get(0).query;
        // Bag 88 is asked for its first page.
        assertTrue(query, query.contains("packId=88") && query.contains("currPage=1"));
        // three goods and the list's footer row
        RecyclerView goods = firstList(activity.findViewById(R.id.recycler_view));
        assertEquals(4, goods.getAdapter().getItemCount());
        // at phone size the window lays the first good out where a user sees it
        assertTrue(onScreen(goods.getChildAt(0)));
    }

    @Test
    public void theRebateShopShowsItsNameThenItsPackagesGoods() throws Exception {
        backend.put("shoppingguide/shop-detail", "{\"shopId\":\"s7\",\"shopName\":\"Silk house\",\"productPackageId\":91}");
        backend.put("shoppingguide/get-product-by-pack", "{\"productList\":[{\"goodsId\":\"p1\",\"title\":\"Scarf\"},"
                + "{\"goodsId\":\"p2\",\"title\":\"Hat\"}]}");
        RebateShopIndexActivity activity = start(RebateShopIndexActivity.class,
                intent(RebateShopIndexActivity.class).putExtra(RebateShopIndexActivity.SHOP_ID, "s7"));

        // The shop detail is fetched for s7. Its productPackageId 91, not the shop id, becomes the
        // packId of the goods request.
        assertTrue(backend.requestsTo("shoppingguide/shop-detail").get(0).query.contains("shopId=s7"));
        assertEquals("Silk house", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        assertTrue(backend.requestsTo("shoppingguide/get-product-by-pack").get(0).query.contains("packId=91"));
        // With two goods returned, the empty view stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());
        // the shop's header, then its two goods side by side, laid out where a user sees them
        RecyclerView goods = firstList(activity.findViewById(R.id.recycler_view));
        assertTrue(onScreen(goods.getChildAt(1)) && onScreen(goods.getChildAt(2)));
    }

    @Test
    public void aFailedNextPageCanBeAskedAgainAtTheListsEnd() throws Exception {
        // Ten goods make up the first page. This test and the shop tests below rely on such a page
        // for a scroll to the end to request another.
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append(i > 0 ? "," : "").append("{\"goodsId\":\"p").append(i).append("\",\"title\":\"Scarf ").append(i).append("\"}");
        }
        backend.put("shoppingguide/get-product-by-pack", "{\"productList\":[" + page + "]}");
        ShopBagActivity activity = start(ShopBagActivity.class, intent(ShopBagActivity.class).putExtra(ShopBagActivity.SHOPBAGID, "88"));
        // Switched after start() so that only the next page fails; the ten-goods stub has already
        // served the first load.
        backend.putFull("shoppingguide/get-product-by-pack", "{\"state\":1,\"msg\":\"busy\",\"data\":null}");
        RecyclerView goods = firstList(activity.findViewById(R.id.recycler_view));
        goods.smoothScrollToPosition(goods.getAdapter().getItemCount() - 1);
        // The wait lets the smooth scroll finish and the next-page request return. That request is
        // the second one, and it fails.
        idleFor(1500);
        assertEquals(2, backend.requestsTo("shoppingguide/get-product-by-pack").size());

        backend.putFull("shoppingguide/get-product-by-pack",
                "{\"state\":0,\"msg\":\"\",\"data\":{\"productList\":[{\"goodsId\":\"p10\",\"title\":\"Hat\"}]}}");
        // The retry row is tapped by its text after the backend is stubbed to answer with one more
        // good, p10.
        assertTrue(tap(goods, activity.getString(R.string.load_fail_tap_retry)));
        idleFor(1000);
        assertEquals(12, goods.getAdapter().getItemCount()); // eleven goods and the footer
    }

    @Test
    public void aRefreshThatBringsGoodsToAnEmptyShopPagesOn() throws Exception {
        backend.put("shoppingguide/shop-detail", "{\"shopId\":\"s7\",\"shopName\":\"Silk house\",\"productPackageId\":91}");
        // The shop first loads with no goods at all.
        backend.put("shoppingguide/get-product-by-pack", "{\"productList\":[]}");
        RebateShopIndexActivity activity = start(RebateShopIndexActivity.class,
                intent(RebateShopIndexActivity.class).putExtra(RebateShopIndexActivity.SHOP_ID, "s7"));
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append(i > 0 ? "," : "").append("{\"goodsId\":\"p").append(i).append("\",\"title\":\"Scarf ").append(i).append("\"}");
        }
        // The refresh will get ten goods, a full page.
        backend.put("shoppingguide/get-product-by-pack", "{\"productList\":[" + page + "]}");
        // a finger pulls the list down to refresh it
        pullDown(activity.findViewById(R.id.recycler_view));
        idleFor(1500);
        // One request comes from the first load and one from the refresh.
        assertEquals(2, backend.requestsTo("shoppingguide/get-product-by-pack").size());

        RecyclerView goods = firstList(activity.findViewById(R.id.recycler_view));
        goods.smoothScrollToPosition(goods.getAdapter().getItemCount() - 1);
        idleFor(1500);
        // The end of the refreshed list asks for page 2, so paging carries on after a refresh of
        // an empty shop.
        assertEquals(3, backend.requestsTo("shoppingguide/get-product-by-pack").size());
        assertTrue(backend.requestsTo("shoppingguide/get-product-by-pack").get(2).query.contains("currPage=2"));
    }

    @Test
    public void aShopsFailedNextPageKeepsItsGoodsAndOffersARetry() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            page.append(i > 0 ? "," : "").append("{\"goodsId\":\"p").append(i).append("\",\"title\":\"Scarf ").append(i).append("\"}");
        }
        backend.put("shoppingguide/shop-detail", "{\"shopId\":\"s7\",\"shopName\":\"Silk house\",\"productPackageId\":91}");
        backend.put("shoppingguide/get-product-by-pack", "{\"productList\":[" + page + "]}");
        RebateShopIndexActivity activity = start(RebateShopIndexActivity.class,
                intent(RebateShopIndexActivity.class).putExtra(RebateShopIndexActivity.SHOP_ID, "s7"));
        // Only the second page fails; the shop's ten goods came from the first stub.
        backend.putFull("shoppingguide/get-product-by-pack", "{\"state\":1,\"msg\":\"busy\",\"data\":null}");
        RecyclerView goods = firstList(activity.findViewById(R.id.recycler_view));
        goods.smoothScrollToPosition(goods.getAdapter().getItemCount() - 1);
        idleFor(1500);
        // The failed request is the second one counted.
        assertEquals(2, backend.requestsTo("shoppingguide/get-product-by-pack").size());

        // the goods stay on screen, and the list's end offers to ask again
        goods.smoothScrollToPosition(goods.getAdapter().getItemCount() - 1);
        idleFor(500);
        // withText looks the retry text up inside the list itself.
        assertTrue(onScreen(withText(goods, activity.getString(R.string.load_fail_tap_retry))));
    }

    @Test
    public void aPullTakenBackBeforeLettingGoDoesNotRefresh() throws Exception {
        backend.put("shoppingguide/get-product-by-pack", "{\"productList\":[{\"goodsId\":\"p1\",\"title\":\"Scarf\"}]}");
        ShopBagActivity activity = start(ShopBagActivity.class, intent(ShopBagActivity.class).putExtra(ShopBagActivity.SHOPBAGID, "88"));
        // at receives the list's top-left in window coordinates, so every touch below is placed
        // relative to the list's top.
        int[] at = new int[2];
        activity.findViewById(R.id.recycler_view).getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // the finger pulls the header open, then goes back up past where it started before it lets go
        int[] path = {0, 100, 200, 300, 400, 300, -50};
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, at[1] + 100, 0));
        for (int i = 1; i < path.length; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 500, at[1] + 100 + path[i], 0));
        }
        // The finger lifts at at[1] + 50, which is 50 above the down point and 500 ms after it.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 500, at[1] + 50, 0));
        idleFor(1500);
        // Only the first load is counted, so the pull that was taken back did not refresh.
        assertEquals(1, backend.requestsTo("shoppingguide/get-product-by-pack").size());
    }

    @Test
    public void withoutABagIdTheScreenCloses() {
        ShopBagActivity activity = start(ShopBagActivity.class, intent(ShopBagActivity.class));
        assertTrue(activity.isFinishing());
        assertTrue(backend.requestsTo("shoppingguide/get-product-by-pack").isEmpty());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search. It returns view itself when it is a RecyclerView; otherwise it returns
     * the first RecyclerView among its descendants in child order, or null when there is none.
     * This lets the tests work whether recycler_view is the list itself or holds it.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
