/*
 * Covers the package detail in two forms: the native PackageOrderDetailActivity, opened from a
 * notification or started directly, and the Flutter route that an app link opens. The native
 * screen asks for package info by packageId. It then asks for tracking keyed by the package number
 * from that answer, and fills a RecyclerView whose first child is the package header and second
 * the tracking row. Push and link tests build messages and links in the test itself. They check
 * the intent that the receiver or scheme manager starts, then start it by hand.
 */
package com.telvatia.pelsavel.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.mine.order.activity.PackageOrderDetailActivity;
import com.telvatia.pelsavel.mine.order.adapter.PackageOderDetailAdapter;
import com.telvatia.pelsavel.model.manager.jump.SchemeJumpManager;
import com.telvatia.pelsavel.receiver.PushMessageReceiver;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.NotificationMessage;

/** A package's detail: the native screen a push opens, and the Flutter page an app link opens. */
public class PackageOrderDetailTest extends AppTest {

    @Test
    public void thePackagePushShowsThePackageAndItsNewestTrackingStep() throws Exception {
        signIn();
        backend.put("package/package-info", "{\"PackageId\":8,\"PackageNo\":\"P800\",\"PackageStatus\":\"Shipped\",\"DeliveryName\":\"EMS\","
                + "\"AreaName\":\"US\",\"Consignee\":\"Ann Lee\",\"PackageTime\":1700000000,"
                + "\"Items\":[{\"GoodsName\":\"Jacket\"},{\"GoodsName\":\"Lamp\"}]}");
        backend.put("delivery/package-track", "{\"packageTrace\":[{\"date\":1700000000,\"content\":\"Left the warehouse\"},"
                + "{\"date\":1699990000,\"content\":\"Packed\"}]}");
        NotificationMessage message = new NotificationMessage();
        // The extras are the JSON the receiver reads. Item "8" is what ends up as packageId=8 in
        // the info request.
        message.notificationExtras = "{\"type\":30500,\"item\":\"8\"}";
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        // The receiver starts the screen from the application context, so the intent is read from
        // the application's shadow rather than an activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageOrderDetailActivity.class.getName(), opened.getComponent().getClassName());

        PackageOrderDetailActivity activity = start(PackageOrderDetailActivity.class, opened);
        // The info query carries the package id. The tracking query's key is the package number
        // from the info answer, P800, not the id.
        assertTrue(backend.requestsTo("package/package-info").get(0).query.contains("packageId=8"));
        assertTrue(backend.requestsTo("delivery/package-track").get(0).query.contains("key=P800"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The number text may carry a prefix, which is why only its end is compared.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_pkg_no)).getText().toString().endsWith("P800"));
        assertEquals("EMS", ((TextView) list.getChildAt(1).findViewById(R.id.tv_express_company)).getText().toString());
        // Of the two served steps, the newer one, served first, is the one expected in the
        // tracking row.
        assertEquals("Left the warehouse", ((TextView) list.getChildAt(1).findViewById(R.id.tv_express_info)).getText().toString());
        // seconds times 1000 in Beijing time, not an overflowed 1969 date
        assertEquals("2023.11.15 06:13:20", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // PackageTime and the newest trace date are the same number of seconds, so both rows must
        // show the same formatted text.
        assertEquals("2023.11.15 06:13:20", ((TextView) list.getChildAt(1).findViewById(R.id.tv_express_time)).getText().toString());
    }

    @Test
    public void aTrackingAnswerThatComesBeforeTheTrackRowIsShownWhenTheRowIs() throws Exception {
        signIn();
        backend.put("delivery/package-track", "{\"packageTrace\":[{\"date\":1700000000,\"content\":\"Left the warehouse\"}]}");
        // A plain Activity gives the adapter a context and hosts the list. The adapter is built
        // from a Gson-parsed bean, not through the detail activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageOderDetailAdapter adapter = new PackageOderDetailAdapter(new Gson().fromJson(
                "{\"PackageNo\":\"P800\",\"Items\":[{\"GoodsName\":\"Jacket\"}]}", PackageOrderDetailBean.class), false, activity);
        // This idle runs before any RecyclerView exists, so the tracking answer arrives first. The
        // row must then show the stored step when it is bound later.
        idle();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The adapter is set after the content view, and the following idle lays out and binds the
        // rows.
        list.setAdapter(adapter);
        idle();
        assertEquals("Left the warehouse", ((TextView) list.getChildAt(1).findViewById(R.id.tv_express_info)).getText().toString());
    }

    @Test
    public void aPackageWithoutTrackingStepsStillShowsItsCarrierAndRecipient() throws Exception {
        signIn();
        backend.put("package/package-info", "{\"PackageId\":8,\"PackageNo\":\"P800\",\"DeliveryName\":\"EMS\",\"AreaName\":\"US\","
                + "\"Consignee\":\"Ann Lee\",\"Items\":[{\"GoodsName\":\"Jacket\",\"hdQcPhotoList\":[\"http://127.0.0.1/p1.jpg\"]},{\"GoodsName\":\"Lamp\"}]}");
        backend.put("delivery/package-track", "{\"packageTrace\":[]}");
        PackageOrderDetailActivity activity = start(PackageOrderDetailActivity.class,
                intent(PackageOrderDetailActivity.class).putExtra("packageId", "8"));
        View track = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1);
        // With an empty packageTrace, the row's own loading layout is gone while the carrier and
        // recipient still show.
        assertEquals(View.GONE, track.findViewById(R.id.loading_layout).getVisibility());
        assertTrue(track.findViewById(R.id.tv_express_company).isShown() && track.findViewById(R.id.tv_consignee).isShown());
        assertTrue(((TextView) track.findViewById(R.id.tv_consignee)).getText().toString().contains("Ann Lee"));
        // the country heading the address says it is where the package goes
        View country = track.findViewById(R.id.tv_destination_country);
        assertTrue(onScreen(country) && onScreen(withText((View) country.getParent(), "Destination country")));
        // a goods row with photos says what its button opens
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling to position 3 and idling lays out the goods rows before the photo button is
        // searched.
        list.scrollToPosition(3);
        idle();
        View photos = withText(list, "View photos");
        assertTrue(photos != null && onScreen(photos) && photos.hasOnClickListeners());
    }

    @Test
    public void cancellingThePackageAsksToCancelThatPackage() throws Exception {
        signIn();
        // Two operations are served, and their order fixes which button comes first in the flow
        // layout.
        backend.put("package/package-info", "{\"PackageId\":8,\"PackageNo\":\"P800\",\"Items\":[{\"GoodsName\":\"Jacket\"}],"
                + "\"OpList\":[{\"Name\":\"Sign for it\",\"code\":501},{\"Name\":\"Cancel\",\"code\":500}]}");
        backend.putFull("package/new_cancel/8/1001", "{\"state\":10000,\"msg\":\"\",\"data\":\"\"}");
        PackageOrderDetailActivity activity = start(PackageOrderDetailActivity.class,
                intent(PackageOrderDetailActivity.class).putExtra("packageId", "8"));
        ViewGroup ops = activity.findViewById(R.id.tabFlowLayout);
        TextView sign = withText(ops, "Sign for it"), cancel = withText(ops, "Cancel");
        int[] a = new int[2], b = new int[2];
        sign.getLocationOnScreen(a);
        cancel.getLocationOnScreen(b);
        // the words of one operation end well before the next one's begin
        float signEnd = a[0] + sign.getTotalPaddingLeft() + sign.getPaint().measureText("Sign for it");
        assertTrue(b[0] + cancel.getTotalPaddingLeft() - signEnd >= 8 * activity.getResources().getDisplayMetrics().density);
        assertTrue(tap(ops, "Cancel"));
        // tv_right in the latest dialog is the confirming button for the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idle();

        // package then user, as the url names them
        assertEquals(1, backend.requestsTo("package/new_cancel/8/1001").size());
        // The success toast shows only after the cancel answer has been handled.
        assertEquals(activity.getString(R.string.cancel_package_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPackageThatCannotBeLoadedShowsTheErrorView() {
        signIn();
        // No package info answer is registered, so the info load fails.
        PackageOrderDetailActivity activity = start(PackageOrderDetailActivity.class,
                intent(PackageOrderDetailActivity.class).putExtra("packageId", "8"));

        // the loading layout's error view comes right after its content
        assertEquals(View.VISIBLE, ((ViewGroup) activity.findViewById(R.id.loading_layout)).getChildAt(1).getVisibility());
        // With the info load failed, no package number is known and tracking is never requested.
        assertTrue(backend.requestsTo("delivery/package-track").isEmpty());
    }

    @Test
    public void thePackageLinkOpensTheFlutterPackagePage() {
        signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The link carries pkgId as a query parameter. It must reach Flutter as a quoted JSON
        // string value inside the param extra.
        SchemeJumpManager.commonHandleScheme(home, "pridalix://app.business/pkgDetail?pkgId=8");
        Intent page = shadowOf(home).getNextStartedActivity();

        assertEquals(PridalixFlutterActivity.class.getName(), page.getComponent().getClassName());
        // The Flutter route is the link's path.
        assertEquals("/pkgDetail", page.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_ROUTER));
        assertTrue(page.getStringExtra(PridalixFlutterActivity.FLUTTER_ENGINE_PARAM).contains("\"pkgId\":\"8\""));
    }
}
