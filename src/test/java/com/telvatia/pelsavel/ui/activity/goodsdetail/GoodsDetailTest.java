/*
 * Tests the native goods detail page and the property picker it starts. Both load from stubbed
 * goods/detail or crawler responses built from one fixture, GOODS, which each test edits with
 * String.replace. Opening by spuCode reads goods/detail/G1, and opening with GOODS_URL reads the
 * crawler endpoint. pickerOf loads the detail, checks it, presses a button and starts the picker
 * from the intent that press produced; openPicker also requires that the goods are not marked sold
 * out. The picker's buttons then post to cart/add-cart or transport/add, whose request bodies the
 * tests read.
 */
package com.telvatia.pelsavel.ui.activity.goodsdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.http.bean.daigou.SizeHelperResBean;
import com.telvatia.pelsavel.imageloader.ImageConfig;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

import com.telvatia.pelsavel.daigou.activity.DaigouHomeActivity;
import com.telvatia.pelsavel.ui.activity.daigou.DaigouSearchResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The native goods detail (opened by a push with the goods' spu code) and its property picker. */
public class GoodsDetailTest extends AppTest {

    /**
     * One goods with a single property, Colour, offered as Red and Blue under the same propId 1,
     * and one sku per colour with five sellable each. soldOutTag is 1 here, the value for which
     * openPicker finds the sold-out mark gone. goodsId occurs once, at the top level, so replacing
     * it inserts a field into the goods itself.
     */
    private static final String GOODS = "{\"goodsId\":\"G1\",\"spuCode\":\"G1\",\"soldOutTag\":1,\"goodsName\":\"Tea cup\",\"goodsPrefix\":\"TB\","
            + "\"currencySymbol\":\"$\",\"unitPrice\":{\"price\":10,\"priceCurrency\":10},\"shop\":{\"shopId\":\"s1\",\"shopName\":\"Cup shop\"},"
            + "\"productProps\":[{\"propId\":\"1\",\"propName\":\"Colour\",\"valueName\":\"Red\"},"
            + "{\"propId\":\"1\",\"propName\":\"Colour\",\"valueName\":\"Blue\"}],"
            + "\"skus\":[{\"skuCode\":\"G1-Red\",\"spuCode\":\"G1\",\"currencySymbol\":\"$\",\"sellPriceD\":10,\"sellPriceDCurrency\":10,\"sellableNum\":5},"
            + "{\"skuCode\":\"G1-Blue\",\"spuCode\":\"G1\",\"currencySymbol\":\"$\",\"sellPriceD\":10,\"sellPriceDCurrency\":10,\"sellableNum\":5}]}";

    @Test
    public void thePickedColourGoesIntoTheCart() throws Exception {
        signIn();
        backend.put("goods/detail/G1", GOODS);
        // The add-cart stub answers with the cart line's goods code.
        backend.put("cart/add-cart", "[\"TB--G1_Red\"]");
        GoodsDetailPropertyActivity picker = openPicker();

        press(withText(picker.findViewById(R.id.property_view), "Red"));
        press(picker.findViewById(R.id.btn_add));
        idle();

        String body = backend.requestsTo("cart/add-cart").get(0).body;
        // The posted goodsCode TB--G1_Red matches the fixture's goodsPrefix, its spuCode and the
        // picked colour, and the count of one is sent as a string.
        assertTrue(body, body.contains("\"goodsCode\":\"TB--G1_Red\"") && body.contains("\"count\":\"1\""));
        // The shop name from the fixture's shop is sent as shopNick.
        assertTrue(body, body.contains("\"shopNick\":\"Cup shop\""));
        assertEquals(picker.getString(R.string.add_cart_success), ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theColourChoicesDoNotRunTogether() throws Exception {
        signIn();
        backend.put("goods/detail/G1", GOODS);
        GoodsDetailPropertyActivity picker = openPicker();

        View red = withText(picker.findViewById(R.id.property_view), "Red");
        View blue = withText(picker.findViewById(R.id.property_view), "Blue");
        int[] redAt = new int[2], blueAt = new int[2];
        red.getLocationOnScreen(redAt);
        blue.getLocationOnScreen(blueAt);
        // Red's right edge must lie left of Blue's left edge, so the two choices neither overlap
        // nor touch.
        assertTrue(redAt[0] + red.getWidth() < blueAt[0]);
    }

    @Test
    public void buyingNowGoesToTheOrderConfirmWithTheNewCartLine() throws Exception {
        signIn();
        backend.put("goods/detail/G1", GOODS);
        backend.put("cart/add-cart", "[\"TB--G1_Blue\"]");
        // Opened from the buy-now button, so the picker's buy button is the one pressed.
        GoodsDetailPropertyActivity picker = openPicker(R.id.btn_instance_daigou);

        press(withText(picker.findViewById(R.id.property_view), "Blue"));
        press(picker.findViewById(R.id.btn_buy));
        idle();

        // Buying now still goes through add-cart, and its body carries type 1.
        assertTrue(backend.requestsTo("cart/add-cart").get(0).body.contains("\"type\":1"));
        Intent confirm = shadowOf(picker).getNextStartedActivity();
        assertEquals(OrderConfirmActivityV2.class.getName(), confirm.getComponent().getClassName());
        OrderBean order = (OrderBean) confirm.getSerializableExtra("data");
        // The order carries the code list that the add-cart stub returned, and quicklyBuyFlg 1.
        assertEquals("[TB--G1_Blue]", String.valueOf(order.goodsCodeList));
        assertEquals(1, order.quicklyBuyFlg);
    }

    @Test
    public void addingToTheTransferListGoesToTheListNotTheCart() throws Exception {
        signIn();
        backend.put("goods/detail/G1", GOODS);
        backend.put("transport/add", "{}");
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra("spuCode", "G1"));
        // After the change-type control is pressed, the add-to-listing button must be shown and
        // enabled for press to accept it.
        press(detail.findViewById(R.id.tv_daigou_detail_change_type));
        press(detail.findViewById(R.id.tv_add_to_listing));
        GoodsDetailPropertyActivity picker = start(GoodsDetailPropertyActivity.class, shadowOf(detail).getNextStartedActivity());

        press(withText(picker.findViewById(R.id.property_view), "Red"));
        press(picker.findViewById(R.id.btn_add));
        idle();

        String body = backend.requestsTo("transport/add").get(0).body;
        assertTrue(body, body.contains("\"goodsId\":\"G1\"") && body.contains("Red"));
        assertTrue(backend.requestsTo("cart/add-cart").isEmpty());
        assertEquals(picker.getString(R.string.add_zy_list_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlusOnScreenAddsASecondOneToTheCart() throws Exception {
        signIn();
        backend.put("goods/detail/G1", GOODS);
        backend.put("cart/add-cart", "[\"TB--G1_Red\"]");
        GoodsDetailPropertyActivity picker = openPicker();

        press(withText(picker.findViewById(R.id.property_view), "Red"));
        // The plus control must be laid out on screen; it is then tapped by its "+" text, as a
        // finger would.
        assertTrue(onScreen(picker.findViewById(R.id.daigou_product_pop_text_plus)));
        assertTrue(tap(picker.getWindow().getDecorView(), "+"));
        press(picker.findViewById(R.id.btn_add));
        idle();

        // One press of plus raises the count from 1 to 2.
        assertTrue(backend.requestsTo("cart/add-cart").get(0).body.contains("\"count\":\"2\""));
    }

    @Test
    public void withoutAColourTheCartIsNotAsked() throws Exception {
        signIn();
        backend.put("goods/detail/G1", GOODS);
        GoodsDetailPropertyActivity picker = openPicker();

        assertFalse(picker.findViewById(R.id.tv_tip).isShown());
        press(picker.findViewById(R.id.btn_add));
        // Adding without a colour names the missing property, Colour, in the toast and sends
        // nothing.
        assertEquals("Please select Colour", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("cart/add-cart").isEmpty());
    }

    @Test
    public void theSquarePictureBannerIsShownWhole() throws Exception {
        signIn();
        backend.put("goods/detail/G1", GOODS);
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra("spuCode", "G1"));
        View banner = detail.findViewById(R.id.banner_roll);
        // The banner must be square and non-empty, and its image must be as tall as the banner.
        assertTrue(banner.getHeight() > 0 && banner.getHeight() == banner.getWidth());
        assertEquals(banner.getHeight(), detail.findViewById(R.id.img_banner).getHeight());
    }

    @Test
    public void soldOutGoodsShowTheMarkAndNoAddButton() throws Exception {
        signIn();
        // soldOutTag 0 puts the mark on the picker. pickerOf is called directly because openPicker
        // requires the mark to be gone.
        backend.put("goods/detail/G1", GOODS.replace("\"soldOutTag\":1", "\"soldOutTag\":0"));
        // The picker is opened from the product-type row instead of a buy button.
        GoodsDetailPropertyActivity picker = pickerOf(R.id.tv_product_type);

        assertTrue(onScreen(picker.findViewById(R.id.img_sold_out)));
        assertFalse(picker.findViewById(R.id.btn_add).isShown());
    }

    @Test
    public void goodsWithoutSellableSkusAreSoldOutInThePickerToo() throws Exception {
        signIn();
        // String.replace changes the sellableNum of both skus to 0.
        backend.put("goods/detail/G1", GOODS.replace("\"sellableNum\":5", "\"sellableNum\":0"));
        GoodsDetailPropertyActivity picker = pickerOf(R.id.tv_product_type);

        TextView label = picker.findViewById(R.id.tv_goods_off_the_shelf_or_sold_out);
        assertTrue(onScreen(label) && label.getText().toString().equals(picker.getString(R.string.goods_sold_out)));
        assertFalse(picker.findViewById(R.id.btn_add).isShown() || picker.findViewById(R.id.btn_buy).isShown());
    }

    @Test
    public void withoutPictureDetailsCheckOriginalOpensTheGoodsPage() throws Exception {
        // A goodsLink is inserted at the top level of the goods; this test runs signed out.
        backend.put("goods/detail/G1", GOODS.replace("\"goodsId\"", "\"goodsLink\":\"https://item.example/G1\",\"goodsId\""));
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra("spuCode", "G1"));
        TextView hint = detail.findViewById(R.id.tv_graphic_details);
        assertTrue(hint.getText().toString().contains(detail.getString(R.string.check_original)));
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) hint.getText())
                .getSpans(0, hint.getText().length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(hint);
        assertEquals(DaigouHomeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordinaryGoodsShowNoSecondHandFeeOrRiskRow() throws Exception {
        backend.put("goods/detail/G1", GOODS);
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra("spuCode", "G1"));
        assertTrue(onScreen(detail.findViewById(R.id.tv_daigou_detail_change_type)));
        assertFalse(detail.findViewById(R.id.tv_second_hand_fee).isShown());
        assertFalse(detail.findViewById(R.id.view_second_hand_remind).isShown());
        assertFalse(detail.findViewById(R.id.tv_service_count).isShown());
    }

    @Test
    public void theDomesticFreightInDollarsIsChangedAtTheRate() throws Exception {
        // With domesticFreight 13 and a rate of 6.5, the dollar line is 13 / 6.5 = 2, shown with
        // two decimals as "≈US $2.00".
        backend.put("goods/detail/G1", GOODS.replace("\"goodsId\"", "\"domesticFreight\":13,\"currencyCodeExchangeRate\":6.5,\"goodsId\""));
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra("spuCode", "G1"));
        assertEquals("≈US $2.00", ((TextView) detail.findViewById(R.id.tv_product_trans_money_us)).getText().toString());
    }

    @Test
    public void aLinkedSecondHandGoodsKeepsTheCentsOfItsPriceFeeAndFreight() throws Exception {
        signIn();
        // Marks the second-hand notice as read before the linked goods, tagged sourceType 1 in the
        // fixture, is opened.
        CommonPrefer.getInstance().setBoolean(CommonPrefer.KEY.IS_READ_LEISURE_NEED_KNOW, true);
        // The amounts are chosen so that lost cents would show: price 12.50, fee 0.80 and freight
        // 0.93.
        backend.put("crawler", GOODS.replace("\"priceCurrency\":10}", "\"priceCurrency\":12.50},\"sourceType\":1,"
                + "\"fee\":{\"price\":5.2,\"priceCurrency\":0.80},\"freight\":{\"price\":6,\"priceCurrency\":0.93}"));
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://item.example/G1"));
        String fee = ((TextView) detail.findViewById(R.id.tv_second_hand_fee)).getText().toString();
        // The fee row shows the fee's priceCurrency, 0.80, with its trailing zero, not its price
        // of 5.2.
        assertTrue(fee, onScreen(detail.findViewById(R.id.tv_second_hand_fee)) && fee.endsWith("$0.80"));
        // The freight line shows the freight's priceCurrency, 0.93, not its price of 6.
        assertEquals("≈US $0.93", ((TextView) detail.findViewById(R.id.tv_product_trans_money_us)).getText().toString());

        press(detail.findViewById(R.id.btn_instance_daigou));
        GoodsDetailPropertyActivity picker = start(GoodsDetailPropertyActivity.class, shadowOf(detail).getNextStartedActivity());
        // In the picker the unit price keeps its trailing zero: 12.50 is shown as $12.50.
        assertEquals("$12.50", ((TextView) picker.findViewById(R.id.daigou_product_pop_text_price)).getText().toString());
    }

    @Test
    public void aLinkedGoodsShowsItsShopAndItsRatingRows() throws Exception {
        // Three ratings are added to the shop; this test runs signed out.
        backend.put("crawler", GOODS.replace("\"shopName\":\"Cup shop\"}", "\"shopName\":\"Cup shop\",\"evaluateInfo\":["
                + "{\"score\":4.8,\"highGap\":12},{\"score\":4.7,\"highGap\":-3},{\"score\":4.9,\"highGap\":0}]}"));
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://item.example/G1"));
        View shop = detail.findViewById(R.id.ly_shop_info);
        // Scrolls the shop block into view so that onScreen can see its rows.
        shop.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shop.getWidth(), shop.getHeight()), true);
        idle();
        for (String words : new String[]{"Cup shop", "Shop rating", "Description", "Seller service", "Logistics service"}) {
            assertTrue(words, onScreen(withText(shop, words)));
        }
        // The composite index shows the first rating's score, 4.8.
        assertEquals("4.8", ((TextView) shop.findViewById(R.id.tv_composite_index)).getText().toString());
    }

    @Test
    public void aShopWithOnlyTwoRatingsShowsTheGoodsWithoutTheRatingRows() throws Exception {
        // With two ratings instead of three, the goods still load, but the whole shop block is
        // hidden.
        backend.put("crawler", GOODS.replace("\"shopName\":\"Cup shop\"}", "\"shopName\":\"Cup shop\",\"evaluateInfo\":["
                + "{\"score\":4.8,\"highGap\":12},{\"score\":4.7,\"highGap\":-3}]}"));
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://item.example/G1"));
        assertEquals("Tea cup", ((TextView) detail.findViewById(R.id.tv_product_name)).getText().toString());
        assertFalse(detail.findViewById(R.id.ly_shop_info).isShown());
    }

    @Test
    public void aLinkPickerThatFailedToLoadLoadsAgainOnTap() throws Exception {
        signIn();
        // A URL given as the search keyword makes the results page start the picker. With no
        // crawler stub yet, the picker shows no goods name.
        backend.put("crawler/search-product", "{\"datas\":[]}");
        backend.put("app/search-fail-category", "{\"categoryList\":[],\"bannerDataSource\":[]}");
        DaigouSearchResultActivity results = start(DaigouSearchResultActivity.class,
                intent(DaigouSearchResultActivity.class).putExtra(DaigouSearchResultActivity.KEY_WORDS, "https://item.example/G1"));
        GoodsDetailPropertyActivity picker = start(GoodsDetailPropertyActivity.class, shadowOf(results).getNextStartedActivity());
        assertFalse(picker.findViewById(R.id.tv_goods_name).isShown());

        // Stubbing crawler only now means the reload, not the first load, is the one that
        // succeeds.
        backend.put("crawler", GOODS);
        assertTrue(tap(picker.getWindow().getDecorView(), picker.getString(R.string.click_to_reload)));
        idle();
        assertTrue(onScreen(withText(picker.getWindow().getDecorView(), "Tea cup")));
    }

    @Test
    public void aLinkThatCouldNotBeReadOffersReloadingIt() throws Exception {
        signIn();
        // No crawler stub is set, so the first read of the link fails and the failure reminder
        // shows.
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://item.example/G1"));
        assertTrue(onScreen(withText(detail.getWindow().getDecorView(), detail.getString(R.string.data_detail_fail_remind))));

        backend.put("crawler", GOODS);
        press(detail.findViewById(R.id.tv_reload));
        idle();
        assertEquals("Tea cup", ((TextView) detail.findViewById(R.id.tv_product_name)).getText().toString());
        assertFalse(detail.findViewById(R.id.tv_reload).isShown());
    }

    @Test
    public void theWomanTabOfTheSizeHelperShowsTheWomanChart() throws Exception {
        SizeHelperResBean sizes = new SizeHelperResBean();
        sizes.manImg = "https://img.example/man.png";
        sizes.womanImg = "https://img.example/woman.png";
        SizeHelperActivity helper = start(SizeHelperActivity.class, intent(SizeHelperActivity.class).putExtra("size_helper", sizes));
        // Switching to man first and back to woman checks that the woman tab itself, not the
        // starting state, loads the woman chart.
        press(helper.findViewById(R.id.tv_man));
        press(helper.findViewById(R.id.tv_woman));
        // The image view keeps the URL it was given under ImageConfig.TAG_ID, and that is how the
        // shown chart is read back.
        assertEquals(sizes.womanImg, helper.findViewById(R.id.img_size).getTag(ImageConfig.TAG_ID));
    }

    private static GoodsDetailPropertyActivity openPicker() {
        return openPicker(R.id.btn_add_cart);
    }

    /**
     * openPicker goes through the add-to-cart button by default and requires that the goods are
     * not marked sold out; the sold-out tests avoid this by calling pickerOf.
     */
    private static GoodsDetailPropertyActivity openPicker(int button) {
        GoodsDetailPropertyActivity picker = pickerOf(button);
        assertEquals(View.GONE, picker.findViewById(R.id.img_sold_out).getVisibility());
        return picker;
    }

    /**
     * Loads the detail by spuCode G1 and checks its name and that its property row starts with
     * Colour, so the data has arrived before the press. It then starts the picker from the intent
     * the press produced and checks that the picker shows the same name.
     */
    private static GoodsDetailPropertyActivity pickerOf(int button) {
        ShopingAgentGoodsDetailActivity detail = start(ShopingAgentGoodsDetailActivity.class,
                intent(ShopingAgentGoodsDetailActivity.class).putExtra("spuCode", "G1"));
        assertEquals("Tea cup", ((TextView) detail.findViewById(R.id.tv_product_name)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_product_type)).getText().toString().startsWith("Colour"));
        press(detail.findViewById(button));
        GoodsDetailPropertyActivity picker = start(GoodsDetailPropertyActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals("Tea cup", ((TextView) picker.findViewById(R.id.tv_goods_name)).getText().toString());
        return picker;
    }

    /** Taps the view as a finger could: only when it is shown and enabled. */
    private static void press(View view) {
        // A hidden or disabled view fails the test here instead of receiving a click no user could
        // make.
        assertTrue(view.isShown());
        assertTrue(view.isEnabled());
        view.performClick();
    }
}
