/*
 * Holds the inputs of a postage query, all set by one constructor call: destination area,
 * warehouse, weight, volume values, goods types, limit ids and restricted goods.
 */
package com.telvatia.pelsavel.model.bean.entity;

import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.module.core.LanguageManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostQueryEntity implements Serializable {

    /**
     * A null country or warehouse leaves those fields at 0 or null. The list arguments are stored
     * as references, so later changes to those lists show up here.
     */
    public PostQueryEntity(CountryStateBean.CountryBean countryBean, WareHouseListBean warehouseBean, double weight, String volumn, String volumeString, ArrayList<String> goodsTypeList, ArrayList<String> limitIds, int volummWeight, List<RestricedGoodBean> mLimitMialList) {
        if (countryBean != null) {
            this.areaId = countryBean.areaId;
            this.countryCode = countryBean.countryCode;
            this.areaCnName = countryBean.areaCnName;
            this.areaEnName = countryBean.areaEnName;
            // areaName is chosen by LanguageManager.isChinese() once, at construction time, and
            // does not follow later language changes.
            this.areaName = LanguageManager.isChinese() ? countryBean.areaCnName : countryBean.areaEnName;
        }
        if (warehouseBean != null) {
            this.warehouseId = warehouseBean.getId();
            this.warehouseName = warehouseBean.getName();
        }
        this.weight = weight;
        this.volumn = volumn;
        this.goodsTypeList = goodsTypeList;
        this.limitIds = limitIds;
        this.volummWeight = volummWeight;
        this.volumeString = volumeString;
        this.mLimitMialList = mLimitMialList;
    }

    public int areaId;
    public String countryCode;
    public String areaCnName;
    public String areaEnName;
    public String areaName;

    public int warehouseId;
    public String warehouseName;
    public double weight;
    public String volumn;
    public String volumeString;
    public ArrayList<String> goodsTypeList;
    public ArrayList<String> limitIds;
    public int volummWeight ;
    public List<RestricedGoodBean> mLimitMialList;
}
