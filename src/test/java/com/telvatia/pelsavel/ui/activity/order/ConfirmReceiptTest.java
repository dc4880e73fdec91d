/*
 * Walks the sign-for-package flow from PackageOrderDetailActivity into ConfirmReceiptActivity,
 * then on to the success and post screens. The open helper signs in, registers the confirm-info
 * and package-info replies, and clicks the sign operation. It then starts the receipt screen from
 * the intent that click launched, so both tests share the same entry. One test fills in every
 * answer and checks the sign request body and the package id passed along. The other clicks commit
 * after each answer in turn, checking that each missing answer is reported by its own tip and that
 * no sign request is sent.
 */
package com.telvatia.pelsavel.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.activity.PackageOrderDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign for a delivered package: rate it, answer the questions, and the sign request goes out. */
public class ConfirmReceiptTest extends AppTest {

    /**
     * hasDaigou goes straight into HasDaiGou. With 0, ll_buy is hidden; with 1, the purchase and
     * camera ratings become required, as the first two tips of the second test show.
     */
    private ConfirmReceiptActivity open(int hasDaigou) throws Exception {
        signIn();
        backend.put("package/package-confirm-info", "{\"HasDaiGou\":" + hasDaigou + ",\"PackageTime\":1700000000}");
        backend.put("package/package-info", "{\"PackageId\":\"P7\",\"PackageNo\":\"P700\",\"Items\":[{\"GoodsName\":\"Jacket\"}],"
                + "\"OpList\":[{\"Name\":\"Sign for it\",\"code\":501}]}");
        // the package's detail offers signing among its operations
        PackageOrderDetailActivity detail = start(PackageOrderDetailActivity.class,
                intent(PackageOrderDetailActivity.class).putExtra("packageId", "P7"));
        // The operation view is looked up inside tabFlowLayout, where the single-entry OpList
        // gives one tv_operation.
        TextView sign = detail.findViewById(R.id.tabFlowLayout).findViewById(R.id.tv_operation);
        assertEquals("Sign for it", sign.getText().toString());
        sign.performClick();
        // The intent is taken from the detail screen's shadow, so the receipt screen receives
        // whatever extras the detail screen put on it.
        return start(ConfirmReceiptActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Star n is child n-1 of the score view. stars must be at least 1, since 0 would fetch a null
     * child and throw.
     */
    private static void rate(Activity activity, int scoreViewId, int stars) {
        ((ViewGroup) activity.findViewById(scoreViewId)).getChildAt(stars - 1).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRatedPackageIsSignedForAndTheSuccessScreenFollows() throws Exception {
        backend.put("package/package/sign", "\"ok\"");
        backend.putFull("package/PmPackagesInfo/P7/1001", "{\"state\":10000,\"msg\":\"\",\"List\":{\"area\":\"Lima\"}}");
        ConfirmReceiptActivity activity = open(0);
        // the package's destination, asked for by package then user as the url names them
        assertTrue(((TextView) activity.findViewById(R.id.tv_destination)).getText().toString().endsWith("Lima"));
        // open(0) gave HasDaiGou 0, so the purchase block is hidden and its ratings are not asked
        // for.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_buy).getVisibility());
        rate(activity, R.id.score_view_package, 4);
        rate(activity, R.id.score_view_logistics, 5);
        activity.findViewById(R.id.tv_send_way_1).performClick();
        activity.findViewById(R.id.tv_notice_way_2).performClick();
        // tv_tariff_1 is expected to go out as collectTax 2, as the body check below shows; the
        // option's position and the value sent differ.
        activity.findViewById(R.id.tv_tariff_1).performClick();
        // an exact date first: its arrow shows on the chosen row's blue
        activity.findViewById(R.id.ll_time).performClick();
        // The latest dialog is the date picker just opened, and its confirm keeps whatever date it
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(standsOut(activity.findViewById(R.id.iv_time), 0xFF1976D2) >= 3);
        activity.findViewById(R.id.ll_rough_time).performClick();
        Dialog rough = ShadowDialog.getLatestDialog();
        rough.findViewById(R.id.tv_confirm).performClick();
        assertTrue(standsOut(activity.findViewById(R.id.iv_rough_time), 0xFF1976D2) >= 3);
        // the chosen rough time's label reads on the chosen row's blue
        ViewGroup roughRow = activity.findViewById(R.id.ll_rough_time);
        // Confirming the rough-time dialog without changing it gives the label 2-3 weeks.
        assertEquals("2-3 weeks", ((TextView) activity.findViewById(R.id.tv_rough_time)).getText().toString());
        // Text on the blue row is held to a contrast of 4.5, stricter than the 3 used for the
        // arrow icons above.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) roughRow.getChildAt(0)).getCurrentTextColor(), fill(roughRow)) >= 4.5);
        activity.findViewById(R.id.tv_commit).performClick();
        idle();

        String body = backend.requestsTo("package/package/sign").get(0).body;
        // packStar 4 matches the four stars given on score_view_package, and the values are sent
        // as JSON strings.
        assertTrue(body, body.contains("\"packageId\":\"P7\"") && body.contains("\"packStar\":\"4\"") && body.contains("\"collectTax\":\"2\""));
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmReceiptSuccessActivity.class.getName(), success.getComponent().getClassName());
        // P7 is the PackageId from the package-info reply, passed on under key_package_id.
        assertEquals("P7", success.getStringExtra("key_package_id"));
        ConfirmReceiptSuccessActivity done = start(ConfirmReceiptSuccessActivity.class, success);

        // the post is made for the signed package
        done.findViewById(R.id.tv_go_post).performClick();
        Intent post = shadowOf(done).getNextStartedActivity();
        assertEquals(PostOrderActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("P7", post.getStringExtra("PackageId"));
    }

    /**
     * Clicks commit and expects the given tip as the latest toast, so each call checks only the
     * first answer still missing.
     */
    private static void assertAskedFor(Activity activity, int tip) {
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals(activity.getString(tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMissingAnswerIsAskedForInTurn() throws Exception {
        ConfirmReceiptActivity activity = open(1);
        assertAskedFor(activity, R.string.score_purchase_tip);
        rate(activity, R.id.score_view_purchase, 5);
        assertAskedFor(activity, R.string.score_camera_tip);
        rate(activity, R.id.score_view_camera, 5);
        assertAskedFor(activity, R.string.score_package_tip);
        rate(activity, R.id.score_view_package, 5);
        assertAskedFor(activity, R.string.score_logistics_tip);
        rate(activity, R.id.score_view_logistics, 5);
        assertAskedFor(activity, R.string.score_sendway_tip);
        activity.findViewById(R.id.tv_send_way_2).performClick();
        assertAskedFor(activity, R.string.score_notice_tip);
        activity.findViewById(R.id.tv_notice_way_1).performClick();
        assertAskedFor(activity, R.string.score_tariff_tip);
        activity.findViewById(R.id.tv_tariff_2).performClick();
        // After every choice except the receipt time, the time tip is the last one left, and still
        // no sign request has been sent.
        assertAskedFor(activity, R.string.reciept_time_tip);
        assertTrue(backend.requestsTo("package/package/sign").isEmpty());
    }
}
