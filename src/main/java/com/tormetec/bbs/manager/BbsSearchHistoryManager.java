/*
 * Keeps two kinds of local BBS state. The search keyword history is stored as one delimited string
 * in CommonPrefer. Cached community data (home config, post lists, topic lists, picture lists) is
 * written as JSON files in a data folder under the app cache path. Every cache method appends the
 * current language to the caller's key, so each language keeps its own file, and put and get for
 * one type must use the same key. Write methods swallow exceptions, and read methods return null
 * when the file is missing, empty or unparseable.
 */
package com.tormetec.bbs.manager;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicListBean;
import com.telvatia.pelsavel.http.bean.bbs.PictureCatchBean;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigBean;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BbsSearchHistoryManager {
    private static final String __BBS_SEARCH_HISTORY = "bbs_search_history";
    /**
     * Entries are joined with this sequence when saved and split on it when read back.
     */
    private static final String SPLIT = "ddt_s1u2pe1";
    /**
     * getHistory returns at most this many keywords, newest first.
     */
    private static final int MAX_KEEP = 10;

    public static List<String> getHistory() {
        String string = CommonPrefer.getInstance().getString(__BBS_SEARCH_HISTORY, null);
        if (StringUtil.isEmpty(string)) {
            return null;
        }
        String[] array = string.split(SPLIT);
        List<String> list = new ArrayList<>(array.length);
        list.addAll(Arrays.asList(array));
        // subList returns a view backed by the list, so saveKeys adding to the result also grows
        // the backing list.
        return list.size() > MAX_KEEP ? list.subList(0, MAX_KEEP) : list;
    }

    public static void saveKeys(String content) {
        // Keywords are trimmed, and blank ones are not recorded.
        content = content.trim();
        if (StringUtil.isEmpty(content)) {
            return;
        }
        List<String> old = getHistory();
        if (old == null) {
            old = new ArrayList<>();
        }
        // Removing any earlier copy before inserting at index 0 moves a repeated keyword to the
        // front instead of storing it twice, e.g. [a, b, c] plus b becomes [b, a, c]. The list
        // read back is capped at ten and then gains one, so the saved string can hold eleven
        // entries; the next read still shows only ten.
        old.remove(content);
        old.add(0, content);
        CommonPrefer.getInstance().setString(__BBS_SEARCH_HISTORY, ArrayUtil.toString(old, SPLIT));
    }

    public static void clear() {
        CommonPrefer.getInstance().remove(__BBS_SEARCH_HISTORY);
    }

    /**
     * Cache files live in a data subfolder of the application cache path; an exception from
     * getCachePath is caught by each caller's catch block.
     */
    private static String getCacheDirPath() throws Exception {
        return BaseApplication.getInstance().getCachePath() + File.separator + "data";
    }

    public static void saveCommunityConfigBean(BbsHomeConfigBean productlist, String cacheKey) {
        if (cacheKey != null) {
            // The language suffix keeps, for example, a Chinese and an English copy of the same
            // config in separate files.
            cacheKey = cacheKey + LanguageManager.getCurrentLanguage();
        }
        try {
            if (productlist != null) {
                FileUtil.toFile(getCacheDirPath() + File.separator + cacheKey, JSON.toJSONString(productlist));
            } else {
                // A null bean writes an empty file, which getCommunityConfigBean then reads back
                // as null.
                FileUtil.toFile(getCacheDirPath() + File.separator + cacheKey, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BbsHomeConfigBean getCommunityConfigBean(String cacheKey) {
        if (cacheKey != null) {
            cacheKey = cacheKey + LanguageManager.getCurrentLanguage();
        }
        try {
            String string = FileUtil.toString(getCacheDirPath() + File.separator + cacheKey);
            if (!StringUtil.isEmpty(string)) {
                return JSON.parseObject(string, BbsHomeConfigBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putCommunityPostList(List<BbsNewBean> datas, String cacheKey) {
        if (cacheKey != null) {
            cacheKey = cacheKey + LanguageManager.getCurrentLanguage();
        }
        try {
            // Any CachePrefer entry under the same language-suffixed key is removed first; after
            // that, this method writes the list only to the file.
            CachePrefer.getInstance().remove(cacheKey);
            if (ArrayUtil.hasData(datas)) {
                FileUtil.toFile(getCacheDirPath() + File.separator + cacheKey, JSON.toJSONString(datas));
            } else {
                // An empty or null list is saved as an empty file, so getCommunityPostList returns
                // null for it rather than an empty list.
                FileUtil.toFile(getCacheDirPath() + File.separator + cacheKey, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BbsNewBean> getCommunityPostList(String cacheKey) {
        if (cacheKey != null) {
            cacheKey = cacheKey + LanguageManager.getCurrentLanguage();
        }
        try {
            String string = FileUtil.toString(getCacheDirPath() + File.separator + cacheKey);
            if (!StringUtil.isEmpty(string)) {
                return JSON.parseArray(string, BbsNewBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putCommunityTopicList(List<BbsTopicListBean.ListBean> datas, String cacheKey) {
        if (cacheKey != null) {
            cacheKey = cacheKey + LanguageManager.getCurrentLanguage();
        }
        try {
            // Follows the same steps as putCommunityPostList: clear the CachePrefer entry, then
            // write JSON or an empty file.
            CachePrefer.getInstance().remove(cacheKey);
            if (ArrayUtil.hasData(datas)) {
                FileUtil.toFile(getCacheDirPath() + File.separator + cacheKey, JSON.toJSONString(datas));
            } else {
                FileUtil.toFile(getCacheDirPath() + File.separator + cacheKey, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<BbsTopicListBean.ListBean> getCommunityTopicList(String cacheKey) {
        if (cacheKey != null) {
            cacheKey = cacheKey + LanguageManager.getCurrentLanguage();
        }
        try {
            String string = FileUtil.toString(getCacheDirPath() + File.separator + cacheKey);
            if (!StringUtil.isEmpty(string)) {
                // Parsed as BbsTopicListBean.ListBean elements, so the key must be one that
                // putCommunityTopicList wrote.
                return JSON.parseArray(string, BbsTopicListBean.ListBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putBbsPitureList(List<PictureCatchBean> datas, String cacheKey) {
        if (cacheKey != null) {
            cacheKey = cacheKey + LanguageManager.getCurrentLanguage();
        }
        try {
            // The CachePrefer entry is removed before the picture list is written, as in the other
            // put methods.
            CachePrefer.getInstance().remove(cacheKey);
            if (ArrayUtil.hasData(datas)) {
                FileUtil.toFile(getCacheDirPath() + File.separator + cacheKey, JSON.toJSONString(datas));
            } else {
                FileUtil.toFile(getCacheDirPath() + File.separator + cacheKey, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<PictureCatchBean> getBbsPitureList(String cacheKey) {
        if (cacheKey != null) {
            cacheKey = cacheKey + LanguageManager.getCurrentLanguage();
        }
        try {
            String string = FileUtil.toString(getCacheDirPath() + File.separator + cacheKey);
            if (!StringUtil.isEmpty(string)) {
                // A missing, empty or unparseable file yields null, so callers must treat null as
                // nothing cached.
                return JSON.parseArray(string, PictureCatchBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
