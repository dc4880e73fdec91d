/*
 * Decides the language tag the SDK uses. The constructor reads a conversion table from the asset
 * echat_languageChange.json, forms an initial tag as language-country from ChatGroupIds, and swaps
 * it for the first matching changeTo value. init can then replace it from an HTTP Accept-Language
 * value that is two letters long or listed in the table, and getLan returns the current tag. One
 * instance is created lazily for the process, so only the Context of the first call is used.
 */
package com.landaria.echatsdk.utils.privacy;

import android.content.Context;
import android.text.TextUtils;

import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 语言转化类
 */
public class I18PublicUtils {

    /**
     * When this is null, no conversion is applied by initLan or getLanguage.
     */
    private final LanguageChange mLanguageChange;
    private static volatile I18PublicUtils mI18PublicUtils;
    private static final String TAG = "EChat_I18Public";
    private static final String LINE_SEP = System.getProperty("line.separator");

    private String lan;//当前语言

    public static I18PublicUtils getInstance(Context context) {
        // The volatile field plus a second check under the lock ensure only one instance is built.
        if (mI18PublicUtils == null) {
            synchronized (I18PublicUtils.class) {
                if (mI18PublicUtils == null) {
                    mI18PublicUtils = new I18PublicUtils(context);
                }
            }
        }
        return mI18PublicUtils;
    }

    private I18PublicUtils(Context context) {
        mLanguageChange = JsonUtil.parseJson(readAssetsFile(context,"echat_languageChange.json"), LanguageChange.class);
        initLan(context);
    }

    /**
     * 初始化语言
     */
    private void initLan(Context context) {
        // Example: language zh and country CN give "zh-CN"; an entry with original "zh-CN" and a
        // different changeTo replaces it, while an entry whose changeTo equals its original does
        // not stop the loop.
        lan = ChatGroupIds.getLanguage(context) + "-" + ChatGroupIds.getCountry(context);
        if (mLanguageChange != null) {
            for (DataBean.ConvertInfoBean convertInfoBean : mLanguageChange.getData().getConvertInfo()) {
                if (convertInfoBean.getOriginal().equals(lan) && !convertInfoBean.getChangeTo().equals(lan)) {
                    String old = lan;
                    lan = convertInfoBean.getChangeTo();
                    LogUtils.iTag(TAG, old + " changeTo " + lan);
                    break;
                }
            }
        }
        LogUtils.iTag(TAG, "lan:" + lan);
    }


    /**
     * 初始化转化语言
     */
    public I18PublicUtils init(String http_accept_language) {
        // A null result (empty input or an unlisted tag) keeps the current language, so init never
        // clears it.
        String lan = getLanguage(http_accept_language);
        if (!TextUtils.isEmpty(lan)) {
            this.lan = lan;
        }
        return this;
    }

    /**
     * 获取当前的语言
     */
    public String getLan() {
        return lan;
    }

    /**
     * 将http国际化语言转换成网页上ISO标准
     */
    private String getLanguage(String http_accept_language) {
        if (TextUtils.isEmpty(http_accept_language)) {
            return null;
        }
        //两位语言代码直接返回
        if (http_accept_language.length() == 2) {
            return http_accept_language;
        }

        // Longer values must match an original exactly; nothing is split or trimmed, so
        // "en-US,en;q=0.9" matches only if listed verbatim.
        if (mLanguageChange != null) {
            for (DataBean.ConvertInfoBean convertInfoBean : mLanguageChange.getData().getConvertInfo()) {
                if (convertInfoBean.getOriginal().equals(http_accept_language)) {
                    return convertInfoBean.getChangeTo();
                }
            }
        }

        return null;
    }


    /**
     * 私有方法读取 本地asset
     */
    private String readAssetsFile(Context context,String fileName) {
        BufferedReader reader;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open(fileName));
            reader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line).append(LINE_SEP);
            }
            reader.close();
            // Removes the separator appended after the last line; on an empty asset this delete
            // throws, and the catch turns that into an empty result.
            sb.delete(sb.length() - LINE_SEP.length(), sb.length());
            return sb.toString();
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
        return "";
    }


    /**
     * Expected JSON shape: {"data":{"convertInfo":[{"original":...,"changeTo":...}]}}.
     */
    public class LanguageChange {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }
    }

    public class DataBean {

        private List<ConvertInfoBean> convertInfo;

        public List<ConvertInfoBean> getConvertInfo() {
            return convertInfo;
        }

        public void setConvertInfo(List<ConvertInfoBean> convertInfo) {
            this.convertInfo = convertInfo;
        }

        public class ConvertInfoBean {

            private String original;
            private String changeTo;

            public String getOriginal() {
                return original;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getChangeTo() {
                return changeTo;
            }

            public void setChangeTo(String changeTo) {
                this.changeTo = changeTo;
            }
        }
    }


}
