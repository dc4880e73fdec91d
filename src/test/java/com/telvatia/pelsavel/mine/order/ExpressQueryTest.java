/*
 * Drives the express-tracking screen for an order against answers registered with the backend
 * before start. The order's delivery list is served first, and the tracking answer for one company
 * and waybill is served second. The tests check which tracking path was requested and what the
 * list or screen then shows. Each test signs in before starting the activity. idle() runs after
 * start so the second request's answer is applied before the assertions.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.ExpressQueryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Domestic express tracking: the order's couriers, and the first one's tracking steps. */
public class ExpressQueryTest extends AppTest {

    @Test
    public void showsTheTrackingOfTheFirstCourier() throws Exception {
        signIn();
        backend.putFull("orderpkg/delivery/1001/D1001", "{\"Code\":10000,\"Message\":\"\",\"Data\":["
                + "{\"DeliveryCompany\":\"yto\",\"DeliveryCompanyName\":\"YTO\",\"WaybillNum\":\"YT123\",\"Items\":[]}]}");
        // the app puts the waybill number before the company in this path
        backend.putFull("transport/express/yto/YT123", "{\"Code\":10000,\"Data\":["
                + "{\"time\":\"2026-12-01 10:00\",\"context\":\"Picked up\"},{\"time\":\"2026-12-02 09:00\",\"context\":\"At warehouse\"}]}");
        ExpressQueryActivity activity = start(ExpressQueryActivity.class,
                intent(ExpressQueryActivity.class).putExtra(ExpressQueryActivity.ORDER_NO, "D1001"));
        idle();

        // Exactly one request to the first courier's path shows that tracking was fetched once,
        // for the company and waybill of the first delivery entry.
        assertEquals(1, backend.requestsTo("transport/express/yto/YT123").size());
        RecyclerView steps = activity.findViewById(R.id.recyclerView_express_list);
        // The count is one waybill header, plus one row per served step (two here), plus two
        // footer rows, so 5. One more or one fewer step in the tracking answer changes this total.
        assertEquals(1 + 2 + 2, steps.getAdapter().getItemCount()); // the waybill, two steps, two footers
    }

    @Test
    public void aWaybillNumberOfNoCourierShowsTheTrackingOfTheFirst() throws Exception {
        signIn();
        backend.putFull("orderpkg/delivery/1001/D1001", "{\"Code\":10000,\"Message\":\"\",\"Data\":["
                + "{\"DeliveryCompany\":\"yto\",\"DeliveryCompanyName\":\"YTO\",\"WaybillNum\":\"YT123\",\"Items\":[]},"
                + "{\"DeliveryCompany\":\"sf\",\"DeliveryCompanyName\":\"SF\",\"WaybillNum\":\"SF456\",\"Items\":[]}]}");
        backend.putFull("transport/express/yto/YT123", "{\"Code\":10000,\"Data\":[{\"time\":\"2026-12-01 10:00\",\"context\":\"Picked up\"}]}");
        // ZT789 matches neither served waybill (YT123 or SF456). The screen still ends up on the
        // first courier, and that courier's tracking path is asked for exactly once.
        ExpressQueryActivity activity = start(ExpressQueryActivity.class, intent(ExpressQueryActivity.class)
                .putExtra(ExpressQueryActivity.ORDER_NO, "D1001").putExtra(ExpressQueryActivity.WAYBILLNUM, "ZT789"));
        idle();

        assertEquals(1, backend.requestsTo("transport/express/yto/YT123").size());
        assertTrue(onScreen(withText(activity.getWindow().getDecorView(), "Picked up")));
    }

    @Test
    public void aWaybillWithoutStepsSaysSo() throws Exception {
        signIn();
        backend.putFull("orderpkg/delivery/1001/D1001", "{\"Code\":10000,\"Message\":\"\",\"Data\":["
                + "{\"DeliveryCompany\":\"yto\",\"DeliveryCompanyName\":\"YTO\",\"WaybillNum\":\"YT123\",\"Items\":[]},"
                + "{\"DeliveryCompany\":\"sf\",\"DeliveryCompanyName\":\"SF\",\"WaybillNum\":\"SF456\",\"Items\":[]}]}");
        // An empty Data list is served for the first courier's waybill while a second courier is
        // present, and the empty-tracking message must still appear.
        backend.putFull("transport/express/yto/YT123", "{\"Code\":10000,\"Data\":[]}");
        ExpressQueryActivity activity = start(ExpressQueryActivity.class,
                intent(ExpressQueryActivity.class).putExtra(ExpressQueryActivity.ORDER_NO, "D1001"));
        idle();

        assertTrue(onScreen(withText(activity.getWindow().getDecorView(), "No tracking information yet")));
    }

    @Test
    public void withoutAnOrderNumberTheScreenCloses() {
        signIn();
        // There is no ORDER_NO extra. The activity is expected to finish during start itself, with
        // no idle and no backend answer, and to toast the net_data_error string.
        ExpressQueryActivity activity = start(ExpressQueryActivity.class, intent(ExpressQueryActivity.class));

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.net_data_error), ShadowToast.getTextOfLatestToast());
    }
}
