/*
 * Static calls for advisory messages and conversations, expert-service purchase and legal-service
 * requests. They use four ways of sending: JSON-param posts, bodies serialised from beans with
 * fastjson, GETs with ids appended as path segments, and postV2 with a string map. Only the
 * conversation list reads stored state: it takes the user id from LoginPrefer.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSONArray;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryConversationBean;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryDetailBean;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryListBean;
import com.telvatia.pelsavel.http.bean.Advisory.CreateExpertBuyResBean;
import com.telvatia.pelsavel.http.bean.Advisory.ExpertBuyCreateBean;
import com.telvatia.pelsavel.http.bean.Advisory.ExpertBuyPriceBean;
import com.telvatia.pelsavel.http.bean.Advisory.LawServiceReqBean;
import com.telvatia.pelsavel.http.bean.Advisory.ReplyAdvisoryReqBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvisoryApi {

    /**
     * All six values are put even when null and posted as JSON params; paging is controlled by the
     * caller through currPage and pageSize.
     */
    public static void getAdvisoryList(String currPage, String pageSize, String type, String aboutIds, String status, String sort,
                                       HttpBaseResponseCallback<AdvisoryListBean> callback, Object TAG) {
        Map<String, String> params = new HashMap<>();
        params.put("currPage",currPage);
        params.put("pageSize",pageSize);
        params.put("type",type);
        params.put("aboutIds",aboutIds);
        params.put("status",status);
        params.put("sort",sort);
        HttpUtil.postWithJsonParams(UrlProvider.getAdvisoryList() ,params, callback, TAG);
    }

    //未读消息
    public static void getUnreadAdvisoryList(String userId, String aboutIds,
                                             HttpBaseResponseCallback<AdvisoryListBean> callback, Object TAG) {
        HashMap<String, String> params = new HashMap<>();
        // The params map stays empty because userId and aboutIds are appended as path segments.
        // For example, "12" and "5" give base + "/12/5". Nothing is encoded here, so a value
        // containing "/" changes the path.
        HttpUtil.get(UrlProvider.getUnreadAdvisoryList() + "/" + userId + "/" + aboutIds, params, callback, TAG);
    }

    //创建专家服务列表
    public static void createExpertService(List<ExpertBuyCreateBean> params,
                                           HttpBaseResponseCallback<CreateExpertBuyResBean> callback, Object TAG) {
        // JSONArray.toJSONString turns the list into a JSON array string that becomes the request
        // body.
        HttpUtil.postWithJsonString(UrlProvider.createExpertService(), JSONArray.toJSONString(params), callback, TAG);
    }

    //请求专家服务价格
    public static void getExpertServicePrice(HttpBaseResponseCallback<ExpertBuyPriceBean> callback, Object TAG) {
        HashMap<String, String> params = new HashMap<>();
        HttpUtil.get(UrlProvider.getExpertServicePrice(), params, callback, TAG);
    }

    //创建法务服务
    public static void createLawService(LawServiceReqBean params,
                                HttpBaseResponseCallback<Object> callback, Object TAG) {
        // The static toJSONString serialises the single bean as a JSON object, even though it is
        // called through JSONArray.
        HttpUtil.postWithJsonString(UrlProvider.createLawService(), JSONArray.toJSONString(params), callback, TAG);
    }

    //获取留言详情
    public static void getAdvisoryDetail(String about_id,
                                       HttpBaseResponseCallback<AdvisoryDetailBean> callback, Object TAG){
        // about_id becomes a single path segment, and no query parameters are sent.
        HttpUtil.get(UrlProvider.getAdvisoryDetail() + "/" + about_id, null, callback, TAG);
    }

    //添加买手中的回复
    public static void replyAdvisory(ReplyAdvisoryReqBean params, HttpBaseResponseCallback<Object> callback, Object TAG){
        HttpUtil.postWithJsonString(UrlProvider.replyAdvisory(), JSONArray.toJSONString(params), callback, TAG);
    }

    public static void getAdvisoryConversationList(String aboutType, String subType, String notifyId, String aboutIds, String itemNo,
                HttpBaseResponseCallback<AdvisoryConversationBean> callback, Object TAG){
        HashMap<String, String> params = new HashMap<>();
        // The user id comes from the stored "UserId" value, or null when it is absent, so a call
        // made before that value is stored sends a null user_id.
        params.put("user_id", LoginPrefer.getInstance().getString("UserId", null));
        params.put("aboutType",aboutType);
        params.put("subType",subType);
        params.put("notifyId",notifyId);
        params.put("item_no",itemNo);
        // Sorting and paging are fixed: descending order, first page, 100 entries, so only the
        // first 100 conversation entries are ever requested.
        params.put("sort","desc");
        params.put("page","1");
        params.put("pageSize","100");
        // aboutIds is left out only when it equals the empty string; null is not equal to "", so a
        // null aboutIds is still put.
        if (!"".equals(aboutIds)) {
            params.put("aboutIds",aboutIds);
        }
        HttpUtil.postV2(UrlProvider.getAdvisoryConversationList(), params, callback, TAG);
    }

    /**
     * The caller builds the whole map. isCreate only picks between the create endpoint and the
     * follow-up endpoint, and the same params and callback go to either one.
     */
    public static void sendAdvisoryCommunicateContent(boolean isCreate, HashMap<String, String> params,
                                            HttpBaseResponseCallback<String> callback, Object TAG){
        if(isCreate) {
            HttpUtil.postV2(UrlProvider.sendAdvisoryCommunicateContentCreate(), params, callback, TAG);
        }else {
            HttpUtil.postV2(UrlProvider.sendAdvisoryCommunicateContent(), params, callback, TAG);
        }
    }
}
