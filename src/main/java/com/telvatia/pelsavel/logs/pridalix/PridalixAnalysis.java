/*
 * Collects page views into a bounded in-memory list, mirrors it to storage as JSON and uploads it
 * in batches. analysisPage builds a record stamped with the stored ntag and the application's
 * wtaga and wtagq values, then asks updatePageInfo whether to send. init reloads stored records,
 * replacing any already in memory, and forces a send. The isUploading flag is shared by both
 * paths. While a request is in flight it diverts new records into extrapageInfoList; on success
 * those become the new pending list, and on error the pending list stays for a later attempt.
 */
package com.telvatia.pelsavel.logs.pridalix;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.iml.IRequestCallback;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedList;
import java.util.List;

/**
 * superbuy统计
 */
public class PridalixAnalysis {


    /**
     * Pending records awaiting upload; this list, not the extra one, is what savePageInfo persists
     * and what updatePageInfo sends.
     */
    private static List<PridalixAnalysisPageInfo> pageInfoList = new LinkedList<>();
    /**
     * Records created while an upload is running, held apart so the batch being sent is not
     * changed mid-request.
     */
    private static List<PridalixAnalysisPageInfo> extrapageInfoList = new LinkedList<>();


    /**
     * Cap on pending records; while pageInfoList holds 100, new page views are dropped.
     */
    private static final int MAX_SIZE = 100;
    /**
     * Non-forced uploads start at 30 pending records and then fire every 10 (30 / 3) records after
     * that.
     */
    private static final int MAX_CACHE = 30;
    private static boolean isUploading = false;

    /**
     * Classes without a registered page name are ignored entirely, including the upload check.
     */
    public static void analysisPage(Class pageClass) {
        String pageName = PridalixPageTable.getPageName(pageClass);
        if (StringUtil.isEmpty(pageName)) {
            return;
        }
        PridalixLog.e("PridalixAnalysis pageName : " + pageName);
        // The cap is checked against pageInfoList even when the record would go to
        // extrapageInfoList.
        if (ArrayUtil.size(pageInfoList) < MAX_SIZE) {
            PridalixAnalysisPageInfo info = new PridalixAnalysisPageInfo();
            info.viewpage = pageName;
            // logtime and every taggedTime value are stored in seconds.
            info.logtime = System.currentTimeMillis() / 1000;
            info.ntag = getNtag();
            info.ntagTime = getNtagTime();
            // wtaga is copied only before the application's deadline; afterwards it stays null and
            // is left out of the upload.
            if(System.currentTimeMillis()<BaseApplication.getInstance().getWtagADeadLine()){
                info.wtaga = BaseApplication.getInstance().getWtagA();
                info.wtagaTime = BaseApplication.getInstance().getWtagATime()/1000;
            }
            PridalixLog.e("PridalixAnalysis info.wtaga : " + info.wtaga);
            info.wtagq = BaseApplication.getInstance().getWtagQ();
            info.wtagqTime = BaseApplication.getInstance().getWtagQTime()/1000;
            // A zero time, from an unset source value or an expired wtaga, is replaced by the
            // current time in seconds.
            if (info.wtagaTime == 0) {
                info.wtagaTime = System.currentTimeMillis() / 1000;
            }
            if (info.wtagqTime == 0) {
                info.wtagqTime = System.currentTimeMillis() / 1000;
            }
            if(isUploading){
                extrapageInfoList.add(info);
            }else{
                pageInfoList.add(info);
                // Storage is rewritten after each added record so pending views survive a restart
                // and init can reload them.
                savePageInfo();
            }
            PridalixLog.e("PridalixAnalysis size : " + pageInfoList.size());
        }
        // Runs even when the cap dropped the record, so a full list of 100 (100 % 10 == 0) still
        // triggers an upload.
        updatePageInfo(false);
    }

    /**
     * An empty list writes an empty string, which init treats as nothing to restore; a
     * serialization failure leaves the previous stored value in place.
     */
    private static void savePageInfo() {
        if (ArrayUtil.hasData(pageInfoList)) {
            try {
                PridalixAnalysisPrefer.getInstance().setLargeString("page_info", JSON.toJSONString(pageInfoList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            PridalixAnalysisPrefer.getInstance().setLargeString("page_info", "");
        }
    }

    public static void init() {
        try {
            // With nothing stored, the return inside the try skips the forced upload as well.
            String info = PridalixAnalysisPrefer.getInstance().getLargeString("page_info", null);
            if (StringUtil.isEmpty(info)) {
                return;
            }
            // A parse failure is caught before the list is cleared, so in-memory records are kept
            // and still force-uploaded below.
            List<PridalixAnalysisPageInfo> list = JSON.parseArray(info, PridalixAnalysisPageInfo.class);
            pageInfoList.clear();
            pageInfoList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updatePageInfo(true);
    }

    /**
     * With isForce false, sizes below 30 or not a multiple of 10 return early: 29 and 35 wait,
     * while 30, 40 and 100 upload. An empty list or a running upload always returns.
     */
    private static void updatePageInfo(boolean isForce) {
        if (!ArrayUtil.hasData(pageInfoList)) {
            return;
        }
        if (isUploading) {
            return;
        }
        if (!isForce) {
            if (ArrayUtil.size(pageInfoList) < MAX_CACHE) {
                return;
            } else {
                if ((ArrayUtil.size(pageInfoList) % (MAX_CACHE / 3)) != 0) {
                    return;
                }
            }
        }
        // Set before the payload is built, so records arriving from now on go to extrapageInfoList
        // until a callback clears the flag.
        isUploading = true;

        // Builds {"tags":[...]}, one object per record with viewpage and logtime. Each tag field
        // present on the record becomes a one-element array of {code, taggedTime}; empty tags are
        // omitted.
        JsonArray tags = new JsonArray();
        for (PridalixAnalysisPageInfo info : pageInfoList) {
            JsonObject tag = new JsonObject();
            tag.addProperty("viewpage", info.viewpage);
            tag.addProperty("logtime", info.logtime);

            if (!StringUtil.isEmpty(info.ntag)) {
                JsonArray jsonArray = new JsonArray();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("code", info.ntag);
                jsonObject.addProperty("taggedTime", info.ntagTime);
                jsonArray.add(jsonObject);
                tag.add("ntag", jsonArray);
            }

            if (!StringUtil.isEmpty(info.wtaga)) {
                JsonArray jsonArray = new JsonArray();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("code", info.wtaga);
                jsonObject.addProperty("taggedTime", info.wtagaTime);
                jsonArray.add(jsonObject);
                tag.add("wtaga", jsonArray);
            }

            if (!StringUtil.isEmpty(info.wtagq)) {
                JsonArray jsonArray = new JsonArray();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("code", info.wtagq);
                jsonObject.addProperty("taggedTime", info.wtagqTime);
                jsonArray.add(jsonObject);
                tag.add("wtagq", jsonArray);
            }
            tags.add(tag);
        }

        JsonObject dataJsonObject = new JsonObject();
        dataJsonObject.add("tags", tags);

        String data = dataJsonObject.toString();
        BaseApplication.getInstance().uploadPageLog(data, new IRequestCallback() {
            @Override
            public void onSuccess() {
                // The whole sent batch is discarded, and records queued during the upload take its
                // place.
                pageInfoList.clear();
                if(extrapageInfoList.size()>0){
                    pageInfoList.addAll(extrapageInfoList);
                    extrapageInfoList.clear();
                }
                // Storage is rewritten to hold only the moved-over extra records, or cleared when
                // there are none.
                savePageInfo();
                isUploading = false;
            }

            @Override
            public void onError() {
                // The batch stays in pageInfoList for the next trigger, while records diverted
                // during the upload stay in extrapageInfoList until a later success moves them.
                isUploading = false;
            }
        });
    }

    /**
     * An empty ntag leaves the stored tag and its time unchanged; a non-empty one is URL-encoded
     * and stamped with the current time in seconds.
     */
    public static void setNtag(String ntag) {
        PridalixLog.e("===>setNtag " + ntag);
        if (!StringUtil.isEmpty(ntag)) {
            PridalixAnalysisPrefer.getInstance().setString("ntag", UrlUtil.encodeUrl(ntag));
            PridalixAnalysisPrefer.getInstance().setLong("ntag_time", System.currentTimeMillis() / 1000);
        }
    }

    /**
     * Returns null when no ntag has been stored, in which case records carry no ntag entry.
     */
    public static String getNtag() {
        return PridalixAnalysisPrefer.getInstance().getString("ntag", null);
    }

    /**
     * Returns 0 when no ntag time has been stored.
     */
    public static long getNtagTime() {
        return PridalixAnalysisPrefer.getInstance().getLong("ntag_time", 0);
    }


    /**
     * Fixed ntag values passed to setNtag to tag the entry point of later page views.
     */
    public final static class NTag {
        public final static String App_subject = ".subject.";
        public final static String App_android = "android.";
        public final static String Cart_app = "Cart-app";
        public final static String Cart_pick_app = "Cart-pick-app";
        public final static String Discover_99_app = "Discover-99-app";
        public final static String Discover_highre_app = "Discover-highre-app";
        public final static String Discover_home_99_app = "Discover-home-99-app";
        public final static String Discover_home_highre_app = "Discover-home-highre-app";
        public final static String Discover_home_shopre_app = "Discover-home-shopre-app";
        public final static String Ex_search_app = "Ex-search-app";
        public final static String GoodsDetail_forward_app = "GoodsDetail-forward-app";
        public final static String GoodsDetail_shopping_app = "GoodsDetail-shopping-app";
        public final static String Home_live_procuct_app = "Home-live-procuct-app";
        public final static String Home_rebate_pick_app = "Home-rebate-pick-app";
        public final static String Home_rebate_search_app = "Home-rebate-search-app";
        public final static String Home_search_app = "Home-search-app";
        public final static String Home_select_pick_app = "Home-select-pick-app";
        public final static String Home_select_subject_app = "Home-select-subject-app";
        public final static String House_pick_goods_app = "Home-house-pick-goods-app-search-app";
        public final static String Me_pick_app = "Me-pick-app";
        public final static String Mywarehouse_add_value_service = "mywarehouse__value_added";
        public final static String Mywarehouse_estimation = "mywarehouse_estimation";
        public final static String Mywarehouse_more_service = "mywarehouse_more";
        public final static String Mywarehouse_shippingline = "mywarehouse_shippingline";
        public final static String Order_detail_app = "Order-detail-app";
        public final static String Order_list_app = "Order-list-app";
        public final static String Order_pick_app = "Order-pick-app";
        public final static String Review_detail_app = "Review-detail-app";
        public final static String Search_list_app = "Search-list-app";
        public final static String Subject_app = "Subject-app";
        public final static String SuperCode_domain_app = "superCode-domain-app";
        public final static String SuperCode_keyword_app = "superCode-keyword-app";
        public final static String Supercode_symbol_app = "superCode-symbol-app";
    }


    /**
     * Each of the three fixed labels, matched with its leading space, stores its NTag value; any
     * other shop value leaves the stored ntag unchanged.
     */
    public static void alalysisShop(String shop) {
        if (StringUtil.equals(shop, " 返利商品")) {
            setNtag(NTag.Home_rebate_pick_app);
        } else if (StringUtil.equals(shop, " 优选商品")) {
            setNtag(NTag.Home_select_subject_app);
        } else if (StringUtil.equals(shop, " 优选好物")) {
            setNtag(NTag.Home_select_pick_app);
        }
    }
}
