/*
 * Exercises the transfer-list screen, which is built from the transport/select reply and grouped
 * by shop. The tests check several behaviours. A shop with no goods is left out of the list. Edit
 * mode swaps the price for a count editor, and the count stops at 99999. Deleting goods removes a
 * shop once it is empty, or leaves the empty view when nothing remains. One case carries the
 * remaining shops through the order confirm screen and checks the create-diy-order body.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.ZyManager;
import com.telvatia.module.core.utils.LoginUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The transfer list: the goods added for transshipment, by shop. */
public class TransportListingTest extends AppTest {

    @Test
    public void listsTheShopsThatHaveGoods() throws Exception {
        signIn();
        backend.put("transport/select", "[{\"shopName\":\"Shop A\",\"shopId\":\"1\",\"goods\":["
                + "{\"name\":\"Tea\",\"price\":\"12\",\"num\":\"1\"}]},"
                + "{\"shopName\":\"Shop B\",\"shopId\":\"2\",\"goods\":[]}]");
        TransportListingActivity activity = start(TransportListingActivity.class, intent(TransportListingActivity.class));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Shop B has an empty goods array, so only Shop A gives a row: two shops in, one item out.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = activity.findViewById(R.id.tv_goods_title);
        // Only one goods row exists, so the activity-wide lookup finds Tea's title.
        assertTrue(onScreen(name) && "Tea".equals(name.getText().toString()));
    }

    @Test
    public void editingTheListSwapsThePriceForTheCountEditor() throws Exception {
        signIn();
        backend.put("transport/select", "[{\"shopName\":\"Shop A\",\"shopId\":\"1\",\"goods\":["
                + "{\"name\":\"Tea\",\"price\":\"12\",\"num\":\"1\"},{\"name\":\"Cup\",\"price\":\"3\",\"num\":\"1\"}]}]");
        TransportListingActivity activity = start(TransportListingActivity.class, intent(TransportListingActivity.class));
        View add = activity.findViewById(R.id.img_add);
        // With two goods rows, findViewById returns the first match in the tree, so these checks
        // concern the first row.
        View price = activity.findViewById(R.id.tv_goods_price);
        assertTrue(price.isShown() && !add.isShown());

        activity.findViewById(R.id.tv_edit).performClick();
        idle();
        // The add button is looked up again after idle, so the check reads the view that is in
        // place once edit mode has been drawn.
        add = activity.findViewById(R.id.img_add);
        assertTrue(add.isShown() && !activity.findViewById(R.id.tv_goods_price).isShown());
        add.performClick();
        // One tap on add turns the count of 1 into 2.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_goods_num)).getText().toString());
    }

    @Test
    public void addingAtTheLimitKeepsTheCountAtTheLimit() throws Exception {
        signIn();
        backend.put("transport/select", "[{\"shopName\":\"Shop A\",\"shopId\":\"1\",\"goods\":["
                + "{\"name\":\"Tea\",\"price\":\"12\",\"num\":\"99999\"}]}]");
        TransportListingActivity activity = start(TransportListingActivity.class, intent(TransportListingActivity.class));
        activity.findViewById(R.id.tv_edit).performClick();
        idle();
        activity.findViewById(R.id.img_add).performClick();
        // After one add tap at 99999, the count line still reads x99999, shown with an x prefix.
        assertEquals("x99999", ((TextView) activity.findViewById(R.id.tv_goods_count)).getText().toString());
    }

    @Test
    public void deletingAShopsLastGoodsDropsTheShop() throws Exception {
        signIn();
        // User info with a warehouseId and a common destination country are set up front, because
        // this test goes on to the order confirm screen.
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"Honey\":{},\"user_info\":{\"warehouseId\":\"1\"}}");
        LoginUtils.updateUserInfo("");
        ZyManager.setZyCommonDesCountry("{\"areaId\":5,\"countryCode\":\"GB\"}");
        // The shops are listed A, B, C, so child 1 is Shop B, and each shop has one goods line, so
        // deleting it empties the shop.
        backend.put("transport/select", "[{\"shopName\":\"Shop A\",\"shopId\":\"A1\",\"shopsource\":\"TB\",\"updateTime\":3,\"goods\":[{\"name\":\"Tea\",\"num\":1}]},"
                + "{\"shopName\":\"Shop B\",\"shopId\":\"B1\",\"shopsource\":\"TB\",\"updateTime\":2,\"goods\":[{\"name\":\"Cup\",\"num\":1}]},"
                + "{\"shopName\":\"Shop C\",\"shopId\":\"C1\",\"shopsource\":\"TB\",\"updateTime\":1,\"goods\":[{\"name\":\"Pen\",\"num\":1}]}]");
        backend.put("order/transport/create-diy-order", "{}");
        TransportListingActivity listing = start(TransportListingActivity.class, intent(TransportListingActivity.class));
        RecyclerView list = listing.findViewById(R.id.recyclerView);
        View shopB = list.getChildAt(1);
        // Edit and delete are looked up within Shop B's row view rather than the whole activity.
        shopB.findViewById(R.id.tv_edit).performClick();
        idle();
        View delete = shopB.findViewById(R.id.tv_delete);
        assertTrue(delete.isShown());
        delete.performClick();
        // Deletion goes through a confirm dialog, whose confirm button is tapped here.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_general_text_confirm).performClick();
        idle();

        // Three shops minus the emptied Shop B leave two rows, with Shop C moved up to index 1.
        assertEquals(2, list.getChildCount());
        assertEquals("Shop C", ((TextView) list.getChildAt(1).findViewById(R.id.tv_shop_name)).getText().toString());
        // Select all, then confirm, starts the order confirm screen with the shops that remain.
        listing.findViewById(R.id.checkbox_all).performClick();
        listing.findViewById(R.id.tv_confirm_order).performClick();
        Intent commitPage = shadowOf(listing).getNextStartedActivity();
        CommitTransportOrderActivity commit = start(CommitTransportOrderActivity.class, commitPage);
        RecyclerView goods = commit.findViewById(R.id.recyclerView);
        // The confirm control sits in the last adapter item, so the list is scrolled there and
        // idled before the control is looked up inside the RecyclerView.
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        idle();
        goods.findViewById(R.id.tv_confirm).performClick();
        commit.findViewById(R.id.tv_commit_transport_order).performClick();
        idle();
        String body = backend.requestsTo("order/transport/create-diy-order").get(0).body;
        // The posted order must hold A1 and C1 and no trace of B1, which shows the deletion
        // carried through to the order.
        assertTrue(body, body.contains("\"shopId\":\"A1\"") && body.contains("\"shopId\":\"C1\"") && !body.contains("B1"));
    }

    @Test
    public void deletingTheLastGoodsShowsTheEmptyList() throws Exception {
        signIn();
        backend.put("transport/select", "[{\"shopName\":\"Shop A\",\"shopId\":\"A1\",\"goods\":[{\"name\":\"Tea\",\"num\":1}]}]");
        TransportListingActivity listing = start(TransportListingActivity.class, intent(TransportListingActivity.class));
        View shop = ((RecyclerView) listing.findViewById(R.id.recyclerView)).getChildAt(0);
        shop.findViewById(R.id.tv_edit).performClick();
        idle();
        shop.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_general_text_confirm).performClick();
        idle();

        // With no shop left, the no_data text must be found in the window and be on screen.
        TextView empty = withText(listing.getWindow().getDecorView(), listing.getString(R.string.no_data));
        assertTrue(empty != null && onScreen(empty));
    }
}
