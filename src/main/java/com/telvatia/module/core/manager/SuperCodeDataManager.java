/*
 * Stores and loads the super-code configuration. A saved copy from SuperCodeCache is preferred;
 * when none exists or it fails to parse, a default bundled under assets/default_data is used
 * instead.
 */
package com.telvatia.module.core.manager;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.home.SuperCodeConfigBean;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.manager.cache.SuperCodeCache;

public class SuperCodeDataManager {
    /**
     * 从assets/default_data中读取文件并解析其data字段
     *
     * @param fileName
     * @return
     */
    private static Object getAssertData(String fileName, Class cls) {
        try {
            // The asset must be a JSON object whose "data" field holds the object for cls; for
            // example {"data":{...}} yields the inner object.
            String jsonStr = FileUtil.getAssetsString("default_data/" + fileName);
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(jsonStr);
            String data = jsonObject.getString("data");
            // A missing or empty data field returns null, and any read or parse error is printed
            // and also returns null.
            if (!StringUtil.isEmpty(data)) {
                return JSON.parseObject(data, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从assets中获取超级代码配置数据
     *
     * @return
     */
    private static SuperCodeConfigBean getSuperCodeConfigByAssert() {
        // The .geojson asset is parsed as plain JSON through the same data-field path.
        return (SuperCodeConfigBean) getAssertData("super_code_config.geojson", SuperCodeConfigBean.class);
    }

    /**
     * 设置超级代码配置数据
     *
     * @param superCodeConfigBean
     */
    public static void saveSuperCodeConfigData(SuperCodeConfigBean superCodeConfigBean) {
        // The tag "super_code_config" must match the one used in getSuperCodeConfig, or the saved
        // data is never read back.
        SuperCodeCache.saveData(superCodeConfigBean, SuperCodeConfigBean.class, "super_code_config");
    }

    /**
     * 获取缓存的超级代码配置数据
     *
     * @return
     */
    public static SuperCodeConfigBean getSuperCodeConfig() {
        SuperCodeConfigBean config = (SuperCodeConfigBean) SuperCodeCache.getData(SuperCodeConfigBean.class, "super_code_config");
        // The asset result is not written back to the cache, so every call without a saved copy
        // parses the asset again.
        if (config == null) {
            config = getSuperCodeConfigByAssert();
        }
        return config;
    }
}
