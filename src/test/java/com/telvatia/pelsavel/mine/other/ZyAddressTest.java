/*
 * Checks the warehouse address screen against three sets of replies: two warehouses with two tips,
 * one warehouse with no tip reply, and an empty list. Each test signs in, registers the replies,
 * starts the activity and reads the list, the tip text or the loading layout.
 */
package com.telvatia.pelsavel.mine.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pridalix.widget.LoadingLayout;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.other.activity.ZyAddressActivity;

import org.junit.Test;

/** Warehouse address: the warehouses to ship to, with the warehouse tips above them. */
public class ZyAddressTest extends AppTest {

    @Test
    public void showsTheWarehousesAndTheirTips() throws Exception {
        signIn();
        backend.put("tool/warehouse/get-warehouse-address", "[{\"warehouseId\":1,\"warehouseName\":\"Guangzhou\",\"address\":\"Road 1\","
                + "\"consigneeName\":\"PX1001\",\"zipCode\":\"510000\"},{\"warehouseId\":2,\"warehouseName\":\"Hong Kong\",\"address\":\"Road 2\"}]");
        backend.put("tool/warehouse/warehouse-list-tip", "{\"warehouseTipList\":[\"Write your id\",\"No batteries\"]}");
        ZyAddressActivity activity = start(ZyAddressActivity.class, intent(ZyAddressActivity.class));

        ListView list = activity.findViewById(R.id.listView);
        // The list has a header, so its adapter is a HeaderViewListAdapter; the wrapped adapter
        // counts only the rows of the two warehouses.
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        // Each tip becomes one line starting "· ", and the lines are joined by newlines, so two
        // tips give two lines.
        assertEquals("· Write your id\n· No batteries", ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
    }

    @Test
    public void withoutTipsNoTipLineShows() throws Exception {
        signIn();
        // No tip reply is registered, so no tip text can be built. isShown also fails if a parent
        // of the view is hidden.
        backend.put("tool/warehouse/get-warehouse-address", "[{\"warehouseId\":1,\"address\":\"Road 1\"}]");
        ZyAddressActivity activity = start(ZyAddressActivity.class, intent(ZyAddressActivity.class));
        assertFalse(activity.findViewById(R.id.tv_tip).isShown());
    }

    @Test
    public void anEmptyAddressListShowsTheErrorView() throws Exception {
        signIn();
        // An empty array is handled like a failed load: the error view shows in place of the list.
        backend.put("tool/warehouse/get-warehouse-address", "[]");
        ZyAddressActivity activity = start(ZyAddressActivity.class, intent(ZyAddressActivity.class));

        LoadingLayout loading = activity.findViewById(R.id.loading_layout);
        assertEquals(View.VISIBLE, loading.getChildAt(1).getVisibility()); // the net-error view with its reload
    }
}
