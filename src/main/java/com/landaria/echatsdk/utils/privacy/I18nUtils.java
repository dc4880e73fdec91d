/*
 * Serves localized strings from a JSON object whose top-level keys are language tags plus
 * "default". At construction it restores the copy saved through SPUtils, replaces it with the
 * bundled echat_lan.json when nothing was saved or the bundled "version" is higher, and takes the
 * current tag from I18PublicUtils. getString looks a key up under that tag and falls back to
 * "default". updateRes merges language blocks into the object and saves them, and they last until
 * a higher bundled version replaces the whole object.
 */
package com.landaria.echatsdk.utils.privacy;

import android.content.Context;
import android.text.TextUtils;

import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.core.utils.SPUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据文件获取国际化语言
 */
public class I18nUtils {

    private static final String TAG = "EChat_I18nUtils";

    /**
     * Holds the application context from getInstance; readAssetsFile and init read it through
     * get().
     */
    private WeakReference<Context> mContext;
    private static volatile I18nUtils mI18nUtils;
    private JSONObject mResObject;
    private static final String SAVE_KEY = "I18nRes";

    private String lan;//当前语言

    private static final String LINE_SEP = System.getProperty("line.separator");

    public static I18nUtils getInstance(Context context) {
        if (mI18nUtils == null) {
            synchronized (I18nUtils.class) {
                if (mI18nUtils == null) {
                    mI18nUtils = new I18nUtils(context.getApplicationContext());
                }
            }
        }
        return mI18nUtils;
    }

    private I18nUtils(Context context) {
        mContext = new WeakReference<>(context);
        loadRes();
        // A missing or unparsable saved copy leaves mResObject null, so the asset is loaded and
        // saved.
        if (mResObject == null) {
            mResObject = JsonUtil.fromJson(readAssetsFile("echat_lan.json"));
            saveRes();
        } else {
            JSONObject newResObject = JsonUtil.fromJson(readAssetsFile("echat_lan.json"));
            // Example: saved version 3 and bundled version 4 replace the saved object, blocks
            // merged by updateRes included; equal versions keep it. optInt gives 0 when "version"
            // is missing.
            if (newResObject.optInt("version") > mResObject.optInt("version")) {
                LogUtils.iTag(TAG, "local i18n update, old Version: " + mResObject.optInt("version") + ", new Version:" + newResObject.optInt("version"));
                mResObject = newResObject;
                saveRes();
            }
        }

        // Creates I18PublicUtils here if no earlier call did, and reads the tag it resolved.
        lan = I18PublicUtils.getInstance(context).getLan();
    }

    /**
     * 私有方法读取 本地asset
     */
    private String readAssetsFile(String fileName) {
        BufferedReader reader;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(mContext.get().getAssets().open(fileName));
            reader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line).append(LINE_SEP);
            }
            reader.close();

            sb.delete(sb.length() - LINE_SEP.length(), sb.length());

            return sb.toString();
        } catch (IOException e) {
            LogUtils.eTag(TAG, e);
        }
        return "";
    }

    public void init(String http_accept_language) {
        // The new tag is also stored in the shared I18PublicUtils, so both objects agree.
        lan = I18PublicUtils.getInstance(mContext.get()).init(http_accept_language).getLan();
    }

    private SPUtils getSPUtils() {
        return SPUtils.getInstance("EChatSP");
    }


    private void saveRes() {
        getSPUtils().put(SAVE_KEY, mResObject.toString(), true);
    }

    private void loadRes() {
        // Only the constructor calls this, while mResObject is still null.
        if (mResObject != null) {
            return;
        }

        String resStr = getSPUtils().getString(SAVE_KEY, "");
        if (TextUtils.isEmpty(resStr)) {
            return;
        }

        try {
            mResObject = new JSONObject(resStr);
        } catch (JSONException ignored) {
        }
    }

    public String getString(String name) {
        String res;

        LogUtils.iTag(TAG, "getString lan is " + lan);

        // Example: with lan "en" and name "send" the value comes from the "en" block; if that
        // block lacks it or the tag is absent, "default" answers, and the result is empty when
        // neither has it.
        if (mResObject.has(lan)) {
            res = readKey(mResObject.optJSONObject(lan), name);
        } else {
            res = "";
        }

        if (TextUtils.isEmpty(res)) {
            res = readKey(mResObject.optJSONObject("default"), name);
        }

        return res;
    }

    private String readKey(JSONObject object, String key) {
        return object.optString(key);
    }

    /**
     * Each top-level key replaces the whole block of that name, not single strings inside it; a
     * value that is not a JSON object is put as null, which removes that block.
     */
    public void updateRes(JSONObject object) {
        if (object == null) {
            return;
        }

        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                mResObject.put(key, object.optJSONObject(key));
            } catch (JSONException e) {
                LogUtils.eTag(TAG, e);
            }
        }

        saveRes();
    }
}
