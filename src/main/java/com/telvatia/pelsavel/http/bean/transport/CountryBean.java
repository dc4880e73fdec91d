package com.telvatia.pelsavel.http.bean.transport;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.BaseBean;

/**
 * Describes one selectable country or area, with an id, Chinese and English names, a country code
 * and sortLetters. It extends BaseBean and has setters for every field. toString serializes it
 * with fastjson.
 */
public class CountryBean extends BaseBean {
    private String AreaId;
    private String AreaCnName;
    private String AreaEnName;
    private String Countrycode;
    private String sortLetters;//显示数据拼音的首字母

    public CountryBean() {
    }

    /**
     * Fills only the id, English name and code. AreaCnName and sortLetters stay null, so lists
     * built this way have no letter to group on until setSortLetters is called.
     */
    public CountryBean(String areaId, String areaEnName, String countrycode) {
        AreaId = areaId;
        AreaEnName = areaEnName;
        Countrycode = countrycode;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaCnName() {
        return AreaCnName;
    }

    public void setAreaCnName(String areaCnName) {
        AreaCnName = areaCnName;
    }

    public String getAreaEnName() {
        return AreaEnName;
    }

    public void setAreaEnName(String areaEnName) {
        AreaEnName = areaEnName;
    }

    public String getCountrycode() {
        return Countrycode;
    }

    public void setCountrycode(String countrycode) {
        Countrycode = countrycode;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public String toString() {
        // fastjson walks the getters, so the unset fields from the three-argument constructor
        // simply appear as null or are omitted, depending on the serializer's settings.
        return JSON.toJSONString(this);
    }
}
