/*
 * Exercises the package after-sale form reached through SimpleJumpManager.goPkgSaleAfter. It loads
 * the form, picks a sub-type from the type dialog, and refuses commits missing a type or
 * description. It also posts a request, reloads after a failed load, and refreshes an open order
 * list after a send. The after-sale path serves the form on GET and receives the request on POST,
 * so in these tests request 0 is the load and request 1 the submission. open stubs a package with
 * two items and two types with one sub-type each.
 */
package com.telvatia.pelsavel.ui.activity.saleafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** After-sale for a package: pick a type and reason, describe the problem, and the request goes out. */
public class PkgSaleAfterTest extends AppTest {

    /**
     * A plain Activity is built only so goPkgSaleAfter has a context to start from. The intent
     * under test is the one that jump method queued.
     */
    private PkgSaleAfterActivity open() throws Exception {
        signIn();
        backend.put("package/package/after-sale", "{\"packageInfo\":{\"packageId\":\"9\",\"packageNo\":\"P900\","
                + "\"items\":[{\"itemBarcode\":\"B1\"},{\"itemBarcode\":\"B2\"}]},"
                + "\"afterSaleTypeList\":[{\"id\":3,\"name\":\"Logistics\",\"tip\":\"We will ask the carrier\",\"subTypeList\":[{\"id\":31,\"name\":\"Lost parcel\"}]},"
                + "{\"id\":4,\"name\":\"Goods\",\"tip\":\"We will check the goods\",\"subTypeList\":[{\"id\":41,\"name\":\"Damaged\"}]}]}");
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleJumpManager.goPkgSaleAfter(order, "9");
        return start(PkgSaleAfterActivity.class, shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void theChosenReasonAndDescriptionAreSent() throws Exception {
        PkgSaleAfterActivity activity = open();
        assertEquals("P900", ((TextView) activity.findViewById(R.id.tv_package_code)).getText().toString());
        // tv_total shows 2, matching the two items B1 and B2 in the reply.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());

        activity.findViewById(R.id.ll_type_select).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        ViewGroup reasons = types.findViewById(R.id.flow_layout);
        // Child 0 of the flow layout is Lost parcel, id 31, the first type's sub-type. Picking it
        // also shows its parent type's tip.
        reasons.getChildAt(0).performClick();
        assertEquals("Lost parcel", ((TextView) activity.findViewById(R.id.tv_type_select)).getText().toString());
        assertEquals("We will ask the carrier", ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_desc)).setText("Not arrived after 60 days");
        activity.findViewById(R.id.tv_commit).performClick();
        idle();

        // the same path answers the GET of the form and takes the POST of the request
        String body = backend.requestsTo("package/package/after-sale").get(1).body;
        // The sub-type id is matched only as the bare text 31, since the key it is sent under is
        // not pinned here.
        assertTrue(body, body.contains("\"packageId\":\"9\"") && body.contains("Not arrived after 60 days") && body.contains("31"));
        assertEquals(activity.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReasonOfTheSecondTypeCanBePicked() throws Exception {
        PkgSaleAfterActivity activity = open();
        activity.findViewById(R.id.ll_type_select).performClick();
        idle();
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Damaged belongs to the second type. This checks that the dialog lists sub-types beyond
        // the first type and that the chip is on screen before it is tapped.
        assertTrue(onScreen(withText(types, "Damaged")));
        tap(types, "Damaged");
        assertEquals("Damaged", ((TextView) activity.findViewById(R.id.tv_type_select)).getText().toString());
        assertEquals("We will check the goods", ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString());
        // opened again, the chosen reason is a blue chip under words that read on it
        activity.findViewById(R.id.ll_type_select).performClick();
        TextView chosen = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Damaged");
        // ground is the chip's fill colour and words its text colour, both read from the reopened
        // dialog after the pick.
        int ground = fill(chosen), words = chosen.getCurrentTextColor();
        double ratio = ColorUtils.calculateContrast(words, ground);
        // The chip counts as blue when its blue channel exceeds its red. The fill's hex is the
        // failure message so a failing colour can be read directly.
        assertTrue(Integer.toHexString(ground), Color.blue(ground) > Color.red(ground) && ratio >= 4.5);
    }

    @Test
    public void aTypeAndADescriptionAreBothNeeded() throws Exception {
        PkgSaleAfterActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_desc)).setText("Broken");
        activity.findViewById(R.id.tv_commit).performClick();
        // With no type picked, the type check fires first even though a description is present.
        assertEquals(activity.getString(R.string.pkg_sale_after_select_type), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_type_select).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.flow_layout)).getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.et_desc)).setText("  ");
        // A description of spaces only is refused like an empty one, so the text is trimmed before
        // the check.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals(activity.getString(R.string.pkg_sale_after_input_desc), ShadowToast.getTextOfLatestToast());
        // only the form was fetched
        assertEquals(1, backend.requestsTo("package/package/after-sale").size());
    }

    @Test
    public void aFormThatCannotBeLoadedShowsTheErrorViewAndLoadsAgainFromIt() throws Exception {
        signIn();
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleJumpManager.goPkgSaleAfter(order, "9");
        // No after-sale answer is registered before start, so the first load fails and the error
        // view shows.
        PkgSaleAfterActivity activity = start(PkgSaleAfterActivity.class, shadowOf(order).getNextStartedActivity());
        // the loading layout's error view comes right after its content
        View netError = ((ViewGroup) activity.findViewById(R.id.loading_layout)).getChildAt(1);
        assertEquals(View.VISIBLE, netError.getVisibility());

        // The answer is registered only after the failure, so it is the reload from id_reload that
        // fetches the form.
        backend.put("package/package/after-sale", "{\"packageInfo\":{\"packageId\":\"9\",\"packageNo\":\"P900\",\"items\":[]}}");
        netError.findViewById(R.id.id_reload).performClick();
        idle();
        assertEquals(View.GONE, netError.getVisibility());
        assertEquals("P900", ((TextView) activity.findViewById(R.id.tv_package_code)).getText().toString());
    }

    @Test
    public void aSentRequestRefreshesTheOrderList() throws Exception {
        signIn();
        // The order list is started first so it is alive when the request goes out. Its list path
        // is fetched once on start.
        backend.putFull("orderpkg/list/1001/1/15", "{\"Code\":10000,\"Message\":\"\",\"TotalPage\":1,\"List\":[{\"OrderPkgNo\":\"D1\",\"OrderPkgId\":\"1\"}]}");
        start(OrderActivity.class, intent(OrderActivity.class).putExtra("which", OrderActivity.ORDER_TYPE_ALL));
        PkgSaleAfterActivity activity = open();
        activity.findViewById(R.id.ll_type_select).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.flow_layout)).getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.et_desc)).setText("Broken");
        activity.findViewById(R.id.tv_commit).performClick();
        idle();

        // One fetch comes from the list's start and one from the refresh after the successful
        // send.
        assertEquals(2, backend.requestsTo("orderpkg/list/1001/1/15").size());
    }
}
