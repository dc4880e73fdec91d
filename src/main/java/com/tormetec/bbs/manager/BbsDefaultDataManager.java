/*
 * Loads the bundled default BBS home data from JSON assets under default_data/, choosing the
 * Chinese or the English file by LanguageManager.isChinese(). Each public getter names one file
 * and passes it to a private loader. The loader reads the asset, takes the string in its top-level
 * "data" field and parses it into a list of BbsNewBean or a map of BbsHomeConfigBean. The loaders
 * return null when that field is empty or when reading or parsing throws.
 */
package com.tormetec.bbs.manager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigBean;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.List;
import java.util.Map;

public class BbsDefaultDataManager {
    public static Map<String, BbsHomeConfigBean> getBBSCategory(){
        return getHomeConfigData(LanguageManager.isChinese()?"bbs_community_home_config.geojson":"bbs_community_home_config_en.geojson");
    }
    public static List<BbsNewBean> getBBSDigestCategory(){
        return getAssertList(LanguageManager.isChinese()?"bbs_community_home_digest.geojson":"bbs_community_home_digest_en.geojson",BbsNewBean.class);
    }

    public static List<BbsNewBean> getBBSAllCategory(){
        return getAssertList(LanguageManager.isChinese()?"bbs_community_home_all.geojson":"bbs_community_home_all_en.geojson",BbsNewBean.class);
    }
    public static List<BbsNewBean> getBBSMasterCategory(){
        return getAssertList(LanguageManager.isChinese()?"bbs_community_home_master.geojson":"bbs_community_home_master_en.geojson",BbsNewBean.class);
    }
    public static List<BbsNewBean> getBBSNoviceCategory(){
        return getAssertList(LanguageManager.isChinese()?"bbs_community_home_novice.geojson":"bbs_community_home_novice_en.geojson",BbsNewBean.class);
    }

    /**
     * The raw List return type lets one loader serve any element class; callers rely on the JSON
     * matching clazz.
     */
    private static List getAssertList(String fileName, Class clazz){
        try {
            String jsonStr = JSON.parseObject(FileUtil.getAssetsString("default_data/"+fileName)).getString("data");
            if (!StringUtil.isEmpty(jsonStr)) {
                return JSON.parseArray(jsonStr, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Works like getAssertList, but parses "data" as a single object of clazz rather than an
     * array.
     */
    private static Object getAssertData(String fileName,Class clazz){
        try {
            String jsonStr = JSON.parseObject(FileUtil.getAssetsString("default_data/"+fileName)).getString("data");
            if (!StringUtil.isEmpty(jsonStr)) {
                return JSON.parseObject(jsonStr, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static Map<String, BbsHomeConfigBean> getHomeConfigData(String fileName){
        try {
            String jsonStr = JSON.parseObject(FileUtil.getAssetsString("default_data/"+fileName)).getString("data");
            if (!StringUtil.isEmpty(jsonStr)) {
                // A TypeReference keeps the generic key and value types, which a plain Class
                // cannot carry, so the map values come back as BbsHomeConfigBean.
                return JSON.parseObject(jsonStr, new TypeReference<Map<String, BbsHomeConfigBean>>() {});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
