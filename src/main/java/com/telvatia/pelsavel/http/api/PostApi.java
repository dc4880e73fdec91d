/*
 * Route-query and programme requests. Each static method turns its arguments into a string map and
 * passes it to HttpUtil.post or get with a UrlProvider URL, forwarding the callback and tag.
 * queryPost is the only method that serializes a list, and the two queryProgrammeList overloads
 * post to the same URL with different keys.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.post.PostAttributeBean;
import com.telvatia.pelsavel.http.bean.post.PostFeedbackBean;
import com.telvatia.pelsavel.http.bean.post.PostGoodsResponse;
import com.telvatia.pelsavel.http.bean.post.PostQueryItem;
import com.telvatia.pelsavel.http.bean.post.ProgrammeDetailbean;
import com.telvatia.pelsavel.http.bean.post.ProgrammeItemBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邮路查询页面数据相关接口
 *      查询邮路
 *      商品类型、属性 查询
 *      一些反馈提示，描述
 */
public class PostApi {
    public static void queryPost(String areaId,String weight,String volume, List<String> typeList,String warehouseId,String limitIds,HttpBaseResponseCallback<List<PostQueryItem>> callback, Object tag) {
        // volume is always sent, as "" when empty; warehouseId is left out when empty; limitIds is
        // put even when null.
        Map<String, String> params = new HashMap<>(8);
        params.put("areaId", areaId);
        if(!StringUtil.isEmpty(volume)) {
            params.put("volume", volume);
        } else {
            params.put("volume", "");
        }
        params.put("weight", weight);
        params.put("limitIds", limitIds);
        // A list with data is turned into JSON array text by fastjson and sent as one value, e.g.
        // a, b becomes the string ["a","b"]; otherwise no typeList key is sent.
        if(ArrayUtil.hasData(typeList)) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(typeList);
            params.put("typeList", jsonArray.toString());
        }
        if(!StringUtil.isEmpty(warehouseId)) {
            params.put("warehouseId", warehouseId);
        }
        HttpUtil.post(UrlProvider.getQueryPostUrl(), params, callback, tag);
    }

    public static void getPostQueryGoodsType(HttpBaseResponseCallback<PostGoodsResponse> callback,Object tag){
        HttpUtil.get(UrlProvider.getQueryPostGoodsTypeUrl(), null, callback, tag);
    }

    public static void getPostQueryGoodsAttribute(HttpBaseResponseCallback<List<PostAttributeBean>> callback,Object tag){
        HttpUtil.get(UrlProvider.getQueryPostGoodsAttributeUrl(), null, callback, tag);
    }

    public static void getFeedback(String feedbackId,HttpBaseResponseCallback<PostFeedbackBean> callback, Object tag){
        HttpUtil.get(UrlProvider.getQueryPostFeedbackUrl(feedbackId), null, callback, tag);
    }

    /**
     * page and pageSize are turned into strings with + "", e.g. page 2 becomes "2".
     */
    public static void queryProgrammeList(String countryId,String cateList, int page, int pageSize, HttpBaseResponseCallback<ProgrammeItemBean> callback, Object tag){
        Map params = new HashMap();
        params.put("countryId", countryId);
        params.put("cateList", cateList);
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.post(UrlProvider.getQueryProgrammeListUrl(), params, callback, tag);
    }

    /**
     * Same URL, but only packageUniqueCode is sent, with no country, category or paging values.
     */
    public static void queryProgrammeList(String packageUniqueCode, HttpBaseResponseCallback<ProgrammeItemBean> callback, Object tag){
        Map<String,String> params = new HashMap<>();
        params.put("packageUniqueCode", packageUniqueCode);
        HttpUtil.post(UrlProvider.getQueryProgrammeListUrl(), params, callback, tag);
    }

    public static void getPorgrammeDetail(String productId,String destination,String packageUniqueCode, HttpBaseResponseCallback<ProgrammeDetailbean> callback, Object tag){
        Map<String,String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("destination", destination);
        params.put("packageUniqueCode", packageUniqueCode);
        // All three values go into the GET query, null included.
        HttpUtil.get(UrlProvider.getPorgrammeDetail(), params, callback, tag);
    }

}
