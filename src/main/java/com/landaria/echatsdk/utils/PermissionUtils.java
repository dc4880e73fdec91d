package com.landaria.echatsdk.utils;

public class PermissionUtils {
    public static Object permission(String string) {
        return null;
    }

    public static boolean isGranted(String string, String string2, String string3) {
        return false;
    }

    public static Object permission(String string, String string2, String string3) {
        return null;
    }

    public static boolean isGranted(String string, String string2) {
        return false;
    }

    public static Object permission(String string, String string2) {
        return null;
    }

    public interface OnRationaleListener {
        void rationale(PermissionUtils.OnRationaleListener.ShouldRequest request);
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public interface RationaleListener {
        void onRationale(PermissionUtils.RationaleListener.RationaleRequest request);

        void rationale(PermissionUtils.RationaleListener.RationaleRequest shouldRequest);
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
