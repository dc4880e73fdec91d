/*
 * Reads the wallet bill, reached from the wallet screen or started directly. Pages are fetched
 * from wallet/1001/<page>/15, so one page holds up to 15 records. The tests scroll to ask for the
 * next page, pull down to refresh or fake a slow finger drag. They then check rows bound through
 * bind, or text found on screen. A failed first load shows the error view, a failed page offers a
 * retry footer, and a short page ends the list.
 */
package com.telvatia.pelsavel.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.wallet.activity.MyBillActivity;
import com.telvatia.pelsavel.mine.wallet.activity.WalletActivity;

import org.junit.Test;

/** The wallet's bill: what came in and went out of the balance. */
public class MyBillTest extends AppTest {

    @Test
    public void theBillListsIncomeAndSpending() throws Exception {
        signIn();
        // A row with in_money shows with a plus sign and one with out_money with a minus, both to
        // two decimals.
        backend.putFull("wallet/1001/1/15", "{\"state\":0,\"list\":{\"balance\":5,\"rate\":\"7\",\"record\":["
                + "{\"note\":\"Recharge\",\"time\":\"2026-12-01\",\"balance\":5,\"in_money\":10},"
                + "{\"note\":\"Order 1000\",\"time\":\"2026-12-02\",\"balance\":15,\"out_money\":10}]}}");
        WalletActivity wallet = start(WalletActivity.class, intent(WalletActivity.class));
        wallet.findViewById(R.id.wallet_tv_forward_expense_list).performClick();
        MyBillActivity activity = start(MyBillActivity.class, shadowOf(wallet).getNextStartedActivity());

        RecyclerView list = ((RefreshRecyclerView) activity.findViewById(R.id.refresh_recycler_view)).getRecyclerView();
        assertEquals("+10.00", text(bind(list, 0), R.id.tv_record));
        assertEquals("-10.00", text(bind(list, 1), R.id.tv_record));
        assertEquals("Order 1000", text(bind(list, 1), R.id.tv_name));
        assertEquals("Balance: CN \uffe55.00", text(bind(list, 1), R.id.tv_remark)); // 15 before, 10 out
    }

    @Test
    public void aRefusedNextPageOffersARetryAndTheEndSaysSo() throws Exception {
        signIn();
        // Builds exactly 15 records, a full page, so the list goes on to ask for page 2.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"note\":\"Order ").append(i).append("\",\"time\":\"2026-12-01\",\"out_money\":1}");
        }
        backend.putFull("wallet/1001/1/15", "{\"state\":0,\"list\":{\"balance\":5,\"record\":[" + rows + "]}}");
        WalletActivity wallet = start(WalletActivity.class, intent(WalletActivity.class));
        wallet.findViewById(R.id.wallet_tv_forward_expense_list).performClick();
        MyBillActivity activity = start(MyBillActivity.class, shadowOf(wallet).getNextStartedActivity());
        RecyclerView list = ((RefreshRecyclerView) activity.findViewById(R.id.refresh_recycler_view)).getRecyclerView();
        View root = activity.getWindow().getDecorView();

        list.scrollToPosition(15); // page 2 is not served: it fails
        idle();
        // Scrolled again once the failed page has been handled, before the footer text is looked
        // for.
        list.scrollToPosition(15);
        idle();
        assertTrue(onScreen(withText(root, "Load failed, tap to retry")));

        // Page 2 holds 2 records, fewer than 15, which ends the list.
        backend.putFull("wallet/1001/2/15", "{\"state\":0,\"list\":{\"balance\":5,\"record\":["
                + "{\"note\":\"Order 15\",\"time\":\"2026-12-02\",\"out_money\":1},"
                + "{\"note\":\"Order 16\",\"time\":\"2026-12-02\",\"out_money\":1}]}}");
        // Tapping the footer asks for page 2 again, and this time it is served.
        assertTrue(tap(root, "Load failed, tap to retry"));
        idle();
        // Position 17 is one past the last record: 15 + 2 records fill positions 0 to 16, which
        // leaves the footer at 17.
        list.scrollToPosition(17);
        idle();
        assertTrue(onScreen(withText(root, "Order 16")));
        assertTrue(onScreen(withText(root, "No more data")));
    }

    @Test
    public void aFailedPullEndsItsSpinnerSoTheNextPullLoads() throws Exception {
        signIn();
        backend.putFull("wallet/1001/1/15", "{\"state\":0,\"list\":{\"balance\":5,\"record\":["
                + "{\"note\":\"Recharge\",\"time\":\"2026-12-01\",\"in_money\":12.5}]}}");
        MyBillActivity activity = start(MyBillActivity.class, intent(MyBillActivity.class));
        View root = activity.getWindow().getDecorView();

        // reset drops every served reply, page 1 included, so the pull's request fails.
        backend.reset(); // the refresh fails
        pull(activity);
        backend.putFull("wallet/1001/1/15", "{\"state\":0,\"list\":{\"balance\":5,\"record\":["
                + "{\"note\":\"Order 1000\",\"time\":\"2026-12-02\",\"out_money\":0.93}]}}");
        // This pull loads only if the failed one ended its spinner, which is what the test checks.
        pull(activity);

        assertTrue(onScreen(withText(root, "Order 1000")));
    }

    @Test
    public void aSlowPullRefreshesTheBill() throws Exception {
        signIn();
        backend.putFull("wallet/1001/1/15", "{\"state\":0,\"list\":{\"balance\":5,\"record\":["
                + "{\"note\":\"Recharge\",\"time\":\"2026-12-01\",\"in_money\":12.5}]}}");
        MyBillActivity activity = start(MyBillActivity.class, intent(MyBillActivity.class));
        int[] at = new int[2];
        activity.findViewById(R.id.refresh_recycler_view).getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        // The drag starts at time t, 50 pixels below the top of the list.
        long t = SystemClock.uptimeMillis();
        // the finger moves down one pixel at a time
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, at[1] + 50, 0));
        for (int y = 1; y <= 500; y++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + y * 16, MotionEvent.ACTION_MOVE, 500, at[1] + 50 + y, 0));
        }
        // Up comes at t + 8100: 500 moves at 16 ms each end at t + 8000, plus 100 ms. The finger
        // ends 500 pixels below where it started.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 8100, MotionEvent.ACTION_UP, 500, at[1] + 550, 0));
        idleFor(1500);
        // Two fetches of page 1: the first load and the refresh the drag set off.
        assertEquals(2, backend.requestsTo("wallet/1001/1/15").size());
    }

    /**
     * Pulls the refresh list down, then lets the request and its reply finish.
     */
    private static void pull(MyBillActivity activity) {
        pullDown(activity.findViewById(R.id.refresh_recycler_view));
        idle();
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        signIn();
        // No page is served, so the first load fails.
        MyBillActivity activity = start(MyBillActivity.class, intent(MyBillActivity.class));

        com.pridalix.widget.LoadingLayout loading = activity.findViewById(R.id.loading_layout);
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Creates and binds a holder directly, so a row can be read without laying out the list.
     */
    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
