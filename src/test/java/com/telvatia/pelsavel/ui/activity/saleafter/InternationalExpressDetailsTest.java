/*
 * Opens international tracking from the current-express row of a package's detail list, as a user
 * would, and checks its contents. It covers a carrier that can be queried, showing the carrier and
 * the steps, and one that cannot, showing only its notice. It also checks that the shop-order
 * tracking screen hides two rows. open splices the given deliveryInfo into the package-track reply
 * and keeps the package and trace data fixed. Each test therefore picks only the carrier case.
 */
package com.telvatia.pelsavel.ui.activity.saleafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.mypackage.activity.MallExpressDetailsActivity;
import com.telvatia.pelsavel.mine.order.activity.PackageOrderDetailActivity;

import org.junit.Test;

/** International tracking of a package, opened from the newest step on the package's detail. */
public class InternationalExpressDetailsTest extends AppTest {

    /**
     * Asserts that the detail page queued exactly the international tracking activity before
     * starting it, so a wrong target fails here and not in a later lookup.
     */
    private InternationalExpressDetailsActivity open(String deliveryInfo) throws Exception {
        signIn();
        backend.put("package/package-info", "{\"PackageId\":8,\"PackageNo\":\"P800\",\"ExpressNo\":\"EE123\",\"DeliveryName\":\"EMS\","
                + "\"Consignee\":\"Ann Lee\",\"Phone\":\"555\",\"Address\":\"1 Main St\",\"Items\":[{\"GoodsName\":\"Jacket\"}]}");
        // deliveryInfo is concatenated unquoted, so callers must pass JSON object text such as
        // {"deliveryQuery":"1"}.
        backend.put("delivery/package-track", "{\"deliveryInfo\":" + deliveryInfo + ",\"expressTrace\":{\"statusName\":\"In transit\","
                + "\"track_info\":{\"cn\":{\"traces\":[{\"desc\":\"Arrived at LA hub\",\"date\":\"2026-12-10\",\"timestamp\":1765000000}]}}}}");
        PackageOrderDetailActivity detail = start(PackageOrderDetailActivity.class,
                intent(PackageOrderDetailActivity.class).putExtra("packageId", "8"));
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // The current-express row is looked up inside the list's second child.
        list.getChildAt(1).findViewById(R.id.lin_current_express).performClick();
        Intent tracking = shadowOf(detail).getNextStartedActivity();
        assertEquals(InternationalExpressDetailsActivity.class.getName(), tracking.getComponent().getClassName());
        return start(InternationalExpressDetailsActivity.class, tracking);
    }

    @Test
    public void showsTheCarrierAndEveryTrackingStep() throws Exception {
        InternationalExpressDetailsActivity activity = open("{\"deliveryQuery\":\"1\"}");
        assertEquals("EE123", ((TextView) activity.findViewById(R.id.tv_no)).getText().toString());
        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.express_detail_text_consignee)).getText().toString());
        ListView list = activity.findViewById(R.id.list_view);
        ListAdapter rows = list.getAdapter();
        // Positions 1 and 3 are read because the adapter mixes row kinds: the status name is at
        // position 1 and the single trace step at position 3.
        assertEquals("In transit", ((TextView) rows.getView(1, null, list).findViewById(R.id.tv_status_name)).getText().toString());
        assertEquals("Arrived at LA hub", ((TextView) rows.getView(3, null, list).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aCarrierThatCannotBeQueriedShowsItsNoticeOnly() throws Exception {
        InternationalExpressDetailsActivity activity = open("{\"deliveryQuery\":\"0\",\"deliveryNotice\":\"Track it on the carrier's site\"}");
        ListView list = activity.findViewById(R.id.list_view);
        // With deliveryQuery 0 the list has just two rows and the notice is row 1. The trace step
        // from the reply is not listed.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Track it on the carrier's site",
                ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_describe)).getText().toString());
        // The number link must be on screen in this case.
        assertTrue(onScreen(activity.findViewById(R.id.tv_number_link)));
    }

    @Test
    public void aShopOrdersTrackingHasNoHongKongAddressRowOrSpecialHint() {
        // Started with an empty intent, no sign-in and no backend answers, so only the fixed
        // visibility of these two rows is checked.
        MallExpressDetailsActivity mall = start(MallExpressDetailsActivity.class, intent(MallExpressDetailsActivity.class));
        assertEquals(View.GONE, mall.findViewById(R.id.lin_hk_address).getVisibility());
        assertEquals(View.GONE, mall.findViewById(R.id.ll_special_hint).getVisibility());
    }
}
