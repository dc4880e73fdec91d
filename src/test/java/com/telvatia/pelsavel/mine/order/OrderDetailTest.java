/*
 * Opens the order-detail screens with a detail answer keyed by the user segment and the order
 * number, then reads the header, list rows and buttons the screen builds. OrderDetailActivity
 * takes the order number in the "data" extra. Some orders make it start another detail activity
 * instead, and the test starts that one by hand from the captured intent. The virtual-goods detail
 * is started directly, with a "from" extra that differs between the card test and the top-up test.
 * Rows lower in a ListView are checked only after scrolling and idling, because a ListView lays
 * out only the rows in view.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.ui.activity.order.detail.WeixinPayOrderDetailActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.VirtualGoodsOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Order detail: the order number and its goods. */
public class OrderDetailTest extends AppTest {

    @Test
    public void showsTheOrderAndItsGoods() throws Exception {
        signIn();
        backend.putFull("orderpkg/detail/v2/1001/D1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"OrderPkgNo\":\"D1001\","
                + "\"NewItems\":[{\"ItemDatas\":[{\"GoodsName\":\"Tea\"},{\"GoodsName\":\"Cup\"}]}]}}");
        OrderDetailActivity activity = start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("data", "D1001"));

        // tv_order_no shows OrderPkgNo exactly as served.
        assertEquals("D1001", ((TextView) activity.findViewById(R.id.tv_order_no)).getText().toString());
        ListView list = activity.findViewById(R.id.listView);
        // Header or footer views make the ListView wrap its adapter in a HeaderViewListAdapter.
        // The wrapped adapter's count is therefore the goods rows alone: two ItemDatas give two
        // rows.
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }

    @Test
    public void anOrderWithoutPurchaserOrFakeTipShowsNeitherTheirButtons() throws Exception {
        signIn();
        backend.putFull("orderpkg/detail/v2/1001/D1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"OrderPkgNo\":\"D1001\","
                + "\"NewItems\":[{\"ItemDatas\":[{\"GoodsName\":\"Tea\"},{\"GoodsName\":\"Cup\"}]}]}}");
        OrderDetailActivity activity = start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("data", "D1001"));
        // Checking that the order number is shown proves the screen was laid out. The false
        // isShown() results below then mean hidden views rather than an unrendered screen.
        assertTrue(activity.findViewById(R.id.tv_order_no).isShown());
        // reward and complaint go with the purchaser's panel, the detail link with the fake-goods tip
        for (int id : new int[]{R.id.tv_reward, R.id.tv_complaint, R.id.tv_check_detail}) {
            assertFalse(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void aTransportOrderShowsNeitherTipsNorARemarkEditItCannotUse() throws Exception {
        signIn();
        // The order is served with OrderPkgType 3, cancelGoodsTime -1 and one added service. The
        // service amount is expected back formatted with the order's currencySymbol, as "$0.93".
        backend.putFull("orderpkg/detail/v2/1001/T1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"OrderPkgNo\":\"T1001\",\"OrderPkgType\":3,"
                + "\"cancelGoodsTime\":-1,\"currencySymbol\":\"$\",\"orderAddService\":[{\"name\":\"Fine photo\",\"amount\":0.93}],"
                + "\"NewItems\":[{\"ItemDatas\":[{\"GoodsName\":\"Tea\"},{\"GoodsName\":\"Cup\"}]}]}}");
        OrderDetailActivity activity = start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("data", "T1001"));
        // no service to buy, so no tip pointing at one
        assertFalse(activity.findViewById(R.id.tv_tip_dismiss).isShown());
        ListView list = activity.findViewById(R.id.listView);
        // Scrolling three list heights brings the lower rows into view. idle() lets the list lay
        // them out before they are looked up.
        list.scrollListBy(list.getHeight() * 3);
        idle();

        TextView service = withText(list, "Fine photo");
        assertTrue(onScreen(service) && onScreen(withText(list, "$0.93")));
        // The remark edit control and the service tip are looked up across the whole activity, so
        // each is false only if it is absent from view or hidden.
        assertFalse(activity.findViewById(R.id.tv_order_detail_edite_remark).isShown());
        assertFalse(activity.findViewById(R.id.tv_service_active_tip).isShown());
    }

    @Test
    public void theOrdersValuesStandBesideTheirNamesAndItsPhotoButtonSaysWhatItOpens() throws Exception {
        signIn();
        backend.putFull("orderpkg/detail/v2/1001/D1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"OrderPkgNo\":\"D1001\","
                + "\"OrderTime\":1700000000,\"OrderRemark\":\"Fragile\",\"hasPayAddress\":true,\"payAddress\":{\"payCountry\":\"US\","
                + "\"payState\":\"CA\",\"payCity\":\"LA\",\"payAddress\":\"1 Main St\"},\"NewItems\":[{\"ItemDatas\":[{\"GoodsName\":\"Tea\","
                + "\"itemPhotoInfo\":{\"hdQcPhotoList\":[\"http://127.0.0.1/p1.jpg\"]}},{\"GoodsName\":\"Cup\"}]}]}}");
        OrderDetailActivity activity = start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("data", "D1001"));
        ListView list = activity.findViewById(R.id.listView);

        // The photo button belongs to the goods row whose itemPhotoInfo has an hdQcPhotoList. It
        // must be shown and have a click listener, not merely exist.
        View photos = withText(list, "View photos");
        assertTrue(photos != null && photos.isShown() && photos.hasOnClickListeners());
        // Each pair is a label and the value expected beside it. The value is found first, and the
        // label is then searched only within the value's parent, so a matching label elsewhere on
        // screen would not pass.
        String[][] header = {{"Order No.", "D1001"}, {"Order time", "2023-11-15 06:13:20"}};
        // The billing address joins payCountry, payState, payCity and payAddress with single
        // spaces, in that order.
        String[][] footer = {{"Remark", "Fragile"}, {"Billing address", "US CA LA 1 Main St"}};
        for (String[][] rows : new String[][][] {header, footer}) {
            // The check compares array references. This is enough because the loop iterates only
            // the two arrays built just above. The footer rows are not laid out until they are
            // scrolled into view.
            if (rows == footer) {
                list.scrollListBy(list.getHeight() * 3);
                idle();
            }
            for (String[] row : rows) {
                TextView value = withText(list, row[1]);
                assertTrue(row[1], onScreen(value) && onScreen(withText((View) value.getParent(), row[0])));
            }
        }
    }

    @Test
    public void withoutAnOrderNumberTheScreenCloses() {
        signIn();
        // There is no "data" extra. The activity finishes inside start and toasts the data_error
        // string, with no backend answer needed.
        OrderDetailActivity activity = start(OrderDetailActivity.class, intent(OrderDetailActivity.class));

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWeChatTopUpOrderOpensItsOwnDetailWithTheOrder() throws Exception {
        signIn();
        // An item served with rechargeType 11 makes the general detail screen start another
        // activity instead of showing the order itself.
        backend.putFull("orderpkg/detail/v2/1001/W1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"OrderPkgNo\":\"W1001\","
                + "\"Items\":[{\"rechargeType\":11,\"GoodsName\":\"Top-up\"}]}}");
        OrderDetailActivity activity = start(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("data", "W1001"));
        // getNextStartedActivity returns the intent started during creation. Robolectric does not
        // launch it, so the test starts it by hand with that same intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeixinPayOrderDetailActivity.class.getName(), next.getComponent().getClassName());

        WeixinPayOrderDetailActivity detail = start(WeixinPayOrderDetailActivity.class, next);
        assertEquals("Top-up", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        // the order number is drawn, not clipped off by the body's scroll box
        assertTrue(withText(detail.getWindow().getDecorView(), "W1001").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aVirtualGoodsOrderShowsItsGoodsAndTheirCards() throws Exception {
        signIn();
        // The first goods carries a barcode and two cards, and the second carries none. The
        // wrapped adapter counts two goods rows whatever cards they hold.
        backend.putFull("orderpkg/detail/v2/1001/V1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"OrderPkgNo\":\"V1001\","
                + "\"Items\":[{\"GoodsName\":\"Game card\",\"ItemBarcode\":\"B100\",\"ItemCardList\":[{\"CardNo\":\"C111\",\"CardPws\":\"P111\"},"
                + "{\"CardNo\":\"C222\",\"CardPws\":\"P222\"}]},{\"GoodsName\":\"Gift card\"}]}}");
        VirtualGoodsOrderDetailActivity activity = start(VirtualGoodsOrderDetailActivity.class,
                intent(VirtualGoodsOrderDetailActivity.class).putExtra("from", "car").putExtra("data", "V1001"));

        ListView list = activity.findViewById(R.id.virtual_order_detail_list);
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        // the goods' barcode stands beside its name
        TextView barcode = withText(list, "B100");
        assertTrue(onScreen(barcode) && onScreen(withText((View) barcode.getParent(), "Goods barcode")));
        // Each card's number and password are shown with their label prefixes. The second card is
        // the one checked, so both cards of one goods must be rendered.
        TextView secondCard = withText(list, "Card number: C222");
        assertTrue(onScreen(secondCard));
        assertTrue(onScreen(withText(list, "Password: P222")));
        // The Copy control is searched only within the second card's parent. Tapping it must
        // therefore copy that card's number, C222, not the first card's.
        assertTrue(tap((View) secondCard.getParent(), "Copy"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("C222", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTopUpOrderShowsItsAccount() throws Exception {
        signIn();
        // ItemRechargeInfo holds the top-up account and the real name. Each is expected with its
        // label as a prefix in the text.
        backend.putFull("orderpkg/detail/v2/1001/R1001", "{\"state\":10000,\"msg\":\"\",\"Data\":{\"OrderPkgNo\":\"R1001\","
                + "\"Items\":[{\"GoodsName\":\"Phone top-up\",\"ItemRechargeInfo\":[{\"RechargeAccount\":\"5550100\","
                + "\"RechargeName\":\"Ann Lee\"}]},{\"GoodsName\":\"Game top-up\"}]}}");
        VirtualGoodsOrderDetailActivity activity = start(VirtualGoodsOrderDetailActivity.class,
                intent(VirtualGoodsOrderDetailActivity.class).putExtra("from", "recharge").putExtra("data", "R1001"));

        ListView list = activity.findViewById(R.id.virtual_order_detail_list);
        assertTrue(onScreen(withText(list, "Top-up account: 5550100")));
        assertTrue(onScreen(withText(list, "Real name: Ann Lee")));
    }
}
