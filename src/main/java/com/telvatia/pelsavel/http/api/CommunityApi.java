/*
 * Builds and sends the community forum requests: each static method fills a String-to-String map
 * with mod=app and an action name that selects the server operation, adds paging, ids or login
 * credentials as needed, and hands the map, the caller's typed callback and the object argument to
 * HttpUtil. Most requests go to URLRequest.REQUEST_URL_BBS through HttpUtil.get. getAssociateGoods
 * targets a UrlProvider URL instead, and post alone uses HttpUtil.post with mod and action in the
 * query string. No state is kept between calls; credentials are read from LoginPrefer on every
 * call. All methods return void, so results can only come back through the callback.
 */
package com.telvatia.pelsavel.http.api;

import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.bean.bbs.BbsAtMeMsgCountBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsBlockTid;
import com.telvatia.pelsavel.http.bean.bbs.BbsFavoritePostBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailCommentBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostResult;
import com.telvatia.pelsavel.http.bean.bbs.BbsSearchResult;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicDetailPostBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicDetailbean;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicListBean;
import com.telvatia.pelsavel.http.bean.bbs.HotTopicBean;
import com.telvatia.pelsavel.http.bean.find.PageBean;
import com.telvatia.pelsavel.http.bean.find.PersonCenterAtMeBean;
import com.telvatia.pelsavel.http.bean.find.PersonCenterMineBBSBean;
import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateResult;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigResponse;
import com.telvatia.pelsavel.http.bean.home.community.CommunityCategoryBean;
import com.telvatia.pelsavel.http.bean.home.community.CommunityLoveBean;
import com.telvatia.pelsavel.http.bean.home.community.CommunityPostingBean;
import com.telvatia.pelsavel.http.bean.home.community.SuperShowResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class CommunityApi {

    //获取论坛热帖
    public static void getFinePosting(int currentPage, int pageSize, HttpBaseResponseCallback<List<CommunityPostingBean>> callback, Object object) {
        // A new map is built per call, so concurrent requests share nothing; the int paging values
        // become strings by concatenation, so getFinePosting(1, 20, ...) stores currentPage "1"
        // and pageSize "20".
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "index_hot_threads");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        // Credentials are read from LoginPrefer at call time rather than cached, so a login or
        // logout takes effect on the next request; with nothing stored, the default null is put
        // into the map as the value.
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        // The callback and object are passed to HttpUtil unchanged, and the typed callback fixes
        // what the response is read as, here a List of CommunityPostingBean.
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }


    //获取论坛推荐贴
    public static void getRecommend(int currentPage, int pageSize, HttpBaseResponseCallback<List<CommunityPostingBean>> callback, Object object) {
        // Same keys as getFinePosting; only the action value differs, so which list comes back is
        // decided by the action alone.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "index_digest_threads");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取论坛热帖（今日热门）
    public static void getHot(int currentPage, int pageSize, HttpBaseResponseCallback<List<CommunityPostingBean>> callback, Object object) {
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        // today_hot_thread is a separate action from the index_hot_threads sent by getFinePosting,
        // though both fill the same callback type.
        params.put("action", "today_hot_thread");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取论坛最新活动贴
    public static void getLastestActive(int currentPage, int pageSize, HttpBaseResponseCallback<List<CommunityPostingBean>> callback, Object object) {
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        // Same paging and credential keys as the other list methods; only the action selects the
        // latest-events list.
        params.put("action", "index_latest_events_threads");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取论坛分类
    public static void getCommunityCategory(HttpBaseResponseCallback<List<CommunityCategoryBean>> callback, Object object) {
        // No paging keys are sent for categories, only the action and the credentials.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "forum");
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //帖子点赞
    public static void lovePost(String tid, HttpBaseResponseCallback<CommunityLoveBean> callback, Object object) {
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "light_thread");
        // tid is put in as given, with no conversion, so a null tid is stored as a null value.
        params.put("tid", tid);
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //帖子回复点赞
    public static void postDetailCommentLove(String tid, String pid, HttpBaseResponseCallback<CommunityLoveBean> callback, Object object) {
        // A reply is identified by both tid and pid here, while lovePost needs only tid; both
        // return a CommunityLoveBean.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "light_reply");
        params.put("tid", tid);
        params.put("pid", pid);
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取论坛最新帖子
    public static void getRecentPosting(int currentPage, int pageSize, HttpBaseResponseCallback<List<CommunityPostingBean>> callback, Object object) {
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "latest_thread");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        params.put("userId", LoginPrefer.getInstance().getString("UserId", null));
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取论坛版块数据
    public static void getSectionData(String currentPage, String pageSize, String fid, HttpBaseResponseCallback2<String> callback2, Object object) {
        // currentPage, pageSize and fid are already Strings, so the + "" below changes nothing
        // except that a null becomes the literal text "null".
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        // The same thread_list_5_20 action also backs getSectionList and getSectionList2, which
        // add a type key this method does not send.
        params.put("action", "thread_list_5_20");
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        params.put("fid", fid + "");
        // The response goes to an HttpBaseResponseCallback2 typed as String, not to a parsed bean,
        // and no credentials are sent.
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback2, object);
    }

    //获取超级秀列表
    public static void getSuperShowList(HttpBaseResponseCallback<SuperShowResponse> callback, Object object) {
        // Only mod and action are sent; no paging or login keys.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "super_show_list");
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //发布帖子
    public static void post(String subject, String message, String topicId, String fid, String itemList, HttpBaseResponseCallback<BbsPostResult> callback, Object object) {
        FormBody.Builder formBuild = new FormBody.Builder()
                .add("userId", LoginPrefer.getUserId())
                .add("accessToken", LoginPrefer.getInstance().getString("AccessToken", ""))
                .add("subject", subject)
                .add("message", message)
                .add("topicId", topicId)
                .add("fid", fid);
        // This map is what HttpUtil.post receives; userId comes from LoginPrefer.getUserId and the
        // access token defaults to an empty string instead of null when none is stored.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", ""));
        params.put("subject", subject);
        params.put("message", message);
        params.put("topicId", topicId);
        params.put("fid", fid);
        // itemList is optional: it is added only when StringUtil.isEmpty reports it non-empty, so
        // a post without it carries no itemList key at all.
        if (!StringUtil.isEmpty(itemList)) {
            params.put("itemList", itemList);
        }

        // mod and action are appended to the URL as a query string because the map holds only the
        // posted fields.
        HttpUtil.post(URLRequest.REQUEST_URL_BBS + "?mod=app&action=newthread", params, callback, object);
    }

    //帖子搜索
    public static void search(String key, int currentPage, int pageSize, HttpBaseResponseCallback<BbsSearchResult> callback, Object object) {
        // Search sends the key as given plus paging, and adds no userId or accessToken.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "thread_search");
        params.put("key", key);
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }


    //社区首页配置信息
    public static void getCommunityConfig(HttpBaseResponseCallback<BbsHomeConfigResponse> callback, Object object) {
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "forum_config");
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取社区首页帖子列表
    public static void getCommunityHomePost(String type, int currentPage, int pageSize, HttpBaseResponseCallback<List<BbsNewBean>> callback, Object object) {
        // type is passed through unchanged and picks which home list the everyone_list action
        // returns; results are read as a List of BbsNewBean.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "everyone_list");
        params.put("type", type);
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取论坛版块列表
    public static void getSectionList(String currentPage, String pageSize, String fid, String type, HttpBaseResponseCallback2<String> callback2, Object object) {
        // Sends exactly the same keys and values as getSectionList2; the two differ only in the
        // callback, a String through HttpBaseResponseCallback2 here versus a List of BbsNewBean
        // there.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "thread_list_5_20");
        params.put("fid", fid);
        params.put("type", type);
        // Paging values arrive as Strings and are stored unchanged, unlike getSectionData which
        // concatenates them.
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback2, object);
    }

    //获取论坛版块列表
    public static void getSectionList2(String currentPage, String pageSize, String fid, String type, HttpBaseResponseCallback<List<BbsNewBean>> callback, Object object) {
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "thread_list_5_20");
        params.put("fid", fid);
        params.put("type", type);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }


    //获取新手上路版块列表
    public static void getNoviceDatas(String currentPage, String pageSize, HttpBaseResponseCallback<List<BbsNewBean>> callback, Object object) {
        // Paging only, with no fid, type or credentials.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "new_wiki_list");
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }


    //获取用户未读消息
    public static void getUnReadMsg(HttpBaseResponseCallback<String> callback, Object object) {
        // get_user_message with these same keys is also sent by getCommunityAtMeMsgCount; only the
        // callback type differs, String here and BbsAtMeMsgCountBean there.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "get_user_message");
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        params.put("userId", LoginPrefer.getUserId());
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }


    //获取热门话题列表
    public static void getHotTopicData(String currentPage, String pageSize, String fid, HttpBaseResponseCallback<List<HotTopicBean>> callback, Object object) {
        // fid, currentPage and pageSize are stored as given; no credentials are sent.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "hot_topic_list");
        params.put("fid", fid);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    // 查询可关联商品
    public static void getAssociateGoods(int page, int pageSize, HttpBaseResponseCallback<BbsAssociateResult> callback, Object object) {
        // Unlike the forum calls, this map has no mod, action or credential keys, and the paging
        // key is page rather than currentPage; the URL comes from
        // UrlProvider.getBbsAssociateGoodsUrl.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        HttpUtil.get(UrlProvider.getBbsAssociateGoodsUrl(), params, callback, object);
    }

    //获取论坛话题列表
    public static void getBbsTopicListDatas(String orderBy, String currentPage, String pageSize, HttpBaseResponseCallback<BbsTopicListBean> callback, Object object) {
        // orderBy is passed through unchanged, and its accepted values are set by the server, not
        // checked here.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "thread_topic_list");
        params.put("orderBy", orderBy);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取论坛话题搜索列表
    public static void getBbsSearchTopicListDatas(String topicName, String currentPage, String pageSize, HttpBaseResponseCallback<BbsTopicListBean> callback, Object object) {
        // topicName is sent as given, with paging.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "search_topic_list");
        params.put("topicName", topicName);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取话题详情
    public static void getBbsTopicDetailData(String topicId, HttpBaseResponseCallback<BbsTopicDetailbean> callback, Object object) {
        // Needs only topicId; results are read as a BbsTopicDetailbean.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "thread_topic_detail");
        params.put("topicId", topicId);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);

    }

    //获取话题帖子列表
    public static void getBbsTopicDetailDatas(String orderBy, String topicId, String currentPage, String pageSize, HttpBaseResponseCallback<BbsTopicDetailPostBean> callback, Object object) {
        // Combines the ordering of getBbsTopicListDatas with the topicId of getBbsTopicDetailData,
        // plus paging.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "thread_topic_thread_list");
        params.put("orderBy", orderBy);
        params.put("topicId", topicId);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //红点取消
    public static void readBBs(String messageId, HttpBaseResponseCallback<String> callback, Object object) {
        // Marks one message read by messageId, with the user's credentials attached.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "read_user_message");
        params.put("messageId", messageId);
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //@我的
    public static void getAtMePostList(String currentPage, String pageSize, HttpBaseResponseCallback<PageBean<PersonCenterAtMeBean>> callback, Object object) {
        // The response is read as a PageBean of PersonCenterAtMeBean, a paged wrapper rather than
        // a bare list.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "get_user_message_list");
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }


    //我的收藏帖子列表
    public static void getFavoriteList(String currentPage, String pageSize, HttpBaseResponseCallback<BbsFavoritePostBean> callback, Object object) {
        // Key insertion order makes no difference, since HashMap keeps no order; putting action
        // before mod sends the same map.
        Map<String, String> params = new HashMap<>();
        params.put("action", "favorite_list");
        params.put("currentPage", currentPage);
        params.put("mod", "app");
        params.put("pageSize", pageSize);
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取用户发表的帖子列表new
    public static void getNewMyPostList(String currentPage, String pageSize, HttpBaseResponseCallback<List<BbsFavoritePostBean.ListBean>> callback, Object object) {
        // Sends the same action and keys as getMyPostList; only the type the callback reads into
        // differs, BbsFavoritePostBean.ListBean here and PersonCenterMineBBSBean there.
        Map<String, String> params = new HashMap<>();
        params.put("action", "get_user_thread");
        params.put("currentPage", currentPage);
        params.put("mod", "app");
        params.put("pageSize", pageSize);
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取用户发表的帖子列表
    public static void getMyPostList(String currentPage, String pageSize, HttpBaseResponseCallback<List<PersonCenterMineBBSBean>> callback, Object object) {
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "get_user_thread");
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }


    //帖子详情数据
    public static void getPostDetailDatas(String tid, HttpBaseResponseCallback<BbsPostDetailBean> callback, Object object) {
        // Post detail needs only tid and sends no credentials, unlike the comment list below.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "thread_detail");
        params.put("tid", tid);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }


    //帖子详情评论数据
    public static void getPostDetailCommentDatas(String tid, String fid, String page, String pageSize, HttpBaseResponseCallback<BbsPostDetailCommentBean> callback, Object object) {
        // Comment paging uses the key page, not the currentPage used by most other list calls.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "reply_detail");
        params.put("tid", tid);
        params.put("fid", fid);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //帖子详情回复评论
    public static void getPostDetailReplyCommentDatas(String tid, String fid, String subject, String message, String repquote, HttpBaseResponseCallback<String> callback, Object object) {
        // Submits a reply through the reply action over HttpUtil.get; repquote and the other
        // values are put in as given, and no userId or accessToken is added.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "reply");
        params.put("tid", tid);
        params.put("fid", fid);
        params.put("subject", subject);
        params.put("message", message);
        params.put("repquote", repquote);
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //帖子详情收藏帖子
    public static void getPostDetailAddCollection(String id, HttpBaseResponseCallback<String> callback, Object object) {
        // Saving puts the post id under id with type "thread", whereas
        // getPostDetailDeletCollection puts it under tid with type "tid".
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "favorite_save");
        params.put("id", id);
        params.put("type", "thread");
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //帖子详情取消收藏帖子
    public static void getPostDetailDeletCollection(String tid, HttpBaseResponseCallback<String> callback, Object object) {
        // Removal is keyed by tid with type "tid", not by the id and "thread" pair used when
        // saving.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "favorite_delete");
        params.put("tid", tid);
        params.put("type", "tid");
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //帖子详情举报
    public static void getPostDetailDeletRepor(String tid, String fid, String rid, String message, HttpBaseResponseCallback<String> callback, Object object) {
        // A report carries tid, fid, rid and the message text, all stored as given, plus
        // credentials.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "report");
        params.put("tid", tid);
        params.put("fid", fid);
        params.put("rid", rid);
        params.put("message", message);
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //屏蔽帖子详情
    public static void getBlockDetail(String tid, HttpBaseResponseCallback<String> callback, Object object) {
        // Blocks one post by tid; getBlockDetailList fetches the resulting list as BbsBlockTid
        // entries.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "user_shield");
        params.put("tid", tid);
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取社区屏蔽列表
    public static void getBlockDetailList( HttpBaseResponseCallback<List<BbsBlockTid>> callback, Object object) {
        // Only credentials are sent, so the list is scoped to the stored user.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "user_shield_list");
        params.put("userId", LoginPrefer.getUserId());
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }

    //获取社区@我的消息数
    public static void getCommunityAtMeMsgCount(final HttpBaseResponseCallback<BbsAtMeMsgCountBean> callback,Object object){
        // Identical request to getUnReadMsg; the result is read as a BbsAtMeMsgCountBean.
        Map<String, String> params = new HashMap<>();
        params.put("mod", "app");
        params.put("action", "get_user_message");
        params.put("accessToken", LoginPrefer.getInstance().getString("AccessToken", null));
        params.put("userId", LoginPrefer.getUserId());
        HttpUtil.get(URLRequest.REQUEST_URL_BBS, params, callback, object);
    }
}
