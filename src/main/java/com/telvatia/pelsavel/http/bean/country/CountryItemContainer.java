/*
 * Fields for one row of a country list, including header and last-entry flags.
 */
package com.telvatia.pelsavel.http.bean.country;

public class CountryItemContainer {
    public String title;
    public CountryStateBean.CountryBean countryBean;
    public boolean isLastOne;
    public boolean isTitle;//是否为字母列表头
}
