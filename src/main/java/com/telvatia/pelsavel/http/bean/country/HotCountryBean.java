/*
 * Serializable holder of a popular-country list, reached through a getter and setter, with each
 * entry's area fields mostly kept as strings.
 */
package com.telvatia.pelsavel.http.bean.country;

import java.io.Serializable;
import java.util.ArrayList;

public class HotCountryBean implements Serializable{
    private ArrayList<Popular> popular;

    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public ArrayList<Popular> getPopular() {
        return popular;
    }

    public void setPopular(ArrayList<Popular> popular) {
        this.popular = popular;
    }
    /**
     * Popular is an inner, non-static class, so each instance keeps a reference to its enclosing
     * HotCountryBean. Serializing an entry also writes that outer bean.
     */
    public class Popular implements Serializable {

        public int areaId;
        public String areaCnName;
        public String areaEnName;
        public String isCheckZipCode;
        public int isSelectState;
        public String subAreaId;
        public String deep;
        public String lft;
        public String rgt;
        public String parentId;
        public String regexType;
        public String countryCode;
    }

}
