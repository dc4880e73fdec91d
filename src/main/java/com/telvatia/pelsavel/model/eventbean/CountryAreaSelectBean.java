/*
 * Carries the chosen country bean to listeners in one public field.
 */
package com.telvatia.pelsavel.model.eventbean;

import com.telvatia.pelsavel.http.bean.country.CountryStateBean;

/**
 * 选择国家/地区
 */
public class CountryAreaSelectBean {

    public CountryStateBean.CountryBean countryBean;
}
