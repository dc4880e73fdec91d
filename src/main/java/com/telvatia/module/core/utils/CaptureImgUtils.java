/*
 * Builds a camera intent that writes the photo to a new timestamped JPEG file in the app's
 * pictures folder. It remembers that file's path in a static field so the caller can read it with
 * getCurrentPhotoPath after the camera returns.
 */
package com.telvatia.module.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照：生成拍照 Intent，照片存到应用的图片目录，路径用 getCurrentPhotoPath 取
 */
public class CaptureImgUtils {

    /**
     * Shared by both methods and overwritten by each successful intent build, so only the latest
     * photo's path is kept.
     */
    private static String currentPhotoPath;

    /**
     * 没有可用的相机应用或无法建文件时返回 null
     */
    public static Intent getImagCaptureIntent(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to handle the capture action, starting the intent would fail, so null
        // is returned.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        // The folder is used if it exists or can be created; if neither, there is nowhere to write
        // the photo.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(photo);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // The path is recorded only once the URI exists, so a failed build leaves the previous
        // path in place.
        currentPhotoPath = photo.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    /**
     * 最近一次拍照 Intent 的照片路径
     */
    public static String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
