/*
 * Drives the promoter union screens under Robolectric against stubbed backend paths. Each test
 * signs in, stubs the distribution info, month promote users and integral task paths the union
 * home loads, and starts UnionHomeActivity. It then reads the home's views, or follows the intent
 * it records into the next union activity. The tests cover the balance and invite code shown, the
 * task tab styling and the locked code in the share dialog, the group type in settings, changing
 * the invite code with success and with refusal, and listing goods to promote within a price
 * range. Requests a screen sends are read back from backend.requestsTo in the order they were
 * made.
 */
package com.telvatia.pelsavel.ui.activity.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The promoter union home: the promoter's balance and code, and the users promoted this month; the invite code is changed. */
public class UnionHomeTest extends AppTest {

    @Test
    public void theHomeShowsThePromotersAccountAndPromotedUsers() throws Exception {
        signIn();
        // The balance 12.5 is expected back as 12.50 below, so the screen shows it with two fixed
        // decimals; the list stub holds two promoted users, matching curMonthPromoteUsers.
        backend.put("distribution/user/info", "{\"avatar\":\"\",\"distributionUser\":{\"trackId\":\"PRM42\","
                + "\"balance\":12.5,\"memberLevel\":1,\"curMonthPromoteUsers\":2}}");
        backend.put("distribution/user/get-month-promote-users", "{\"listResult\":["
                + "{\"distributionDetailId\":\"d1\",\"totalAmount\":\"10\"},{\"distributionDetailId\":\"d2\",\"totalAmount\":\"20\"}]}");
        backend.put("users/get-integrals", "[]");
        UnionHomeActivity activity = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));

        RecyclerView list = ((PridaLixRefreshListView) activity.findViewById(R.id.ry_union_list)).getRecyclerView();
        // the header, the tab panel and the two promoted users
        assertEquals(4, list.getAdapter().getItemCount());
        // 12.5 from the stub becomes 12.50: two decimals are always shown.
        assertEquals("12.50", ((TextView) activity.findViewById(R.id.tv_usable_balance)).getText().toString());
        assertEquals("PRM42", ((TextView) activity.findViewById(R.id.tv_my_invited_code)).getText().toString());
    }

    @Test
    public void aPromoterWithoutADistributionUserOpensTheHome() throws Exception {
        signIn();
        // No distributionUser object at all, so the home must still open and leave the invite code
        // text empty.
        backend.put("distribution/user/info", "{\"avatar\":\"\"}");
        backend.put("distribution/user/get-month-promote-users", "{\"listResult\":[]}");
        backend.put("users/get-integrals", "[]");
        UnionHomeActivity activity = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));

        assertEquals("", ((TextView) activity.findViewById(R.id.tv_my_invited_code)).getText().toString());
    }

    /**
     * Native graphics mode gives real typefaces and drawables, so bold text and the underline's
     * colour can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChosenTaskTabStandsOutAndTheLockedInviteCodeReads() throws Exception {
        signIn();
        backend.put("distribution/user/info", "{\"distributionUser\":{\"trackId\":\"PRM42\"}}");
        backend.put("distribution/user/get-month-promote-users", "{\"listResult\":[]}");
        backend.put("users/get-integrals", "[{\"id\":1,\"type\":\"1\",\"integralType\":10,\"name\":\"Share your invite code\",\"value\":5},"
                + "{\"id\":9,\"type\":\"2\",\"integralType\":9,\"name\":\"Daily share\",\"value\":1}]");
        UnionHomeActivity home = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));
        View root = home.getWindow().getDecorView();
        // Daily first and then Starter, so the styles checked below come from switching tabs back
        // and not from the first layout.
        assertTrue(tap(root, "Daily tasks"));
        assertTrue(tap(root, "Starter tasks"));
        idle();

        // the tab words take the chosen style, and the chosen tab's line shows on white
        TextView starter = withText(root, "Starter tasks"), daily = withText(root, "Daily tasks");
        View line = home.findViewById(R.id.line_new_task);
        // The chosen tab is bold, in 0xff333333 and with its underline shown; the daily tab is
        // checked for the reverse below.
        assertTrue(starter.getTypeface().isBold() && starter.getCurrentTextColor() == 0xff333333 && line.isShown());
        // The underline needs a contrast of at least 3 to one against white; the cast assumes its
        // background is a plain ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(((ColorDrawable) line.getBackground()).getColor(), Color.WHITE) >= 3);
        // The negated or fails if the daily tab is bold, has any colour other than 0xff999999, or
        // shows its own line.
        assertFalse(daily.getTypeface().isBold() || daily.getCurrentTextColor() != 0xff999999 || home.findViewById(R.id.line_erry_day).isShown());
        // the starter task shows the user's own code, locked until Edit, in words that read on the white dialog
        ((PridaLixRefreshListView) home.findViewById(R.id.ry_union_list)).getRecyclerView().scrollToPosition(1);
        // Lets the scroll lay out position 1, the tab panel after the header, before the Share
        // text is searched for.
        idle();
        assertTrue(tap(root, "Share"));
        // The share dialog is the most recent one shown, and the code field is taken from it.
        EditText code = ShadowDialog.getLatestDialog().findViewById(R.id.et_invite_code);
        // The field is prefilled from trackId PRM42 and is disabled until Edit is pressed.
        assertTrue("PRM42".equals(code.getText().toString()) && !code.isEnabled());
        // The disabled text colour must still reach 4.5 to one against white.
        assertTrue(ColorUtils.calculateContrast(code.getCurrentTextColor(), Color.WHITE) >= 4.5);
    }

    @Test
    public void theSettingsOfAGroupPromoterShowItsGroupType() throws Exception {
        signIn();
        // applyType 2 with groupProperty 1 is the case expected to show the for-profit label.
        backend.put("distribution/user/info", "{\"distributionUser\":{\"trackId\":\"PRM42\"},\"applyType\":2,\"groupProperty\":1,\"groupName\":\"Tea club\"}");
        backend.put("distribution/user/get-month-promote-users", "{\"listResult\":[]}");
        backend.put("users/get-integrals", "[]");
        UnionHomeActivity home = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));
        // Under Robolectric the click only records an intent; the next started activity is
        // launched by hand.
        home.findViewById(R.id.tv_setting).performClick();
        UnionManagerActivity settings = start(UnionManagerActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(settings.getString(R.string.union_for_profit), ((TextView) settings.findViewById(R.id.tv_group_type)).getText().toString());
    }

    @Test
    public void thePromoterChangesTheInviteCode() throws Exception {
        signIn();
        backend.put("distribution/user/info", "{\"distributionUser\":{\"trackId\":\"PRM42\"}}");
        backend.put("distribution/user/get-month-promote-users", "{\"listResult\":[]}");
        backend.put("users/get-integrals", "[]");
        // An empty data object is the successful answer to the code change.
        backend.put("distribution/user/custom-promo-code", "{}");
        UnionHomeActivity home = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));
        // Promote by link records the intent for UnionRelateUserExtensionActivity, which is then
        // started.
        assertTrue(tap(home.getWindow().getDecorView(), "Promote by link"));
        UnionRelateUserExtensionActivity activity = start(UnionRelateUserExtensionActivity.class,
                shadowOf(home).getNextStartedActivity());

        assertTrue(tap(activity.getWindow().getDecorView(), "Edit invite code"));
        idle();
        EditText code = activity.findViewById(R.id.et_invite_code);
        // After Edit, the field must actually be visible, not just present in the layout.
        assertTrue(onScreen(code));
        code.setText("NEW7");
        assertTrue(tap(activity.getWindow().getDecorView(), "Save"));
        idle();
        // The body is form-encoded, so the new code travels as trackCode=NEW7.
        assertTrue(backend.requestsTo("distribution/user/custom-promo-code").get(0).body.contains("trackCode=NEW7"));
        assertEquals("NEW7", ((TextView) activity.findViewById(R.id.tv_invite_code)).getText().toString());
        // the union home behind it fetches the promoter again, so its code is the new one when the user comes back
        assertEquals(2, backend.requestsTo("distribution/user/info").size());
    }

    @Test
    public void aRefusedInviteCodeIsNotShownAsTheNewCode() throws Exception {
        signIn();
        // putFull stubs the whole response envelope: a non-zero state, a message and null data,
        // which the page must treat as a refusal.
        backend.putFull("distribution/user/custom-promo-code", "{\"state\":1,\"msg\":\"Code taken\",\"data\":null}");
        // The page is started directly with a parsed UnionUserInfo extra, so none of the home's
        // paths need stubbing here.
        UnionUserInfo info = JSON.parseObject("{\"distributionUser\":{\"trackId\":\"PRM42\"}}", UnionUserInfo.class);
        UnionRelateUserExtensionActivity activity = start(UnionRelateUserExtensionActivity.class,
                intent(UnionRelateUserExtensionActivity.class).putExtra("unionUserInfo", info));
        // the code stands beside its name
        TextView shown = activity.findViewById(R.id.tv_invite_code);
        assertTrue(onScreen(shown) && onScreen(withText((View) shown.getParent(), activity.getString(R.string.union_promote_item1))));
        assertTrue(tap(activity.getWindow().getDecorView(), "Edit invite code"));
        ((EditText) activity.findViewById(R.id.et_invite_code)).setText("NEW7");
        assertTrue(tap(activity.getWindow().getDecorView(), "Save"));
        idle();

        // After the refusal, the shown code stays PRM42 from the extra, and the server's msg is
        // toasted.
        assertEquals("PRM42", ((TextView) activity.findViewById(R.id.tv_invite_code)).getText().toString());
        assertEquals("Code taken", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePromoterBrowsesTheGoodsToPromote() throws Exception {
        signIn();
        backend.put("distribution/user/info", "{\"distributionUser\":{\"trackId\":\"PRM42\"}}");
        backend.put("distribution/user/get-month-promote-users", "{\"listResult\":[]}");
        backend.put("users/get-integrals", "[]");
        // Two goods with totalCount 2, so the list ends after them with the no-more-data footer.
        backend.put("distribution/goods/list", "{\"totalCount\":2,\"invitationCode\":\"PRM42\",\"goodsList\":["
                + "{\"spuCode\":\"s1\",\"enProductName\":\"Tea cup\",\"sellPrice\":5},{\"spuCode\":\"s2\",\"enProductName\":\"Fan\",\"sellPrice\":9}]}");
        UnionHomeActivity home = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));
        assertTrue(tap(home.getWindow().getDecorView(), "Promote goods"));
        UnionCommodityPromotionActivity activity = start(UnionCommodityPromotionActivity.class,
                shadowOf(home).getNextStartedActivity());

        // the two goods end the list, with no empty-result picture over them
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two goods rows plus the footer row make three children.
        assertEquals(3, list.getChildCount());
        assertEquals(activity.getString(R.string.no_more_data),
                ((TextView) list.getChildAt(2).findViewById(R.id.footer_public_loading_more_text)).getText().toString());
        assertFalse(activity.findViewById(R.id.lin_empty_result).isShown());
    }

    @Test
    public void theGoodsToPromoteAreAskedForInThePriceRangeGiven() throws Exception {
        signIn();
        // One goods page is stubbed, and both the first load and the filtered reload read it.
        backend.put("distribution/goods/list", "{\"totalCount\":1,\"goodsList\":[{\"spuCode\":\"s1\",\"enProductName\":\"Tea cup\",\"sellPrice\":5}]}");
        UnionCommodityPromotionActivity activity = start(UnionCommodityPromotionActivity.class, intent(UnionCommodityPromotionActivity.class));
        activity.findViewById(R.id.tv_price_range).performClick();
        // The price chooser is a PopupWindow, found as the latest one the application shadow
        // recorded.
        PopupWindow range = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) range.getContentView().findViewById(R.id.edit_min_price)).setText("3");
        ((EditText) range.getContentView().findViewById(R.id.edit_max_price)).setText("8");
        range.getContentView().findViewById(R.id.tv_confirm).performClick();
        idle();

        // the range goes under the names the goods list's request names, and the chooser closes
        JSONObject sent = JSON.parseObject(backend.requestsTo("distribution/goods/list").get(1).body);
        // Request 0 is the first load; request 1 is the reload after confirming, whose JSON body
        // carries 3 and 8 as startCost and endCost.
        assertEquals(3.0, sent.getDoubleValue("startCost"), 0);
        assertEquals(8.0, sent.getDoubleValue("endCost"), 0);
        // Confirming also dismisses the popup.
        assertFalse(range.isShowing());
    }
}
