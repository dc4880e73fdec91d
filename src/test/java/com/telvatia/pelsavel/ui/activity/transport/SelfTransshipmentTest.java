/*
 * Tests the self-transshipment page, where goods rows are typed in, each given a category, and the
 * parcel is sent. The first test reaches the page through the pkgZy route after sign-in, with the
 * user's warehouse fetched and a destination stored in ZyManager, and follows it to the result
 * page. The other tests start the page directly. Category picks and the rules page are answered
 * with receiveResult instead of running those pages: the category with result code 1000 and the
 * chosen name under "data". The refusal test walks the checks in the order the page applies them,
 * fixing one field at a time.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;


import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.ZyManager;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.ui.dialog.RiskWarningDialog;
import com.telvatia.module.core.utils.LoginUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Self transshipment (route pkgZy): the user enters a parcel's goods and sends it to the warehouse. */
public class SelfTransshipmentTest extends AppTest {

    @Test
    public void aFilledInParcelIsSubmittedAndTheWarehouseAddressShown() throws Exception {
        signIn();
        backend.putFull("oauth2/personalcenter/1001", "{\"Code\":10000,\"Honey\":{},\"user_info\":{\"warehouseId\":\"1\"}}");
        LoginUtils.updateUserInfo("");
        idle();
        ZyManager.setZyCommonDesCountry("{\"areaId\":5,\"countryCode\":\"GB\",\"areaEnName\":\"United Kingdom\",\"areaCnName\":\"英国\"}");
        Activity caller = start(Activity.class, intent(Activity.class));
        // h5OutJump with "pkgZy" only starts the page, and the plain caller activity exists to
        // catch that intent.
        IndexJumpManager.h5OutJump(caller, "pkgZy", false);
        SelfTransshipmentActivity activity = start(SelfTransshipmentActivity.class, shadowOf(caller).getNextStartedActivity());
        ShadowActivity page = shadowOf(activity);
        CompoundButton contraband = activity.findViewById(R.id.switch_check_contraband);
        // The contraband check is on from the start and cannot be switched off.
        assertTrue(contraband.isChecked() && !contraband.isEnabled());

        ((EditText) activity.findViewById(R.id.item_self_transshipment_list_edit_title)).setText("Tea");
        ((EditText) activity.findViewById(R.id.item_self_transshipment_list_edit_price)).setText("12.35");
        // The total mirrors the single row's price 12.35, with "¥ " in front.
        assertEquals("¥ 12.35", ((TextView) activity.findViewById(R.id.item_self_transshipment_total_price)).getText().toString());
        activity.findViewById(R.id.item_self_transshipment_list_rel_type).performClick();
        // The category comes back with code 1000 rather than RESULT_OK, and the name under "data"
        // becomes the row's category.
        page.receiveResult(page.getNextStartedActivity(), 1000, new Intent().putExtra("data", "食品"));
        activity.findViewById(R.id.footer_self_transshipment_check_rules).performClick();
        // The rules page is answered with RESULT_OK and an empty intent before the notice is
        // confirmed.
        page.receiveResult(page.getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        activity.findViewById(R.id.tv_confirm).performClick();
        backend.putFull("transport/selftransport/1001", "{\"state\":10000,\"msg\":\"\",\"data\":\"\"}");
        activity.findViewById(R.id.footer_self_transshipment_list_text_commit).performClick();
        idle();

        String body = backend.requestsTo("transport/selftransport/1001").get(0).body;
        // warehouseId 1 comes from the fetched user info, and orderState "GB" from the stored
        // destination.
        assertTrue(body, body.contains("\"name\":\"Tea\"") && body.contains("\"orderState\":\"GB\"") && body.contains("\"warehouseId\":1"));
        Intent result = page.getNextStartedActivity();
        assertEquals(TranshipResultActivity.class.getName(), result.getComponent().getClassName());
        // The address reply is set before the result page starts, and the page must show the line
        // for warehouse 1.
        backend.put("tool/warehouse/get-warehouse-address", "[{\"warehouseId\":1,\"address\":\"Road 1\"}]");
        TranshipResultActivity done = start(TranshipResultActivity.class, result);
        assertEquals("Road 1", ((TextView) done.findViewById(R.id.sa_tv_address)).getText().toString());
    }

    @Test
    public void aGoodsRowWithoutANameIsRefused() {
        signIn();
        SelfTransshipmentActivity activity = start(SelfTransshipmentActivity.class, intent(SelfTransshipmentActivity.class));
        // The single blank row fails first, on its missing name, before price or category are
        // looked at.
        activity.findViewById(R.id.footer_self_transshipment_list_text_commit).performClick();
        idle();
        assertEquals(activity.getString(R.string.tranship_good_input_remind), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("transport/selftransport/1001").isEmpty());
    }

    @Test
    public void eachGoodsRuleIsCheckedBeforeSending() {
        signIn();
        SelfTransshipmentActivity activity = start(SelfTransshipmentActivity.class, intent(SelfTransshipmentActivity.class));
        ShadowActivity page = shadowOf(activity);
        ((EditText) activity.findViewById(R.id.item_self_transshipment_list_edit_title)).setText("Tea");
        // With a name but no price, the price prompt comes next.
        assertRefused(activity, R.string.tranship_declare_enter_price_CNY);
        ((EditText) activity.findViewById(R.id.item_self_transshipment_list_edit_price)).setText("0");
        // A price of "0" is refused apart from a missing one.
        assertRefused(activity, R.string.tranship_declare_zero_remind);
        ((EditText) activity.findViewById(R.id.item_self_transshipment_list_edit_price)).setText("12");
        // A positive price moves the refusal on to the missing category.
        assertRefused(activity, R.string.tranship_declare_select_remind);
        activity.findViewById(R.id.item_self_transshipment_list_rel_type).performClick();
        page.receiveResult(page.getNextStartedActivity(), 1000, new Intent().putExtra("data", "食品"));
        // With the row complete, only the destination is still missing, since this test stores
        // none.
        assertRefused(activity, R.string.deliver_country_select);
        assertTrue(backend.requestsTo("transport/selftransport/1001").isEmpty());
    }

    /**
     * Taps send and reads the latest toast at once, with no idle in between.
     */
    private static void assertRefused(SelfTransshipmentActivity activity, int toast) {
        activity.findViewById(R.id.footer_self_transshipment_list_text_commit).performClick();
        assertEquals(activity.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBackArrowShowsOnTheClearBarAndOnTheNavyBarOnceScrolled() {
        signIn();
        SelfTransshipmentActivity activity = start(SelfTransshipmentActivity.class, intent(SelfTransshipmentActivity.class));
        ShadowActivity page = shadowOf(activity);
        ViewGroup rows = activity.findViewById(R.id.self_transshipment_lin_container);
        // Each pass fills the newest row, gives it a category and adds a row, so starting from one
        // row, three passes leave 4.
        for (int i = 0; i < 3; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.item_self_transshipment_list_edit_title)).setText("Tea " + i);
            ((EditText) rows.getChildAt(i).findViewById(R.id.item_self_transshipment_list_edit_price)).setText("12");
            rows.getChildAt(i).findViewById(R.id.item_self_transshipment_list_rel_type).performClick();
            page.receiveResult(page.getNextStartedActivity(), 1000, new Intent().putExtra("data", "食品"));
            activity.findViewById(R.id.footer_self_transshipment_list_lin_add).performClick();
        }
        idle();
        assertEquals(4, rows.getChildCount());
        View back = activity.findViewById(R.id.iv_back);

        // at the top the bar is clear over the page's white, scrolled down it is navy
        assertTrue(standsOut(back, 0xFFFAFAFA) >= 3);
        ScrollView scroll = activity.findViewById(R.id.scroll_view);
        // Scrolling by the content's full height reaches the bottom, because ScrollView clamps the
        // offset to its range.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(standsOut(back, 0xFF14233C) >= 3);
    }

    @Test
    public void aRiskyCategoryIsWarnedOf() throws Exception {
        signIn();
        SelfTransshipmentActivity activity = start(SelfTransshipmentActivity.class, intent(SelfTransshipmentActivity.class));
        ShadowActivity page = shadowOf(activity);
        activity.findViewById(R.id.item_self_transshipment_list_rel_type).performClick();
        Intent picker = page.getNextStartedActivity();
        // The category reply is set after the picker intent is taken but before SelectActivity
        // starts, so it is in place when that page opens.
        backend.put("order/transport/category", "{\"genera\":[{\"name\":\"Batteries\",\"keyId\":1564,\"code\":\"B1\"}],\"check\":[]}");
        SelectActivity categories = start(SelectActivity.class, picker);
        // Tapping the only row picks "Batteries", which the page returns under "data".
        categories.findViewById(R.id.item_select_list_rel).performClick();
        assertEquals("Batteries", shadowOf(categories).getResultIntent().getStringExtra("data"));

        backend.put("order/transport/category-risk", "[{\"name\":\"Batteries\",\"content\":\"Not allowed by air\",\"warnLevel\":10}]");
        // The picker's own result code and intent are handed back, instead of a made-up result.
        page.receiveResult(picker, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        idle();

        // The risk request sends the picked category's keyId 1564 as catId, not its name or its
        // code "B1".
        assertEquals("{\"catId\":1564}", backend.requestsTo("order/transport/category-risk").get(0).body);
        assertEquals("Batteries", ((TextView) activity.findViewById(R.id.item_self_transshipment_list_text_type)).getText().toString());
        // The risk reply for Batteries must end in a RiskWarningDialog, while the row still shows
        // the picked name.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RiskWarningDialog);
    }

    @Test
    public void theResultPageNamesEachPartOfTheWarehouseAddress() throws Exception {
        signIn();
        backend.put("tool/warehouse/get-warehouse-address", "[{\"warehouseId\":1,\"address\":\"Road 1\",\"zipCode\":\"510000\"}]");
        TranshipResultActivity done = start(TranshipResultActivity.class, intent(TranshipResultActivity.class));

        TextView address = done.findViewById(R.id.sa_tv_address);
        // The label is the first child of the address's parent, so the test relies on both sitting
        // in one row container.
        TextView label = (TextView) ((ViewGroup) address.getParent()).getChildAt(0);
        assertEquals(done.getString(R.string.address), label.getText().toString());
        // The label must be shown and must end at or left of where the address begins.
        assertTrue(onScreen(label) && label.getRight() <= address.getLeft());
    }
}
