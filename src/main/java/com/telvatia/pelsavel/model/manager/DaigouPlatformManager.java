/*
 * Supplies the list of shopping platforms, parsed with fastjson from JSON. getLocalPlatformInfo
 * reads the bundled "daigou_platform" asset and caches a non-empty result in a static field. The
 * name lookups such as getTaobao search that cached list. getNetPlatform prefers a JSON string
 * stored under "daigou_platform" in CommonPrefer and falls back to the asset. It removes the first
 * entry named "1688" and never caches its result.
 */
package com.telvatia.pelsavel.model.manager;

import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.daigou.DaigouBean;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class DaigouPlatformManager {

    /**
     * Only a non-empty parse is stored, so a null or empty result reads the asset again on the
     * next call.
     */
    private static List<DaigouBean> sPlatformList;

    public static List<DaigouBean> getLocalPlatformInfo() {
        List<DaigouBean> result;
        if (sPlatformList != null) return sPlatformList;
        InputStreamReader in = null;
        String str = null;
        try {
            AssetManager am = BaseApplication.getInstance().getAssets();
            in = new InputStreamReader(am.open("daigou_platform"));
            BufferedReader br = new BufferedReader(in);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            str = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtil.closeSliently(in);
        }
        result = JSON.parseArray(str, DaigouBean.class);
        if (result != null && result.size() > 0) {
            sPlatformList = result;
        }
        return result;
    }

    public static List<DaigouBean> getNetPlatform() {
        // A stored string takes precedence over the asset; null or empty falls back to it.
        String colonyCountry = CommonPrefer.getInstance().getLargeString("daigou_platform", null);
        if (StringUtil.isEmpty(colonyCountry)) {
            try {
                AssetManager am = BaseApplication.getInstance().getAssets();
                InputStreamReader in = new InputStreamReader(am.open("daigou_platform"));
                BufferedReader br = new BufferedReader(in);
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
                colonyCountry = builder.toString();
                CloseUtil.closeSliently(br);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<DaigouBean> platforms = JSON.parseArray(colonyCountry, DaigouBean.class);

        if (platforms != null) {
            for (int i = 0; i < platforms.size(); i++) {
                // Only the first entry named "1688" is removed; the break stops the loop right
                // after remove shifts the later indexes.
                if (StringUtil.equals(platforms.get(i).getName(), "1688")) {
                    platforms.remove(i);
                    break;
                }
            }
        }

        return platforms;
    }

    /**
     * Matches by substring, not equality: the first entry in list order whose name contains
     * platformName wins, and entries with a null name are skipped.
     */
    private static DaigouBean getPlatform(String platformName) {
        List<DaigouBean> platformList = getLocalPlatformInfo();
        if (platformList == null) return null;
        for (int i = 0; i < platformList.size(); i++) {
            DaigouBean bean = platformList.get(i);
            if (bean.getName() != null && bean.getName().contains(platformName)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * These lookups use the asset list from getLocalPlatformInfo, never the stored one from
     * getNetPlatform.
     */
    public static DaigouBean getTaobao() {
        return DaigouPlatformManager.getPlatform("taobao");
    }

    public static DaigouBean getTmall() {
        return DaigouPlatformManager.getPlatform("tmall");
    }

    public static DaigouBean getJD() {
        return DaigouPlatformManager.getPlatform("jd");
    }

    public static DaigouBean getJHS() {
        return DaigouPlatformManager.getPlatform("jhs");
    }

    public static DaigouBean getDangDang() {
        return DaigouPlatformManager.getPlatform("dangdang");
    }

    public static DaigouBean getYHD() {
        return DaigouPlatformManager.getPlatform("yhd");
    }

    public static DaigouBean getAmazon() {
        return DaigouPlatformManager.getPlatform("amazon");
    }

    public static DaigouBean getVip() {
        return DaigouPlatformManager.getPlatform("vip");
    }
}
