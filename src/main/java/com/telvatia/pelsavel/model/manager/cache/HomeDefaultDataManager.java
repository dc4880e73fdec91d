package com.telvatia.pelsavel.model.manager.cache;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.find.RebateGuaranteeBean;
import com.telvatia.pelsavel.http.bean.find.RebateHotBusinessBean;
import com.telvatia.pelsavel.http.bean.find.RebateSuperHighBean;
import com.telvatia.pelsavel.http.bean.user.member.PrimePrivilegeBean;
import com.telvatia.pelsavel.util.CloseUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 无缓存时使用的默认数据：先读 assets/home_default 下的数据，没有时返回空数据（列表不为null）
 */
public class HomeDefaultDataManager {

    public static PrimePrivilegeBean getPrimePrivilege() {
        PrimePrivilegeBean bean = read("prime_privilege.json", PrimePrivilegeBean.class);
        if (bean == null) {
            bean = new PrimePrivilegeBean();
        }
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
        RebateHotBusinessBean bean = read("rebate_hot_business.json", RebateHotBusinessBean.class);
        if (bean == null) {
            bean = new RebateHotBusinessBean();
        }
        if (bean.getResultList() == null) {
            bean.setResultList(new ArrayList<>());
        }
        return bean;
    }

    public static RebateGuaranteeBean getRebateGuarantee() {
        RebateGuaranteeBean bean = read("rebate_guarantee.json", RebateGuaranteeBean.class);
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
        return getSuperHigh("rebate_nine_price.json");
    }

    //超高返利
    public static RebateSuperHighBean getRebateSuperHight() {
        return getSuperHigh("rebate_super_high.json");
    }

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

    private static <T> T read(String fileName, Class<T> clazz) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(BaseApplication.getInstance().getAssets().open("home_default/" + fileName)));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return JSON.parseObject(builder.toString(), clazz);
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtil.closeSliently(reader);
        }
    }
}
