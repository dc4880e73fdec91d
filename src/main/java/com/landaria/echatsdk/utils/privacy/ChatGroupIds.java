/*
 * Static helpers for the chat page. The file checks reduce a path or uri to a byte size, -1 when
 * unknown, and checkSize maps it to FILE_OK, FILE_MISSING or FILE_TOO_LARGE against the upload
 * limit from SdkConfig. FileCheckResult turns those codes into a pass flag or a localized message,
 * using the same limit. The remaining helpers read the device's first locale, replace characters
 * that are illegal in file names and open addresses in a custom tab.
 */
package com.landaria.echatsdk.utils.privacy;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.ConfigurationCompat;

import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.utils.ConvertUtils;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.LogUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * 聊天页用到的小工具：设备语言、选中文件的检查（大小不超过上传上限）、文件名、页面地址的打开。
 */
public class ChatGroupIds {
    /** 检查结果：可以上传 */
    public static final int FILE_OK = 0;
    /** 检查结果：文件不存在或读不到 */
    public static final int FILE_MISSING = 1;
    /** 检查结果：超过上传大小上限 */
    public static final int FILE_TOO_LARGE = 2;

    public static final String[][] MIME_TYPES = {{".3gp", "video/3gpp"}, {".apk", "application/vnd.android.package-archive"}, {".avi", "video/x-msvideo"}, {".bmp", "image/bmp"}, {".doc", "application/msword"}, {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"}, {".gif", "image/gif"}, {".htm", "text/html"}, {".html", "text/html"}, {".jpeg", "image/jpeg"}, {".jpg", "image/jpeg"}, {".m4a", "audio/mp4a-latm"}, {".mov", "video/quicktime"}, {".mp3", "audio/x-mpeg"}, {".mp4", "video/mp4"}, {".pdf", "application/pdf"}, {".png", "image/png"}, {".ppt", "application/vnd.ms-powerpoint"}, {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"}, {".rar", "application/x-rar-compressed"}, {".txt", "text/plain"}, {".wav", "audio/x-wav"}, {".xls", "application/vnd.ms-excel"}, {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"}, {".zip", "application/zip"}, {"", "*/*"}};

    public static String getLanguage(Activity activity) {
        return getLanguage((Context) activity);
    }

    /**
     * 本地路径（或 file: uri）的文件检查。
     */
    public static int checkPath(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return FILE_MISSING;
        }
        // When EChatUtils.isFile accepts the string, it is parsed as a uri and its path part is
        // used; otherwise it is taken as a plain path. Anything that is not an existing regular
        // file, such as a directory, gets size -1 and therefore FILE_MISSING.
        File file = new File(EChatUtils.isFile(videoPath) ? Uri.parse(videoPath).getPath() : videoPath);
        return checkSize(file.isFile() ? file.length() : -1);
    }

    /**
     * content: uri 的文件检查，大小取自内容提供方。
     */
    public static int checkUri(Activity activity, Uri videoUri) {
        if (videoUri == null) {
            return FILE_MISSING;
        }
        // Only content uris are sized through the content resolver; any other scheme is checked as
        // a path string.
        if (!"content".equals(videoUri.getScheme())) {
            return checkPath(videoUri.toString());
        }
        long size = -1;
        try (Cursor cursor = activity.getContentResolver().query(videoUri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            int column = cursor == null ? -1 : cursor.getColumnIndex(OpenableColumns.SIZE);
            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                size = cursor.getLong(column);
            }
        } catch (RuntimeException e) {
            // A failing query is logged and leaves size at -1, which falls through to
            // EChatUtils.queryUriFileSize.
            LogUtils.eTag("EChat_Utils", e);
        }
        if (size < 0) {
            size = EChatUtils.queryUriFileSize(activity, videoUri);
        }
        return checkSize(size);
    }

    public static int checkFilePath(String filePath) {
        return checkPath(filePath);
    }

    /**
     * 上传上限取 SdkConfig 的 uploadFileSize，未设置（0）时为 5MB，与选图时的上限一致。
     */
    private static int checkSize(long size) {
        // Zero and unknown sizes count as missing, so an empty file is never FILE_OK. The
        // comparison is strict: with the 5 MB default, 5242880 bytes passes and 5242881 is
        // FILE_TOO_LARGE.
        if (size <= 0) {
            return FILE_MISSING;
        }
        return size > getUploadLimit() ? FILE_TOO_LARGE : FILE_OK;
    }

    private static long getUploadLimit() {
        long limit = SdkConfig.getInstance().uploadFileSize;
        return limit == 0 ? 5 * 1024 * 1024L : limit;
    }

    public static List<String> getAll() {
        return null;
    }

    public static String getLanguage(Context context) {
        // Takes the first entry of the configuration's locale list, the user's top preference;
        // getCountry does the same for the region.
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getLanguage();
    }

    public static String getCountry(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getCountry();
    }

    /**
     * 去掉路径分隔符等不能出现在文件名里的字符。
     */
    public static String formatFileName(Object fileName) {
        // Each of \ / : * ? " < > | becomes _, so a/b:c.txt becomes a_b_c.txt; null stays null and
        // other objects go through String.valueOf.
        return fileName == null ? null : String.valueOf(fileName).replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /**
     * 用浏览器的自定义标签页打开，标题栏用聊天页的主题色。
     */
    public static void openUrl(Activity activity, String url, int toolbarColor, int secondaryToolbarColor) {
        // Any RuntimeException while building or launching, such as no app being able to open the
        // address, is logged with the url instead of being thrown.
        try {
            new CustomTabsIntent.Builder()
                    .setToolbarColor(toolbarColor)
                    .setSecondaryToolbarColor(secondaryToolbarColor)
                    .build()
                    .launchUrl(activity, Uri.parse(url));
        } catch (RuntimeException e) {
            LogUtils.eTag("EChat_UI", e, url);
        }
    }

    /**
     * Views over the codes returned by the check methods; isAllowed and getErrorMessage are
     * aliases of isValid and getMessage.
     */
    public static class FileCheckResult {
        public static boolean isValid(int checkCode) {
            return checkCode == FILE_OK;
        }

        public static String getMessage(int checkCode) {
            I18nUtils i18n = I18nUtils.getInstance(com.landaria.echatsdk.core.utils.Utils.getApp());
            if (checkCode == FILE_TOO_LARGE) {
                // Locale.ROOT keeps number formatting independent of the device locale. The
                // argument is the upload limit converted by ConvertUtils.byte2MemorySize with a
                // 1048576-byte unit and cast to int, so the default shows as 5.
                return String.format(Locale.ROOT, i18n.getString("ExceedSizeLimit"),
                        (int) ConvertUtils.byte2MemorySize(getUploadLimit(), 1048576));
            }
            // FILE_OK yields an empty string; every other code, unknown ones included, yields the
            // openFail text.
            return checkCode == FILE_OK ? "" : i18n.getString("openFail");
        }

        public static boolean isAllowed(int flag) {
            return isValid(flag);
        }

        public static String getErrorMessage(int flag) {
            return getMessage(flag);
        }
    }
}
