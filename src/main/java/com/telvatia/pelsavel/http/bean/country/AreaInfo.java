/*
 * Turns one JSON object into a flat AreaInfo list. The object holds area arrays under four
 * letter-range keys, and parseCnProvince passes each array's text to add to be parsed and
 * appended.
 */
package com.telvatia.pelsavel.http.bean.country;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AreaInfo {
    public String areaId;
    public String countryCode;
    public String areaCnName;
    public String areaEnName;
    /**
     * Returns null for empty input, or when any of the four keys is missing, because getString
     * throws and the catch drops the partial list. Otherwise entries follow key order A-G, H-K,
     * L-S, T-Z.
     */
    public static List<AreaInfo> parseCnProvince(String json) {
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            List<AreaInfo> list = new ArrayList<>();
            add(list, obj.getString("A-G"));
            add(list, obj.getString("H-K"));
            add(list, obj.getString("L-S"));
            add(list, obj.getString("T-Z"));
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Appends one parsed array. A null list, empty text or a parse failure leaves the list
     * unchanged.
     */
    public static void add(List<AreaInfo> list, String json) {
        try {
            if (list == null || StringUtil.isEmpty(json)) {
                return;
            }
            List<AreaInfo> tempList = JSON.parseArray(json, AreaInfo.class);
            if (tempList != null && tempList.size() > 0) {
                list.addAll(tempList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
