/*
 * Builds fallback data for the home and discover screens when no cache exists. Each public getter
 * reads a JSON asset under default_data/ through read(), which parses only the asset's "data"
 * member into the bean type. When read() returns null, the getter creates an empty bean. Any null
 * list is then replaced with an empty ArrayList; for the prime bean, a null info object is
 * replaced first. This way callers can iterate the returned lists without null checks.
 */
package com.telvatia.pelsavel.model.manager.cache;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.find.RebateGuaranteeBean;
import com.telvatia.pelsavel.http.bean.find.RebateHotBusinessBean;
import com.telvatia.pelsavel.http.bean.find.RebateSuperHighBean;
import com.telvatia.pelsavel.http.bean.user.member.PrimePrivilegeBean;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.ArrayList;

/**
 * 无缓存时使用的默认数据：先读 assets/default_data 下的数据，没有时返回空数据（列表不为null）
 */
public class HomeDefaultDataManager {

    public static PrimePrivilegeBean getPrimePrivilege() {
        // If the asset is missing or unreadable, read() returns null and a fresh empty bean takes
        // its place.
        PrimePrivilegeBean bean = read("prime_privilege.geojson", PrimePrivilegeBean.class);
        if (bean == null) {
            bean = new PrimePrivilegeBean();
        }
        // The nested levels are filled in order: the info object has to exist before its primeP1
        // and primeP2 lists can be set.
        if (bean.getPrimePrivilegeInfo() == null) {
            bean.setPrimePrivilegeInfo(new PrimePrivilegeBean.PrimePrivilegeInfoBean());
        }
        if (bean.getPrimePrivilegeInfo().getPrimeP1() == null) {
            bean.getPrimePrivilegeInfo().setPrimeP1(new ArrayList<>());
        }
        if (bean.getPrimePrivilegeInfo().getPrimeP2() == null) {
            bean.getPrimePrivilegeInfo().setPrimeP2(new ArrayList<>());
        }
        return bean;
    }

    public static RebateHotBusinessBean getRebateHotBusiness() {
        RebateHotBusinessBean bean = read("rebate_hot_business.geojson", RebateHotBusinessBean.class);
        if (bean == null) {
            bean = new RebateHotBusinessBean();
        }
        if (bean.getResultList() == null) {
            bean.setResultList(new ArrayList<>());
        }
        return bean;
    }

    public static RebateGuaranteeBean getRebateGuarantee() {
        RebateGuaranteeBean bean = read("rebate_guarantee.geojson", RebateGuaranteeBean.class);
        if (bean == null) {
            bean = new RebateGuaranteeBean();
        }
        if (bean.getPrivilegeList() == null) {
            bean.setPrivilegeList(new ArrayList<>());
        }
        return bean;
    }

    //9.9包邮
    public static RebateSuperHighBean getRebateNinePrice() {
        return getSuperHigh("rebate_nine_price.geojson");
    }

    //超高返利
    public static RebateSuperHighBean getRebateSuperHight() {
        return getSuperHigh("rebate_super_high.geojson");
    }

    /**
     * Shared by the nine-price and super-high getters, which differ only in the asset file name.
     */
    private static RebateSuperHighBean getSuperHigh(String fileName) {
        RebateSuperHighBean bean = read(fileName, RebateSuperHighBean.class);
        if (bean == null) {
            bean = new RebateSuperHighBean();
        }
        if (bean.getProductList() == null) {
            bean.setProductList(new ArrayList<>());
        }
        return bean;
    }

    /**
     * assets/default_data 下的默认数据，"data" 字段为内容；没有或解析失败返回null
     */
    private static <T> T read(String fileName, Class<T> clazz) {
        // Any exception from reading or parsing is caught and printed, and the method returns
        // null. Every caller shown turns that null into an empty bean.
        try {
            // The asset wraps the payload: the outer object is parsed first, then only its "data"
            // member, taken as a string, is parsed into clazz.
            String jsonStr = JSON.parseObject(FileUtil.getAssetsString("default_data/" + fileName)).getString("data");
            // An empty or absent "data" value falls through to return null.
            if (!StringUtil.isEmpty(jsonStr)) {
                return JSON.parseObject(jsonStr, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
