/*
 * Fetches app-level configuration (popup adverts, recommended goods, update check, announcements)
 * by passing a URL from UrlProvider and no parameter map to HttpUtil.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.common.AnnouncementBean;
import com.telvatia.pelsavel.http.bean.common.RecommendGoodsResponse;
import com.telvatia.pelsavel.http.bean.config.UpdateCheckBean;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;

import java.util.List;

public class ConfigApi {

    // 广告图
    public static void getAdverPop(HttpBaseResponseCallback<List<BannerItem>> callback, Object object) {
        // null is passed as the parameter map because everything the request needs is in the URL.
        HttpUtil.get(UrlProvider.getAdverPopUrl(), null, callback, object);
    }

    // 推荐商品
    public static void getRecommendGoods(int pageSize, HttpBaseResponseCallback<RecommendGoodsResponse> callback, Object object) {
        // pageSize is built into the URL by UrlProvider rather than sent as a map entry.
        HttpUtil.get(UrlProvider.getRecommendGoodsUrl(pageSize), null, callback, object);
    }

    // 检查更新
    public static void checkUpdate(String platform, HttpBaseResponseCallback<UpdateCheckBean> callback, Object object) {
        // This is the only call here that uses HttpUtil.getV1 instead of HttpUtil.get; platform
        // goes into the URL.
        HttpUtil.getV1(UrlProvider.getCheckUploadUrl(platform), null, callback, object);
    }

    // 公告信息
    public static void noticeInfo(HttpBaseResponseCallback<List<AnnouncementBean>> callback, Object object) {
        HttpUtil.get(UrlProvider.getNoticeInfo(), null, callback, object);
    }

}
