/*
 * Reports whether the application context currently holds the storage-write or the camera
 * permission; it only checks and never requests either.
 */
package com.telvatia.pelsavel.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.telvatia.pelsavel.base.BaseApplication;

public class PermissionUtil {

    public static boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

}
