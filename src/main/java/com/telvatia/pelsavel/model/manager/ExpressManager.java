/*
 * Looks up tracking events for a parcel number and reports them through a Callback. When
 * get100Type maps the app's carrier code, queryExpress tries Kd100 with that one carrier.
 * Otherwise it asks Kd100 to guess carriers from the number and hands the guessed codes to
 * queryKd100Express, which tries them in turn. That method removes each candidate from the shared
 * list before querying it. A hit returns the Kd100 events, and any Kd100 error or an empty list
 * ends in queryPridalixExpress.
 */
package com.telvatia.pelsavel.model.manager;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.api.ExpressApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.daigou.DomesticExpressBean;
import com.telvatia.pelsavel.http.bean.express.IExpressItem;
import com.telvatia.pelsavel.http.bean.express.Kd100Company;
import com.telvatia.pelsavel.http.bean.express.Kd100ExpressItem;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Looks up tracking for a parcel: first through the Kd100 carrier codes, then through the Pridalix
 * domestic express service as the fallback.
 */
public class ExpressManager {

    /**
     * onSuccess may receive a null list or an empty list from the Pridalix path. onfail is called
     * only when the Pridalix request itself errors.
     */
    public interface Callback {
        void onSuccess(List<IExpressItem> expressItems);
        void onfail();
    }

    /**
     * com is the app's carrier code and nu is the tracking number. obj is handed unchanged to
     * every request in the chain.
     */
    public static void queryExpress(String com, String nu, Object obj, Callback callback) {
        String type = get100Type(com);
        // An empty or unknown com gives no Kd100 name, so the carrier is guessed from the tracking
        // number instead.
        if (StringUtil.isEmpty(type)) {
            ExpressApi.query100ExpressCompany(nu, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (!StringUtil.isEmpty(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // The candidates keep the order of the reply's "auto" array, and blank
                            // comCodes are dropped. If none are left, queryKd100Express goes
                            // straight to Pridalix.
                            List<Kd100Company> objs = JSON.parseArray(jsonObject.optString("auto"), Kd100Company.class);
                            List<String> types = new ArrayList<>();
                            for (int i = 0; i < ArrayUtil.size(objs); i++) {
                                String _type = objs.get(i).comCode;
                                if (!StringUtil.isEmpty(_type)) {
                                    types.add(_type);
                                }
                            }
                            // Returning here skips the Pridalix fallback below; queryKd100Express
                            // falls back on its own once the candidate list runs out.
                            queryKd100Express(types, nu, obj, com, callback);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached on an empty response or a parse failure, so a broken guess reply
                    // still ends in a Pridalix query.
                    queryPridalixExpress(com, nu, obj, callback);
                }

                @Override
                public void onError(int error) {
                    // A failed guess request skips Kd100 tracking entirely.
                    queryPridalixExpress(com, nu, obj, callback);
                }
            }, obj);
        } else {
            // The list must be mutable because queryKd100Express removes its head.
            List<String> types = new ArrayList<>();
            types.add(type);
            queryKd100Express(types, nu, obj, com, callback);
        }
    }

    /**
     * This method recurses over one shared list. For example, with types [a, b], a miss on a
     * retries with [b], and a miss on b finds the list empty and queries Pridalix.
     */
    private static void queryKd100Express(List<String> types, String nu, Object obj, String com, Callback callback) {
        if (ArrayUtil.hasData(types)) {
            // remove(0) picks the candidate and consumes it before the request, so the retry in
            // onSuccess already sees the shorter list.
            ExpressApi.query100Express(nu, types.remove(0), new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        List<Kd100ExpressItem> objs = JSON.parseArray(jsonObject.optString("data"), Kd100ExpressItem.class);
                        if (ArrayUtil.hasData(objs)) {
                            List<IExpressItem> items = new ArrayList<>();
                            // The items are copied because a List<Kd100ExpressItem> is not
                            // assignable to List<IExpressItem> under Java's generic invariance. An
                            // empty "data" array counts as a miss.
                            items.addAll(objs);
                            callback.onSuccess(items);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached on a miss or a parse error; with no candidates left this ends in the
                    // Pridalix query.
                    queryKd100Express(types, nu, obj, com, callback);
                }


                @Override
                public void onError(int error) {
                    // A transport error on any candidate abandons the remaining candidates and
                    // falls back to Pridalix.
                    queryPridalixExpress(com, nu, obj, callback);
                }
            }, obj);
        } else {
            queryPridalixExpress(com, nu, obj, callback);
        }
    }

    /**
     * Only Code 10000 counts as success here, and the Data rows are passed through as
     * IExpressItem.
     */
    public static void queryPridalixExpress(String com, String nu, Object obj, Callback callback) {
        OrderParcelApi.getDemesticExpressGoodsData(com, nu, new HttpCallback<DomesticExpressBean>() {
            @Override
            public void onSuccess(DomesticExpressBean data) {
                if (data != null && data.Code == 10000) {
                    List<IExpressItem> items = new ArrayList<>();
                    // A successful reply with no rows still reports success, with an empty list.
                    if (ArrayUtil.hasData(data.Data)) {
                        items.addAll(data.Data);
                    }
                    callback.onSuccess(items);
                } else {
                    // A null body or any other code is reported as onSuccess(null), not onfail.
                    // Callers have to tell null apart from an empty list.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int error) {
                callback.onfail();
            }
        }, obj);
    }

    /**
     * Maps numeric carrier codes to Kd100 company names, and returns null for an empty or unlisted
     * code. For example, "505" gives "shunfeng". Codes "1", "1205", "1206" and "1208" all give
     * "youzhengguonei".
     */
    public static String get100Type(String type) {
        if (StringUtil.isEmpty(type)) {
            return null;
        }
        switch (type) {
            case "100":
                return "shentong";
            case "101":
                return "yuantong";
            case "102":
                return "yunda";
            case "103":
                return "zhaijisong";
            case "105":
                return "best logistics";
            case "106":
                return "lianbangkuaidi";
            case "107":
                return "debangwuliu";
            case "108":
                return "huaqiang";
            case "1121":
                return "abc-cod";
            case "1122":
                return "Amazon";
            case "1123":
                return "DANGDANG";
            case "1124":
                return "JD";
            case "1185":
                return "MM EXPRESS";
            case "1186":
                return "xinbangwuliu";
            case "1192":
                return "ganzhongnengda";
            case "1195":
                return "longbanwuliu";
            case "1198":
                return "ABC Global Express";
            case "1201":
                return "STARS EXPRESS";
            case "1202":
                return "guotongkuaidi";
            case "1204":
                return "kuaijiesudi";
            case "1205":
            case "1206":
                return "youzhengguonei";
            case "1207":
                return "yousukuaidi";
            case "1208":
                return "youzhengguonei";
            case "1209":
                return "dhl";
            case "1214":
                return "lianhaowuliu";
            case "1216":
                return "quanfengkuaidi";
            case "1236":
                return "dongjun fast logistics";
            case "1237":
                return "fineex";
            case "1259":
                return "quanyikuaidi";
            case "1008":
                return "ANNTO";
            case "500":
                return "zhongtong";
            case "501":
                return "cces";
            case "502":
                return "huitongkuaidi";
            case "504":
                return "tiantian";
            case "505":
                return "shunfeng";
            case "507":
                return "airfex";
            case "511":
                return "CYKD";
            case "512":
                return "datianwuliu";
            case "513":
                return "CHANGFA";
            case "1016":
                return "zhongtiewuliu";
            case "1138":
                return "SHOUYE";
            case "1140":
                return "COSCO LOGISTICS (SHANGHAI)";
            case "1139":
                return "YUANCHANG";
            case "1137":
                return "DFH.EST365";
            case "100001":
                return "usps";
            case "100002":
                return "auspost";
            case "100003":
                return "citylink";
            case "100004":
                return "youzhengguoji";
            case "2":
                return "ems";
            case "1":
                return "youzhengguonei";
            default:
                return null;
        }
    }

}
