/*
 * Exercises the warehouse goods list in OrderActivity, reached by calling
 * OrderActivity.goPreExpressInstance from a plain host activity and launching the intent it fires.
 * Each test registers an answer for package/parcel/app-list, often through openWarehouse. Some
 * tests tick goods and follow them into the submit, delivery expert or more-service screens;
 * others check row layout, the route pop-up colour and the right-hand filter drawer. Chosen goods
 * are read back from TempManager's static fields. The three filter-drawer tests reset the static
 * PendingDeliveryFragment_2.isScreenOperation at their end, since static fields outlive a single
 * test.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.DeliveryExpertServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.order.fragment.PendingDeliveryFragment_2;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.SettlementNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Goods waiting in the warehouse: chosen ones are handed to the package submit screen, the delivery expert or customized logistics. */
public class WarehouseCommitTest extends AppTest {

    /**
     * Shared start for tests that need one warehouse holding one goods: item 701, barcode B1, in
     * order D100, allowed for the expert service. TempManager.sOrderItems is cleared first, so a
     * static list kept from an earlier test cannot satisfy the expert test's barcode check.
     */
    private OrderActivity openWarehouse() throws Exception {
        signIn();
        TempManager.sOrderItems = null;
        backend.put("package/parcel/app-list", "{\"warehouseList\":[{\"id\":2,\"warehouseId\":2,\"name\":\"Guangzhou\",\"itemTotal\":1,\"itemCount\":1}],"
                + "\"orderList\":[{\"orderNo\":\"D100\",\"items\":[{\"itemId\":\"701\",\"itemBarcode\":\"B1\",\"goodsName\":\"Jacket\",\"warehouseId\":2,\"isAllowExpertService\":true}]}]}");
        // A bare host activity gives goPreExpressInstance a context to start from. The intent it
        // starts is taken back from the host's shadow and launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.goPreExpressInstance(host);
        return start(OrderActivity.class, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void chosenGoodsGoToThePackageSubmitScreen() throws Exception {
        OrderActivity orders = openWarehouse();
        backend.put("address/list", "[{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"isDefault\":\"1\"}]");
        backend.put("package/parcel/app-delivery-list", "{\"deliveryList\":[{\"deliveryId\":\"11\",\"name\":\"Air EMS\"}]}");
        // The address, route and set-items answers are registered so every request of the submit
        // step gets a reply; set-items needs only an empty object.
        backend.put("package/parcel/set-items", "{}");

        CheckBox all = orders.findViewById(R.id.transport_checkbox);
        // Both the select-all box and the submit button must be visible before they are clicked.
        assertTrue(onScreen(all) && onScreen(orders.findViewById(R.id.transport_submit)));
        // The press state is set as a finger would leave it; performClick then toggles the box,
        // selecting the only goods.
        all.setPressed(true);
        all.performClick();
        orders.findViewById(R.id.transport_submit).performClick();
        idle();

        // The set-items request must carry item id 701.
        assertTrue(backend.requestsTo("package/parcel/set-items").get(0).body.contains("701"));
        Intent submit = shadowOf(orders).getNextStartedActivity();
        assertEquals(SettlementNewActivity.class.getName(), submit.getComponent().getClassName());
        // The chosen goods must appear in TempManager's static selection, with B1 as the first
        // goods of the first entry.
        assertEquals("B1", TempManager.getArraySelect().get(0).getItems().get(0).getItemBarcode());
    }

    @Test
    public void nothingChosenIsNotSubmitted() throws Exception {
        OrderActivity orders = openWarehouse();
        // Clicked without ticking anything.
        orders.findViewById(R.id.transport_submit).performClick();

        assertEquals(orders.getString(R.string.transport_select_remind), ShadowToast.getTextOfLatestToast());
        // No address request means the submit path stopped at the reminder toast.
        assertTrue(backend.requestsTo("address/list").isEmpty());
    }

    @Test
    public void chosenGoodsCanBeSentByTheDeliveryExpert() throws Exception {
        OrderActivity orders = openWarehouse();
        CheckBox all = orders.findViewById(R.id.transport_checkbox);
        all.setPressed(true);
        all.performClick();
        orders.findViewById(R.id.tv_expert_submit).performClick();

        // The expert screen is launched from the intent OrderActivity fired. The chosen goods are
        // expected in TempManager.sOrderItems, which openWarehouse cleared first.
        DeliveryExpertServiceActivity expert = start(DeliveryExpertServiceActivity.class, shadowOf(orders).getNextStartedActivity());
        assertEquals("B1", TempManager.sOrderItems.get(0).itemBarcode);
        // The count is the resource string formatted with "1", for the one chosen goods.
        assertEquals(expert.getString(R.string.delivery_expert_service_has_selected_goods_piece, "1"),
                ((TextView) expert.findViewById(R.id.tv_select_goods_count)).getText().toString());
    }

    @Test
    public void chosenGoodsGoWithTheCustomizedLogisticsRequest() throws Exception {
        OrderActivity orders = openWarehouse();
        CheckBox all = orders.findViewById(R.id.transport_checkbox);
        all.setPressed(true);
        all.performClick();
        orders.findViewById(R.id.tv_more_service).performClick();
        // The choice passes through two screens, more services and then customized logistics, and
        // the second must still count one goods.
        MoreServiceActivity more = start(MoreServiceActivity.class, shadowOf(orders).getNextStartedActivity());
        more.findViewById(R.id.rel_customized_logistics_service).performClick();

        CustomizedLogisticsActivity logistics = start(CustomizedLogisticsActivity.class, shadowOf(more).getNextStartedActivity());
        assertEquals(logistics.getString(R.string.delivery_expert_service_has_selected_goods_piece, "1"),
                ((TextView) logistics.findViewById(R.id.tv_select_goods_count)).getText().toString());
    }

    @Test
    public void goodsOfAPackageSentAloneLockTheOtherPackages() throws Exception {
        signIn();
        // Order D100 is marked alonePack and D200 is not; each holds one goods in warehouse 2.
        backend.put("package/parcel/app-list", "{\"warehouseList\":[{\"id\":2,\"warehouseId\":2,\"name\":\"Guangzhou\",\"itemTotal\":2,\"itemCount\":2}],"
                + "\"orderList\":[{\"orderNo\":\"D100\",\"alonePack\":true,\"items\":[{\"itemId\":\"701\",\"goodsName\":\"Jacket\",\"warehouseId\":2}]},"
                + "{\"orderNo\":\"D200\",\"items\":[{\"itemId\":\"702\",\"goodsName\":\"Scarf\",\"warehouseId\":2}]}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.goPreExpressInstance(host);
        OrderActivity orders = start(OrderActivity.class, shadowOf(host).getNextStartedActivity());
        View jacket = goodsRow(orders.getWindow().getDecorView(), "Jacket");
        // Ticks the Jacket, a goods of the alone package.
        jacket.findViewById(R.id.transport_good_item_checkbox).performClick();
        // the second package is further down the list
        ListView list = orders.findViewById(R.id.list_view);
        // Selecting the last adapter position scrolls the Scarf row into view; idle lets it be
        // laid out before goodsRow searches the list.
        list.setSelection(list.getAdapter().getCount() - 1);
        idle();
        View scarf = goodsRow(list, "Scarf");

        // Once goods of an alone package are chosen, the other package's checkbox must be
        // disabled.
        assertFalse(scarf.findViewById(R.id.transport_good_item_checkbox).isEnabled());
    }

    @Test
    public void storageTimesInMillisecondsAndAWeightWithDecimalsShowTheGoods() throws Exception {
        signIn();
        // Storage times are thirteen-digit millisecond values. The after-sale Boots, in
        // saleAfterList, weigh 12.5, a number with decimals.
        backend.put("package/parcel/app-list", "{\"warehouseList\":[{\"id\":2,\"warehouseId\":2,\"name\":\"Guangzhou\",\"itemTotal\":2,\"itemCount\":2}],"
                + "\"orderList\":[{\"orderNo\":\"D100\",\"items\":[{\"itemId\":\"701\",\"goodsName\":\"Jacket\",\"warehouseId\":2,\"storageFeeExpiredTime\":1700000000000}]}],"
                + "\"saleAfterList\":[{\"orderNo\":\"D300\",\"items\":[{\"goodsName\":\"Boots\",\"saleAfterStatus\":\"Returning\",\"warehouseId\":2,\"weight\":12.5,\"storageExpiredTime\":1700000000000}]}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.goPreExpressInstance(host);
        OrderActivity orders = start(OrderActivity.class, shadowOf(host).getNextStartedActivity());
        ListView list = orders.findViewById(R.id.list_view);
        // The after-sale goods come after the orders, so the list is scrolled to its end.
        list.setSelection(list.getAdapter().getCount() - 1);
        idle();

        // 12.5 must show with two decimals as "12.50g/", followed by the estimated volume string.
        assertTrue(onScreen(withText(list, "12.50g/" + orders.getString(R.string.estimated_volume_package))));
    }

    @Test
    public void aGoodsWeightAndVolumeStandBesideTheirNames() throws Exception {
        signIn();
        // Only Jacket has a weight and a volume, so the layout check runs on the Jacket row alone.
        backend.put("package/parcel/app-list", "{\"warehouseList\":[{\"id\":2,\"warehouseId\":2,\"name\":\"Guangzhou\",\"itemTotal\":2,\"itemCount\":2}],"
                + "\"orderList\":[{\"orderNo\":\"D100\",\"items\":[{\"itemId\":\"701\",\"goodsName\":\"Jacket\",\"warehouseId\":2,\"weight\":\"350\",\"volume\":\"20x10x5cm\"},"
                + "{\"itemId\":\"702\",\"goodsName\":\"Scarf\",\"warehouseId\":2}]}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.goPreExpressInstance(host);
        OrderActivity orders = start(OrderActivity.class, shadowOf(host).getNextStartedActivity());
        View jacket = goodsRow(orders.getWindow().getDecorView(), "Jacket");

        // Each pair is a label and the value it must stand beside.
        String[][] rows = {{"Weight (g):", "350"}, {"Volume:", "20x10x5cm"}};
        for (String[] row : rows) {
            TextView value = withText(jacket, row[1]);
            TextView label = withText(jacket, row[0]);
            // Beside means the same top edge, with the label ending left of where the value
            // starts. The failure message names the value that failed.
            assertTrue(row[1], onScreen(value) && onScreen(label) && label.getTop() == value.getTop() && label.getRight() < value.getLeft());
        }
    }

    @Test
    public void theFilterAsksByTheTypedNumberOrTheDayOptionAndCloses() throws Exception {
        signIn();
        // Two orders with barcodes B1 and B2 give the number filter something to choose between.
        backend.put("package/parcel/app-list", "{\"warehouseList\":[{\"id\":2,\"warehouseId\":2,\"name\":\"Guangzhou\",\"itemTotal\":2,\"itemCount\":2}],"
                + "\"orderList\":[{\"orderNo\":\"D100\",\"items\":[{\"itemId\":\"701\",\"itemBarcode\":\"B1\",\"goodsName\":\"Jacket\",\"warehouseId\":2}]},"
                + "{\"orderNo\":\"D200\",\"items\":[{\"itemId\":\"702\",\"itemBarcode\":\"B2\",\"goodsName\":\"Scarf\",\"warehouseId\":2}]}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.goPreExpressInstance(host);
        OrderActivity orders = start(OrderActivity.class, shadowOf(host).getNextStartedActivity());
        DrawerLayout drawer = orders.findViewById(R.id.drawer_layout);

        openFilter(orders, drawer);
        ((EditText) orders.findViewById(R.id.edit_str)).setText("B2");
        touch(orders.findViewById(R.id.tv_confirm));
        // The drawer is stepped with computeScroll on each poll until it reports closed, the same
        // way openFilter steps it open.
        waitFor(20, 50, () -> { drawer.computeScroll(); return !drawer.isDrawerOpen(Gravity.RIGHT); });
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        // The newest list request must carry the typed number as numberStr.
        assertTrue(lastListQuery().contains("numberStr=B2"));

        openFilter(orders, drawer);
        // the number box's clear button is the clear picture of the other boxes, on its white; a finger on it empties the box
        EditText number = orders.findViewById(R.id.edit_str);
        number.requestFocus();
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the clear button sits.
        Drawable clear = number.getCompoundDrawables()[2];
        assertEquals(R.drawable.search_icon_clear_normal, shadowOf(clear).getCreatedFromResId());
        int[] at = new int[2];
        number.getLocationInWindow(at);
        // x is the centre of the clear drawable: window left plus width, minus right padding,
        // minus half the drawable width. For a box at 0 that is 300 wide, with padding 10 and a
        // 40-wide drawable, x = 0+300-10-20 = 270. y is the box's vertical middle.
        float x = at[0] + number.getWidth() - number.getPaddingRight() - clear.getBounds().width() / 2f, y = at[1] + number.getHeight() / 2f;
        // A down and then an up at the same point, 50 ms apart, form a tap sent through the root
        // view as a real touch would be.
        number.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        number.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("", number.getText().toString());
        // With the box emptied, the ten-day arrival option is chosen instead.
        touch(orders.findViewById(R.id.rb_on_time_10d));
        touch(orders.findViewById(R.id.tv_confirm));
        waitFor(20, 50, () -> { drawer.computeScroll(); return !drawer.isDrawerOpen(Gravity.RIGHT); });
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertTrue(lastListQuery().contains("arrivedTimeDayLimit=10"));
        // An empty number box must leave numberStr out of the query entirely.
        assertFalse(lastListQuery().contains("numberStr"));
        // Cleared by hand, because the static flag would otherwise carry filter state into later
        // tests.
        PendingDeliveryFragment_2.isScreenOperation = false;
    }

    @Test
    public void aNumberThatMatchesNothingShowsNoGoodsInPlaceOfTheListUntilOneMatches() throws Exception {
        signIn();
        // The warehouse part is shared and only the orderList after it varies, so each answer
        // below changes just the goods the list receives.
        String warehouse = "{\"warehouseList\":[{\"id\":2,\"warehouseId\":2,\"name\":\"Guangzhou\",\"itemTotal\":2,\"itemCount\":2}],\"orderList\":";
        String scarf = "{\"orderNo\":\"D200\",\"items\":[{\"itemId\":\"702\",\"itemBarcode\":\"B2\",\"goodsName\":\"Scarf\",\"warehouseId\":2}]}";
        backend.put("package/parcel/app-list", warehouse + "[{\"orderNo\":\"D100\",\"items\":[{\"itemId\":\"701\",\"itemBarcode\":\"B1\",\"goodsName\":\"Jacket\",\"warehouseId\":2}]}," + scarf + "]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.goPreExpressInstance(host);
        OrderActivity orders = start(OrderActivity.class, shadowOf(host).getNextStartedActivity());
        DrawerLayout drawer = orders.findViewById(R.id.drawer_layout);
        View noData = orders.findViewById(R.id.layout_no_data);

        // From here the list answer holds no orders, so the filtered load finds nothing.
        backend.put("package/parcel/app-list", warehouse + "[]}");
        openFilter(orders, drawer);
        ((EditText) orders.findViewById(R.id.edit_str)).setText("ZZ9");
        touch(orders.findViewById(R.id.tv_confirm));
        // A null result here counts as the Jacket being gone.
        View jacket = withText(orders.getWindow().getDecorView(), "Jacket");
        assertEquals(orders.getString(R.string.warehouse_no_data), ShadowToast.getTextOfLatestToast());
        // The no-data layout takes the list's place, and the Jacket from the first load must not
        // stay on screen.
        assertTrue(onScreen(noData) && (jacket == null || !onScreen(jacket)));

        // Now the answer holds only the Scarf, so the B2 filter finds a match.
        backend.put("package/parcel/app-list", warehouse + "[" + scarf + "]}");
        openFilter(orders, drawer);
        ((EditText) orders.findViewById(R.id.edit_str)).setText("B2");
        touch(orders.findViewById(R.id.tv_confirm));
        // A match hides the no-data layout again and shows the Scarf.
        assertTrue(!onScreen(noData) && onScreen(withText(orders.getWindow().getDecorView(), "Scarf")));
        PendingDeliveryFragment_2.isScreenOperation = false;
    }

    @Test
    public void aRoutePricedByVolumeWeightShowsThatWeightInAYellowThatReads() throws Exception {
        OrderActivity orders = openWarehouse();
        // Air EMS is priced by a volume weight of 900; Sea gives only a real weight. So one route
        // line is expected to read "Volume weight: 900g".
        backend.put("parcel/get-delivery-list", "{\"deliveryList\":[{\"DeliveryId\":\"11\",\"Name\":\"Air EMS\",\"IsUseVolumeWeight\":true,\"VolumeWeight\":\"900\"},"
                + "{\"DeliveryId\":\"12\",\"Name\":\"Sea\",\"RealWeight\":\"400\"}]}");
        CheckBox all = orders.findViewById(R.id.transport_checkbox);
        all.setPressed(true);
        all.performClick();
        orders.findViewById(R.id.tv_route).performClick();
        idle();

        // the route pop-up lies on white: the volume weight stands out in a dark yellow at 4.5:1 or more
        TextView weight = withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Volume weight: 900g");
        int colour = weight.getCurrentTextColor();
        // Red above blue keeps the hue on the yellow side, and a contrast of at least 4.5 against
        // white keeps the text readable. The hex colour is the failure message.
        assertTrue(Integer.toHexString(colour), onScreen(weight) && Color.red(colour) > Color.blue(colour) && ColorUtils.calculateContrast(colour, Color.WHITE) >= 4.5);
    }

    @Test
    public void resetInTheFilterAfterTheGoodsFailedToLoadClosesTheFilter() throws Exception {
        signIn();
        // no goods list answer: the first load fails
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.goPreExpressInstance(host);
        OrderActivity orders = start(OrderActivity.class, shadowOf(host).getNextStartedActivity());
        DrawerLayout drawer = orders.findViewById(R.id.drawer_layout);
        // The drawer is opened directly rather than through tv_screen, then stepped open the same
        // way openFilter does it.
        drawer.openDrawer(Gravity.RIGHT);
        waitFor(20, 50, () -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.RIGHT); });

        // Reset must close the drawer even though no goods list was loaded.
        touch(orders.findViewById(R.id.reset_condition));
        waitFor(20, 50, () -> { drawer.computeScroll(); return !drawer.isDrawerOpen(Gravity.RIGHT); });
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        PendingDeliveryFragment_2.isScreenOperation = false;
    }

    private static void openFilter(OrderActivity orders, DrawerLayout drawer) {
        orders.findViewById(R.id.tv_screen).performClick();
        // no frames are drawn here: the drawer slides in as each frame's computeScroll would move it
        waitFor(20, 50, () -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.RIGHT); });
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
    }

    /**
     * Returns the query string of the newest app-list request. With no request recorded, get(-1)
     * throws IndexOutOfBoundsException.
     */
    private static String lastListQuery() {
        List<backend.StandInBackend.Request> sent = backend.requestsTo("package/parcel/app-list");
        return sent.get(sent.size() - 1).query;
    }

    /** The warehouse goods row that shows this goods name. */
    private static View goodsRow(View view, String name) {
        // The name must be on screen: a null from withText would fail at the first findViewById.
        View text = withText(view, name);
        // Climbs from the name's text view through its parents to the first one containing the
        // goods checkbox, the smallest view that is a whole goods row.
        while (text.findViewById(R.id.transport_good_item_checkbox) == null) {
            text = (View) text.getParent();
        }
        return text;
    }
}
