/*
 * Saves bitmaps as quality-100 JPEGs and creates MediaStore rows for new images and videos. The
 * code takes one of two routes. When the picture-selector flag is set, a MediaStore row is
 * inserted first and the bitmap is streamed to the returned Uri. Otherwise
 * getStorageSpaceEnoughPath picks internal or external app storage, mkdirsForce prepares the
 * folder, and the bitmap is written to a plain file path. Only constants are shared; no mutable
 * state is kept between calls.
 */
package com.landaria.echatsdk.core.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 存储空间管理
 */
public class EChatMediaUtils {

    //内置存储空间充足
    public static final int INTERNAL_STORAGE_SPACE_ENOUGH = 1;
    //外置存储空间充足
    public static final int EXTERNAL_STORAGE_SPACE_ENOUGH = 2;
    //存储空间不足
    public static final int STORAGE_SPACE_NOT_ENOUGH = 0;

    //一级目录
    public static final String MAIN_DIR = "EChat";
    //二级目录
    public static final String IMAGE_DIR = "Images";
    public static final String CAMERA_DIR = "DCIM";
    public static final String TAG = "EChat_Storage";

    /**
     * Makes sure the path is a directory. Missing directories are created, and a regular file
     * sitting at the path is deleted and replaced by a directory. The boolean results are ignored,
     * so a failure shows up only when a later write to the path fails.
     */
    public static void mkdirsForce(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        } else if (file.isFile()) {
            file.delete();
            file.mkdirs();
        }
    }

    /**
     * 将图片存入相册或应用目录
     */
    public static String saveBitmapFashion(Context context, Bitmap bitmap, boolean isPictureSelector, boolean isCamera) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        //获取图片名称
        String fileName = "picture_" + System.currentTimeMillis() + ".jpg";
        if (isPictureSelector) {
            Uri fileUri = makeImageFileUri(context, MAIN_DIR, fileName);
            // Returns the Uri string only when compress reports success; otherwise it returns
            // null.
            return savetBitmapToUri(context, bitmap, fileUri) ? fileUri.toString() : null;
        } else {
            String dcimPath = null;
            // The three constants select the base directory, and the subfolder is DCIM when
            // isCamera is true, else Images. For example, external storage with isCamera gives
            // <external files path>/EChat/DCIM.
            switch (getStorageSpaceEnoughPath(context)) {
                case INTERNAL_STORAGE_SPACE_ENOUGH:
                    dcimPath = PathUtils.getInternalAppCachePath() + File.separator + MAIN_DIR + File.separator + (isCamera ? CAMERA_DIR : IMAGE_DIR);
                    break;
                case EXTERNAL_STORAGE_SPACE_ENOUGH:
                    dcimPath = PathUtils.getExternalAppFilesPath() + File.separator + MAIN_DIR + File.separator + (isCamera ? CAMERA_DIR : IMAGE_DIR);
                    break;
                case STORAGE_SPACE_NOT_ENOUGH:
                    return null;
            }

            // The directory must exist before FileOutputStream opens the file, or the open throws
            // an IOException and the method ends with an empty string.
            mkdirsForce(dcimPath);
            //图片保存路径
            String filePath = dcimPath + File.separator + fileName;
            try {
                fos = new FileOutputStream(filePath);
                bos = new BufferedOutputStream(fos);
                // The compress result is not checked on this route, so the path is returned once
                // the streams close without an exception.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                fos.close();
                return filePath;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the streams on the exception path, and any error while closing is
                // ignored.
                if (bos != null) {
                    try {
                        bos.close();
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return "";
    }

    /**
     * 将图片写入指定的 Uri
     */
    public static boolean savetBitmapToUri(Context context, Bitmap bitmap, Uri fileUri) {
        // Stays false when the bitmap is null or when opening or compressing throws.
        boolean result = false;
        if (null != bitmap) {
            OutputStream os = null;
            try {
                os = context.getContentResolver().openOutputStream(fileUri);
                // result follows the return value of compress; an exception also marks the save
                // as failed.
                result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return result;
    }

    public static Uri makeImageFileUri(Context context, String dirName, String fileName) {
        // An empty name yields null without touching MediaStore.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        long currentTimeMillis = System.currentTimeMillis();
        // DATE_ADDED and DATE_MODIFIED are stored in seconds and DATE_TAKEN in milliseconds. For
        // example, 1234567 ms stores 1234 for the first two fields.
        long date = currentTimeMillis / 1000;
        values.put(MediaStore.MediaColumns.DATE_ADDED, date);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, date);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, currentTimeMillis);

        // Before Android Q, the folder under the external Pictures path is created by hand,
        // replacing any plain file there, and the absolute DATA path is stored. From Q on, only a
        // RELATIVE_PATH under Pictures is given and the system places the file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File imageFile = new File(PathUtils.getExternalPicturesPath() + File.separator + dirName);
            if (!imageFile.exists()) {
                imageFile.mkdirs();
            } else {
                if (imageFile.isFile()) {
                    FileUtils.delete(imageFile);
                    imageFile.mkdirs();
                }
            }
            values.put(MediaStore.MediaColumns.DATA, PathUtils.getExternalPicturesPath() + File.separator + dirName + File.separator + fileName);
        } else {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + dirName);
        }

        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Mirrors makeImageFileUri with a video MIME type. From Q on it uses a Movies RELATIVE_PATH,
     * while before Q it builds the folder and DATA path from the external Pictures path.
     */
    public static Uri makeVideoFileUri(Context context, String dirName, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
        long currentTimeMillis = System.currentTimeMillis();
        long date = currentTimeMillis / 1000;
        values.put(MediaStore.MediaColumns.DATE_ADDED, date);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, date);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, currentTimeMillis);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File imageFile = new File(PathUtils.getExternalPicturesPath() + File.separator + dirName);
            if (!imageFile.exists()) {
                imageFile.mkdirs();
            } else {
                if (imageFile.isFile()) {
                    FileUtils.delete(imageFile);
                    imageFile.mkdirs();
                }
            }
            values.put(MediaStore.MediaColumns.DATA, PathUtils.getExternalPicturesPath() + File.separator + dirName + File.separator + fileName);
        } else {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + dirName);
        }

        // Inserts into the external video table when external storage is mounted, otherwise into
        // the internal one.
        Uri external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.INTERNAL_CONTENT_URI;
        return context.getContentResolver().insert(external, values);
    }

    /**
     * 获取存储空间充足的路径
     * 如果外置存储可用、可用空间不小于50M且应用外置目录有效，返回外置存储空间
     * 否则如果可用内置存储空间不小于50M，返回内置存储空间
     * 返回：
     * 0：存储空间不足
     * 1：可用内置存储空间路径
     * 2：可用外置存储空间路径
     */
    public static int getStorageSpaceEnoughPath(Context context) {
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            // The threshold is 2*25*1024*1024 = 52,428,800 bytes (50 MiB). External storage wins
            // only if it is enabled, has that much free, and the app's external files path is
            // non-empty.
            if (FileUtils.getFsAvailableSize(SDCardUtils.getSDCardPathByEnvironment()) >= 2 * 25 * 1024 * 1024) {
                if (!TextUtils.isEmpty(PathUtils.getExternalAppFilesPath())) {
                    return EXTERNAL_STORAGE_SPACE_ENOUGH;
                }
            }
        }
        // Fallback check on the data partition. For example, 40 MiB free externally and 60 MiB on
        // data gives INTERNAL_STORAGE_SPACE_ENOUGH.
        if (FileUtils.getFsAvailableSize(PathUtils.getDataPath()) >= 2 * 25 * 1024 * 1024) {
            return INTERNAL_STORAGE_SPACE_ENOUGH;
        }
        return STORAGE_SPACE_NOT_ENOUGH;
    }

    /**
     * Only computes a path and does not create the directory. The external form is <external files
     * dir for EChat>/Images. The internal form is <internal cache>/Images, which has no EChat
     * level unlike saveBitmapFashion.
     */
    public static String getImageDstFilePath() {
        String imageSaveFilePath;
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            // getExternalFilesDir may return null; the path is then left empty so the emptiness
            // check below reports it.
            File externalDir = Utils.getApp().getExternalFilesDir(MAIN_DIR);
            imageSaveFilePath = externalDir == null ? "" : externalDir.getAbsolutePath()
                    + File.separator + IMAGE_DIR;
        } else {
            imageSaveFilePath = PathUtils.getInternalAppCachePath() + File.separator + IMAGE_DIR;
        }
        // An empty path is logged but still returned, so callers must handle "".
        if (TextUtils.isEmpty(imageSaveFilePath)) {
            LogUtils.eTag(TAG, "getImageDstFilePath is empty!!");
        }
        return imageSaveFilePath;
    }

}
