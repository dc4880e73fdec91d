/*
 * Tests PendingOrderActivity, the to-do list loaded from order/site/unconfirm-list after signIn.
 * Each test registers the list reply and starts the screen, either through the pending scheme or
 * by an explicit intent, then checks one case. A delivery action opens DeliveryConfirmActivity
 * with the order number, and a pay action whose reply is empty shows the pay error. With no
 * orders, the no-data view shows, and an advance-payment row keeps its amount directly under its
 * label. When signed out, the same scheme leads to the login screen instead.
 */
package com.telvatia.pelsavel.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.common.CommonAgreementJumpManager;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.order.activity.DeliveryConfirmActivity;

import com.pridalix.widget.LoadingLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The pending to-dos (route pending): each to-do's action opens the screen that settles it. */
public class PendingOrderTest extends AppTest {

    @Test
    public void aToDoIsListedAndItsActionOpensItsScreen() throws Exception {
        signIn();
        Activity caller = start(Activity.class, intent(Activity.class));
        // The scheme handler only yields an intent. The reply registered after it still answers,
        // because nothing is fetched until the activity is started.
        CommonAgreementJumpManager.handleScheme(caller, "pridalix://app.user/pending");
        Intent page = shadowOf(caller).getNextStartedActivity();
        backend.put("order/site/unconfirm-list", "{\"orders\":[{\"shop_name\":\"Shop A\",\"flag_name\":\"Held\",\"order_no\":\"D5\","
                + "\"opList\":[{\"Code\":106,\"Name\":\"Confirm delivery\"}]}]}");
        PendingOrderActivity activity = start(PendingOrderActivity.class, page);
        // the screen has no paging: it asks for a page that holds the list
        assertTrue(backend.requestsTo("order/site/unconfirm-list").get(0).query.contains("pageSize=20"));

        ListView list = activity.findViewById(R.id.list_view);
        // One order gives a count of two, so the adapter holds one item more than the order list.
        assertEquals(1 + 1, list.getAdapter().getCount());
        // getView with a null convertView builds a fresh, unattached row, so texts are read from
        // it. Layout positions are read from the shown child instead.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Shop A", ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());
        View shown = list.getChildAt(0); // the actions close the to-do, under its texts
        assertTrue(shown.findViewById(R.id.op_view).getTop() >= shown.findViewById(R.id.tv_goods_name).getBottom());
        withText(row, "Confirm delivery").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeliveryConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The order number D5 is passed as the data extra.
        assertEquals("D5", next.getStringExtra("data"));
    }


    @Test
    public void aPaymentAnsweredWithoutDataShowsThePayError() throws Exception {
        signIn();
        backend.put("order/site/unconfirm-list", "{\"orders\":[{\"shop_name\":\"Shop A\",\"flag_name\":\"Unpaid\",\"order_no\":\"D6\","
                + "\"order_id\":\"6\",\"opList\":[{\"Code\":207,\"Name\":\"Pay now\"}]}]}");
        // An empty body is the reply without data that this test is about.
        backend.put("payment/pay/order-pay", "");
        PendingOrderActivity activity = start(PendingOrderActivity.class, intent(PendingOrderActivity.class));
        withText(((ListView) activity.findViewById(R.id.list_view)).getChildAt(0), "Pay now").performClick();
        idle();

        // Exactly one pay request is made and no screen is started, so the error path stops before
        // any payment screen.
        assertEquals(1, backend.requestsTo("payment/pay/order-pay").size());
        assertEquals(activity.getString(R.string.pay_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNothingToDoTheEmptyViewShows() throws Exception {
        signIn();
        backend.put("order/site/unconfirm-list", "{\"orders\":[]}");
        PendingOrderActivity activity = start(PendingOrderActivity.class, intent(PendingOrderActivity.class));
        LoadingLayout loading = activity.findViewById(R.id.loading_layout);
        // The index relies on LoadingLayout's child order; reordering its views changes index 2.
        assertEquals(View.VISIBLE, loading.getChildAt(2).getVisibility()); // the no-data view
    }

    @Test
    public void signedOutTheRouteOpensTheLogin() {
        Activity caller = start(Activity.class, intent(Activity.class));
        CommonAgreementJumpManager.handleScheme(caller, "pridalix://app.user/pending");
        // With no signIn, the route is expected to open LoginNewActivity instead of the list.
        assertEquals(LoginNewActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdvancePaymentsAmountStandsUnderItsLabel() throws Exception {
        signIn();
        // flag_name Advance, the $ symbol and totalAdvanceAmount 12.35 fill the row whose label
        // and amount are checked below.
        backend.put("order/site/unconfirm-list", "{\"orders\":[{\"shop_name\":\"Shop A\",\"flag\":99,\"flag_name\":\"Advance\","
                + "\"currencySymbol\":\"$\",\"totalAdvanceAmount\":12.35,\"orderTime\":1700000000,\"order_no\":\"D7\"}]}");
        PendingOrderActivity activity = start(PendingOrderActivity.class, intent(PendingOrderActivity.class));
        View row = ((ListView) activity.findViewById(R.id.list_view)).getChildAt(0);
        View label = row.findViewById(R.id.tv_goods_amount), amount = row.findViewById(R.id.tv_goods_price);
        assertEquals(activity.getString(R.string.advance_payment_amount), ((TextView) label).getText().toString());
        // nothing comes between the label and its amount
        assertEquals(label.getBottom(), amount.getTop());
    }
}
