/*
 * Robolectric tests for submitting warehouse goods as a package. JumpManager.commitTransport hands
 * the goods to SettlementNewActivity, where an address is shown and a route is picked in
 * DeliveryRouteActivity. Robolectric does not pass results between activities, so the helpers hand
 * the route result back with receiveResult. PackageDeliveryInfoActivity then posts to
 * package/package/add and opens either the cashier or the success screen. The route JSON served is
 * kept in the field offered. Tests rewrite it with string edits before serveAddressAndRoutes, so
 * each one varies a single route property.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.mine.transport.activity.CouponSelectActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.dialog.DialogShareGift;
import com.telvatia.pelsavel.ui.dialog.GiftShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Submit warehouse goods as a package: address, route, delivery info, then the cashier (left unpaid). */
public class SubmitPackageTest extends AppTest {

    /**
     * The base route has id "11", a currency symbol, costs, a cycle and an empty
     * delayInsuranceInfo. Only its id contains "11", so replace("11","12") changes just the id.
     * substring(1) drops the opening brace so that fields can be put in front of the others.
     */
    private static final String ROUTE = "{\"deliveryId\":\"11\",\"deliveryCode\":\"EMS\",\"name\":\"Air EMS\",\"currencySymbol\":\"$\","
            + "\"freightCost\":30,\"freightCostCurrency\":4.5,\"totalCostCurrency\":\"4.5\",\"primeFreightSaveCostCurrency\":2,\"cycle\":\"9 days\",\"delayInsuranceInfo\":{}}";

    /** The route chooseRoute offers. */
    private String offered = ROUTE;

    /** The settlement opened from the warehouse the way the app does, with a second goods "Scarf". */
    private static SettlementNewActivity settlementOfTwoGoods() {
        // goods() builds a fresh list on each call, so adding the second item here does not leak
        // into other tests.
        ArrayList<TransportArrayBean> goods = goods();
        TransportBean second = new TransportBean();
        second.setItemId("702");
        second.setGoodsName("Scarf");
        goods.get(0).getItems().add(second);
        Activity warehouse = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the settlement from a bare host activity, exactly as the warehouse list does, with
        // null for both trailing arguments.
        JumpManager.commitTransport(warehouse, goods, null, null);
        return start(SettlementNewActivity.class, shadowOf(warehouse).getNextStartedActivity());
    }

    /**
     * One order, "D100", holding item "701" from warehouse 2. The item id is what the route
     * request and the package body are checked for.
     */
    private static ArrayList<TransportArrayBean> goods() {
        TransportBean item = new TransportBean();
        item.setItemId("701");
        item.setGoodsName("Jacket");
        item.warehouseId = 2;
        TransportArrayBean order = new TransportArrayBean();
        order.orderNo = "D100";
        // A mutable ArrayList, because settlementOfTwoGoods appends to it.
        order.setItems(new ArrayList<>());
        order.getItems().add(item);
        ArrayList<TransportArrayBean> list = new ArrayList<>();
        list.add(order);
        return list;
    }

    /**
     * Reads offered when it is called, so a test must change offered before it calls this.
     */
    private void serveAddressAndRoutes() throws Exception {
        signIn();
        // The default address carries country id "1". The second-package test swaps in another
        // country later.
        backend.put("address/list", "[{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"AddressPhone\":\"555\",\"AddressCountry\":\"US\","
                + "\"AddressCountryId\":\"1\",\"AddressState\":\"CA\",\"AddressCity\":\"LA\",\"AddressStreet\":\"1 Main St\",\"isDefault\":\"1\"}]");
        backend.put("package/parcel/get-user-privilege", "{}");
        backend.put("package/parcel/app-delivery-list", "{\"deliveryList\":[" + offered + "]}");
        // The settlement posts to set-delivery when a route is clicked, so the endpoint needs a
        // stubbed answer.
        backend.put("package/parcel/set-delivery", "{}");
    }

    /** The route list opened from the settlement picks the route in the row; the settlement shows it. */
    private static void pickRoute(SettlementNewActivity settlement, int row) {
        // Row indexes start at 1 for the first offered route, as the tests use them. Row 2 is the
        // second route.
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        Intent routeIntent = shadowOf(settlement).getNextStartedActivityForResult().intent;
        DeliveryRouteActivity route = start(DeliveryRouteActivity.class, routeIntent);
        ((RecyclerView) route.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        // Lets the set-delivery request and the route screen's result settle before that result is
        // read.
        idle();
        // Hands the route screen's result code and data back to the settlement, which then shows
        // the route.
        shadowOf(settlement).receiveResult(routeIntent, shadowOf(route).getResultCode(), shadowOf(route).getResultIntent());
    }

    /** Goods chosen in the warehouse open the submit screen; the chosen route leads to the delivery info screen. */
    private Intent chooseRoute() throws Exception {
        // Asserts each step on the way, so a break shows up at the step that caused it rather than
        // at the final screen.
        serveAddressAndRoutes();
        // the warehouse list (an activity) hands the chosen goods over
        Activity warehouse = Robolectric.buildActivity(Activity.class).setup().get();
        JumpManager.commitTransport(warehouse, goods(), null, null);
        SettlementNewActivity settlement = start(SettlementNewActivity.class, shadowOf(warehouse).getNextStartedActivity());
        assertEquals("Ann Lee", ((TextView) settlement.findViewById(R.id.tv_consignee)).getText().toString());

        settlement.findViewById(R.id.rel_create_waybill).performClick();
        // Creating the waybill before any route is chosen is refused with a toast.
        assertEquals(settlement.getString(R.string.settlement_select_route_first), ShadowToast.getTextOfLatestToast());

        settlement.findViewById(R.id.ll_select_route_open).performClick();
        Intent routeIntent = shadowOf(settlement).getNextStartedActivityForResult().intent;
        DeliveryRouteActivity route = start(DeliveryRouteActivity.class, routeIntent);
        // The route list request carries the chosen item id.
        assertTrue(backend.requestsTo("package/parcel/app-delivery-list").get(0).body.contains("701"));
        RecyclerView routes = route.findViewById(R.id.recycler_view);
        routes.getChildAt(1).performClick();
        idle();
        // Clicking a route posts set-delivery exactly once.
        assertEquals(1, backend.requestsTo("package/parcel/set-delivery").size());

        ((EditText) settlement.findViewById(R.id.edit_remark)).setText("Keep the box");
        // The remark is typed before the result comes back. theSubmittedPackageGoesToTheCashier
        // later expects it in the body, so handling the result must not clear it.
        shadowOf(settlement).receiveResult(routeIntent, shadowOf(route).getResultCode(), shadowOf(route).getResultIntent());
        // a route without insurance offers no insurance switch
        assertFalse(settlement.findViewById(R.id.checkbox_indemni).isShown());
        // With a route chosen, the same click now starts the delivery info screen. Its intent is
        // returned so that callers can stub more endpoints before starting it.
        settlement.findViewById(R.id.rel_create_waybill).performClick();
        Intent info = shadowOf(settlement).getNextStartedActivity();
        assertEquals(PackageDeliveryInfoActivity.class.getName(), info.getComponent().getClassName());
        return info;
    }

    private PackageDeliveryInfoActivity openDeliveryInfo() throws Exception {
        return openDeliveryInfo(chooseRoute());
    }

    /**
     * Stubs no coupons and a personal centre with 0 points. putFull serves that body as given, and
     * both stubs must exist before the screen starts, because it loads them when it is created.
     */
    private PackageDeliveryInfoActivity openDeliveryInfo(Intent info) throws Exception {
        backend.put("coupon/package-coupon-list", "{\"showCoupon\":[]}");
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"user_info\":{\"Point\":0}}");
        return start(PackageDeliveryInfoActivity.class, info);
    }

    @Test
    public void theSubmittedPackageGoesToTheCashier() throws Exception {
        // The trade number returned here must reach the cashier as its invoice.
        backend.put("package/package/add", "{\"tradeNumber\":\"T700\"}");
        PackageDeliveryInfoActivity activity = openDeliveryInfo();
        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.tv_consignee)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.ck_rule)).setChecked(true);
        activity.findViewById(R.id.tv_submit).performClick();
        idle();

        String body = backend.requestsTo("package/package/add").get(0).body;
        // The body must hold the item id, the route id as the quoted "11" and the remark typed at
        // the settlement.
        assertTrue(body, body.contains("701") && body.contains("\"11\"") && body.contains("Keep the box"));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("T700", pay.getStringExtra("invoice"));
        // The cashier is opened with a from value of 5.
        assertEquals(5, pay.getIntExtra("from", 0));
    }

    @Test
    public void aPackageWithNothingToPayGoesToTheSuccessScreen() throws Exception {
        // A full response with code 50012, carrying packageId 5 and packageNo "P500" instead of a
        // trade number, sends the user to the success screen rather than the cashier.
        backend.putFull("package/package/add", "{\"state\":50012,\"code\":50012,\"msg\":\"\",\"data\":{\"pkgInfo\":{\"packageId\":5,\"packageNo\":\"P500\"}}}");
        PackageDeliveryInfoActivity activity = openDeliveryInfo();
        ((CheckBox) activity.findViewById(R.id.ck_rule)).setChecked(true);
        activity.findViewById(R.id.tv_submit).performClick();
        idle();

        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitPackageSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The numeric packageId 5 arrives as the string extra "5".
        assertEquals("5", success.getStringExtra(SubmitPackageSuccessActivity.PACKAGE_ID));
        assertEquals("P500", success.getStringExtra(SubmitPackageSuccessActivity.PACKAGE_NO));
        // a share campaign for the package offers its gift bag, which is shared from there
        backend.put("share-activity-lottery/create-app-share-activity", "{\"activityId\":\"A9\"}");
        SubmitPackageSuccessActivity done = start(SubmitPackageSuccessActivity.class, success);
        // the step it stands on is marked in its blue
        assertEquals(0xff568aff, ((TextView) done.findViewById(R.id.tv_step1)).getCurrentTextColor());
        // The gift dialog is open as soon as the success screen is up. Its share button then
        // replaces it with the share dialog.
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift instanceof DialogShareGift && gift.isShowing());
        gift.findViewById(R.id.tv_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GiftShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * One buyable cover with id 7, recommendType "1" and minOrderPrice 1.5. The trailing comma
     * lets it sit in front of the route's own fields.
     */
    private static final String COVER = "\"buyableInsuranceList\":[{\"insuranceId\":7,\"insuranceName\":\"Delay cover\",\"recommendType\":\"1\",\"minOrderPrice\":1.5}],";

    @Test
    public void aDelayCoverSwitchedOnAtTheSettlementGoesWithThePackage() throws Exception {
        // The only route now offers that cover.
        offered = "{" + COVER + ROUTE.substring(1);
        backend.put("package/package/add", "{\"tradeNumber\":\"T703\"}");
        serveAddressAndRoutes();
        SettlementNewActivity settlement = settlementOfTwoGoods();
        pickRoute(settlement, 1);
        ((SwitchButton) settlement.findViewById(R.id.checkbox_indemni)).setChecked(true);
        settlement.findViewById(R.id.rel_create_waybill).performClick();
        PackageDeliveryInfoActivity activity = openDeliveryInfo(shadowOf(settlement).getNextStartedActivity());
        // The cover's minOrderPrice of 1.5 shows as "$1.50", and the forecast shows the route's
        // 4.5 total as "$4.50".
        assertEquals("$1.50", ((TextView) activity.findViewById(R.id.tv_insurance_delay_value)).getText().toString());
        assertEquals("$4.50", ((TextView) activity.findViewById(R.id.tv_forecast_cash)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.ck_rule)).setChecked(true);
        activity.findViewById(R.id.tv_submit).performClick();
        idle();
        String body = backend.requestsTo("package/package/add").get(0).body;
        // The chosen cover's id goes with the package.
        assertTrue(body, body.contains("\"insuranceId\":7"));
    }

    @Test
    public void aRouteWithoutARecommendedCoverShowsNoneAfterOneWithIt() throws Exception {
        // Builds a second route, id 12, offering a cover with recommendType "2". Every "4.5" in it
        // becomes "3", so its totals are 3.
        offered = "{" + COVER + ROUTE.substring(1) + ",{" + COVER.replace("\"1\"", "\"2\"").replace("Delay", "Loss")
                + ROUTE.substring(1).replace("11", "12").replace("Air EMS", "Sea freight").replace("4.5", "3");
        serveAddressAndRoutes();
        SettlementNewActivity settlement = settlementOfTwoGoods();
        pickRoute(settlement, 1);
        // The recommended cover on the first route shows the switch.
        assertTrue(settlement.findViewById(R.id.checkbox_indemni).isShown());
        pickRoute(settlement, 2);
        // Choosing the second route hides the switch again. The forecast follows the new route and
        // shows 3 as "$3.00".
        assertFalse(settlement.findViewById(R.id.checkbox_indemni).isShown());
        assertEquals("$3.00", ((TextView) settlement.findViewById(R.id.tv_forecast_cash)).getText().toString());
    }

    @Test
    public void theOperateFeeRowShowsItsFeeOnlyForAChinaParcelRoute() throws Exception {
        // The second route, id 12, is marked isChinaParcel 1 with a fee of 2.5, inserted before
        // its name.
        offered = ROUTE + "," + ROUTE.replace("11", "12").replace("\"name\"", "\"isChinaParcel\":1,\"valueAddedTaxCostCurrency\":2.5,\"name\"");
        serveAddressAndRoutes();
        SettlementNewActivity settlement = settlementOfTwoGoods();
        View fee = settlement.findViewById(R.id.rl_operate_fee);
        // The fee row stays hidden until a China parcel route is chosen.
        assertFalse(fee.isShown());
        pickRoute(settlement, 2);
        assertTrue(fee.isShown());
        assertEquals("$2.50", ((TextView) settlement.findViewById(R.id.tv_operate_cost)).getText().toString());
        pickRoute(settlement, 1);
        // Choosing the plain route again hides the row.
        assertFalse(fee.isShown());
    }

    @Test
    public void theChosenRoutesLimitsStandBesideTheirNames() throws Exception {
        // Adds a limits table in front of the cycle field.
        offered = ROUTE.replace("\"cycle\"", "\"table\":{\"deliveryLimit\":\"7-15 days\",\"sizeLimitOfMaxLength\":\"120cm\","
                + "\"weightLimit\":\"30kg\",\"declaredLimit\":\"$800\"},\"cycle\"");
        serveAddressAndRoutes();
        SettlementNewActivity settlement = settlementOfTwoGoods();
        pickRoute(settlement, 1);
        View route = settlement.findViewById(R.id.routeView);
        // Each pair is a label and the value that must stand beside it. All labels but the first
        // are literal English, so they must match the app's own strings.
        String[][] rows = {{settlement.getString(R.string.delivery_time), "7-15 days"}, {"Size limit", "120cm"},
                {"Weight limit", "30kg"}, {"Declared value limit", "$800"}};
        for (String[] row : rows) {
            // Scrolls the value into view and lets the scroll settle. The label is then looked up
            // within the value's own parent, so both must share that parent and both must be on
            // screen.
            TextView value = withText(route, row[1]);
            value.requestRectangleOnScreen(new android.graphics.Rect(0, 0, value.getWidth(), value.getHeight()), true);
            idle();
            assertTrue(row[1], onScreen(value) && onScreen(withText((View) value.getParent(), row[0])));
        }
    }

    /**
     * Native graphics mode makes the bitmap below hold real drawn pixels.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aNonMemberSeesWhatPrimeWouldSaveOnTheRoute() throws Exception {
        PackageDeliveryInfoActivity activity = openDeliveryInfo();
        // No isPrime flag is served, so the user counts as a non-member and the prime entry shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prime_entry_view).getVisibility());
        // every hue of the saving tip's rainbow reads on the page's white
        TextView tip = activity.findViewById(R.id.tv_primeFalse_tip);
        // Copies the tip's paint and applies each character span to it, so the paint carries the
        // spans' colour or shader.
        android.text.TextPaint paint = new android.text.TextPaint(tip.getPaint());
        for (android.text.style.CharacterStyle span : ((android.text.Spanned) tip.getText()).getSpans(0, tip.length(), android.text.style.CharacterStyle.class)) {
            span.updateDrawState(paint);
        }
        // Draws a strip one pixel high across the tip's width with that paint.
        android.graphics.Bitmap line = android.graphics.Bitmap.createBitmap(tip.getWidth(), 1, android.graphics.Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(line).drawRect(0, 0, tip.getWidth(), 1, paint);
        for (int x = 0; x < line.getWidth(); x++) {
            // Alpha is forced to full, so each pixel is judged as a solid colour. Each must reach
            // a contrast of 4.5 against white.
            assertTrue(x + "", androidx.core.graphics.ColorUtils.calculateContrast(line.getPixel(x, 0) | 0xFF000000, 0xFFFFFFFF) >= 4.5);
        }
    }

    @Test
    public void withoutAcceptingTheRulesNothingIsSubmitted() throws Exception {
        PackageDeliveryInfoActivity activity = openDeliveryInfo();
        // The rules box is left unticked.
        activity.findViewById(R.id.tv_submit).performClick();

        assertEquals(activity.getString(R.string.settlement_disagree_rule_toast), ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request is sent.
        assertTrue(backend.requestsTo("package/package/add").isEmpty());
    }

    @Test
    public void theRiskNoticeSubmitsOnlyOnceItsBoxIsTicked() throws Exception {
        // Adds two risk tips to the route, and these make a notice dialog appear on submit.
        offered = ROUTE.replace("\"delayInsuranceInfo\"", "\"deliveryRiskTips\":[{\"title\":\"Batteries\",\"content\":\"May be held\"},"
                + "{\"title\":\"Liquids\",\"content\":\"May leak\"}],\"delayInsuranceInfo\"");
        backend.put("package/package/add", "{\"tradeNumber\":\"T702\"}");
        PackageDeliveryInfoActivity activity = openDeliveryInfo();
        ((CheckBox) activity.findViewById(R.id.ck_rule)).setChecked(true);
        activity.findViewById(R.id.tv_submit).performClick();
        idle();
        Dialog risk = ShadowDialog.getLatestDialog();
        // The second tip is visible inside the notice's list.
        assertTrue(onScreen(withText(risk.findViewById(R.id.recycler_view), "Liquids")));

        View submit = risk.findViewById(R.id.tv_submit);
        assertTrue(onScreen(submit));
        // touch sends a touch to the view on screen. Before the agree box is ticked it posts
        // nothing.
        touch(submit);
        assertTrue(backend.requestsTo("package/package/add").isEmpty());
        touch(risk.findViewById(R.id.ck_agree));
        touch(submit);
        // After ticking, one touch posts the package exactly once.
        assertEquals(1, backend.requestsTo("package/package/add").size());
    }

    @Test
    public void privilegesThatFailedToLoadAreLoadedAgainForTheRoutes() throws Exception {
        signIn();
        // The privileges endpoint is not stubbed yet, so loading it when the settlement opens
        // fails.
        backend.put("address/list", "[{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"isDefault\":\"1\"}]");
        SettlementNewActivity settlement = settlementOfTwoGoods();
        backend.put("package/parcel/get-user-privilege", "{}");
        // The first click, after the stub exists, loads privileges again. idle lets that finish,
        // and the second click then opens the route list.
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        idle();
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        assertEquals(DeliveryRouteActivity.class.getName(),
                shadowOf(settlement).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aRouteWithAbnormalTagsIsChosenOnlyAfterTheCountdown() throws Exception {
        signIn();
        backend.put("address/list", "[{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"isDefault\":\"1\"}]");
        backend.put("package/parcel/get-user-privilege", "{}");
        // The route has two tags of type 0. Clicking it brings up a reminder dialog that lists
        // them.
        backend.put("package/parcel/app-delivery-list", "{\"deliveryList\":[" + ROUTE.replace("\"delayInsuranceInfo\"",
                "\"tagList\":[{\"tagType\":0,\"tagName\":\"Slow customs\"},{\"tagType\":0,\"tagName\":\"Remote area\"}],\"delayInsuranceInfo\"") + "]}");
        backend.put("package/parcel/set-delivery", "{}");
        SettlementNewActivity settlement = settlementOfTwoGoods();
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        DeliveryRouteActivity route = start(DeliveryRouteActivity.class, shadowOf(settlement).getNextStartedActivityForResult().intent);
        ((RecyclerView) route.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        idle();
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(onScreen(withText(remind.findViewById(R.id.flow_layout_tag), "Remote area")));

        View accept = remind.findViewById(R.id.btn_accept);
        assertTrue(onScreen(accept));
        // Accept is ignored at first, so the route screen stays open.
        touch(accept);
        assertFalse(route.isFinishing());
        // Six seconds on the looper clock is enough for the countdown to end, after which accept
        // finishes the route screen.
        idleFor(6000);
        touch(accept);
        assertTrue(route.isFinishing());
    }

    @Test
    public void aChosenCouponLowersTheFreightAndGoesWithThePackage() throws Exception {
        backend.put("package/package/add", "{\"tradeNumber\":\"T701\"}");
        // A coupon of type 2 worth 1.5 in the display currency.
        String coupon = "{\"couponNo\":\"C1\",\"couponType\":2,\"discountMoney\":10,\"discountMoneyCurrency\":1.5,\"currencySymbol\":\"$\"}";
        Intent info = chooseRoute();
        // chooseRoute does not stub these, so they are set here, before the screen starts, with
        // the coupon in the list.
        backend.put("coupon/package-coupon-list", "{\"showCoupon\":[" + coupon + "]}");
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"user_info\":{\"Point\":0}}");
        PackageDeliveryInfoActivity activity = start(PackageDeliveryInfoActivity.class, info);
        activity.findViewById(R.id.lin_coupon).performClick();
        Intent select = shadowOf(activity).getNextStartedActivityForResult().intent;
        CouponSelectActivity coupons = start(CouponSelectActivity.class, select);
        RecyclerView list = coupons.findViewById(R.id.coupon_select_recyclerView);
        list.getChildAt(0).performClick();
        // Hands the selected coupon back to the delivery info screen.
        shadowOf(activity).receiveResult(select, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The row shows its label followed by the coupon's 1.5 as "$1.50".
        assertEquals(activity.getString(R.string.discounted_shipping_fee) + "$1.50", ((TextView) activity.findViewById(R.id.tv_coupon_num)).getText().toString());

        ((CheckBox) activity.findViewById(R.id.ck_rule)).setChecked(true);
        activity.findViewById(R.id.tv_submit).performClick();
        idle();
        // The coupon number goes with the package.
        assertTrue(backend.requestsTo("package/package/add").get(0).body.contains("C1"));
    }

    @Test
    public void pointsSpentLowerTheAmountSubmitted() throws Exception {
        // Gives the route a total cost of 30. With 1000 points available and 300 used, the
        // expected amount 27.0 is 30 less 3, so those 300 points count for 3.
        offered = ROUTE.replace("\"freightCost\"", "\"totalCost\":30,\"freightCost\"");
        backend.put("package/package/add", "{\"tradeNumber\":\"T704\"}");
        Intent info = chooseRoute();
        backend.put("coupon/package-coupon-list", "{\"showCoupon\":[]}");
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"user_info\":{\"Point\":1000}}");
        PackageDeliveryInfoActivity activity = start(PackageDeliveryInfoActivity.class, info);
        ((EditText) activity.findViewById(R.id.et_use_point)).setText("300");
        ((CheckBox) activity.findViewById(R.id.ck_rule)).setChecked(true);
        activity.findViewById(R.id.tv_submit).performClick();
        idle();
        String body = backend.requestsTo("package/package/add").get(0).body;
        assertTrue(body, body.contains("\"packageAmount\":\"27.0\""));
    }

    @Test
    public void aSecondPackageAsksForTheRoutesToItsOwnAddress() throws Exception {
        chooseRoute(); // package 1 goes to the US address by Air EMS
        // The second package gets a new default address, id "10", in another country.
        backend.put("address/list", "[{\"AddressId\":\"10\",\"AddressName\":\"Cal Roy\",\"AddressCountry\":\"CA\",\"AddressCountryId\":\"2\",\"isDefault\":\"1\"}]");
        // The member flag and a renamed route tell this answer apart from the first.
        backend.put("package/parcel/app-delivery-list", "{\"isPrime\":1,\"deliveryList\":[" + ROUTE.replace("Air EMS", "Air DHL") + "]}");
        Activity warehouse = Robolectric.buildActivity(Activity.class).setup().get();
        JumpManager.commitTransport(warehouse, goods(), null, null);
        SettlementNewActivity settlement = start(SettlementNewActivity.class, shadowOf(warehouse).getNextStartedActivity());
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        DeliveryRouteActivity route = start(DeliveryRouteActivity.class, shadowOf(settlement).getNextStartedActivityForResult().intent);

        // The second route request, index 1, carries the new address id, so the settlement asks
        // for routes for its own address and not the first package's.
        assertTrue(backend.requestsTo("package/parcel/app-delivery-list").get(1).body.contains("\"10\""));
        assertNotNull(withText(route.findViewById(R.id.recycler_view), "Air DHL"));
    }

    @Test
    public void severalGoodsAreListedOnTheirOwnScreen() throws Exception {
        signIn();
        // An empty address list leaves the settlement showing its empty-address row.
        backend.put("address/list", "[]");
        backend.put("package/parcel/get-user-privilege", "{}");
        SettlementNewActivity settlement = settlementOfTwoGoods();
        assertEquals(View.VISIBLE, settlement.findViewById(R.id.rel_empty_address).getVisibility());

        // The goods row opens a separate list screen, which shows both items with "Scarf" second.
        settlement.findViewById(R.id.lin_goods).performClick();
        SettlementGoodsListActivity list = start(SettlementGoodsListActivity.class, shadowOf(settlement).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getChildCount());
        assertEquals("Scarf", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_goods_name)).getText().toString());
    }

    @Test
    public void theGoodsAddressAndRouteAreOnScreenAndTheRouteOpens() throws Exception {
        signIn();
        backend.put("address/list", "[{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"isDefault\":\"1\"}]");
        backend.put("package/parcel/get-user-privilege", "{}");
        SettlementNewActivity settlement = settlementOfTwoGoods();
        // The consignee, goods, route opener and waybill button must all be on screen at once.
        for (int id : new int[] {R.id.tv_consignee, R.id.lin_goods, R.id.ll_select_route_open, R.id.rel_create_waybill}) {
            assertTrue(onScreen(settlement.findViewById(id)));
        }
        // The route view's "Open" text is clickable too, and it opens the route list for a result.
        assertTrue(tap(settlement.findViewById(R.id.routeView), "Open"));
        assertEquals(DeliveryRouteActivity.class.getName(), shadowOf(settlement).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aSoldOutSpecialRouteShowsItsTip() throws Exception {
        signIn();
        backend.put("address/list", "[{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"isDefault\":\"1\"}]");
        backend.put("package/parcel/get-user-privilege", "{}");
        // A special route with inventory 0 carries the tip to show in its row.
        backend.put("package/parcel/app-delivery-list", "{\"deliveryList\":[" + ROUTE.replace("\"delayInsuranceInfo\"",
                "\"isSpecial\":1,\"specialDetail\":{\"inventory\":0,\"tips\":\"Sold out today\"},\"delayInsuranceInfo\"") + "]}");
        SettlementNewActivity settlement = settlementOfTwoGoods();
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        DeliveryRouteActivity route = start(DeliveryRouteActivity.class, shadowOf(settlement).getNextStartedActivityForResult().intent);
        idle();
        assertTrue(onScreen(withText(route.findViewById(R.id.recycler_view), "Sold out today")));
    }

    @Test
    public void aRoutesLimitsAndTimesStandBesideTheirNames() throws Exception {
        // Adds a limits table and punctuality data. The rate "85" is expected to appear as "85%".
        offered = ROUTE.replace("\"delayInsuranceInfo\"",
                "\"table\":{\"sizeLimitOfMaxLength\":\"150cm\",\"weightLimit\":\"30kg\",\"declaredLimit\":\"$500\"},"
                + "\"punctuality\":{\"punctualityRate\":\"85\",\"deliveryCycleFromPwEnglish\":\"7-10 days\",\"deliveryCycleFromPw\":\"7-10 days\"},"
                + "\"delayInsuranceInfo\"");
        serveAddressAndRoutes();
        SettlementNewActivity settlement = settlementOfTwoGoods();
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        DeliveryRouteActivity route = start(DeliveryRouteActivity.class, shadowOf(settlement).getNextStartedActivityForResult().intent);
        idle();

        View list = route.findViewById(R.id.recycler_view);
        String[][] rows = {{"Delivery time", "7-10 days"}, {"Size limit", "150cm"}, {"Weight limit", "30kg"},
                {"Declared value limit", "$500"}, {"On-time rate", "85%"}};
        for (String[] row : rows) {
            // Each value must be visible with its label in the same parent.
            TextView value = withText(list, row[1]);
            assertTrue(row[1], value.isShown() && withText((View) value.getParent(), row[0]).isShown());
        }
    }

    @Test
    public void withoutAddressesNoRouteIsOfferedUntilTheyLoad() throws Exception {
        // No address list is stubbed, so loading fails and the retry row shows.
        signIn();
        backend.put("package/parcel/get-user-privilege", "{}");
        Activity warehouse = Robolectric.buildActivity(Activity.class).setup().get();
        JumpManager.commitTransport(warehouse, goods(), null, null);
        SettlementNewActivity settlement = start(SettlementNewActivity.class, shadowOf(warehouse).getNextStartedActivity());
        View retry = settlement.findViewById(R.id.rel_address_net_error);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // routes are chosen for an address
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        // Routes need an address, so opening them is refused with a toast.
        assertEquals(settlement.getString(R.string.settlement_select_address_first), ShadowToast.getTextOfLatestToast());

        backend.put("address/list", "[{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"isDefault\":\"1\"}]");
        // Once the address is stubbed, retry loads it, hides the error row and shows the
        // consignee.
        retry.performClick();
        idle();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals("Ann Lee", ((TextView) settlement.findViewById(R.id.tv_consignee)).getText().toString());
    }

    @Test
    public void thePayPalBuyersAddressIsTheOneShippedTo() throws Exception {
        signIn();
        // The default address is id "8". The second, "9", is not the default.
        backend.put("address/list", "[{\"AddressId\":\"8\",\"AddressName\":\"Bob Day\",\"isDefault\":\"1\"},"
                + "{\"AddressId\":\"9\",\"AddressName\":\"Ann Lee\",\"isDefault\":\"0\"}]");
        backend.put("package/parcel/get-user-privilege", "{}");
        Activity warehouse = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing an empty list and the id "9" makes the settlement use address 9 instead of the
        // default.
        JumpManager.commitTransport(warehouse, goods(), new ArrayList<>(), "9");
        SettlementNewActivity settlement = start(SettlementNewActivity.class, shadowOf(warehouse).getNextStartedActivity());
        assertEquals("Ann Lee", ((TextView) settlement.findViewById(R.id.tv_consignee)).getText().toString());
    }

    @Test
    public void theIossTaxChoiceComesBackWithoutADeclaredValue() {
        // Builds the tax data directly: super flag "1", a rate of 1 and one country with id 24 and
        // rate 0.25.
        DeliveryListResBean.DeliveryListBean.IossData ioss = new DeliveryListResBean.DeliveryListBean.IossData();
        ioss.iossConfig = new DeliveryListResBean.DeliveryListBean.IossData.IossConfig();
        ioss.iossConfig.superIossFlag = "1";
        ioss.iossConfig.delivery2CurrencyRate = "1";
        ioss.iossCountry = new ArrayList<>();
        ioss.iossCountry.add(new DeliveryListResBean.DeliveryListBean.IossData.IossCountry());
        ioss.iossCountry.get(0).id = "24";
        ioss.iossCountry.get(0).rate = "0.25";
        IossTaxActivity activity = start(IossTaxActivity.class, intent(IossTaxActivity.class)
                .putExtra(IossTaxActivity.ROUTER_TAXT, ioss).putExtra(IossTaxActivity.DECLARE_CURRENCY, "$"));
        // Chooses the input option and submits with no declared value typed. The asserted result
        // code comes back all the same.
        activity.findViewById(R.id.ll_input_pridalix).performClick();
        activity.findViewById(R.id.bt_ioss_submit).performClick();
        assertEquals(333, shadowOf(activity).getResultCode());
    }
}
