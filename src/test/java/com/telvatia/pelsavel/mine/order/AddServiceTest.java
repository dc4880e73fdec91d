/*
 * These tests cover buying value-added services for an order, from the service list in
 * AddServiceSelectActivity to each service's page and on to PayActivity. The list reads its order
 * from static TempManager fields: sFinePhotoNeedBean, orderSplitBean and sRemarkBean. Static
 * fields keep whatever an earlier test or screen left in them, so most tests set the one they need
 * and null the others. service(), finePhotoNeed() and order() build the beans fed in. Prices come
 * from the service-cost endpoint, and the body of each create-service-order request is checked for
 * barcodes, serviceNo, quantity and scenario.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportSaleAfterBean;
import com.telvatia.pelsavel.http.params.AdditionalGoodsParam;
import com.telvatia.pelsavel.mine.order.activity.AddServiceSelectActivity;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.bean.WarehouseItemBean;
import com.telvatia.pelsavel.ui.activity.common.ImageScanActivity;
import com.telvatia.pelsavel.utils.business.ImageScanUtils;
import com.telvatia.pelsavel.ui.activity.order.DelayMaintainPeriodActivity;
import com.telvatia.pelsavel.ui.activity.order.PriorityStorageActivity;
import com.telvatia.pelsavel.ui.activity.order.change_pkg.ChangePkgActivity;
import com.telvatia.pelsavel.ui.activity.order.change_pkg.ChangePkgEditActivity;
import com.telvatia.pelsavel.ui.activity.order.split.OrderGoodsSplitActivity;
import com.telvatia.pelsavel.ui.activity.order.split.OrderSplitActivity;
import com.telvatia.pelsavel.ui.activity.transport.BuyFinePhotoServiceActivity;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Value-added services of an order: choose one, price it, create the service order and go to the cashier. */
public class AddServiceTest extends AppTest {

    /**
     * The bean holds only a number and a display name; anything else the screens read from it
     * stays at Java's default.
     */
    private static BuyableServiceExtBean service(int no, String name) {
        BuyableServiceExtBean bean = new BuyableServiceExtBean();
        bean.serviceNo = no;
        bean.serviceName = name;
        return bean;
    }

    /**
     * The order is D100, with one Jacket item (barcode B1, count 1) that offers only the HD photo
     * service.
     */
    private static FinePhotoNeedBean finePhotoNeed() {
        FinePhotoNeedBean need = new FinePhotoNeedBean();
        need.orderNo = "D100";
        need.orderState = "5";
        FinePhotoNeedBean.GoodsBean goods = new FinePhotoNeedBean.GoodsBean();
        goods.GoodsName = "Jacket";
        goods.ItemBarcode = "B1";
        goods.RealCount = 1;
        goods.buyableServiceExtList = new ArrayList<>();
        goods.buyableServiceExtList.add(service(AddServiceMapping.HD_QC_PHOTO, "HD photos"));
        need.goodsBeanList = new ArrayList<>();
        need.goodsBeanList.add(goods);
        return need;
    }

    /**
     * This is the full HD photo path: list, photo page, price, create order, cashier.
     */
    @Test
    public void finePhotosArePricedThenOrderedAndLeftToTheCashier() throws Exception {
        signIn();
        // The photo order goes in through sFinePhotoNeedBean; the two other sources are nulled so
        // the list is built from this order alone.
        TempManager.sFinePhotoNeedBean = finePhotoNeed();
        TempManager.sRemarkBean = null;
        TempManager.orderSplitBean = null;
        backend.put("order/service/service-cost", "{\"symbol\":\"$\",\"currency\":\"USD\",\"totalMoney\":12,\"totalForeignMoney\":1.8,\"isPrime\":true}");
        backend.put("order/service/create-service-order", "{\"tradeNumber\":\"T500\"}");

        AddServiceSelectActivity select = start(AddServiceSelectActivity.class, intent(AddServiceSelectActivity.class));
        RecyclerView services = select.findViewById(R.id.recycler_view_service);
        // Child 0 of the service list is not a service. The later count of 1 + 1 items for a
        // single offered service shows the list has one extra item, so child 1 is the first
        // service.
        assertEquals("HD photos", ((TextView) services.getChildAt(1).findViewById(R.id.tv_service_name)).getText().toString());
        services.getChildAt(1).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(BuyFinePhotoServiceActivity.class.getName(), next.getComponent().getClassName());

        BuyFinePhotoServiceActivity photo = start(BuyFinePhotoServiceActivity.class, next);
        ListView list = photo.findViewById(R.id.list_view);
        // The row is built straight from the adapter, so the click does not depend on the ListView
        // having laid out its children.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.tv_add).performClick();
        idle();
        // The total is the cost response's symbol followed by totalForeignMoney: "$" and 1.8 give
        // "$1.8". totalMoney, 12, is not what is shown.
        assertEquals("$1.8", ((TextView) photo.findViewById(R.id.tv_total_price)).getText().toString());
        // One tap on add raises the item's count to 1, and the price request asks for that
        // quantity.
        assertTrue(backend.requestsTo("order/service/service-cost").get(0).body.contains("\"quantity\":1"));

        photo.findViewById(R.id.tv_submit).performClick();
        idle();
        String body = backend.requestsTo("order/service/create-service-order").get(0).body;
        // serviceNo must appear as a quoted string even though the bean holds it as an int.
        assertTrue(body, body.contains("\"itemBarcode\":\"B1\"") && body.contains("\"serviceNo\":\"10001\""));
        Intent pay = shadowOf(photo).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("T500", pay.getStringExtra("invoice"));
        // Once the cashier is opened with the trade number as "invoice", the photo page finishes
        // itself.
        assertTrue(photo.isFinishing());
    }

    /**
     * Builds order D100 with two items, Jacket and Lamp, each counted "3" and offering only the
     * given service. Each barcode comes from the list size before adding, so the items get B1 and
     * B2.
     */
    private static OrderSplitBean order(int serviceNo) {
        OrderSplitBean order = new OrderSplitBean();
        order.orderNo = "D100";
        order.items = new ArrayList<>();
        for (String name : new String[] {"Jacket", "Lamp"}) {
            OrderSplitBean.OrderGoodsBean goods = new OrderSplitBean.OrderGoodsBean();
            goods.goodsName = name;
            goods.itemBarcode = "B" + (order.items.size() + 1);
            goods.realCount = "3";
            goods.orderState = "5";
            goods.buyableServiceExtList = new ArrayList<>();
            goods.buyableServiceExtList.add(service(serviceNo, "Service"));
            order.items.add(goods);
        }
        return order;
    }

    /**
     * Covers the by-count page of order splitting, from the split list to a created order.
     */
    @Test
    public void splittingByCountPricesEachCountAndOrdersTheChosenOne() throws Exception {
        signIn();
        backend.put("order/service/service-cost", "{\"symbol\":\"$\",\"currency\":\"USD\",\"totalMoney\":20,\"totalForeignMoney\":3,\"isPrime\":true}");
        backend.put("order/service/create-service-order", "{\"tradeNumber\":\"T501\"}");
        TempManager.orderSplitBean = order(AddServiceMapping.SPLIT_ORDER_SERVICE);
        TempManager.sRemarkBean = null;
        TempManager.sFinePhotoNeedBean = null;
        AddServiceSelectActivity select = start(AddServiceSelectActivity.class, intent(AddServiceSelectActivity.class));
        ((RecyclerView) select.findViewById(R.id.recycler_view_service)).getChildAt(1).performClick();
        OrderSplitActivity split = start(OrderSplitActivity.class, shadowOf(select).getNextStartedActivity());
        ListView list = split.findViewById(R.id.list_view);
        // Both rows must be laid out as children, so row 1's split button can also be checked for
        // being on screen.
        assertEquals(2, list.getChildCount()); // both goods are rows in the window
        assertTrue(onScreen(list.getChildAt(1).findViewById(R.id.tv_split)));
        // Split is pressed on row 0, the Jacket item with a count of 3.
        list.getChildAt(0).findViewById(R.id.tv_split).performClick();
        Intent next = shadowOf(split).getNextStartedActivity();
        assertEquals(OrderGoodsSplitActivity.class.getName(), next.getComponent().getClassName());

        OrderGoodsSplitActivity goods = start(OrderGoodsSplitActivity.class, next);
        // The by-count page is first priced at quantity 2.
        assertTrue(backend.requestsTo("order/service/service-cost").get(0).body.contains("\"quantity\":2"));
        goods.findViewById(R.id.btn_add).performClick();
        idle();
        // One press of add takes the count from 2 to 3.
        assertEquals("3", ((TextView) goods.findViewById(R.id.tv_edit_num)).getText().toString());
        // the by-remark page beside it priced its own scenario (1) meanwhile
        assertTrue(backend.requestsTo("order/service/service-cost").get(2).body.contains("\"quantity\":3,\"scenario\":0"));

        goods.findViewById(R.id.tv_submit).performClick();
        idle();
        String body = backend.requestsTo("order/service/create-service-order").get(0).body;
        // The created order carries the split service's serviceNo as a string and the count of 3
        // that was chosen.
        assertTrue(body, body.contains("\"serviceNo\":\"10003\"") && body.contains("\"quantity\":3"));
        assertEquals("T501", shadowOf(goods).getNextStartedActivity().getStringExtra("invoice"));
    }

    @Test
    public void splittingByNoteTakesANoteForEverySubOrder() throws Exception {
        signIn();
        backend.put("order/service/service-cost", "{\"symbol\":\"$\",\"currency\":\"USD\",\"totalMoney\":20,\"totalForeignMoney\":3,\"isPrime\":true}");
        backend.put("order/service/create-service-order", "{\"tradeNumber\":\"T502\"}");
        // The split page is started directly with one item, Jacket B1 with count 3, and the order
        // number, without going through the service list.
        OrderGoodsSplitActivity goods = start(OrderGoodsSplitActivity.class, intent(OrderGoodsSplitActivity.class)
                .putExtra("key_data", order(AddServiceMapping.SPLIT_ORDER_SERVICE).items.get(0)).putExtra("key_order_no", "D100"));
        ((androidx.viewpager.widget.ViewPager) goods.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        // The pager has just been moved to page 1, so fragment 1 is taken to be the by-note page.
        // Its views are searched, not the activity's.
        View page = goods.getSupportFragmentManager().getFragments().get(1).getView();
        page.findViewById(R.id.btn_add).performClick();
        idle();
        android.view.ViewGroup notes = page.findViewById(R.id.ll_item);
        // After one press of add there are three sub-orders, each with its own note row.
        assertEquals(3, notes.getChildCount());
        for (int i = 0; i < 3; i++) { // each sub-order's note is a row of its own that can be typed in
            EditText note = notes.getChildAt(i).findViewById(R.id.et_remark);
            // Each note field must be wider than half its container, so a narrow field fails even
            // if it can be typed in.
            assertTrue(note.getWidth() > notes.getWidth() / 2);
            note.setText("Box " + (i + 1));
        }
        page.findViewById(R.id.tv_submit).performClick();
        idle();
        String body = backend.requestsTo("order/service/create-service-order").get(0).body;
        // The request sends the notes ("Box 3" is the last one), the quantity of 3, and scenario 1
        // for splitting by note.
        assertTrue(body, body.contains("Box 3") && body.contains("\"quantity\":3") && body.contains("\"scenario\":1"));
    }

    /**
     * The repacking page is reached from ChangePkgActivity, which is given the order and the
     * service bean as extras.
     */
    @Test
    public void anotherServiceIsNotOrderedBeforeItsTermsAreAccepted() throws Exception {
        signIn();
        backend.put("order/service/service-cost", "{\"symbol\":\"$\",\"currency\":\"USD\",\"totalMoney\":6,\"totalForeignMoney\":1,\"isPrime\":true}");
        ChangePkgActivity change = start(ChangePkgActivity.class, intent(ChangePkgActivity.class)
                .putExtra("data", order(AddServiceMapping.EXCHANGE_PACKING)).putExtra("service_ext_bean", service(AddServiceMapping.EXCHANGE_PACKING, "Repack")));
        ListView list = change.findViewById(R.id.list_view);
        // Clicking row 0's service area opens the edit page for the Jacket item.
        list.getChildAt(0).findViewById(R.id.rl_warehourse_service_item).performClick();
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(ChangePkgEditActivity.class.getName(), next.getComponent().getClassName());

        ChangePkgEditActivity edit = start(ChangePkgEditActivity.class, next);
        // totalForeignMoney 1 is shown as "$1.0", so whole amounts keep one decimal place.
        assertEquals("$1.0", ((TextView) edit.findViewById(R.id.tv_total_price)).getText().toString());
        edit.findViewById(R.id.tv_submit).performClick();
        idle();
        // The agreement box is left unchecked, so submitting only shows the please-agree toast.
        assertEquals(edit.getString(R.string.add_service_please_agree), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("order/service/create-service-order").isEmpty());
    }

    @Test
    public void theServiceFormIsOnScreenAndAnAddedPieceIsPriced() throws Exception {
        signIn();
        backend.put("order/service/service-cost", "{\"symbol\":\"$\",\"currency\":\"USD\",\"totalMoney\":6,\"totalForeignMoney\":1,\"isPrime\":true}");
        ChangePkgActivity change = start(ChangePkgActivity.class, intent(ChangePkgActivity.class)
                .putExtra("data", order(AddServiceMapping.EXCHANGE_PACKING)).putExtra("service_ext_bean", service(AddServiceMapping.EXCHANGE_PACKING, "Repack")));
        ((ListView) change.findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.rl_warehourse_service_item).performClick();
        ChangePkgEditActivity edit = start(ChangePkgEditActivity.class, shadowOf(change).getNextStartedActivity());
        // Each of these views must be on screen, not merely present in the layout.
        for (int id : new int[] {R.id.tv_name, R.id.et_service_mun_count, R.id.et_remark, R.id.ck_add_service_agree, R.id.tv_total_price, R.id.tv_submit}) {
            assertTrue(onScreen(edit.findViewById(id)));
        }
        assertEquals("Jacket", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        // tap is asserted true, so a "+" control has to be found on the edit page.
        assertTrue(tap(edit.getWindow().getDecorView(), "+"));
        idle();
        assertEquals("2", ((EditText) edit.findViewById(R.id.et_service_mun_count)).getText().toString());
        // Request 0 is the price on opening. The repricing after "+" asks for quantity 2.
        assertTrue(backend.requestsTo("order/service/service-cost").get(1).body.contains("\"quantity\":2"));
    }

    @Test
    public void finePhotosFromAnItemsPhotosOfferNoServiceOfAnOrderSeenBefore() throws Exception {
        signIn();
        // A split order is left in orderSplitBean so the test can show that the photo path ignores
        // it.
        TempManager.orderSplitBean = order(AddServiceMapping.SPLIT_ORDER_SERVICE); // left by an earlier order's detail page
        TransportSaleAfterBean.ItemsEntity kettle = new TransportSaleAfterBean.ItemsEntity();
        kettle.setGoodsName("Kettle");
        kettle.setItemBarcode("K1");
        // The kettle is marked with isAdditionalAll = 1 and offers only HD photos.
        kettle.isAdditionalAll = 1;
        kettle.buyableServiceExtList = new ArrayList<>();
        kettle.buyableServiceExtList.add(service(AddServiceMapping.HD_QC_PHOTO, "HD photos"));
        TransportSaleAfterBean parcel = new TransportSaleAfterBean();
        parcel.setOrderNo("D200");
        parcel.setItems(new ArrayList<>());
        parcel.getItems().add(kettle);
        // A single photo URL is stubbed for the item's photo list, which the photo viewer shows.
        backend.put("order/service/additional-photo-list", "[{\"picUrl\":\"http://127.0.0.1/a.jpg\"}]");
        Activity host = start(Activity.class, intent(Activity.class));
        TextView viewPhotos = new TextView(host);
        // This binds the item's photo viewing to the TextView. The click below then loads the
        // photos and opens ImageScanActivity.
        ImageScanUtils.handlePicture_2(host, viewPhotos, 1, "D200", "K1",
                new WarehouseItemBean(WarehouseItemBean.TYPE_SALE_AFTER_ITEM, parcel, kettle, null, null), 0);
        viewPhotos.performClick();
        idle();
        ImageScanActivity scan = start(ImageScanActivity.class, shadowOf(host).getNextStartedActivity());
        // Tapping the "Fine photo" entry on the photo viewer opens the service list.
        assertTrue(tap(scan.getWindow().getDecorView(), "Fine photo"));

        AddServiceSelectActivity select = start(AddServiceSelectActivity.class, shadowOf(scan).getNextStartedActivity());
        RecyclerView services = select.findViewById(R.id.recycler_view_service);
        // One service plus the list's extra item makes 1 + 1. A stale split service would make the
        // count larger.
        assertEquals(1 + 1, services.getAdapter().getItemCount());
        assertEquals("HD photos", ((TextView) services.getChildAt(1).findViewById(R.id.tv_service_name)).getText().toString());
    }

    @Test
    public void extendedStorageOpensWithTheGoodsAsAndroidCarriesThem() {
        signIn();
        // The order comes in through sRemarkBean, offering the delay service; delayMainPeriodBean
        // holds the one goods entry the storage page lists.
        TempManager.sRemarkBean = order(AddServiceMapping.DELAY_ORDER_DATE_TIME);
        TempManager.orderSplitBean = null;
        TempManager.sFinePhotoNeedBean = null;
        TransportArrayBean goods = new TransportArrayBean();
        goods.setItems(new ArrayList<>());
        goods.getItems().add(new TransportBean());
        TempManager.delayMainPeriodBean = goods;
        AddServiceSelectActivity select = start(AddServiceSelectActivity.class, intent(AddServiceSelectActivity.class));
        ((RecyclerView) select.findViewById(R.id.recycler_view_service)).getChildAt(1).performClick();

        Intent next = shadowOf(select).getNextStartedActivity();
        // a real device parcels the extras on the way (Serializable all the way down)
        Parcel parcel = Parcel.obtain();
        // writeToParcel serializes every extra and throws if a Serializable value holds something
        // that cannot be serialized, as sending the intent on a device would.
        next.getExtras().writeToParcel(parcel, 0);
        parcel.recycle();
        DelayMaintainPeriodActivity delay = start(DelayMaintainPeriodActivity.class, next);
        // The storage page lists the single TransportBean passed in.
        assertEquals(1, ((ListView) delay.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    @Test
    public void priorityStorageOpensItsOwnPurchasePage() {
        signIn();
        TempManager.sRemarkBean = order(AddServiceMapping.PRIORITY_WAREHOUSING);
        TempManager.orderSplitBean = null;
        TempManager.sFinePhotoNeedBean = null;
        AddServiceSelectActivity select = start(AddServiceSelectActivity.class, intent(AddServiceSelectActivity.class));
        ((RecyclerView) select.findViewById(R.id.recycler_view_service)).getChildAt(1).performClick();

        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(PriorityStorageActivity.class.getName(), next.getComponent().getClassName());
        // The purchase page receives an AdditionalGoodsParam whose first goods entry is B1, the
        // order's first item.
        assertEquals("B1", ((AdditionalGoodsParam) next.getSerializableExtra("data")).goodsServiceList.get(0).itemBarcode);
    }

    @Test
    public void splittingWithoutGoodsThatAllowItOnlyTellsSo() {
        signIn();
        OrderSplitBean remark = order(AddServiceMapping.SPLIT_ORDER_SERVICE);
        TempManager.sRemarkBean = remark;
        TempManager.orderSplitBean = null;
        TempManager.sFinePhotoNeedBean = null;
        AddServiceSelectActivity select = start(AddServiceSelectActivity.class, intent(AddServiceSelectActivity.class));
        RecyclerView services = select.findViewById(R.id.recycler_view_service);
        // The split service is tapped while the order is only in sRemarkBean and orderSplitBean is
        // null.
        services.getChildAt(1).performClick();

        assertEquals(select.getString(R.string.no_goods_split_tip), ShadowToast.getTextOfLatestToast());
        // Only the toast appears; no screen is started.
        assertEquals(null, shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void finePhotosNeedAChosenItem() {
        signIn();
        BuyFinePhotoServiceActivity photo = start(BuyFinePhotoServiceActivity.class,
                intent(BuyFinePhotoServiceActivity.class).putExtra("key_fine_photo_need_data", finePhotoNeed()));
        // Nothing has been added, so submitting must stop before any create request.
        photo.findViewById(R.id.tv_submit).performClick();

        assertEquals(photo.getString(R.string.please_select_goods), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("order/service/create-service-order").isEmpty());
    }

    @Test
    public void atMostTwentyFinePhotosCanBeAskedForAnItem() throws Exception {
        signIn();
        backend.put("order/service/service-cost", "{\"symbol\":\"$\",\"currency\":\"USD\",\"totalMoney\":200,\"totalForeignMoney\":30,\"isPrime\":true}");
        BuyFinePhotoServiceActivity photo = start(BuyFinePhotoServiceActivity.class,
                intent(BuyFinePhotoServiceActivity.class).putExtra("key_fine_photo_need_data", finePhotoNeed()));
        ListView list = photo.findViewById(R.id.list_view);
        View row = list.getAdapter().getView(0, null, list);
        ((EditText) row.findViewById(R.id.et_num)).setText("35");

        assertEquals(photo.getString(R.string.fine_photo_pic_20), ShadowToast.getTextOfLatestToast());
        // The field is reset to the limit of 20, not cleared.
        assertEquals("20", ((EditText) row.findViewById(R.id.et_num)).getText().toString());
    }

    @Test
    public void finePhotosWithoutADiscountShowNoDiscountLine() throws Exception {
        signIn();
        TempManager.sFinePhotoNeedBean = finePhotoNeed();
        backend.put("order/service/service-cost", "{\"symbol\":\"$\",\"currency\":\"USD\",\"totalMoney\":12,\"totalForeignMoney\":1.8,\"isPrime\":true}");
        AddServiceSelectActivity select = start(AddServiceSelectActivity.class, intent(AddServiceSelectActivity.class));
        ((RecyclerView) select.findViewById(R.id.recycler_view_service)).getChildAt(1).performClick();
        BuyFinePhotoServiceActivity photo = start(BuyFinePhotoServiceActivity.class, shadowOf(select).getNextStartedActivity());
        ((ListView) photo.findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.tv_add).performClick();
        idle();

        assertEquals("$1.8", ((TextView) photo.findViewById(R.id.tv_total_price)).getText().toString());
        // The cost response has no discount field, and with isPrime true neither the discount line
        // nor the prime line is shown.
        assertTrue(!photo.findViewById(R.id.tv_discount).isShown() && !photo.findViewById(R.id.tv_prime_topVip).isShown());
    }
}
