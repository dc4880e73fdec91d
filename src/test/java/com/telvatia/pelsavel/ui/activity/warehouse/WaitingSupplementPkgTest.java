/*
 * Drives the waiting-supplement screen from start to finish: each test signs in, primes the
 * supplement-list response, starts WaitingSupplementPkgActivity and then inspects its views. The
 * first test expects a two-package list to give three adapter rows, a total shown with its
 * currency symbol and a visible pay bar. It then expects that committing pays and passes the
 * returned trade number on to PayActivity. The second expects an empty list to leave the adapter
 * unset and the pay bar hidden. The third opens a package's detail dialog and checks where the
 * member-saving tip sits.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.activity.PayActivity;

import org.junit.Test;

/** Packages waiting for a freight supplement: the list, its total, and paying it at the cashier. */
public class WaitingSupplementPkgTest extends AppTest {

    @Test
    public void theListShowsItsTotalAndPayingOpensTheCashier() throws Exception {
        signIn();
        // One template serves both rows: %s takes the suffix for packageNo and %<s reuses that
        // same argument for packageId, so String.format(pkg, "1") gives packageNo P1 and packageId
        // 1.
        String pkg = "{\"packageNo\":\"P%s\",\"packageId\":\"%<s\",\"orderItems\":[],"
                + "\"packageInfo\":{\"packageTimeStr\":\"2026-12-01\",\"currencySymbol\":\"$\"},\"supplementRecord\":{\"deltaPrice\":6.25}}";
        backend.put("package/package/get-supplement-list", "{\"currencySymbol\":\"$\",\"supplementMoney\":\"12.50\","
                + "\"listResult\":[" + String.format(pkg, "1") + "," + String.format(pkg, "2") + "]}");
        // The pay call answers with trade number T900, which the last assertions expect to find as
        // the cashier's invoice extra.
        backend.put("package/package/pay-supplement", "{\"tradeNumber\":\"T900\"}");
        WaitingSupplementPkgActivity activity = start(WaitingSupplementPkgActivity.class, intent(WaitingSupplementPkgActivity.class));

        // the header and two packages
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // supplementMoney 12.50 with symbol $ must read $12.50, with the symbol first and no space
        // between.
        assertEquals("$12.50", ((TextView) activity.findViewById(R.id.tv_supplement_total)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_bottom).getVisibility());

        activity.findViewById(R.id.tv_supplement_commit).performClick();
        idle();

        // Robolectric takes the intent off its queue, so this read has to come after the click and
        // the idle.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("T900", pay.getStringExtra("invoice"));
        assertEquals(11, pay.getIntExtra("from", 0));
    }

    @Test
    public void withNothingToSupplementThePayBarStaysHidden() throws Exception {
        signIn();
        backend.put("package/package/get-supplement-list", "{\"currencySymbol\":\"$\",\"supplementMoney\":\"0\",\"listResult\":[]}");
        WaitingSupplementPkgActivity activity = start(WaitingSupplementPkgActivity.class, intent(WaitingSupplementPkgActivity.class));

        assertEquals(View.GONE, activity.findViewById(R.id.rel_bottom).getVisibility());
        // With nothing listed, the adapter is expected to stay unset rather than be an empty
        // adapter.
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
    }
    @Test
    public void theDetailShowsTheMemberSavingBesideItsName() throws Exception {
        signIn();
        backend.put("package/package/get-supplement-list", "{\"currencySymbol\":\"$\",\"supplementMoney\":\"6.25\",\"listResult\":["
                + "{\"packageNo\":\"P1\",\"packageId\":\"1\",\"orderItems\":[],\"packageInfo\":{\"packageTimeStr\":\"2026-12-01\","
                + "\"currencySymbol\":\"$\",\"vipDiscount\":87.5},\"supplementRecord\":{\"deltaPrice\":6.25}}]}");
        WaitingSupplementPkgActivity activity = start(WaitingSupplementPkgActivity.class, intent(WaitingSupplementPkgActivity.class));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Position 1 is the first package row because position 0 holds the header; the row must
        // already be laid out for findViewByPosition to return it.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_detail).performClick();
        idle();

        android.app.Dialog detail = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View tip = detail.findViewById(R.id.tv_vip_save_tip);
        assertTrue(onScreen(tip));
        // The label's right edge sitting at or before the tip's left edge means the two lie side
        // by side without overlapping.
        assertTrue(detail.findViewById(R.id.tv_vip_save_label).getRight() <= tip.getLeft());
    }
}
