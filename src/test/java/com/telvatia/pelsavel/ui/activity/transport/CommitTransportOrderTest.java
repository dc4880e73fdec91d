/*
 * Covers the transshipment order page, from the checked goods to the success page. The tests
 * either reach the page through the transfer list, or start it directly with shops under ZY_BEAN
 * and an empty list under SURPLUS_BEAN. Each then scrolls the page's recycler toward its end so
 * the footer rows exist as views. The destination comes from the choice stored in ZyManager and
 * the warehouse from the user info fetched after sign-in, so both are set before the page starts.
 * A send is judged by the body of the create-diy-order request, and a refusal by the latest toast
 * together with an empty request list.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.mine.indent.activity.WareHouseListActivity;
import com.telvatia.pelsavel.model.manager.ZyManager;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.module.core.utils.LoginUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The checked goods of the transfer list become a transshipment order. */
public class CommitTransportOrderTest extends AppTest {

    @Test
    public void submittingTheCheckedGoodsCreatesTheOrder() throws Exception {
        signIn();
        // after signing in the app fetches and keeps the user, with the warehouse the order goes to
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"Honey\":{},\"user_info\":{\"warehouseId\":\"1\"}}");
        LoginUtils.updateUserInfo("");
        // idle lets that fetch complete before any page reads the user.
        idle();
        // the destination chosen last time
        ZyManager.setZyCommonDesCountry("{\"areaId\":5,\"countryCode\":\"GB\",\"areaEnName\":\"United Kingdom\",\"areaCnName\":\"英国\"}");
        backend.put("transport/select", "[{\"shopName\":\"Shop A\",\"shopId\":\"S1\",\"shopsource\":\"TB\",\"goods\":["
                + "{\"name\":\"Tea\",\"price\":\"12\",\"num\":1,\"url\":\"https://item.example.com/1\"}]}]");
        backend.put("transport/del", "{}");
        // The reply's checkFlag of 1 is what the success intent must carry, as checked further
        // down.
        backend.put("order/transport/create-diy-order", "{\"warehouseId\":1,\"checkFlag\":1}");
        TransportListingActivity listing = start(TransportListingActivity.class, intent(TransportListingActivity.class));
        listing.findViewById(R.id.checkbox_all).performClick();
        listing.findViewById(R.id.tv_confirm_order).performClick();
        // The order page starts from the listing's own intent, so the shops reach it exactly as
        // the listing packed them.
        Intent commitPage = shadowOf(listing).getNextStartedActivity();

        CommitTransportOrderActivity activity = start(CommitTransportOrderActivity.class, commitPage);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView has views only for laid-out items, so the last item must be scrolled into
        // range and laid out on idle before findViewById can reach the footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        // The original-box notice is confirmed before the send, since an unconfirmed notice
        // refuses it with a toast, as the category test shows.
        list.findViewById(R.id.tv_confirm).performClick();
        // the agreement reads as agreed and the contraband check as on, as the order goes out
        assertTrue(((CompoundButton) list.findViewById(R.id.checkbox_agree)).isChecked());
        assertTrue(((CompoundButton) list.findViewById(R.id.check_contraband_switch)).isChecked());
        activity.findViewById(R.id.tv_commit_transport_order).performClick();
        idle();

        String body = backend.requestsTo("order/transport/create-diy-order").get(0).body;
        // orderState carries the destination's country code "GB", not its name, next to the goods
        // name and the shop id.
        assertTrue(body, body.contains("\"orderState\":\"GB\"") && body.contains("\"name\":\"Tea\"") && body.contains("\"shopId\":\"S1\""));
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommitTransportOrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The default of 0 makes a missing extra fail this check instead of passing it.
        assertEquals(1, success.getIntExtra("checkFlag", 0));

        // the success page shows the address of the warehouse the order goes to
        backend.put("tool/warehouse/get-warehouse-address", "[{\"warehouseId\":2,\"address\":\"Road 2\"},"
                + "{\"warehouseId\":1,\"address\":\"Road 1\",\"consigneeName\":\"Warehouse One\"}]");
        CommitTransportOrderSuccessActivity done = start(CommitTransportOrderSuccessActivity.class, success);
        assertEquals("Road 1", ((TextView) done.findViewById(R.id.tv_address)).getText().toString());
        // its heading says what happened, not a placeholder
        assertTrue(onScreen(withText(done.getWindow().getDecorView(), "Transfer order submitted")));
    }

    @Test
    public void theFooterRowsHoldTheirValuesAndSwitches() throws Exception {
        signIn();
        ZyManager.setZyCommonDesCountry("{\"areaId\":5,\"countryCode\":\"GB\",\"areaEnName\":\"United Kingdom\"}");
        ArrayList<ZyListBean> shops = new ArrayList<>();
        for (String id : new String[]{"S1", "S2"}) {
            ZyListBean shop = new ZyListBean();
            shop.setShopId(id);
            // Each shop holds one empty goods, which is enough for a row. Unlike the helper's
            // shops, these have no shopsource.
            shop.setGoods(new ArrayList<>(Collections.singletonList(new ZyListBean.GoodsBean())));
            shops.add(shop);
        }
        CommitTransportOrderActivity activity = start(CommitTransportOrderActivity.class, intent(CommitTransportOrderActivity.class)
                .putExtra(CommitTransportOrderActivity.ZY_BEAN, shops).putExtra(CommitTransportOrderActivity.SURPLUS_BEAN, new ArrayList<ZyListBean>()));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Scrolling to the second-to-last item brings into layout the footer rows that the taps
        // below need.
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        idle();

        // tapping the chosen country or warehouse opens its chooser
        assertTrue(tap(list, "United Kingdom"));
        assertEquals(CountryAreaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tap(list, activity.getString(R.string.person_warehouse_name_1)));
        assertEquals(WareHouseListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // no open-box check: its photo choice goes with it
        list.findViewById(R.id.transport_commit_switch_kaixiangyanhuo).performClick();
        assertFalse(list.findViewById(R.id.tv_yes_or_no).isShown());
        // the original-box notice, confirmed, goes with its "don't remind again"
        list.findViewById(R.id.tv_confirm).performClick();
        idle();
        // Once the notice is confirmed, its "don't remind again" box must no longer show.
        assertFalse(list.findViewById(R.id.ck_no_more_tip).isShown());
    }

    @Test
    public void theOriginalBoxSwitchTurnedOnIsSent() throws Exception {
        CommitTransportOrderActivity activity = footerOfAnOrderFromWarehouse("1", "S1", "S2");
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // One tap must leave the original-box switch on, so the body carries boxInStorage 1.
        list.findViewById(R.id.sw_warehouse_in_original_box).performClick();
        activity.findViewById(R.id.tv_commit_transport_order).performClick();
        idle();

        String body = backend.requestsTo("order/transport/create-diy-order").get(0).body;
        // Two shops go into this order, and the second half fails if any part of the body still
        // carries 0.
        assertTrue(body, body.contains("\"boxInStorage\":1") && !body.contains("\"boxInStorage\":0"));
    }

    @Test
    public void shopGoodsGoToTheUsersOwnWarehouse() throws Exception {
        CommitTransportOrderActivity activity = footerOfAnOrderFromWarehouse("2", "S1");
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // The original-box notice is confirmed first so that the send is not refused.
        list.findViewById(R.id.tv_confirm).performClick();
        activity.findViewById(R.id.tv_commit_transport_order).performClick();
        idle();

        String body = backend.requestsTo("order/transport/create-diy-order").get(0).body;
        // The user's warehouse "2" must be in the body and 1 must appear nowhere, so a fixed
        // warehouse of 1 would fail.
        assertTrue(body, body.contains("\"warehouseId\":2") && !body.contains("\"warehouseId\":1"));
    }

    @Test
    public void withoutADestinationCountryNothingIsSent() throws Exception {
        // This test stores no destination, so the country check is what refuses the send.
        signIn();
        ZyListBean shop = new ZyListBean();
        shop.setShopId("S1");
        shop.setShopsource("TB");
        shop.setGoods(new ArrayList<>(Collections.singletonList(new ZyListBean.GoodsBean())));
        CommitTransportOrderActivity activity = start(CommitTransportOrderActivity.class, intent(CommitTransportOrderActivity.class)
                .putExtra(CommitTransportOrderActivity.ZY_BEAN, new ArrayList<>(Collections.singletonList(shop)))
                .putExtra(CommitTransportOrderActivity.SURPLUS_BEAN, new ArrayList<ZyListBean>()));

        activity.findViewById(R.id.tv_commit_transport_order).performClick();
        idle();

        // The page's own string resource is read, so the check holds for whichever language is in
        // use.
        assertEquals(activity.getString(R.string.deliver_country_select), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("order/transport/create-diy-order").isEmpty());
    }

    @Test
    public void goodsOfAShopWithoutIdNeedACategoryAndTheOriginalBoxNoticeMustBeConfirmed() throws Exception {
        signIn();
        ZyManager.setZyCommonDesCountry("{\"areaId\":5,\"countryCode\":\"GB\",\"areaEnName\":\"United Kingdom\"}");
        ZyListBean.GoodsBean goods = new ZyListBean.GoodsBean();
        ZyListBean shop = new ZyListBean();
        // The shop has no id, so its goods must carry a category before anything is sent.
        shop.setGoods(new ArrayList<>(Collections.singletonList(goods)));
        CommitTransportOrderActivity activity = start(CommitTransportOrderActivity.class, intent(CommitTransportOrderActivity.class)
                .putExtra(CommitTransportOrderActivity.ZY_BEAN, new ArrayList<>(Collections.singletonList(shop)))
                .putExtra(CommitTransportOrderActivity.SURPLUS_BEAN, new ArrayList<ZyListBean>()));

        activity.findViewById(R.id.tv_commit_transport_order).performClick();
        // Both taps are checked without idle, right after the click.
        assertEquals(activity.getString(R.string.transhipment_choose_remind), ShadowToast.getTextOfLatestToast());
        // The category is set on the same goods object that went into the intent, and the next
        // refusal only moves on if the page sees that change.
        goods.setCategory("food");
        activity.findViewById(R.id.tv_commit_transport_order).performClick();
        // With the category now set, the next refusal is the unconfirmed original-box notice, and
        // neither tap sends a request.
        assertEquals(activity.getString(R.string.warehouse_in_original_box_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("order/transport/create-diy-order").isEmpty());
    }

    @Test
    public void theSuccessPageNamesEachPartOfTheWarehouseAddress() throws Exception {
        signIn();
        // The reply also carries a zip code, but only the label beside the address line is
        // checked.
        backend.put("tool/warehouse/get-warehouse-address", "[{\"warehouseId\":1,\"address\":\"Road 1\",\"zipCode\":\"510000\"}]");
        CommitTransportOrderSuccessActivity done = start(CommitTransportOrderSuccessActivity.class,
                intent(CommitTransportOrderSuccessActivity.class).putExtra("WarehouseId", 1));

        TextView address = done.findViewById(R.id.tv_address);
        // The label is taken as the first child of the address's parent, so the test relies on the
        // two sharing one row container.
        TextView label = (TextView) ((ViewGroup) address.getParent()).getChildAt(0);
        assertEquals(done.getString(R.string.address), label.getText().toString());
        // The label must be shown and must end at or left of where the address begins.
        assertTrue(onScreen(label) && label.getRight() <= address.getLeft());
    }

    /** The order page of one goods from each shop, for a user whose warehouse is the given one, scrolled to its footer. */
    private CommitTransportOrderActivity footerOfAnOrderFromWarehouse(String warehouseId, String... shopIds) throws Exception {
        signIn();
        // The given warehouse id goes into the user info reply as a string, and updateUserInfo
        // makes the app fetch it.
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"Honey\":{},\"user_info\":{\"warehouseId\":\"" + warehouseId + "\"}}");
        LoginUtils.updateUserInfo("");
        // The create reply carries the same warehouse id together with checkFlag 1.
        backend.put("order/transport/create-diy-order", "{\"warehouseId\":" + warehouseId + ",\"checkFlag\":1}");
        ZyManager.setZyCommonDesCountry("{\"areaId\":5,\"countryCode\":\"GB\",\"areaEnName\":\"United Kingdom\"}");
        ArrayList<ZyListBean> shops = new ArrayList<>();
        for (String id : shopIds) {
            ZyListBean shop = new ZyListBean();
            shop.setShopId(id);
            // Unlike the shops in the footer-row test, each shop here has a source "TB" as well as
            // its id.
            shop.setShopsource("TB");
            shop.setGoods(new ArrayList<>(Collections.singletonList(new ZyListBean.GoodsBean())));
            shops.add(shop);
        }
        CommitTransportOrderActivity activity = start(CommitTransportOrderActivity.class, intent(CommitTransportOrderActivity.class)
                .putExtra(CommitTransportOrderActivity.ZY_BEAN, shops).putExtra(CommitTransportOrderActivity.SURPLUS_BEAN, new ArrayList<ZyListBean>()));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // After the scroll and idle, the footer's original-box switch and notice rows are laid out
        // for the caller's findViewById calls.
        idle();
        return activity;
    }
}
