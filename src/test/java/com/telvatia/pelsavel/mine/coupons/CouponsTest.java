package com.telvatia.pelsavel.mine.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;

import org.junit.Test;

/** My coupons: the unused tab loads at once. */
public class CouponsTest extends AppTest {

    @Test
    public void theUnusedTabListsTheCoupons() throws Exception {
        signIn();
        backend.put("coupon/get-coupon-list", "{\"showCoupon\":[{\"couponNo\":\"C1\",\"couponType\":1,\"discountMoney\":5},"
                + "{\"couponNo\":\"C2\",\"couponType\":1,\"discountMoney\":10}]}");
        CouponsActivityV2 activity = start(CouponsActivityV2.class, intent(CouponsActivityV2.class));

        assertEquals(1, backend.requestsTo("coupon/get-coupon-list").size());
        assertTrue(backend.requestsTo("coupon/get-coupon-list").get(0).query.contains("status=1"));
        RecyclerView list = activity.findViewById(R.id.fragment_coupons_general_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rel_no_coupon).getVisibility());
    }

    @Test
    public void withNoCouponsTheEmptyHintShows() throws Exception {
        signIn();
        backend.put("coupon/get-coupon-list", "{\"showCoupon\":[]}");
        CouponsActivityV2 activity = start(CouponsActivityV2.class, intent(CouponsActivityV2.class));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_no_coupon).getVisibility());
    }
}
