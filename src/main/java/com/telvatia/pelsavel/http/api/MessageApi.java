/*
 * Static wrappers for message-center requests, each handing a URL, a request body, the caller's
 * callback and the tag straight to HttpUtil, with no state kept here. The request bodies take
 * three forms: JSON text the caller has already built, String maps built here, and a request bean
 * serialized with fastjson. The settings list is a GET with no parameters.
 */
package com.telvatia.pelsavel.http.api;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.message.MessageBean;
import com.telvatia.pelsavel.http.bean.message.MessageReplyResBean;
import com.telvatia.pelsavel.http.bean.message.MessageSettingBean;
import com.telvatia.pelsavel.http.bean.message.MessageTypeResBean;
import com.telvatia.pelsavel.http.bean.message.MsgReplyReqBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心
 */
public class MessageApi {

    //消息分组及未读数，params 为 MessageTypeReqBean 的 json
    public static void getMsgTypeList(String params, HttpBaseResponseCallback<MessageTypeResBean> callback, Object tag) {
        // params must already be JSON text; nothing here builds or checks it before it is posted.
        HttpUtil.postWithJsonString(UrlProvider.getMsgTypeList(), params, callback, tag);
    }

    //某一分组的消息列表，params 为 MessageListReqBean 的 json
    public static void getMsgList(String params, HttpBaseResponseCallback<MessageBean> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.getMsgList(), params, callback, tag);
    }

    //单条消息设为已读
    public static void setSingleMsgRead(String userId, String msgId, HttpBaseResponseCallback<Object> callback, Object tag) {
        // The keys mix snake_case and camelCase ("user_id", "msgId") and are sent exactly as
        // spelled. This request alone uses a URLRequest constant and HttpUtil.post instead of a
        // UrlProvider URL.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("msgId", msgId);
        HttpUtil.post(URLRequest.URL_MESSAGE_SINGLEREAD, params, callback, tag);
    }

    //删除消息
    public static void deleteMsg(String id, String unRead, HttpBaseResponseCallback<Object> callback, Object tag) {
        // Both values stay strings, and this map goes through postWithJsonParams rather than the
        // plain post used for marking a message read.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("unRead", unRead);
        HttpUtil.postWithJsonParams(UrlProvider.deleteMsg(), params, callback, tag);
    }

    //站内信回复，地址后拼接当前用户id
    public static void replyMessage(MsgReplyReqBean reqBean, HttpBaseResponseCallback<MessageReplyResBean> callback, Object tag) {
        // The user id is appended with no separator, so the UrlProvider base must end exactly
        // where the id belongs; a null id becomes the text "null".
        HttpUtil.postWithJsonString(UrlProvider.replyMessage() + LoginPrefer.getUserId(), JSON.toJSONString(reqBean), callback, tag);
    }

    //推送设置列表
    public static void getMsgSettingList(HttpBaseResponseCallback<List<MessageSettingBean>> callback, Object tag) {
        // null is passed as the parameter map because this GET sends no query values.
        HttpUtil.get(UrlProvider.getMsgSettingList(), null, callback, tag);
    }

    //更新推送设置，params 为 SettingInfoBean 的 json
    public static void updateMsgSetting(String params, HttpBaseResponseCallback<Object> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.updateMsgSetting(), params, callback, tag);
    }
}
