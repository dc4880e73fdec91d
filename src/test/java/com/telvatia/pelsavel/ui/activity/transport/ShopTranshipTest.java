/*
 * Tests the shopping-transfer home, reached through the zyHome route, and the mode chooser. The
 * home asks the backend for its category keywords and for change-warehouse info as it opens. With
 * a changeWarehouse of 0, the next page it starts is the transshipment notice. With 1, it shows a
 * notice dialog titled from the reply. Other tests follow the retry in the warehouse-address
 * dialog and the Taobao import, which sends a signed-out user to the login page.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.module.core.ui.dialog.RestMindDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shopping-transfer home (route zyHome) and the mode chooser. */
public class ShopTranshipTest extends AppTest {

    @Test
    public void theRouteOpensTheHomeWhichListsTheCategories() throws Exception {
        Activity caller = start(Activity.class, intent(Activity.class));
        IndexJumpManager.h5OutJump(caller, "zyHome", false);
        Intent home = shadowOf(caller).getNextStartedActivity();
        // The route only starts the home, and the home is then started from that same intent.
        assertEquals(ShopTranshipActivity.class.getName(), home.getComponent().getClassName());

        backend.put("channel/keywords", "{\"classification\":[{\"id\":1,\"cnWordsName\":\"衣服\",\"enWordsName\":\"Clothes\"},"
                + "{\"id\":2,\"cnWordsName\":\"鞋\",\"enWordsName\":\"Shoes\"}]}");
        // Both replies are set before the home starts, because it makes both requests as it opens.
        backend.put("user/info/change-warehouse-info", "{\"changeWarehouse\":0}");
        ShopTranshipActivity activity = start(ShopTranshipActivity.class, home);

        RecyclerView categories = activity.findViewById(R.id.recyclerView_classification);
        // Both classifications in the reply become items.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertTrue(onScreen(activity.findViewById(R.id.fl_search)) && onScreen(activity.findViewById(R.id.ll_transport_goods)));
        // The change-warehouse info is requested exactly once on opening.
        assertEquals(1, backend.requestsTo("user/info/change-warehouse-info").size());
        assertEquals(ZyNeedKnowNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theModeChooserOpensSelfTransshipment() {
        ZyMiddlePageActivity activity = start(ZyMiddlePageActivity.class, intent(ZyMiddlePageActivity.class));
        activity.findViewById(R.id.rel_self_pkg_zy).performClick();
        assertEquals(SelfTransshipmentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWarehouseChangeIsAnnounced() throws Exception {
        backend.put("user/info/change-warehouse-info", "{\"changeWarehouse\":1,\"title\":\"Your warehouse moved\","
                + "\"messageList\":\"Send parcels to the new address\",\"url\":\"https://help.example/move\"}");
        start(ShopTranshipActivity.class, intent(ShopTranshipActivity.class));

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof RestMindDialog);
        // The dialog's title comes from the reply's "title" field.
        assertEquals("Your warehouse moved", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theWarehouseAddressOffersARetryWhenItFails() throws Exception {
        signIn();
        ShopTranshipActivity activity = start(ShopTranshipActivity.class, intent(ShopTranshipActivity.class));
        activity.findViewById(R.id.img_more).performClick();
        // The address entry sits in the popup the more button opens, which is reached through the
        // application shadow's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_warehouse_address).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        // No reply is set for package/address/1001, and the dialog is polled until its error
        // layout shows.
        waitFor(40, 100, () -> address.findViewById(R.id.layout_net_error).isShown());

        assertTrue(onScreen(address.findViewById(R.id.layout_net_error)));
        address.findViewById(R.id.layout_net_error).performClick();
        // Tapping the error layout retries, so a second request to the same path is expected.
        waitFor(40, 100, () -> backend.requestsTo("package/address/1001").size() == 2);
        assertEquals(2, backend.requestsTo("package/address/1001").size());
    }

    @Test
    public void importingFromTaobaoNeedsTheSignIn() {
        ShopTranshipActivity activity = start(ShopTranshipActivity.class, intent(ShopTranshipActivity.class));
        shadowOf(activity).getNextStartedActivity(); // the transshipment notice

        // The notice intent has to be taken off first, because getNextStartedActivity returns
        // started intents oldest first.
        activity.findViewById(R.id.ll_transport_add_taobao).performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After signing in, the same tap on the still-open page goes to the Taobao import instead
        // of the login page.
        signIn();
        activity.findViewById(R.id.ll_transport_add_taobao).performClick();
        assertEquals(TaobaoCarOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
