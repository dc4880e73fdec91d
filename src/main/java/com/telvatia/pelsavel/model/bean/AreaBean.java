/*
 * Holds a three-level address choice of country, province and city, each as an id plus English and
 * Chinese names. Each setter copies one CountryStateBean.CountryBean into its own level, so the
 * levels can be filled one at a time.
 */
package com.telvatia.pelsavel.model.bean;

import com.telvatia.pelsavel.http.bean.country.CountryStateBean;

import java.io.Serializable;

/**
 * 收货地址vo
 */

public class AreaBean implements Serializable {
    public int countryId;
    public String countryEnName;
    public String countryCnName;

    public int provinceId;
    public String provinceEnName;
    public String provinceCnName;

    public int cityId;
    public String cityEnName;
    public String cityCnName;

    public void setCountryData(CountryStateBean.CountryBean bean){
        // A null bean returns early and leaves this level's earlier values in place; it does not
        // clear them.
        if(bean == null){
            return;
        }
        countryId = bean.areaId;
        countryEnName = bean.areaEnName;
        countryCnName = bean.areaCnName;
    }

    public void setProvinceData(CountryStateBean.CountryBean bean){
        if(bean == null){
            return;
        }
        provinceId = bean.areaId;
        provinceEnName = bean.areaEnName;
        provinceCnName = bean.areaCnName;
    }

    public void setCityData(CountryStateBean.CountryBean bean){
        if(bean == null){
            return;
        }
        cityId = bean.areaId;
        cityEnName = bean.areaEnName;
        cityCnName = bean.areaCnName;
    }
}
