/*
 * Pairs one letter with the CountryBean entries grouped under it; the constructor sets both
 * fields.
 */
package com.telvatia.pelsavel.http.bean.country;

import java.util.List;

public class CountryContainer {

    public String letter;//字母
    public List<CountryStateBean.CountryBean> data;//数据

    public CountryContainer(String letter, List<CountryStateBean.CountryBean> data) {
        this.letter = letter;
        this.data = data;
    }
}
