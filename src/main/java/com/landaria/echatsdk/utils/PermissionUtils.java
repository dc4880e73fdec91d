/*
 * Checks runtime permissions already held and reports the outcome to callbacks; it does not show
 * the system permission prompt itself. Group names are expanded to single permissions once, when
 * the builder is made, and request() then checks them all. If any is missing, the rationale
 * listener receives a request object whose again(boolean) re-checks the permissions and takes the
 * granted or denied path. Both callback kinds, when set, are told in the same call.
 */
package com.landaria.echatsdk.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.landaria.echatsdk.core.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 权限检查：permission(...) 指定权限或权限组，rationale(...) / callback(...) 设置回调，request() 执行。
 * 已全部授权时回调 onGranted；否则先给 rationale 一次说明的机会，再回调 onDenied，
 * 由调用方引导用户到设置页授权。
 */
public final class PermissionUtils {

    /**
     * Expanded, de-duplicated permission names in first-seen order, fixed at construction.
     */
    private final List<String> permissions;
    private RationaleListener rationaleListener;
    private OnRationaleListener onRationaleListener;
    private PermissionCallback permissionCallback;
    private SimpleCallback simpleCallback;

    private PermissionUtils(String... permissions) {
        this.permissions = expand(permissions);
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /**
     * Returns true only if every expanded permission is granted; an empty or null list gives true
     * because the loop has nothing to fail on.
     */
    public static boolean isGranted(String... permissions) {
        for (String p : expand(permissions)) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static List<String> expand(String... permissions) {
        // A LinkedHashSet keeps input order and drops duplicates: STORAGE plus
        // READ_EXTERNAL_STORAGE yields the two storage permissions once each.
        Set<String> out = new LinkedHashSet<>();
        if (permissions != null) {
            for (String p : permissions) {
                if ("android.permission-group.STORAGE".equals(p)) {
                    Collections.addAll(out, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                } else if ("android.permission-group.CAMERA".equals(p)) {
                    out.add("android.permission.CAMERA");
                } else if ("android.permission-group.MICROPHONE".equals(p)) {
                    out.add("android.permission.RECORD_AUDIO");
                } else if ("android.permission-group.PHONE".equals(p)) {
                    Collections.addAll(out, "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE");
                } else if ("android.permission-group.LOCATION".equals(p)) {
                    Collections.addAll(out, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                } else if (p != null) {
                    out.add(p);
                }
            }
        }
        return new ArrayList<>(out);
    }

    public PermissionUtils rationale(RationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        this.onRationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(PermissionCallback callback) {
        this.permissionCallback = callback;
        return this;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    public void request() {
        if (isGranted(permissions.toArray(new String[0]))) {
            granted();
            return;
        }
        // A one-element array lets the anonymous request record, from inside its callback, that
        // the listener answered.
        final boolean[] asked = {false};
        RationaleListener.RationaleRequest request = new RationaleListener.RationaleRequest() {
            @Override
            public void again(boolean again) {
                asked[0] = true;
                // again(true) still re-checks the grant, so a listener that says go ahead while
                // permissions remain missing leads to denied.
                if (again && isGranted(permissions.toArray(new String[0]))) {
                    granted();
                } else {
                    denied();
                }
            }
        };
        // A RationaleListener takes precedence, and an OnRationaleListener is used only when no
        // RationaleListener is set. When either is set, the outcome waits for it to call again,
        // which may happen later.
        if (rationaleListener != null) {
            rationaleListener.onRationale(request);
            rationaleListener.rationale(request);
        } else if (onRationaleListener != null) {
            onRationaleListener.rationale(request);
        }
        // With no listener at all nothing could answer, so the request is denied at once.
        if (!asked[0] && rationaleListener == null && onRationaleListener == null) {
            denied();
        }
    }

    /**
     * Both callbacks may be set and each is called; with neither set the result is dropped.
     */
    private void granted() {
        if (permissionCallback != null) {
            permissionCallback.onGranted();
        }
        if (simpleCallback != null) {
            simpleCallback.onGranted();
        }
    }

    private void denied() {
        if (permissionCallback != null) {
            permissionCallback.onDenied();
        }
        if (simpleCallback != null) {
            simpleCallback.onDenied();
        }
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface RationaleListener {
        default void onRationale(RationaleRequest request) {
        }

        default void rationale(RationaleRequest request) {
        }

        interface RationaleRequest extends OnRationaleListener.ShouldRequest {
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
