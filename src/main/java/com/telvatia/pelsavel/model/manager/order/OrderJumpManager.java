/*
 * Launches the follow-up screens for an order: receipt confirmation, posting an order, and their
 * mall variants. Each method builds an explicit intent holding the order id plus one string. The
 * extra keys differ per target activity, so callers must use the method that matches the screen.
 */
package com.telvatia.pelsavel.model.manager.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.mine.mypackage.activity.ReceivingActivity;
import com.telvatia.pelsavel.ui.activity.order.ConfirmReceiptActivity;
import com.telvatia.pelsavel.ui.activity.order.PostOrderActivity;

public class OrderJumpManager {
    public static void goConfirmReceipt(Context context, String orderId, String which) {
        Intent intent = new Intent(context, ConfirmReceiptActivity.class);
        // The id goes under key_package_id and which goes under key_data, the same keys that
        // mallPostOrder uses for this activity.
        intent.putExtra("key_package_id", orderId);
        intent.putExtra("key_data", which);
        context.startActivity(intent);
    }

    public static void goPostOrder(Context context, String orderId, String logisticsType) {
        Intent intent = new Intent(context, PostOrderActivity.class);
        // PostOrderActivity reads the id from "PackageId" and the logistics type from "data".
        intent.putExtra("PackageId", orderId);
        intent.putExtra("data", logisticsType);
        context.startActivity(intent);
    }

    /**
     * This is the only method started for a result, with request code 100, so the calling
     * activity's onActivityResult sees what ReceivingActivity returns. That is why it takes an
     * Activity rather than a Context.
     */
    public static void mallConfirmReceipt(Activity context, String orderId, String data) {
        Intent intent = new Intent(context, ReceivingActivity.class);
        intent.putExtra("PackageId", orderId);
        intent.putExtra("from", "mall");
        intent.putExtra("data", data);
        context.startActivityForResult(intent, 100);
    }

    public static void mallPostOrder(Activity context, String orderId, String data) {
        // Opens ConfirmReceiptActivity with the same keys as goConfirmReceipt, not
        // PostOrderActivity.
        Intent intent = new Intent(context, ConfirmReceiptActivity.class);
        intent.putExtra("key_package_id", orderId);
        intent.putExtra("key_data", data);
        context.startActivity(intent);
    }
}
