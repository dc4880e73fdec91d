/*
 * Wraps runtime permission requests for reading images, writing storage and the camera around one
 * shared slot of static state: the pending callback, request type and display name. Each request
 * method fills that slot, then `checkAndRequest` either calls back at once when the permission is
 * already held or asks the system. The activity must forward its permission result to
 * `handlePermissionResult`, which takes the callback out of the slot and reports granted or
 * denied. Only one request can be pending at a time, because a second request overwrites the first
 * callback. `showPermanentDenyDialog` reads the name left by the latest request.
 */
package com.telvatia.module.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.AppActivityManager;

public class PermissionUtils {
    /**
     * These codes serve both as the system request code and as the type passed to
     * `onPermissionGranted`. `handlePermissionResult` acts only on these three codes.
     */
    public static final int REQUEST_STORAGE_READ = 1;
    public static final int REQUEST_STORAGE_WRITE = 2;
    public static final int REQUEST_CAMERA = 3;

    public interface PermissionCallback {
        void onPermissionGranted(int permissionType);
        void onPermissionDenied();

        //权限被永久拒绝
        void onPermissionPermanentlyDenied();
    }

    /**
     * The pending request's state is static, so it is shared by every activity and survives the
     * activity that started the request.
     */
    private static int currentPermissionType;
    private static PermissionCallback currentCallback;
    private static String currentPermissionName;


    //图片读取权限兼容
    public static boolean hasRealImageAccess(Context context) {
        // Below API 34 only the permission flag counts. On API 34 and above, the MediaStore is
        // queried, so access limited to selected photos also counts as long as at least one image
        // is visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14以下用传统权限
            return ContextCompat.checkSelfPermission(context, getReadStoragePermission())
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 14+检查照片访问权限
            return canAccessImages(context);
        }
    }

    public static boolean canAccessImages(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    null,
                    null,
                    null
            );
            // The result is true only when at least one image row comes back. An empty gallery
            // gives false even when access is allowed.
            return cursor != null && cursor.moveToFirst();
        } catch (SecurityException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 请求读取存储权限（兼容Android 13）
     */
    public static void requestReadStoragePermission(AppCompatActivity activity,
                                                    PermissionCallback callback) {
        String permission = getReadStoragePermission();
        currentCallback = callback;
        currentPermissionType = REQUEST_STORAGE_READ;
        currentPermissionName = ResourceUtil.getString(R.string.permission_read_tpye);
        checkAndRequest(activity, permission, REQUEST_STORAGE_READ);
    }

    /**
     * 请求写入存储权限
     * Android 10+不需要请求WRITE权限
     */
    public static void requestWriteStoragePermission(AppCompatActivity activity,
                                                     PermissionCallback callback) {
        // On API 29 and above, the callback runs at once and the shared slot is not touched, so
        // any earlier pending callback stays in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback.onPermissionGranted(REQUEST_STORAGE_WRITE);
        } else {
            currentCallback = callback;
            currentPermissionType = REQUEST_STORAGE_WRITE;
            currentPermissionName = ResourceUtil.getString(R.string.permission_write_tpye);

            checkAndRequest(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    REQUEST_STORAGE_WRITE);
        }
    }

    /**
     * 请求相机权限
     */
    public static void requestCameraPermission(AppCompatActivity activity,
                                               PermissionCallback callback) {
        currentCallback = callback;
        currentPermissionType = REQUEST_CAMERA;
        currentPermissionName = ResourceUtil.getString(R.string.permission_camera_tpye);
        checkAndRequest(activity, Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    /**
     * 处理权限回调结果
     */
    public static void handlePermissionResult(int requestCode,
                                              String[] permissions,
                                              int[] grantResults) {
        // An empty result array returns before the callback is called, and `currentCallback` stays
        // set until the next request replaces it.
        if (grantResults.length == 0) return;

        switch (requestCode) {
            case REQUEST_STORAGE_READ:
            case REQUEST_STORAGE_WRITE:
            case REQUEST_CAMERA:
                // Only the first result is read, because each request asks for exactly one
                // permission.
                handleSingleResult(grantResults[0]);
                break;
        }
    }

    // region 私有方法
    /**
     * 获取当前系统的读取权限（兼容Android 13）
     */
    private static String getReadStoragePermission() {
        // API 33 and above uses the images-only media permission; older versions use the broad
        // external storage read permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * 通用权限检查
     */
    private static void checkAndRequest(AppCompatActivity activity,
                                        String permission,
                                        int requestCode) {
        if (hasPermission(activity, permission)) {
            // The callback is taken out before it is invoked, so a request made from inside
            // `onPermissionGranted` is not cleared afterwards.
            PermissionCallback callback = currentCallback;
            currentCallback = null; // 清空引用
            callback.onPermissionGranted(currentPermissionType);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{permission},
                    requestCode);
        }
    }

    /**
     * 判断权限是否已授予
     */
    private static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 处理单个权限结果
     */
    private static void handleSingleResult(int grantResult) {
        if (currentCallback == null) return;
        PermissionCallback callback = currentCallback;
        // Cleared before the callback runs, whether granted or denied, so a request made from
        // within the callback keeps its own callback.
        currentCallback = null; // 清空引用
        // For read requests, access is checked again against the current activity rather than
        // trusting `grantResult`. On API 34 a partial photo selection reports denied, yet it is
        // treated as granted here when an image is visible.
        if (currentPermissionType == REQUEST_STORAGE_READ && hasRealImageAccess(AppActivityManager.getInsatance().currentActivity())){
            callback.onPermissionGranted(currentPermissionType);
        } else if (grantResult == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted(currentPermissionType);
        } else {
            callback.onPermissionDenied();
        }
    }

    /**
     * 引导用户去设置页开启权限
     * 包含友好提示对话框
     */
    public static void showPermanentDenyDialog(Activity activity) {
        // The message is built from the prefix string, the name stored by the latest request and
        // the suffix string.
        new AlertDialog.Builder(activity)
                .setTitle(ResourceUtil.getString(R.string.permission_denied))
                .setMessage(ResourceUtil.getString(R.string.permission_type_perfix) + currentPermissionName + ResourceUtil.getString(R.string.permission_type_end))
                .setPositiveButton(ResourceUtil.getString(R.string.setting), (dialog, which) -> {
                    openAppSettings(activity);
                })
                .setNegativeButton(ResourceUtil.getString(R.string.cancel), null)
                .show();
    }


    private static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI opens this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
    // endregion
}
