/*
 * Covers WareHouseListActivity, which the scheme handler opens from a plain caller activity. The
 * activity loads the warehouse list into a RadioGroup. Tapping a warehouse finishes the screen at
 * once with RESULT_OK and the chosen WareHouseListBean as a serializable extra. A failed load
 * shows the server's message and the error view, and the top tip from the reply appears only when
 * IS_SHOW_TOP_TIP is set.
 */
package com.telvatia.pelsavel.mine.indent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.common.CommonAgreementJumpManager;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.pelsavel.mine.indent.activity.WareHouseListActivity;

import com.pridalix.widget.LoadingLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Pick a warehouse (route warehouse): the chosen warehouse goes back to the caller. */
public class WareHouseListTest extends AppTest {

    @Test
    public void theChosenWarehouseIsReturned() throws Exception {
        signIn();
        Activity caller = start(Activity.class, intent(Activity.class));
        CommonAgreementJumpManager.handleScheme(caller, "pridalix://app.user/warehouse");
        // handleScheme is expected to start the warehouse page from the caller, so its intent is
        // taken from the caller's queue.
        Intent page = shadowOf(caller).getNextStartedActivity();
        backend.put("tool/warehouse/get-warehouse-list", "{\"warehouseList\":[{\"id\":1,\"name\":\"Shenzhen\"},{\"id\":2,\"name\":\"Hong Kong\"}]}");
        WareHouseListActivity activity = start(WareHouseListActivity.class, page);

        RadioGroup warehouses = activity.findViewById(R.id.rg_warehouse);
        assertEquals(2, warehouses.getChildCount());
        // Child 1 is the second entry in the reply, id 2, which is why the returned bean must
        // report 2.
        warehouses.getChildAt(1).performClick();

        // No confirmation step is expected: a single tap both finishes the screen and sets the
        // result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        WareHouseListBean chosen = (WareHouseListBean) shadowOf(activity).getResultIntent()
                .getSerializableExtra(WareHouseListActivity.WAREHOUSE_BEAN);
        assertEquals(2, chosen.getId());
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() throws Exception {
        signIn();
        // A state other than success, with data null, must surface msg as the toast text.
        backend.putFull("tool/warehouse/get-warehouse-list", "{\"state\":20001,\"msg\":\"Warehouses unavailable\",\"data\":null}");
        WareHouseListActivity activity = start(WareHouseListActivity.class, intent(WareHouseListActivity.class));

        assertEquals("Warehouses unavailable", ShadowToast.getTextOfLatestToast());
        // No warehouse buttons may be added when the data is null.
        assertEquals(0, ((RadioGroup) activity.findViewById(R.id.rg_warehouse)).getChildCount());
        assertEquals(View.VISIBLE, ((LoadingLayout) activity.findViewById(R.id.loading_layout)).getChildAt(1).getVisibility()); // the net-error view
    }

    @Test
    public void theTopTipShowsOnlyWhenAskedFor() throws Exception {
        signIn();
        backend.put("tool/warehouse/get-warehouse-list", "{\"tips\":[\"Write your id\"],\"warehouseList\":[{\"id\":1,\"name\":\"Shenzhen\"},{\"id\":2,\"name\":\"Hong Kong\"}]}");
        // The same reply with tips is used for both screens, so only the extra decides whether the
        // tip shows.
        WareHouseListActivity plain = start(WareHouseListActivity.class, intent(WareHouseListActivity.class));
        assertFalse(plain.findViewById(R.id.tv_tip).isShown());
        WareHouseListActivity tipped = start(WareHouseListActivity.class, intent(WareHouseListActivity.class)
                .putExtra(WareHouseListActivity.IS_SHOW_TOP_TIP, true));
        assertTrue(onScreen(withText(tipped.getWindow().getDecorView(), "Write your id")));
    }
}
