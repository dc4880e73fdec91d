/*
 * Keeps the chosen country both as JSON in CachePrefer under country and as a parsed object in a
 * static field; getCountry reads the preference only while the field is null.
 */
package com.telvatia.pelsavel.utils.business;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.StringUtil;

public class OrderCountryUtils {
    private static CountryStateBean.CountryBean mCountry;

    public static void saveCountry(Context mContext, String countrys) {
        // An empty string is still saved and clears the in-memory value. countrys must
        // not be null.
        if (countrys.length() > 0) {
            mCountry = JSON.parseObject(countrys, CountryStateBean.CountryBean.class);
        } else {
            mCountry = null;
        }
        CachePrefer.getInstance().setString("country", countrys);
    }

    public static CountryStateBean.CountryBean getCountry(Context mContext) {
        if (mCountry == null) {
            String str = CachePrefer.getInstance().getString("country", "");
            // An empty stored string leaves the field null, so each call reads the preference
            // again until a country is saved.
            if (!StringUtil.isEmpty(str)) {
                mCountry = JSON.parseObject(str, CountryStateBean.CountryBean.class);
            }

        }
        return mCountry;
    }
}
