/*
 * Checks two rebate screens: MineRebateActivity, reached from the Mine tab of MainActivity, and
 * MineOrderRebateActivity, reached with an order number. REBATES is the canned order/rebate/list
 * answer. Tests put it, or a copy with a rebateStatus spliced in after the count field, before the
 * screen loads. Requests to order/rebate/list are read back to see which status or order number
 * each list asked for, and views are found by the action names inside REBATES.
 */
package com.telvatia.pelsavel.daigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.pridalix.widget.LoadingLayout;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.order.OrderManager;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

import backend.StandInBackend;

/** My rebates, from the Mine tab (three lists by state) and from an order (that order's rebates). */
public class MineRebateTest extends AppTest {

    /**
     * One rebate with two actions. The text "count":1, is the anchor that replace() uses to add a
     * rebateStatus.
     */
    private static final String REBATES = "{\"list\":[{\"rebateId\":\"r1\",\"orderNo\":\"D100\",\"goodsName\":\"Tea cup\",\"count\":1,"
            + "\"opList\":[{\"code\":\"1\",\"name\":\"Order details\"},{\"code\":\"2\",\"name\":\"Parcel details\"}]}]}";

    @Test
    public void theMineTabOpensTheRebatesInThreeStates() throws Exception {
        signIn();
        backend.put("order/rebate/list", REBATES);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // The Mine tab is opened and idled first so that rl_mine_rebate exists to be clicked.
        main.findViewById(R.id.rl_mine).performClick();
        idle();
        main.findViewById(R.id.rl_mine_rebate).performClick();
        MineRebateActivity activity = start(MineRebateActivity.class, shadowOf(main).getNextStartedActivity());

        Set<String> states = new TreeSet<>();
        for (StandInBackend.Request request : backend.requestsTo("order/rebate/list")) {
            // The regex keeps only the status digit of each query. A query without status=N would
            // be added whole and break the expected set.
            states.add(request.query.replaceAll(".*status=(\\d).*", "$1"));
        }
        // TreeSet sorts and drops repeats, so pages asking for statuses 3, 1 and 2 still print [1,
        // 2, 3].
        assertEquals("[1, 2, 3]", states.toString());
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_mine_rebate_pager)).getAdapter().getCount());
        // a rebate's actions stand apart
        View first = withText(activity.getWindow().getDecorView(), "Order details");
        View second = withText(activity.getWindow().getDecorView(), "Parcel details");
        int[] a = new int[2], b = new int[2];
        first.getLocationOnScreen(a);
        second.getLocationOnScreen(b);
        // The second action must begin to the right of where the first one ends, so the two
        // buttons neither touch nor overlap.
        assertTrue(onScreen(second) && b[0] > a[0] + first.getWidth());

        // a rebate row explains how rebates are settled
        activity.findViewById(R.id.ll_rebate_mine_settlement).performClick();
        assertEquals(MineRebateExplainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowGreyedForAStatusTwoRebateGetsItsColoursBackForAnother() throws Exception {
        signIn();
        backend.put("order/rebate/list", REBATES.replace("\"count\":1,", "\"count\":1,\"rebateStatus\":\"1\","));
        MineOrderRebateActivity activity = start(MineOrderRebateActivity.class, intent(MineOrderRebateActivity.class)
                .putExtra(MineOrderRebateActivity.MINE_REBATE_ORDERNO, "D100"));
        TextView paidOn = activity.findViewById(R.id.tv_rebate_mine_pay_title_time);
        // Status 1 is loaded first, so this is the normal colour to compare against after the
        // round trip.
        int colour = paidOn.getCurrentTextColor();

        // A refresh with status 2 must grey the paid-on label to t999. Refreshing again with
        // status 1 must bring back the saved colour, so a reused row may not keep the grey.
        backend.put("order/rebate/list", REBATES.replace("\"count\":1,", "\"count\":1,\"rebateStatus\":\"2\","));
        pullDown(activity.findViewById(R.id.ry_order_rebate_mine));
        idle();
        assertEquals(ResourceUtil.getColor(R.color.t999), paidOn.getCurrentTextColor());
        backend.put("order/rebate/list", REBATES.replace("\"count\":1,", "\"count\":1,\"rebateStatus\":\"1\","));
        pullDown(activity.findViewById(R.id.ry_order_rebate_mine));
        idle();
        assertEquals(colour, paidOn.getCurrentTextColor());
    }

    @Test
    public void anOrdersRebatesAreAskedByItsNumberAndAFailureShowsTheErrorView() {
        signIn();
        MineRebateActivity caller = start(MineRebateActivity.class, intent(MineRebateActivity.class));
        // Opens the order's rebates as an order action would, with 512 and order number D100, and
        // the other arguments empty, zero or false.
        OrderManager.onOrderDetailOpOrderClick(caller, 512, null, 0, "D100", "1", "", "", "", false);
        MineOrderRebateActivity activity = start(MineOrderRebateActivity.class, shadowOf(caller).getNextStartedActivity());

        // Index 3 is read because the caller is expected to have sent three list requests of its
        // own first, one per status.
        assertTrue(backend.requestsTo("order/rebate/list").get(3).query.contains("orderNo=D100"));
        // No list answer is registered, so the request fails and the layout must show its error
        // child.
        LoadingLayout loading = activity.findViewById(R.id.longding_layout_order_rebate_mine);
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view
    }
}
