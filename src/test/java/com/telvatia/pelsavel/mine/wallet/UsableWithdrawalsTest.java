/*
 * Covers the withdrawals list and the two ways its apply button can go. An ordinary payment opens
 * the apply screen directly. An overdue one first opens a dialog that asks for a code sent by
 * email and for the account entered twice. Then the apply screen opens for a result. The helpers
 * reach the first list row's apply button by binding a view holder by hand. That holder is then
 * reused to fetch the dialog that the button opens.
 */
package com.telvatia.pelsavel.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.wallet.activity.ApplyWithdrawalsActivity;
import com.telvatia.pelsavel.mine.wallet.activity.UsableWithdrawalsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawals: the amount that can be withdrawn and the payments it can go back to; an overdue payment first asks for
 * the account to send it to.
 */
public class UsableWithdrawalsTest extends AppTest {

    @Test
    public void listsThePaymentsThatCanBeWithdrawn() throws Exception {
        signIn();
        // totalCount matches the two items served, so the list treats this single page as complete
        // and ends it with its footer.
        backend.put("user/money/withdrawals-list", "{\"totalCount\":2,\"moneyRecordItem\":["
                + "{\"serialNo\":\"W1\",\"itemPayTypeName\":\"PayPal\",\"canWithDrawMoney\":\"20.00\"},"
                + "{\"serialNo\":\"W2\",\"itemPayTypeName\":\"Card\",\"canWithDrawMoney\":\"10.50\"}]}");
        UsableWithdrawalsActivity activity = start(UsableWithdrawalsActivity.class,
                intent(UsableWithdrawalsActivity.class).putExtra(UsableWithdrawalsActivity.BALANCE, 30.5d));

        // The BALANCE extra of 30.5 must read back with two decimals as "30.50".
        assertEquals("30.50", ((TextView) activity.findViewById(R.id.tv_can_withdrawals_price)).getText().toString());
        String body = backend.requestsTo("user/money/withdrawals-list").get(0).body;
        // The first page is asked for as page "1" of size "15", both sent as strings.
        assertTrue(body, body.contains("\"currPage\":\"1\"") && body.contains("\"pageSize\":\"15\""));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2 + 1, list.getAdapter().getItemCount()); // two payments and the end footer
    }

    @Test
    public void withoutABalanceTheScreenCloses() {
        signIn();
        // No BALANCE extra is put on the intent here.
        UsableWithdrawalsActivity activity = start(UsableWithdrawalsActivity.class, intent(UsableWithdrawalsActivity.class));

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        // The screen closes before it asks for the list.
        assertTrue(backend.requestsTo("user/money/withdrawals-list").isEmpty());
    }

    /**
     * A single record marked overtime 1 with recordType 9, and tapping its apply opens the overdue
     * dialog instead of the apply screen.
     */
    private static final String OVERDUE = "{\"totalCount\":1,\"moneyRecordItem\":[{\"serialNo\":\"W9\",\"itemPayTypeName\":\"PayPal\","
            + "\"canWithDrawMoney\":\"20.00\",\"overtime\":1,\"recordType\":9}]}";

    @Test
    public void anOverduePaymentIsWithdrawnToTheAccountGiven() throws Exception {
        signIn();
        backend.put("user/money/withdrawals-list", OVERDUE);
        backend.put("user/money/send-email-for-withdrawals", "\"sent\"");
        backend.put("user/money/withdrawals-apply", "{}");
        UsableWithdrawalsActivity activity = start(UsableWithdrawalsActivity.class,
                intent(UsableWithdrawalsActivity.class).putExtra(UsableWithdrawalsActivity.BALANCE, 20d));
        Dialog dialog = overdueDialog(activity);
        dialog.findViewById(R.id.tv_send_click).performClick();
        idle();
        // Tapping send once must make exactly one email request.
        assertEquals(1, backend.requestsTo("user/money/send-email-for-withdrawals").size());
        fill(dialog, "ann@pay.example", "ann@pay.example", "4321");
        dialog.findViewById(R.id.tv_next).performClick();

        // The apply screen is started for a result, so it is read from the for-result queue and
        // not from getNextStartedActivity.
        ApplyWithdrawalsActivity apply = start(ApplyWithdrawalsActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent);
        // Applying for all the money fills in the full withdrawable sum, so no amount is typed.
        apply.findViewById(R.id.tv_apply_for_all_money).performClick();
        apply.findViewById(R.id.tv_apply).performClick();
        idle();
        String body = backend.requestsTo("user/money/withdrawals-apply").get(0).body;
        // The serial W9 and the account and code typed in the dialog must all reach the apply
        // request through the intent.
        assertTrue(body, body.contains("W9") && body.contains("ann@pay.example") && body.contains("4321"));
        assertTrue(onScreen(apply.findViewById(R.id.lin_success)));
        assertFalse(apply.findViewById(R.id.tv_apply).isShown()); // the form goes, so it is not sent twice
    }

    @Test
    public void differentAccountsAreRefused() throws Exception {
        signIn();
        backend.put("user/money/withdrawals-list", OVERDUE);
        UsableWithdrawalsActivity activity = start(UsableWithdrawalsActivity.class,
                intent(UsableWithdrawalsActivity.class).putExtra(UsableWithdrawalsActivity.BALANCE, 20d));
        Dialog dialog = overdueDialog(activity);
        // The confirmation differs only in two swapped letters at the end.
        fill(dialog, "ann@pay.example", "ann@pay.exampel", "4321");
        dialog.findViewById(R.id.tv_next).performClick();

        assertEquals(activity.getString(R.string.withdrawal_overdue_account_no_matcher), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A mismatch starts nothing, and the dialog stays open for a correction.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void moreThanCanBeWithdrawnIsRefused() throws Exception {
        signIn();
        backend.put("user/money/withdrawals-list", "{\"totalCount\":1,\"moneyRecordItem\":[{\"serialNo\":\"W1\","
                + "\"itemPayTypeName\":\"PayPal\",\"canWithDrawMoney\":\"20.00\",\"overtime\":0}]}");
        UsableWithdrawalsActivity activity = start(UsableWithdrawalsActivity.class,
                intent(UsableWithdrawalsActivity.class).putExtra(UsableWithdrawalsActivity.BALANCE, 20d));
        tapApply(activity);
        ApplyWithdrawalsActivity apply = start(ApplyWithdrawalsActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent);
        assertTrue(onScreen(withText(apply.getWindow().getDecorView(), apply.getString(R.string.wallet_can_withdraw_money))));
        ((EditText) apply.findViewById(R.id.edit_apply_money)).setText("25");
        // 25 is more than the 20.00 this payment allows.
        apply.findViewById(R.id.tv_apply).performClick();
        idle();

        // The refusal is written into the form's reminder line, not shown as a toast, and no apply
        // request is sent.
        assertTrue(backend.requestsTo("user/money/withdrawals-apply").isEmpty());
        assertEquals(apply.getString(R.string.apply_withdrawals_money_error),
                ((TextView) apply.findViewById(R.id.tv_enter_error_remind)).getText().toString());
    }

    /**
     * Taps the apply button of the first row and returns the latest dialog, which is the overdue
     * dialog only when that row is overdue.
     */
    private static Dialog overdueDialog(UsableWithdrawalsActivity activity) {
        tapApply(activity);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * getAdapter returns a raw Adapter, so assigning it to a typed Adapter variable is an
     * unchecked conversion.
     */
    @SuppressWarnings("unchecked")
    private static void tapApply(UsableWithdrawalsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound for position 0, so the click does not depend on the
        // list having laid out any child views.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.tv_apply_for_cash).performClick();
    }

    /**
     * Types the account, its repeat and the emailed code into the overdue dialog's three fields.
     */
    private static void fill(Dialog dialog, String account, String again, String code) {
        ((EditText) dialog.findViewById(R.id.edit_account)).setText(account);
        ((EditText) dialog.findViewById(R.id.edit_confirm_account)).setText(again);
        ((EditText) dialog.findViewById(R.id.edit_send_code)).setText(code);
    }
}
