/*
 * Keeps a fixed set of JavaScript files current in a disk cache and serves their text, falling
 * back to the bundled asset copy. update() asks the server, per file, whether a newer version
 * exists, sending the MD5 stored in preferences under the file name as the version, or "0" when no
 * cached file exists. On a positive reply, the new file is downloaded to a timestamped temp file.
 * That file replaces the cached one only if its MD5 matches the server's, and only then is the new
 * MD5 stored. getJsString reads the cached file only while its content hash still matches that
 * stored value.
 */
package com.telvatia.pelsavel.model.presenter;

import com.telvatia.pelsavel.http.api.JsApi;
import com.telvatia.pelsavel.http.bean.js.JsUpdateBean;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.sdcard.JsConfig;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.Call;

public class JsUpdatePresenter {

    /**
     * Each name serves as the cache file name, the asset name, the preference key for its MD5 and
     * the name sent to the server.
     */
    private static final String[] sFileNames = {"zepto.min.js", "h5buy.min.js", "h5order.min.js", "h5ex.min.js", "app_judge_detail.js"};


    /**
     * 更新js
     */
    public static void update() {
        for (int i = 0; i < sFileNames.length; i++) {
            checkJsUpdate(sFileNames[i]);
        }
    }

    /**
     * 获取js的string格式
     */
    public static String getJsString(String fileName) {
        String path = JsConfig.SD_CACHE_PATH + fileName;
        String js = null;
        // With no stored MD5, the empty default makes matchesMd5 false, so the disk copy is
        // skipped.
        if (matchesMd5(new File(path), CommonPrefer.getInstance().getString(fileName, ""))) {
            js = FileUtil.toString(path);
        }
        // Also covers a cached file whose hash matched but whose text came back empty.
        if (StringUtil.isEmpty(js)) {
            js = FileUtil.getAssetsString(fileName);
        }
        return js;
    }

    /**
     * 检查是否需要更新
     */
    private static void checkJsUpdate(final String fileName) {
        if (new File(JsConfig.SD_CACHE_PATH + fileName).exists()) {
            // A cached file with no stored MD5 still sends "0", the same as having no file, so the
            // server treats it as absent.
            reqJsCheck(fileName, CommonPrefer.getInstance().getString(fileName, "0"));
        } else {
            reqJsCheck(fileName, "0");
        }
    }

    private static void reqJsCheck(final String fileName, String js_version) {
        JsApi.checkJsUpdate(js_version, fileName, new HttpCallback<JsUpdateBean>() {
            @Override
            public void onSuccess(JsUpdateBean jsUpdateBean) {
                // A false status, like an error, leaves the current cached file and stored MD5
                // untouched.
                if (jsUpdateBean.status) {
                    downLoadFile(jsUpdateBean.url, fileName, jsUpdateBean.md5);
                }
            }

            @Override
            public void onError(int errorLevel) {

            }
        }, "update_js");
    }

    /**
     * 下载替换js
     */
    private static void downLoadFile(String url, final String name, final String md5) {
        PridalixLog.e("downjs : " + url);
        // Downloading under a separate name such as "h5buy.min.js.<millis>.js" keeps a partial or
        // bad download from overwriting the file getJsString reads.
        final String tempName = name + "." + System.currentTimeMillis() + ".js";
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(JsConfig.SD_CACHE_PATH, tempName) {
            @Override
            public void onError(Call call, Exception e, int id) {
                PridalixLog.e("downjs error : " + e.toString());
            }

            @Override
            public void onResponse(File response, int id) {
                PridalixLog.e("downjs success");
                try {
                    File tempFile = new File(JsConfig.SD_CACHE_PATH + tempName);
                    File judgeJsFile = new File(JsConfig.SD_CACHE_PATH + name);
                    // The rename runs only after the hash matches, and the MD5 is stored only
                    // after the rename succeeds. The stored value therefore always describes the
                    // file now on disk. On any failure the temp file is removed.
                    if (matchesMd5(tempFile, md5) && tempFile.renameTo(judgeJsFile)) {
                        CommonPrefer.getInstance().setString(name, md5);
                    } else {
                        tempFile.delete();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty expected value never matches. The comparison ignores case and trims the expected
     * value only.
     */
    private static boolean matchesMd5(File file, String md5) {
        if (StringUtil.isEmpty(md5)) {
            return false;
        }
        String actual = md5Of(file);
        return actual != null && actual.equalsIgnoreCase(md5.trim());
    }

    /**
     * Hashes in 8 KB chunks and returns 32 lowercase hex digits. It returns null for a missing or
     * non-regular file or on any read error.
     */
    private static String md5Of(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two hex digits, for example 10 gives "0a" and -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

}
