/*
 * Checks the points page against answers set up per test. open signs in, gives the user 500 points
 * with 20 expiring and one coupon c1 of a chosen cost, then starts the page. Exchanging a coupon
 * posts its id and reloads the coupon list. A coupon dearer than the points held ends at a dialog
 * instead of a request. The not-shared list decides whether the share row shows and what the share
 * page lists. tapCoupon reaches the coupon row through the adapter rather than through the
 * laid-out screen.
 */
package com.telvatia.pelsavel.ui.activity.user.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The points mall: the points held, and coupons bought with them. */
public class PointMallTest extends AppTest {

    @Test
    public void aCouponIsExchangedForPoints() throws Exception {
        PointActivity_2 activity = open(100);
        // tv_2 shows the userPoint of 500, and tv_4 the 20 of expiredYearPoint.
        assertEquals("500", ((TextView) activity.findViewById(R.id.tv_2)).getText().toString());
        assertEquals("20", ((TextView) activity.findViewById(R.id.tv_4)).getText().toString());

        backend.put("point-mall/coupon", "\"ok\"");
        tapCoupon(activity);
        idle();

        assertEquals("{\"exchangeId\":\"c1\"}", backend.requestsTo("point-mall/coupon").get(0).body);
        assertEquals(activity.getString(R.string.point_exchange_success), ShadowToast.getTextOfLatestToast());
        // One coupon-list request comes from opening the page, and the second from the reload
        // after the exchange succeeded.
        assertEquals(2, backend.requestsTo("point-mall/coupon-list").size());
    }

    @Test
    public void aCouponDearerThanThePointsHeldIsNotExchanged() throws Exception {
        // A cost of 900 is above the 500 points held.
        PointActivity_2 activity = open(900);
        tapCoupon(activity);
        idle();

        assertTrue(backend.requestsTo("point-mall/coupon").isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theShareRowHandsItsPackagesToTheSharePage() throws Exception {
        backend.put("package/package/get-not-shared-list", "{\"totalSize\":2,\"addPoint\":50,\"shareList\":[{\"title\":\"Parcel P7\"},{\"title\":\"Parcel P8\"}]}");
        PointActivity_2 activity = open(100);
        // With totalSize 2 the row is on screen, and its text counts the packages.
        assertTrue(onScreen(activity.findViewById(R.id.rl_hint_share)));
        assertTrue(tap(activity.findViewById(R.id.rl_hint_share), "You have 2"));

        WaitSharePostActivity share = start(WaitSharePostActivity.class, shadowOf(activity).getNextStartedActivity());
        RecyclerView list = ((RefreshRecyclerView) share.findViewById(R.id.rf_recycler_view)).getRecyclerView();
        // The share page lists both packages in their given order, so P8 is the second row.
        assertEquals("Parcel P8", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void theShareRowIsHiddenWithNothingToShare() throws Exception {
        backend.put("package/package/get-not-shared-list", "{\"totalSize\":0,\"addPoint\":50,\"shareList\":[]}");
        PointActivity_2 activity = open(100);

        // With totalSize 0 the row is off the screen, while tv_detail stays shown.
        assertFalse(onScreen(activity.findViewById(R.id.rl_hint_share)));
        assertTrue(onScreen(activity.findViewById(R.id.tv_detail)));
    }

    /**
     * cost becomes the pointCost of the single coupon c1. So 100 fits within the 500 points held
     * and 900 does not.
     */
    private static PointActivity_2 open(int cost) throws Exception {
        signIn();
        backend.put("user/point/valid/1001", "{\"userPoint\":500,\"expiredYearPoint\":20}");
        backend.put("point-mall/coupon-list", "{\"list\":[{\"id\":\"c1\",\"pointCost\":" + cost
                + ",\"couponName\":\"5 off\",\"couponMoney\":5,\"currencySymbol\":\"$\"}]}");
        return start(PointActivity_2.class, intent(PointActivity_2.class));
    }

    @SuppressWarnings("unchecked")
    private static void tapCoupon(PointActivity_2 activity) {
        // recycler_view names a wrapper. The list is whichever child is a RecyclerView; if several
        // are, the last one wins. If none is, parent stays null and getAdapter throws a
        // NullPointerException.
        ViewGroup refresh = activity.findViewById(R.id.recycler_view);
        RecyclerView parent = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                parent = (RecyclerView) refresh.getChildAt(i);
            }
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = parent.getAdapter();
        // Creating and binding a holder by hand lets the row be clicked without the list being
        // laid out. Position 1 is where coupon c1 binds, as the exchange body carrying c1 shows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
    }
}
