/*
 * Saves images into the device's shared photo gallery and decodes Base64 into bitmaps.
 * saveBitmap2Gallery copies an existing image file. When DeviceUtil.isOver10 holds, it re-encodes
 * the decoded file as JPEG into a new MediaStore row that stays pending until written. Otherwise
 * it copies the file under the external Pictures directory and asks the media scanner to index it.
 * saveBitmap picks by API level between writing a JPEG straight to the external storage root and a
 * MediaStore PNG insert. Every save names its file from the current time.
 */
package com.telvatia.pelsavel.util.android;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Base64;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoUtils {

    /**
     * 保存图片到相册
     */
    public static String saveBitmap2Gallery(Context context, String filePath) {
        // The name comes from the epoch milliseconds, so two saves within the same millisecond
        // produce the same display name.
        String fileName = System.currentTimeMillis() + ".jpg";
        if (DeviceUtil.isOver10()) {
            String dir = Environment.DIRECTORY_PICTURES + File.separator + "Pridalix";
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, dir);
            // Pending rows are hidden from other apps until the flag is cleared after the write
            // below.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, true);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                return null;
            }
            try {
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                if (outputStream == null) {
                    return null;
                }
                // The whole source file is decoded into memory; if it is not a decodable image,
                // the stream is closed and the placeholder row deleted so no empty gallery entry
                // is left.
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap == null) {
                    outputStream.close();
                    resolver.delete(uri, null, null);
                    return null;
                }
                // The image is re-encoded as JPEG at quality 100 whatever the source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                contentValues.clear();
                contentValues.put(MediaStore.Images.Media.IS_PENDING, false);
                // Clearing the pending flag publishes the row, and DATE_EXPIRES is set to null in
                // the same update.
                contentValues.putNull(MediaStore.Images.Media.DATE_EXPIRES);
                resolver.update(uri, contentValues, null, null);
                // This branch returns a path relative to the shared storage root, such as
                // Pictures/Pridalix/<millis>.jpg, not an absolute path like the other branch.
                return dir + File.separator + fileName;
            } catch (IOException e) {
                // On a write failure the placeholder row is removed and control falls through to
                // the final return null.
                resolver.delete(uri, null, null);
                e.printStackTrace();
            }
        } else {
            // Despite its name this holds the full destination file path, e.g. external
            // storage/Pictures/folder/<millis>.jpg, which is also the value returned on success.
            String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "Pridalix" + File.separator + fileName;
            // Only a successful copy triggers the scan; a false result falls through to return
            // null.
            if (FileUtil.copyFile(filePath, dir)) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(dir)));
                // The scan intent is sent through both the caller's context and the application
                // instance.
                context.sendBroadcast(intent);
                BaseApplication.getInstance().sendBroadcast(intent);
                return dir;
            }
        }
        return null;
    }

    /**
     * 保存图片到相册
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        // Devices at API 30 or above go through MediaStore; older ones write to a file path
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return saveImageToGallery2(context, bitmap);
        } else {
            return saveBitmap1(context, bitmap);
        }
    }

    /**
     * Writes a quality-100 JPEG at the root of external storage, named by the second as
     * yyyyMMddHHmmss.JPEG, then asks the media scanner to index it. Two saves in the same second
     * target the same file, and any exception while writing yields false.
     */
    private static boolean saveBitmap1(Context context, Bitmap bitmap) {
        final String destDir = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        String picName = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
        File file = new File(destDir, picName + ".JPEG");
        try {
            OutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    //Android R 及以上通过 MediaStore 向相册中存图片
    private static boolean saveImageToGallery2(Context context, Bitmap bmp) {
        //生成文件名
        Long currentTime = System.currentTimeMillis();
        // The display name carries a timestamp to the second, and DATE_ADDED and DATE_MODIFIED
        // below use the same instant converted from milliseconds to seconds.
        String displayName = String.format("winetalk_%s.png",
                new SimpleDateFormat("yyyyMMdd-HHmmss")
                        .format(new Date(currentTime)));
        //设置文件参数到ContentValues中
        ContentValues values = new ContentValues();

        // 先在媒体库中插入一条记录,拿到这条记录的uri,再通过这个uri写入图片
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "winetalk");
        //设置图片名称
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        //设置类型
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        //设置创建时间
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTime / 1000);
        //设置修改时间
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTime / 1000);
        //设置过期时间,下面是一天
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000);
        //标记未处理的状态
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        //获取ContentResolver对象
        ContentResolver resolver = context.getContentResolver();
        //插入图片记录
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The row is inserted pending with an expiry one day ahead. Both are cleared only after
        // the PNG is fully written, so a half-written image is never published.
        try {
            // Try-with-resources closes the stream before the update, so the data is flushed
            // before the row is published.
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                // A false result from compress is turned into an IOException so it shares the
                // delete-and-return-false path.
                if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    throw new IOException("Failed to compress");
                }
            }
            // 处理完毕， 将标记未处理的状态IS_PENDING还原回去
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            return true;
        } catch (IOException e) {
            //如果保存图片失败，删除原来的占位记录
            resolver.delete(uri, null);
            return false;
        }
    }

    /**
     * 将base64转换成bitmap
     */
    public static Bitmap decodeBase64ToBitmap(String str) {
        // Base64.DEFAULT expects standard-alphabet input, and decodeByteArray returns null when
        // the bytes are not a recognizable image.
        byte[] decode = Base64.decode(str, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }


}
