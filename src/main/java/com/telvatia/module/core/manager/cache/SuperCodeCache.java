/*
 * Persists objects as JSON text in files under a data folder in the application's cache path, one
 * file per class-and-tag pair, and parses them back into the given class.
 */
package com.telvatia.module.core.manager.cache;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.io.File;

public class SuperCodeCache {
    private static String getCacheDirPath() {
        String cacheRootPath = BaseApplication.getInstance().getCachePath();
        String cachePath = cacheRootPath + File.separator + "data";
        return cachePath;
    }

    public static void saveData(Object obj, Class cls, String tag) {
        // The key joins "common_cache", the fully qualified class name and the tag with no
        // separators; the same string is the file name.
        String cacheKey = "common_cache" + cls.getName() + tag;
        // Any CachePrefer entry under this key is removed first; a null obj returns after that
        // removal and leaves any existing file in place.
        CachePrefer.getInstance().remove(cacheKey);
        if (obj == null) return;
        try {
            String data = JSON.toJSONString(obj);
            String cachePath = getCacheDirPath() + File.separator + cacheKey;
            FileUtil.toFile(cachePath, data);
        } catch (Exception e) {
        }
    }

    public static Object getData(Class cls, String tag) {
        try {
            String cacheKey = "common_cache" + cls.getName() + tag;
            String cachePath = getCacheDirPath() + File.separator + cacheKey;
            String val = FileUtil.toString(cachePath);
            // An empty or unreadable file and any parse error all end in null, which callers treat
            // as no saved data.
            if (!StringUtil.isEmpty(val)) {
                return JSON.parseObject(val, cls);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
