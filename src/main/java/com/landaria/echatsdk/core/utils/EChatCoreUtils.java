/*
 * Static helpers shared by the SDK. They decide which process hosts the chat screens, compare
 * versions, hash a token triple, and broadcast setting changes to the app's other processes.
 * Others read content Uris and files, or route log lines to LogUtils or android.util.Log. Several
 * return a fallback (false, null, an empty string or 0) instead of throwing. The only state is the
 * cached answer to whether the manifest declares the chat process.
 */
package com.landaria.echatsdk.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

/**
 * SDK 核心的杂项工具：进程判断、版本比较、签名、Uri 与文件、日志。
 */
public final class EChatCoreUtils {

    private static final String CHAT_PROCESS_SUFFIX = ":chat";

    /**
     * 宿主是否单独声明了“包名:chat”进程；清单在进程里不会变，只查一次
     */
    private static Boolean sChatProcessDeclared;

    /**
     * 是否运行聊天界面的进程：名为“包名:chat”的进程；宿主没有单独声明该进程时就是主进程。
     */
    public static boolean isChatProcess() {
        ProcessManager pm = ProcessManager.getInstance();
        // A process already named package:chat is the chat process, and any other non-main process
        // is not.
        if (pm.isChatProcess()) {
            return true;
        }
        if (!pm.isMainProcess()) {
            return false;
        }
        // Checked once, on the first main-process call, and then reused.
        if (sChatProcessDeclared == null) {
            Context app = Utils.getApp();
            sChatProcessDeclared = declaresProcess(app, app.getPackageName() + CHAT_PROCESS_SUFFIX);
        }
        // If the manifest places an activity or service in pkg:chat, the main process answers
        // false. If nothing is declared there, the main process runs chat and answers true.
        return !sChatProcessDeclared;
    }

    public static boolean isMainProcess() {
        return ProcessManager.getInstance().isMainProcess();
    }

    private static boolean declaresProcess(Context app, String process) {
        try {
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            // Only activities and services are checked, so a provider or receiver in that process
            // does not count.
            for (ComponentInfo[] group : new ComponentInfo[][]{pi.activities, pi.services}) {
                if (group == null) {
                    continue;
                }
                for (ComponentInfo c : group) {
                    if (process.equals(c.processName)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignore) {
            // 取不到时按单进程处理
        }
        return false;
    }

    /**
     * 按点分的数字逐段比较，返回负数 / 0 / 正数。
     */
    public static int compareVersions(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.split("\\.");
        String[] b = v2 == null ? new String[0] : v2.split("\\.");
        // Missing segments count as 0, and segments are read through getInt. So 1.10 vs 1.9 gives
        // 1 because 10 > 9, 1.0 vs 1 gives 0, and null compares like an empty version.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? getInt(a[i]) : 0;
            int y = i < b.length ? getInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 三个参数按字典序排序后拼接，取 SHA-1 的十六进制小写串。
     */
    public static String getSHA1(String token, String appId, String companyId) {
        // String.valueOf turns a null argument into the text null, so null inputs still hash.
        // Sorting makes the result independent of argument order: arguments b, a, c hash the
        // string abc.
        String[] arr = {String.valueOf(token), String.valueOf(appId), String.valueOf(companyId)};
        Arrays.sort(arr);
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] digest = md.digest((arr[0] + arr[1] + arr[2]).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte d : digest) {
                // Masking with 0xff keeps negative bytes as two hex digits, giving 40 characters
                // for the 20-byte digest.
                sb.append(String.format("%02x", d & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 把一项配置变化广播给本应用其他进程的接收者（action 为 where）。
     */
    public static void updateValue(String key, Object value, String where) {
        Intent intent = new Intent(where);
        // Setting the package limits delivery to receivers in this app.
        intent.setPackage(Utils.getApp().getPackageName());
        intent.putExtra("extra_update_key", key);
        // Parcelables are sent as they are and other values as their string form; a null value
        // sends only the key.
        if (value instanceof android.os.Parcelable) {
            intent.putExtra("extra_update_value", (android.os.Parcelable) value);
        } else if (value != null) {
            intent.putExtra("extra_update_value", String.valueOf(value));
        }
        Utils.getApp().sendBroadcast(intent);
    }

    public static String getUserAgent() {
        String ua = System.getProperty("http.agent");
        // Falls back to EChatSDK when the http.agent system property is unset.
        return ua == null ? "EChatSDK" : ua;
    }

    public static boolean isContent(Object path) {
        return path != null && String.valueOf(path).startsWith("content://");
    }

    public static boolean isFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static String queryUriFileName(Context context, Uri uri) {
        Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (c != null && c.moveToFirst()) {
                // Uses the first row's display name. A null cursor, an empty result or a query
                // error falls back to the Uri's last path segment.
                return c.getString(0);
            }
        } catch (Exception ignore) {
            // 取不到名字时退回路径末段
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return uri.getLastPathSegment();
    }

    public static boolean queryUriFilExists(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in != null) {
                // Only opening is tested; the stream is closed right away without reading.
                in.close();
                return true;
            }
        } catch (Exception ignore) {
            // 打不开即视为不存在
        }
        return false;
    }

    /** 返回的描述符归调用方所有，由调用方在播放器用完后关闭。 */
    public static ParcelFileDescriptor getUri2Fd(Context context, Uri uri) {
        try {
            // Opens the Uri read-only and returns null when it cannot be opened.
            return context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVideoDstFilePath() {
        // Creates a video folder in the app's private files directory on first use and returns its
        // absolute path.
        File dir = new File(Utils.getApp().getFilesDir(), "video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static Object getMapValue(Map<String, Object> map, String key) {
        return map == null ? null : map.get(key);
    }

    public static String getString(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * 数字或数字串转成 int，转不了为 0。
     */
    public static int getInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Strings are parsed as a double and truncated, so 3.9 gives 3 and -2.5 gives -2,
            // while text such as 12px gives 0.
            return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void customLog(String tag, String msg) {
        LogUtils.iTag(tag, msg);
    }

    public static void log(String tag, String content, Object logger) {
        LogUtils.iTag(tag, content);
    }

    /**
     * @param noUtils 为 true 时直接用 android.util.Log 输出
     */
    public static void log(int priority, String tag, String content, boolean noUtils) {
        // With noUtils the line is written at the given priority; otherwise the priority is
        // ignored and LogUtils.iTag is used.
        if (noUtils) {
            Log.println(priority, tag, content);
        } else {
            LogUtils.iTag(tag, content);
        }
    }

    public static void warn(String tag, String msg, Object logger) {
        LogUtils.wTag(tag, msg);
    }

    public static void error(String tag, Object... contents) {
        LogUtils.eTag(tag, contents);
    }
}
