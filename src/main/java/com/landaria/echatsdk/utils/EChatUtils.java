/*
 * Bundles the SDK's stateless helpers, all static. It posts work to the main thread, encrypts a
 * map as XML, and makes video thumbnails. It reads and writes content Uris and MediaStore images,
 * and finds the current process name to tell the main, ":chat" and ":echatwebview" processes
 * apart. It also builds and opens files through an intent chooser and turns Parcelables into bytes
 * and back. The only shared state is the lazily created main-thread Handler.
 */
package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.core.utils.ToastUtils;

import com.landaria.echatsdk.core.utils.SPUtils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.utils.aes2.AesUtils;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class EChatUtils {

    /**
     * Created on the first call to runInUiThread and reused after that. It is bound to the main
     * Looper, so every posted Runnable runs on the UI thread.
     */
    private static Handler mHandler;

    /**
     * Always posts rather than running directly, so the Runnable runs on a later main-loop pass
     * even when the caller is already on the UI thread.
     */
    public static void runInUiThread(Runnable runnable) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.post(runnable);
    }

    /**
     * Turns the map into an XML document with the root element "xml", pretty-prints it, then
     * AES-encrypts the text with the given key and IV. Any exception from serialising, key setup
     * or encryption is printed and turned into a null return.
     */
    public static String create2MetaData(Map<String,Object> map,String aesKey,String aesIV){
        try {
            String xml = XMLUtils.formatXml(XMLUtils.map2xml(map,"xml"));
            AesUtils aesUtils = new AesUtils(aesKey,aesIV);
            String aesStr = aesUtils.encrypt(xml);
            return aesStr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The retriever is released in the finally block even when setDataSource throws, and then the
     * IllegalArgumentException reaches the outer catch and the method returns null.
     */
    public static String createThumbnailFromVideo(String filePath) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap thumbnail;
            try {
                media.setDataSource(filePath);
                // This grabs the sync frame nearest time 0. Only IllegalArgumentException is caught,
                // and the retriever is released once the frame is read.
                thumbnail = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } finally {
                releaseRetriever(media);
            }

            // Each thumbnail gets a unique name from the current millisecond, for example
            // cache/Upload/video_thumbnail_1700000000000.jpg, so earlier thumbnails are not
            // overwritten.
            String thumbnailFilePath = PathUtils.getInternalAppCachePath() + File.separator + "Upload" + File.separator + "video_thumbnail_" + System.currentTimeMillis() + ".jpg";

            // A false result from the save means no path is returned, so callers only ever get a
            // path that was reported as written.
            if (ImageUtils.save(thumbnail, thumbnailFilePath, Bitmap.CompressFormat.JPEG, true)) {
                LogUtils.iTag("EChat_Utils", "Generate thumbnail:" + thumbnailFilePath);
                return thumbnailFilePath;
            } else {
                return null;
            }
        } catch (IllegalArgumentException e) {
            LogUtils.eTag("EChat_Utils", e);
        }

        return null;
    }

    public static String createThumbnailFromVideo(Context context, Uri videoFileUri) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap thumbnail;
            try {
                media.setDataSource(context, videoFileUri);
                thumbnail = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } finally {
                releaseRetriever(media);
            }

            String thumbnailFilePath = PathUtils.getInternalAppCachePath() + File.separator + "Upload" + File.separator + "video_thumbnail_" + System.currentTimeMillis() + ".jpg";

            if (ImageUtils.save(thumbnail, thumbnailFilePath, Bitmap.CompressFormat.JPEG, true)) {
                LogUtils.iTag("EChat_Utils", "Generate thumbnail:" + thumbnailFilePath);
                return thumbnailFilePath;
            } else {
                return null;
            }
        } catch (IllegalArgumentException e) {
            LogUtils.eTag("EChat_Utils", e);
        }

        return null;
    }

    /**
     * Swallows and logs any release failure. Because this runs inside a finally block, an
     * exception here would otherwise replace the one thrown by setDataSource or lose the frame
     * already read.
     */
    private static void releaseRetriever(MediaMetadataRetriever media) {
        try {
            media.release();
        } catch (Exception e) {
            LogUtils.eTag("EChat_Utils", e);
        }
    }

    public static boolean isContent(String uri){
        try {
            if (uri.startsWith("content:")) {
                return true;
            } else {
                return false;
            }
        }catch (NullPointerException e){
            return false;
        }
    }

    /**
     * Same null and case handling as isContent, but for the "file:" scheme.
     */
    public static boolean isFile(String uri){
        try{
            if (uri.startsWith("file:")){
                return true;
            } else{
                return false;
            }
        }catch (NullPointerException e){
            return false;
        }
    }

    /**
     * Reads the DISPLAY_NAME column of the first row the provider returns for the Uri.
     */
    @SuppressLint("Range")
    public static String queryUriFileName(Context context, Uri uri){
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // An empty string is returned when the provider has no row. The cursor is closed on
        // either path.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                @SuppressLint("Range") String fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                return fileName;
            }
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Does not read any column. It only checks whether the query yields a non-null cursor with a
     * first row.
     */
    public static boolean queryUriFilexists(Context context, Uri uri){
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // True means the provider returned at least one row. The cursor is closed before returning.
        try {
            return cursor != null && cursor.moveToFirst();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reports the size of the opened descriptor. The open throws FileNotFoundException, an
     * IOException, when the Uri cannot be opened, and that is caught below.
     */
    public static long queryUriFileSize(Context context, Uri uri){
        try (ParcelFileDescriptor parcelFileDescriptor =
                    context.getContentResolver().openFileDescriptor(uri, "r")) {
            // Returns -1 when the Uri cannot be opened. The descriptor is closed on return.
            return parcelFileDescriptor.getStatSize();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * Opens the Uri read-only. A missing target gives null rather than an exception.
     */
    public static ParcelFileDescriptor getUri2Fd(Context context, Uri uri){
        try {
            // The caller owns the returned descriptor and closes it once its player is done
            // with it.
            return context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks a pictures directory, creates it, checks that there is free space, and only then
     * writes a JPEG named picture_<millis>.jpg. It returns the full path, or null when space is
     * short or the save fails.
     */
    public static String saveImage2AppDir(Context context, Bitmap bitmap) {
        String fileName = "picture_" + System.currentTimeMillis() + ".jpg";

        String path = null;
        // With external storage mounted, the app-specific external Pictures directory is
        // preferred. If that path comes back empty, the code builds
        // Android/data/<package>/files/Pictures under external storage itself.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            path = PathUtils.getExternalAppPicturesPath();

            if (TextUtils.isEmpty(path)) {
                path = PathUtils.getExternalStoragePath() + File.separator + "Android" + File.separator + "data" + File.separator + context.getPackageName() + File.separator + "files" + File.separator + Environment.DIRECTORY_PICTURES;
            }

        } else {
            // Android 6.0 以上获取内部存储下的 files 目录一定有权限,无需动态申请
            // 当用户卸载的时候,会被删除
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                path = PathUtils.getInternalAppFilesPath() + File.separator + Environment.DIRECTORY_PICTURES;
            }

            // This covers API 22 and below, where the files-based path above is not tried, as well
            // as an empty result from it.
            if (TextUtils.isEmpty(path)) {
                path = PathUtils.getInternalAppDataPath() + File.separator + "files" + File.separator + Environment.DIRECTORY_PICTURES;
            }
        }

        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // StatFs is created on the directory just made, so the free space it reports is for the
        // volume that will hold the picture.
        StatFs statFs = new StatFs(path);
        long availableSpace;
        // The long-valued StatFs getters need API 18. The int fallback widens to long before
        // multiplying, so its product does not overflow on volumes larger than 2 GiB.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            availableSpace = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        } else {
            availableSpace = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
        }

        // The threshold is 50 × 1024 × 1024 = 52,428,800 bytes. A volume with 40 MiB free makes
        // the method return null without writing anything.
        if (availableSpace < 50 * 1024 * 1024) {
            return null;
        }

        String pictureFilepath = path + File.separator + fileName;

        if (ImageUtils.save(bitmap, pictureFilepath, Bitmap.CompressFormat.JPEG)) {
            return pictureFilepath;
        }

        return null;
    }

    /**
     * Inserts a new MediaStore image row named saveFileName inside a Pictures/<saveDirName> folder
     * and returns its content Uri, which savetBitmapToUri or saveFileToUri can then fill. An empty
     * name or a failed insert gives null.
     */
    public static Uri makeImageFileUri(Context context, String saveDirName, String saveFileName) {

        if (TextUtils.isEmpty(saveFileName)) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, saveFileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        // DATE_ADDED is stored in seconds while DATE_TAKEN is stored in milliseconds, so the two
        // use different divisors of the same clock.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());

        // Before Android Q, MediaStore needs an absolute DATA path, so the target directory must
        // exist on disk first. From Q on, RELATIVE_PATH lets MediaStore place the file itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File picturePathDirFile = new File(PathUtils.getExternalPicturesPath() + File.separator + saveDirName);

            if (!picturePathDirFile.exists()) {
                picturePathDirFile.mkdirs();
            } else {
                // If a plain file already has the directory's name, it is deleted and a directory
                // is created in its place, so the DATA path below can point inside it.
                if (picturePathDirFile.isFile()) {
                    FileUtils.deleteFile(picturePathDirFile);
                    picturePathDirFile.mkdirs();
                }
            }

            values.put(MediaStore.MediaColumns.DATA, PathUtils.getExternalPicturesPath() + File.separator + saveDirName + File.separator + saveFileName);
        } else {
            // For example, saveDirName "Chat" becomes the relative path Pictures/Chat.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + saveDirName);
        }

        Uri pictureFileUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (null == pictureFileUri) {
            return null;
        }
        // This query only logs the inserted row and whether its DATA path exists on disk. The
        // returned Uri does not depend on it.
        Cursor cursor = context.getContentResolver().query(pictureFileUri, null, null, null, null);

        if (null != cursor && cursor.moveToFirst()) {
            LogUtils.i(DatabaseUtils.dumpCursorToString(cursor));

            @SuppressLint("Range") String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));

            File realPathFile = new File(path);
            LogUtils.i(realPathFile.getAbsoluteFile() + " -> " + realPathFile.exists());
        }

        if (null != cursor) {
            cursor.close();
        }

        return pictureFileUri;
    }

    /**
     * Compresses the bitmap as JPEG into the stream opened on the Uri. A null bitmap gives false
     * straight away, and an error while closing is ignored, so true still comes back once compress
     * has succeeded.
     */
    public static boolean savetBitmapToUri(Context context, Bitmap bitmap, Uri uri) {
        if (null != bitmap) {
            OutputStream outputStream = null;

            try {
                outputStream = context.getContentResolver().openOutputStream(uri);
                // JPEG quality 100 is used. A failed compress returns false, as does any
                // exception.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    return false;
                }
            } catch (Exception e) {
                LogUtils.eTag("EChat_Utils", e);
                return false;
            } finally {
                if (null != outputStream) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {

                    }
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Copies the file at fileFullPath into the Uri in 8 KiB chunks until read returns -1, then
     * flushes. Any IOException, including a missing source file, gives false. Close failures are
     * logged but do not change the true result.
     */
    public static boolean saveFileToUri(Context context, String fileFullPath, Uri uri) {
        if (null == uri) {
            return false;
        }
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;

        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(fileFullPath));
            // The stream is opened in "rw" mode rather than the default write mode.
            bufferedOutputStream = new BufferedOutputStream(context.getContentResolver().openOutputStream(uri, "rw"));
            byte[] buf = new byte[8 * 1024];
            int len;
            while ((len = bufferedInputStream.read(buf, 0, buf.length)) != -1) {
                bufferedOutputStream.write(buf, 0, len);
            }
            bufferedOutputStream.flush();
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            if (null != bufferedInputStream) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }

            if (null != bufferedOutputStream) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
        return true;
    }

    /**
     * Each try calls getProcessNameImpl, and the first non-empty name wins. Null comes back only
     * if all four tries fail.
     */
    public static String getProcessName(Context context) {
        /**
         * ActivityManager.getRunningAppProcesses()和ActivityManager.getRunningTasks()
         * 有时会没有自己的进程信息，默认尝试4次，没有获取到则放弃
         */
        for (int i = 0; i <= 3; i++) {
            String processName = getProcessNameImpl(context);
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        return null;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. Any failure, such as a pid that no longer
     * exists, is logged and gives null.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // In cmdline the arguments are separated by NUL characters. trim() removes every
            // character at or below U+0020, so trailing NULs are stripped along with whitespace.
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Exception readException) {
            LogUtils.eTag("EChat_Utils", "getProcessName read is fail. exception=" + readException);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException closeException) {
                LogUtils.eTag("EChat_Utils", "getProcessName close is fail. exception=" + closeException);
            }
        }

        return null;
    }

    /**
     * Looks first for this process's pid in ActivityManager's running-process list. If no named
     * entry is found, it reads /proc instead.
     */
    private static String getProcessNameImpl(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();

            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.pid == pid && !TextUtils.isEmpty(process.processName)) {
                    return process.processName;
                }
            }
        }

        // The /proc result is accepted only when it contains the package name. For example,
        // "<package>:chat" passes, while a name without the package gives null.
        String processName = EChatUtils.getProcessName(android.os.Process.myPid());
        if (!TextUtils.isEmpty(processName) && processName.contains(context.getPackageName())) {
            return processName;
        }

        return null;
    }


    /**
     * Passes straight through to ProcessUtils, whose check is not made here.
     */
    public static boolean isMainProcess(){
        return ProcessUtils.isMainProcess();
    }

    /**
     * Compares the name read from /proc for SdkCore's stored pid with "<package>:chat". A failed
     * read gives null, which never equals the expected name, so the result is false.
     */
    public static boolean isChatProcess(){
        return (SdkCore.getInstance().getContext().getPackageName()+":chat").equals(getProcessName(SdkCore.getInstance().getPid()));
    }

    /**
     * Same comparison as isChatProcess, using the ":echatwebview" suffix.
     */
    public static boolean isEChatWebviewProcess(){
        return (SdkCore.getInstance().getContext().getPackageName()+":echatwebview").equals(getProcessName(SdkCore.getInstance().getPid()));
    }

    /**
     * Uses the external app data directory when the SD card is reported as enabled, otherwise the
     * internal one. The result ends with a separator, for example "<appData>/logs/", and is null
     * if the directory cannot be created.
     */
    public static String getDir(String dirName) {
        StringBuilder sb = new StringBuilder();
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            sb.append(PathUtils.getExternalAppDataPath());
        } else {
            sb.append(PathUtils.getInternalAppDataPath());
        }
        sb.append(File.separator).append(dirName).append(File.separator);

        String path = sb.toString();
        if (FileUtils.createOrExistsDir(path)) {
            return path;
        } else {
            return null;
        }
    }

    /**
     * 获取文件的MIME_TYPE
     *
     * @param path 文件路径
     * @return 文件的MIME_TYPE
     */
    public static String getMIMEType(String path) {
        String type = "*/*";
        String fileName = path;
        // 获取文件的后缀名
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex < 0) {
            return type;
        }
        // The extension keeps its leading dot and is lowercased, so "Report.PDF" is looked up as
        // ".pdf".
        String end = fileName.substring(dotIndex).toLowerCase();
        if (end == "") return type;
        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        for (int i = 0; i < ChatGroupIds.MIME_TYPES.length; i++) {
            // The loop does not stop at the first match, so if an extension appears more than once
            // in the table, the last entry wins.
            if (end.equals(ChatGroupIds.MIME_TYPES[i][0])) type = ChatGroupIds.MIME_TYPES[i][1];
        }
        return type;
    }

    /**
     * Opens the file in an external app through a chooser, guessing the type from its extension.
     * Any failure, including a missing FileProvider setup or no app to handle it, is logged and
     * shown as a long toast with the path.
     */
    public static void openFile(Context context, String path) {
        try {
            Intent intent = new Intent();
            // 设置跳转的动作（系统会匹配设置了这个动作的页面）
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(path);
            //判断Android版本大于等于7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致，参数3  共享的文件
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".echatprovider", file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, getMIMEType(path));
            } else {
                intent.setDataAndType(Uri.fromFile(file), getMIMEType(path));
            }

            // The chooser is itself started from a Context that may not be an Activity, so it
            // needs FLAG_ACTIVITY_NEW_TASK as well as the inner intent.
            Intent chooser = Intent.createChooser(intent, "请选择对应的软件打开该附件！");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            LogUtils.eTag("EChat_Utils", e);
            ToastUtils.showLong(I18nUtils.getInstance(context).getString("openFail") + ": " + path);
        }
    }

    /**
     * Writes the object into a pooled Parcel, copies out its raw bytes, and recycles the Parcel.
     * The bytes only suit the same-process round trip through bytes2Parcelable.
     */
    public static byte[] parcelable2Bytes(Parcelable parcelable) {
        if(parcelable == null) {
            return null;
        }
        Parcel p = Parcel.obtain();
        parcelable.writeToParcel(p,0);
        byte[] data = p.marshall();
        p.recycle();
        return  data;
    }

    /**
     * The reverse of parcelable2Bytes. It loads the bytes into a fresh Parcel, rewinds, and lets
     * the creator rebuild the object. Null data gives null.
     */
    public static<T> T bytes2Parcelable(byte[] data, Parcelable.Creator<T> creator) {
        if(data == null) {
            return null;
        }
        Parcel unParcel = Parcel.obtain();
        unParcel.unmarshall(data, 0, data.length);
        unParcel.setDataPosition(0);//需要注意必须执行，否则会出现com.android.os.BadParcelableException：Parcel data not fully consumed
        T parcelable = creator.createFromParcel(unParcel);
        unParcel.recycle();
        return parcelable;
    }

    /**
     * Every call goes to the shared-preferences store named "EChatSP".
     */
    public static SPUtils getSPUtils() {
        return SPUtils.getInstance("EChatSP");
    }
}
