/*
 * Walks through the rest of the promoter union flows under Robolectric. These cover applying and
 * agreeing to join, being refused, filling in the open form when the promoter has no name, the
 * three-page income detail, withdrawing to the balance or to the bank, adding a bank, the
 * experience bar at the top level, and an order number passed into the home. Each step clicks a
 * view, takes the intent the activity recorded with getNextStartedActivity and starts it by hand,
 * so activities are chained one at a time. Bodies sent to the stubbed paths are checked as
 * strings. The home helpers stub a signed-in promoter with balance 12.5 and a bank, and most tests
 * start from there.
 */
package com.telvatia.pelsavel.ui.activity.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionBankTypeSelectActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionEditBankCardSuccessActivity;
import com.telvatia.pelsavel.ui.activity.union.withdraw.UnionWithDrawActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The promoter union: joining through the agreement or the open form, the income detail and withdrawing the
 * reward.
 */
public class UnionPagesTest extends AppTest {

    @Test
    public void aNewPromoterJoinsThroughTheAgreement() throws Exception {
        signIn();
        backend.put("user/login-type", "{\"loginToken\":\"ann@mail.example\"}");
        backend.put("distribution/user/apply-validate", "\"ok\"");
        backend.put("distribution/user/apply-immediately", "\"ok\"");
        UnionShowV2Activity show = start(UnionShowV2Activity.class, intent(UnionShowV2Activity.class));
        // The join image only records an intent, and the apply page is started from it.
        show.findViewById(R.id.img_join).performClick();
        UnionJionApplyActivity apply = start(UnionJionApplyActivity.class, shadowOf(show).getNextStartedActivity());
        // Opening the apply page validates exactly once; with an ok answer, the bind button stays
        // hidden.
        assertEquals(1, backend.requestsTo("distribution/user/apply-validate").size());
        assertFalse(apply.findViewById(R.id.btn_go_bind).isShown());
        apply.findViewById(R.id.btn_union_personal_join).performClick();
        // Joining as a person finishes the apply page and moves on to the agreement.
        assertTrue(apply.isFinishing());

        UnionAgreementActivity agreement = start(UnionAgreementActivity.class, shadowOf(apply).getNextStartedActivity());
        agreement.findViewById(R.id.btn_agree).performClick();
        idle();
        // Agreeing sends the application with applyType=1 as the whole form body.
        assertEquals("applyType=1", backend.requestsTo("distribution/user/apply-immediately").get(0).body);
        Intent home = shadowOf(agreement).getNextStartedActivity();
        assertEquals(UnionHomeActivity.class.getName(), home.getComponent().getClassName());
        // Besides opening the home, joining writes the promoter state into CommonPrefer.
        assertTrue(CommonPrefer.isUnionUser());
    }

    @Test
    public void aRefusedApplicationDisablesJoining() throws Exception {
        signIn();
        backend.put("user/login-type", "{\"loginToken\":\"ann@mail.example\"}");
        // A full envelope with state and code 3001 and a message, the refusal the apply page must
        // react to.
        backend.putFull("distribution/user/apply-validate", "{\"state\":3001,\"code\":3001,\"msg\":\"Not open\",\"data\":null}");
        UnionJionApplyActivity apply = start(UnionJionApplyActivity.class, intent(UnionJionApplyActivity.class));

        // A refusal disables the personal join button and toasts the server's msg.
        assertFalse(apply.findViewById(R.id.btn_union_personal_join).isEnabled());
        assertEquals("Not open", ShadowToast.getTextOfLatestToast());
        // the refusal panel offers to bind the account
        assertTrue(onScreen(apply.findViewById(R.id.btn_go_bind)));
        apply.findViewById(R.id.btn_go_bind).performClick();
        assertEquals(LoginManageAty.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPromoterWithoutANameFillsInTheOpenFormFirst() throws Exception {
        // An empty enName sends the withdraw tap to the open form instead of the withdraw page.
        UnionHomeActivity home = home("");
        backend.put("distribution/user/apply", "\"ok\"");
        home.findViewById(R.id.tv_withdraw).performClick();
        UnionOpenActivity open = start(UnionOpenActivity.class, shadowOf(home).getNextStartedActivity());
        ((RadioGroup) open.findViewById(R.id.rg_input)).check(R.id.rb_en);
        ((EditText) open.findViewById(R.id.et_en_last_name)).setText("Lee");
        ((EditText) open.findViewById(R.id.et_en_firstname)).setText("Ann");
        // Picks a network by its label; the chosen row is then drawn with a different fill from
        // the other one.
        assertTrue(tap(open.getWindow().getDecorView(), "WhatsApp"));
        // the picked network is drawn apart from the others
        assertNotEquals(fill(open.findViewById(R.id.ll_qq)), fill(open.findViewById(R.id.ll_whats_up)));
        ((EditText) open.findViewById(R.id.et_communication)).setText("ann_w");
        // The first submit leaves the agreement unchecked, so it must toast and post nothing.
        open.findViewById(R.id.btn_open).performClick();
        idle();
        assertEquals(open.getString(R.string.union_please_agree_agreement), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requestsTo("distribution/user/apply").isEmpty());

        ((CheckBox) open.findViewById(R.id.checkbox_agree)).setChecked(true);
        // With the box checked, the same form goes out as JSON carrying the English names,
        // applyType 1, the picked network and the account.
        open.findViewById(R.id.btn_open).performClick();
        idle();
        String body = backend.requestsTo("distribution/user/apply").get(0).body;
        assertTrue(body, body.contains("\"enFamilyName\":\"Lee\"") && body.contains("\"enName\":\"Ann\"")
                && body.contains("\"applyType\":\"1\"") && body.contains("\"socialType\":\"WhatsApp\"")
                && body.contains("\"socialAccount\":\"ann_w\""));
        // A successful application leads on to the union home.
        assertEquals(UnionHomeActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theIncomeDetailLoadsItsThreePages() throws Exception {
        UnionHomeActivity home = home();
        backend.put("distribution/money/order-bonus", "{\"totalCount\":2,\"orderList\":["
                + "{\"orderNo\":\"O1\",\"userName\":\"ann\",\"realCommissionRatio\":\"5\"},"
                + "{\"orderNo\":\"O2\",\"userName\":\"bob\",\"realCommissionRatio\":\"5\"}]}");
        home.findViewById(R.id.tv_income_detail).performClick();
        UnionIncomeDetailActivity detail = start(UnionIncomeDetailActivity.class, shadowOf(home).getNextStartedActivity());

        // The pager has three pages, and opening the detail has already requested both the order
        // bonus list and the withdraw record list.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertFalse(backend.requestsTo("distribution/money/order-bonus").isEmpty());
        assertFalse(backend.requestsTo("distribution/withdraws/record").isEmpty());
        // the freight rewards take the room under the tabs, not a strip of it
        ListView rewards = detail.findViewById(R.id.list_view);
        // More than half the window height, so the rewards list fills the page below the tabs
        // rather than a thin strip.
        assertTrue(rewards.getHeight() > detail.getWindow().getDecorView().getHeight() / 2);
    }

    @Test
    public void aPromotionRewardShowsItsCentsAndDay() throws Exception {
        UnionHomeActivity home = home();
        // One promotion reward of 12.5 with an end time; the row is expected to show both
        // formatted.
        backend.put("distribution/money/promoter-bonus", "{\"totalCount\":1,\"orderList\":["
                + "{\"orderNo\":\"P1\",\"preCommission\":12.5,\"endTime\":1700000000,\"grantStatusName\":\"Settled\"}]}");
        home.findViewById(R.id.tv_income_detail).performClick();
        UnionIncomeDetailActivity detail = start(UnionIncomeDetailActivity.class, shadowOf(home).getNextStartedActivity());
        // Taps the promotion tab by its string; idle lets the pager settle on that page.
        assertTrue(tap(detail.getWindow().getDecorView(), detail.getString(R.string.union_bonus_detail_promotion)));
        idle();

        // the pager scrolls to the page when it is drawn; the row is shown with its cents and day
        TextView money = withText(detail.getWindow().getDecorView(), "CN \uffe512.50");
        // The amount carries the currency prefix and two decimals, with 12.5 shown as 12.50; null
        // would mean no view had that text.
        assertTrue(money != null && money.isShown());
        // The end time shows as a full date and time, down to the second.
        assertTrue(withText(detail.getWindow().getDecorView(), "2023-11-15 06:13:20").isShown());
        // the amount is the expected reward, and says so beside it
        assertTrue(withText((View) money.getParent(), detail.getString(R.string.union_reward_expected)).isShown());
    }

    @Test
    public void theWholeRewardIsWithdrawnToTheBalance() throws Exception {
        UnionHomeActivity home = home();
        backend.put("distribution/withdraws/apply", "\"ok\"");
        home.findViewById(R.id.tv_withdraw).performClick();
        UnionWithDrawActivity withdraw = start(UnionWithDrawActivity.class, shadowOf(home).getNextStartedActivity());
        // Withdraw all fills the field with the whole balance, 12.5 written as 12.50.
        withdraw.findViewById(R.id.tv_all).performClick();
        assertEquals("12.50", ((EditText) withdraw.findViewById(R.id.et)).getText().toString());
        // Re-stubbed before submitting with balance 0, so the home refreshed after the withdraw
        // reads 0.00.
        backend.put("distribution/user/info", "{\"enName\":\"Ann\",\"distributionUser\":{\"trackId\":\"PRM42\",\"balance\":0}}");
        withdraw.findViewById(R.id.tv_submit).performClick();
        idle();

        String body = backend.requestsTo("distribution/withdraws/apply").get(0).body;
        // The amount goes as the entered string, and applyType 1 marks a withdraw to the balance,
        // against 2 for the bank below.
        assertTrue(body, body.contains("\"amount\":\"12.50\"") && body.contains("\"applyType\":\"1\""));
        // A successful withdraw closes the page.
        assertTrue(withdraw.isFinishing());
        // the union home under it shows what is left
        assertEquals("0.00", ((TextView) home.findViewById(R.id.tv_usable_balance)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
    public void anAmountIsWithdrawnToTheBank() throws Exception {
        UnionHomeActivity home = home();
        backend.put("distribution/withdraws/apply", "\"ok\"");
        home.findViewById(R.id.tv_withdraw).performClick();
        UnionWithDrawActivity withdraw = start(UnionWithDrawActivity.class, shadowOf(home).getNextStartedActivity());
        TextView balance = withdraw.findViewById(R.id.tv_us_amount);
        TextView bank = withdraw.findViewById(R.id.tv_bank_info);
        assertTrue(onScreen(balance) && onScreen(bank));
        assertEquals("12.50", balance.getText().toString());
        // The bank line joins the bank name and the account from withdrawsInfo with a space.
        assertEquals("Bank of International Settlements and Long Names 6222", bank.getText().toString());
        assertTrue(bank.getRight() <= withdraw.findViewById(R.id.tv_modify_bank).getLeft()); // a long bank name stays clear of Modify

        // Switching to the bank option makes the same submit send applyType 2 with the typed
        // amount of 5.
        assertTrue(tap(withdraw.getWindow().getDecorView(), "Withdraw to bank"));
        ((EditText) withdraw.findViewById(R.id.et)).setText("5");
        assertTrue(tap(withdraw.getWindow().getDecorView(), "Submit"));
        idle();
        String body = backend.requestsTo("distribution/withdraws/apply").get(0).body;
        assertTrue(body, body.contains("\"amount\":\"5\"") && body.contains("\"applyType\":\"2\""));
    }

    @Test
    public void noAmountIsNotWithdrawn() throws Exception {
        UnionHomeActivity home = home();
        home.findViewById(R.id.tv_withdraw).performClick();
        UnionWithDrawActivity withdraw = start(UnionWithDrawActivity.class, shadowOf(home).getNextStartedActivity());
        // Submit is pressed with the amount field left empty.
        withdraw.findViewById(R.id.tv_submit).performClick();
        idle();

        // Nothing is posted; the enter-amount string is toasted instead.
        assertTrue(backend.requestsTo("distribution/withdraws/apply").isEmpty());
        assertEquals(withdraw.getString(R.string.union_withdraw_input_amount), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBankAddedFromTheWithdrawPageLeavesNoWithdrawPageWithoutIt() throws Exception {
        signIn();
        backend.put("distribution/user/info", "{\"enName\":\"Ann\",\"distributionUser\":{\"trackId\":\"PRM42\",\"balance\":12.5}}");
        backend.put("users/get-integrals", "[]");
        UnionHomeActivity home = start(UnionHomeActivity.class, intent(UnionHomeActivity.class));
        home.findViewById(R.id.tv_withdraw).performClick();
        UnionWithDrawActivity withdraw = start(UnionWithDrawActivity.class, shadowOf(home).getNextStartedActivity());
        // Adding a bank first opens the bank type chooser.
        withdraw.findViewById(R.id.tv_add_bank).performClick();
        assertEquals(UnionBankTypeSelectActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());

        // the bank screens end on the success page, whose "go withdraw" opens a withdraw page that has the bank
        start(UnionEditBankCardSuccessActivity.class, intent(UnionEditBankCardSuccessActivity.class).putExtra("account", "ICBC 6222"));
        // Starting the success page is enough to finish the earlier withdraw page, so no page
        // without the bank is left underneath.
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void aPromoterAtTheTopLevelSeesTheExperienceBar() throws Exception {
        signIn();
        // memberLevel 6 with integralValue, lastMembershipIntegral and nextIntegralValue all at
        // 5000, so the span between the last and the next level is zero.
        backend.put("distribution/user/level", "{\"distributionUser\":{\"memberLevel\":6,\"integralValue\":5000,\"lastMembershipIntegral\":5000,"
                + "\"nextIntegralValue\":5000,\"commissionRatio\":\"10\"},\"levelList\":[{\"integralValue\":0,\"commissionRatio\":\"5\"},"
                + "{\"integralValue\":5000,\"commissionRatio\":\"10\"}]}");
        UnionUserExperienceActivity page = start(UnionUserExperienceActivity.class, intent(UnionUserExperienceActivity.class));

        // the last and the next level are the same: the bar is drawn, not a division by zero
        assertTrue(drawn(page.findViewById(R.id.union_experience_view)).getWidth() > 0);
    }

    @Test
    public void anOrderNumberOpensTheSpreaderAndReloadsWithoutHoldingTheScreen() throws Exception {
        signIn();
        backend.put("distribution/user/apply-immediately", "\"ok\"");
        // ORDERNO carries order number A1 into the home, which then opens the agreement dialog.
        start(UnionHomeActivity.class, intent(UnionHomeActivity.class).putExtra(UnionHomeActivity.ORDERNO, "A1"));

        // the agreement is up and the reload waits two seconds of the screen's time, not of a held main thread
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Only the first info load has happened so far.
        assertEquals(1, backend.requestsTo("distribution/user/info").size());
        // Advancing the scheduler by 2000 ms brings the second load, so the reload is posted with
        // a delay rather than blocking the main thread.
        idleFor(2000);
        assertEquals(2, backend.requestsTo("distribution/user/info").size());
    }

    /**
     * Starts the home for a promoter who has a name, the case that reaches the withdraw page.
     */
    private static UnionHomeActivity home() throws Exception {
        return home("Ann");
    }

    /**
     * Signs in, stubs a promoter with the given enName, balance 12.5 and a long bank name, then
     * starts the home; the name is spliced into the JSON as it stands, so it must not hold quotes.
     */
    private static UnionHomeActivity home(String enName) throws Exception {
        signIn();
        backend.put("distribution/user/info", "{\"avatar\":\"\",\"enName\":\"" + enName + "\","
                + "\"withdrawsInfo\":{\"bankName\":\"Bank of International Settlements and Long Names\",\"bankAccount\":\"6222\"},"
                + "\"distributionUser\":{\"trackId\":\"PRM42\",\"balance\":12.5,\"memberLevel\":1,\"curMonthPromoteUsers\":0}}");
        backend.put("users/get-integrals", "[]");
        return start(UnionHomeActivity.class, intent(UnionHomeActivity.class));
    }
}
