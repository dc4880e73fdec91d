/*
 * Shows the dialogs and toast that go with PermissionUtils: a rationale dialog that answers a
 * ShouldRequest, a denied dialog that can open the app's system settings page, and a short toast.
 * Several public methods are plain aliases that forward to showRationaleDialog, showDeniedDialog
 * or showDeniedTip. Message texts come from I18nUtils under the keys permissionRationale and
 * permissionDenied.
 */
package com.landaria.echatsdk.utils.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

/**
 * 权限说明与拒绝后的提示：说明框、拒绝提示、去设置页。
 */
public final class PermissionHelper {

    /**
     * 说明框：确定继续申请，取消则按拒绝处理。
     */
    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest request, Activity activity) {
        // With no usable activity the request is answered with false at once, so the caller still
        // reaches its denied path instead of waiting.
        if (activity == null || activity.isFinishing()) {
            request.again(false);
            return;
        }
        // The dialog cannot be dismissed by back or by an outside touch, so the answer comes from
        // one of the two buttons.
        new AlertDialog.Builder(activity)
                .setMessage(I18nUtils.getInstance(activity).getString("permissionRationale"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // again(true) makes PermissionUtils re-check the grant; it does not ask
                        // the system for the permission.
                        request.again(true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        request.again(false);
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void handleRationale(PermissionUtils.OnRationaleListener.ShouldRequest request, Activity activity) {
        showRationaleDialog(request, activity);
    }

    public static void requestRationale(PermissionUtils.OnRationaleListener.ShouldRequest request, Activity activity) {
        showRationaleDialog(request, activity);
    }

    public static void showRationale(PermissionUtils.OnRationaleListener.ShouldRequest request, Activity activity) {
        showRationaleDialog(request, activity);
    }

    /**
     * 拒绝后的提示框，可去设置页打开权限。
     */
    public static void showDeniedDialog(final Activity activity) {
        // No dialog is shown for a missing or finishing activity, and nothing else is reported.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Cancel uses a null listener, which just closes the dialog; only the positive button
        // opens settings.
        new AlertDialog.Builder(activity)
                .setMessage(I18nUtils.getInstance(activity).getString("permissionDenied"))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openAppSettings(activity);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void showSettingsDialog(Activity activity) {
        showDeniedDialog(activity);
    }

    public static void showOpenAppSettingDialog(Activity activity) {
        showDeniedDialog(activity);
    }

    public static void handleDenied(Activity activity) {
        showDeniedDialog(activity);
    }

    public static void showPermissionDenied(Activity activity) {
        // Unlike the other aliases, this one shows a toast, not a dialog.
        showDeniedTip(activity);
    }

    public static void showDeniedTip(Activity activity) {
        if (activity != null) {
            ToastUtils.showShort(I18nUtils.getInstance(activity).getString("permissionDenied"));
        }
    }

    public static void openAppSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Starts the settings screen in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
