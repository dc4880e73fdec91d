/*
 * Opens the order list on its all-orders tab against one served page of orders and inspects the
 * rows the list draws. allOrders signs in, places the given JSON objects in the List of a
 * single-page answer on FIRST_PAGE, and starts OrderActivity with ORDER_TYPE_ALL. Every test
 * except the failed-load one goes through it. Rows are found by their text. A view that is null,
 * or not shown after scrolling or recycling, counts as absent.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pridalix.widget.LoadingLayout;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;

import org.junit.Test;

/** Order list: all orders, as the "my orders" entry opens it. */
public class OrderListTest extends AppTest {

    /**
     * This is the first-page path the list requests. Requests are looked up by this exact string,
     * so any change to how the list builds the path must be matched here.
     */
    private static final String FIRST_PAGE = "orderpkg/list/1001/1/15";

    @Test
    public void showsTheOrdersServed() throws Exception {
        OrderActivity activity = allOrders("{\"OrderPkgNo\":\"D1001\",\"OrderPkgId\":\"1\",\"StatusName\":\"Paid\",\"PayPrice\":\"12.5\",\"CurrencySymbol\":\"$\"},"
                + "{\"OrderPkgNo\":\"D1002\",\"OrderPkgId\":\"2\",\"StatusName\":\"Shipped\",\"PayPrice\":\"8\",\"CurrencySymbol\":\"$\"}");

        // The tab travels as a type parameter in the query, not in the path.
        assertTrue(backend.requestsTo(FIRST_PAGE).get(0).query.contains("type=all"));
        ListView list = activity.findViewById(R.id.fragment_general_order_list);
        ListAdapter adapter = list.getAdapter();
        // The adapter is unwrapped only when header or footer views made the list wrap it. The
        // count is then the orders alone: two.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void aScrolledRowOfSeveralGoodsShowsNoOtherOrdersGoods() throws Exception {
        // Each copy of four is an order with four goods. Five of them after two shorter orders
        // make the list long enough that one screen height of scrolling leaves the first order
        // behind.
        String four = ",{\"OrderPkgNo\":\"D4\",\"Items\":[{\"GoodsName\":\"Pen\"},{\"GoodsName\":\"Ink\"},{\"GoodsName\":\"Pad\"},{\"GoodsName\":\"Tape\"}]}";
        OrderActivity activity = allOrders("{\"OrderPkgNo\":\"D1\",\"Items\":[{\"GoodsName\":\"Cup\",\"RealCount\":1,\"StatusName\":\"Bought\"}]},"
                + "{\"OrderPkgNo\":\"D2\",\"Items\":[{\"GoodsName\":\"Bowl\"},{\"GoodsName\":\"Dish\"}]}"
                + four + four + four + four + four);
        ListView list = activity.findViewById(R.id.fragment_general_order_list);
        assertTrue(onScreen(withText(list, "Cup")));

        // scrolled down past the cup's order, the rows are drawn anew for the next orders
        list.scrollListBy(list.getHeight());
        idle();
        // A first visible position above 0 proves the scroll moved past the cup's order. Any Cup
        // still shown would then be a recycled row keeping old goods.
        assertTrue(list.getFirstVisiblePosition() > 0);
        TextView cup = withText(list, "Cup");
        // Cup may be gone from the view tree or left in a hidden view, and either case passes.
        assertTrue(cup == null || !cup.isShown());
    }

    @Test
    public void aFailedLoadShowsTheNetworkError() {
        signIn();
        // No answer is registered for the first page, so the list's load fails.
        OrderActivity activity = start(OrderActivity.class,
                intent(OrderActivity.class).putExtra("which", OrderActivity.ORDER_TYPE_ALL));

        // the order list's own loading layout: the one that holds the list
        View view = activity.findViewById(R.id.fragment_general_order_list);
        // Walking up from the list to its nearest LoadingLayout ancestor means the check reads the
        // list's own layout, not another loading layout in the activity.
        while (!(view instanceof LoadingLayout)) {
            view = (View) view.getParent();
        }
        LoadingLayout loading = (LoadingLayout) view;
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view
    }

    @Test
    public void aTabWithoutSharePromptShowsNoShareRow() throws Exception {
        OrderActivity activity = allOrders("{\"OrderPkgNo\":\"D1001\",\"OrderPkgId\":\"1\",\"StatusName\":\"Paid\"}");

        // the share-for-points row is asked for on the to-receive tab only
        View page = activity.findViewById(R.id.fragment_general_order_list);
        // Walking up until an ancestor contains rl_hint_share ties the checked row to this list's
        // page.
        while (page.findViewById(R.id.rl_hint_share) == null) {
            page = (View) page.getParent();
        }
        // The row may exist in the page, but it must not be on screen on the all-orders tab.
        assertTrue(!onScreen(page.findViewById(R.id.rl_hint_share)));
    }

    @Test
    public void aSeveralGoodsRowShowsCopyOnlyAfterABarcodeIsTapped() throws Exception {
        OrderActivity activity = allOrders("{\"OrderPkgNo\":\"D2\",\"Items\":[{\"GoodsName\":\"Bowl\",\"ItemBarcode\":\"B211\"},{\"GoodsName\":\"Dish\",\"ItemBarcode\":\"B222\"}]}");
        ListView list = activity.findViewById(R.id.fragment_general_order_list);
        assertTrue(onScreen(withText(list, "B222")));
        // Before any tap, no shown text in the list contains "opy". That substring matches both
        // "Copy" and "copy".
        assertTrue(!showsCopyWords(list));

        // The barcode is tapped first, and the idle lets the row reveal its Copy control. The
        // copied text must be this barcode, B222, not the other goods' B211.
        assertTrue(tap(list, "B222"));
        idle();
        assertTrue(tap(list, "Copy"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("B222", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anOrdersServicesAreNamedWithoutAnotherServicesWords() throws Exception {
        // Only one added service is served. "Extend storage" must not appear anywhere the row
        // shows.
        OrderActivity activity = allOrders("{\"OrderPkgNo\":\"D1\",\"orderAddService\":[{\"name\":\"Fine photo\",\"amount\":0.93}],"
                + "\"Items\":[{\"GoodsName\":\"Cup\"}]}");
        ListView list = activity.findViewById(R.id.fragment_general_order_list);

        assertTrue(onScreen(withText(list, "Fine photo")));
        TextView other = withText(list, "Extend storage");
        assertTrue(other == null || !other.isShown());
    }

    /**
     * Depth-first search of the view tree for any shown TextView whose text contains "opy". A
     * group is tested before its children. For a view that is not a ViewGroup, the instanceof
     * check ends the loop at once.
     */
    private static boolean showsCopyWords(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains("opy")) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsCopyWords(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The "all orders" list, as "my orders" opens it, for a signed-in user served these orders on one page. */
    private static OrderActivity allOrders(String orders) throws Exception {
        signIn();
        // The orders string is placed inside the List array exactly as given. Callers therefore
        // pass comma-separated JSON objects without brackets.
        backend.putFull(FIRST_PAGE, "{\"Code\":10000,\"Message\":\"\",\"TotalPage\":1,\"List\":[" + orders + "]}");
        return start(OrderActivity.class, intent(OrderActivity.class).putExtra("which", OrderActivity.ORDER_TYPE_ALL));
    }
}
