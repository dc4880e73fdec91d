/*
 * Routes jump requests, from an in-app H5 page or an outside scheme link, to native screens.
 * handleSchemeJump parses a scheme URL into a type and a param0, param1, ... list and passes them
 * to handleUnifiedJump. Only when that reports the jump as consumed does it store the tracking
 * tags from the same URL. handleUnifiedJump decodes the inputs and offers them to six presenters
 * in a fixed order through handleJump, stopping at the first that does not report
 * RESULT_UN_HANDLE. handleWebJump runs the same chain without decoding.
 */
package com.telvatia.pelsavel.model.jumpevent;

import android.app.Activity;
import android.content.Context;

import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.PageAnalytics;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.model.jumpevent.presenter.AbstractUnifiedHandlePresenter;
import com.telvatia.pelsavel.model.jumpevent.presenter.AdditionPartHandlePresenter;
import com.telvatia.pelsavel.model.jumpevent.presenter.BbsPartHandlePresenter;
import com.telvatia.pelsavel.model.jumpevent.presenter.GoodsPartHandlePresenter;
import com.telvatia.pelsavel.model.jumpevent.presenter.ShoppingPartHandlePresenter;
import com.telvatia.pelsavel.model.jumpevent.presenter.ToolPartHandlePresenter;
import com.telvatia.pelsavel.model.jumpevent.presenter.UserPartHandlePresenter;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.module.core.utils.WTagUtil;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UnifiedJumpUtil {

    // 应用内H5跳转原生的scheme前缀
    public static final String H5_SHEME_PREFIX = "superbuynative://event";

    // 外部唤起的scheme前缀
    public static final String OUT_SHEME_PREFIX = "pridalix://event";

    /**
     * Returns silently for an empty URL. The category passed on is "H5" when the URL starts with
     * H5_SHEME_PREFIX ignoring letter case, and "外部呼起" for anything else, including
     * OUT_SHEME_PREFIX links.
     */
    public static void handleSchemeJump(Context context, String url){
        if (StringUtil.isEmpty(url)) {
            return;
        }

        // param1 and param2 are read here on their own for promotion tracking, although
        // getParamList also puts them into the jump's parameter list as its second and third
        // entries when the keys before them are present.
        Map<String, String> paramMap = UrlUtil.getParams(url);
        String type = paramMap.get("type");
        String ntag = paramMap.get("Ntag");
        String wTagA = paramMap.get("WtagA");
        String wTagQ = paramMap.get("WtagQ");
        String paramA = paramMap.get("param1");
        String paramB = paramMap.get("param2");

        // H5打开原生页面，有的参数可能编码了两次，需要再次解了
        boolean result = handleUnifiedJump(context, type, getParamList(paramMap),
                url.toLowerCase().startsWith(H5_SHEME_PREFIX.toLowerCase()) ? "H5" : "外部呼起");

        // 都放在事件处理后，后期如果不符合，非常方便处理
        if (!result){
            // Nothing is recorded when the jump was not consumed: an empty or unmatched type, or
            // closeWeb.
            return;
        }

        // 记录部分路由参数，用于后期上传，统计来源深度，转化率
        if (!StringUtil.isEmpty(ntag)) {
            // The ntag is URL-decoded and trimmed before it is stored, unlike the W tags, which
            // are stored as received.
            PridalixAnalysis.setNtag(UrlUtil.decodeUrl(ntag).trim());
        }

        if (!StringUtil.isEmpty(wTagA)) {
            // wTagA is overwritten on every consumed jump that carries it, together with its
            // deadline from WTagUtil and the current time.
            CachePrefer.getInstance().setString("w_tag_a", wTagA);
            CachePrefer.getInstance().setLong("w_tag_a_deadline", WTagUtil.getDeadLine());
            CachePrefer.getInstance().setLong("w_tag_a_time", System.currentTimeMillis());
        }

        // wTagQ is first-come: it is saved only while no w_tag_q is stored, so later links never
        // replace it.
        if (StringUtil.isEmpty(CachePrefer.getInstance().getString("w_tag_q", null)) && !StringUtil.isEmpty(wTagQ)) {
            CachePrefer.getInstance().setString("w_tag_q", wTagQ);
            CachePrefer.getInstance().setLong("w_tag_q_time", System.currentTimeMillis());
        }
        // Both values must be present; a link with only one of them leaves the stored promotion
        // pair unchanged.
        if (!StringUtil.isEmpty(paramA) && !StringUtil.isEmpty(paramB)) {//推广统计
            CachePrefer.getInstance().setString("promote_trackNo", paramA);
            CachePrefer.getInstance().setString("promote_channelType", paramB);
        }
    }

    /**
     * Runs the same presenter chain as handleUnifiedJump with the category fixed to "H5", but type
     * and parameters are used as given. There is no trimming or URL decoding, no closeWeb
     * handling, and no result for the caller.
     */
    public static void handleWebJump(Context context, String type, ArrayList<String> paramList){
        if(context == null){
            return;
        }

        if (StringUtil.isEmpty(type)){
            return;
        }

        //商品模块
        if(handleJump(new GoodsPartHandlePresenter(context), context, type, paramList, "H5")){
            return;
        }

        //购物模块
        if(handleJump(new ShoppingPartHandlePresenter(context), context, type, paramList, "H5")){
            return;
        }

        //用户模块
        if(handleJump(new UserPartHandlePresenter(context), context, type, paramList, "H5")){
            return;
        }

        //工具模块
        if(handleJump(new ToolPartHandlePresenter(context), context, type, paramList, "H5")){
            return;
        }

        //社区模块
        if(handleJump(new BbsPartHandlePresenter(context), context, type, paramList, "H5")){
            return;
        }

        //其他
        handleJump(new AdditionPartHandlePresenter(context), context, type, paramList, "H5");
    }

    /**
     * 统一跳转事件处理入口
     *
     * @param context
     * @param type
     * @param paramList
     * @param category
     */
    public static boolean handleUnifiedJump(Context context, String type, ArrayList<String> paramList, String category) {
        // A null context returns true, so handleSchemeJump still records its tracking tags
        // although nothing was opened.
        if(context == null){
            return true; //表可以被处理，当前问题为Context为空导致跳转失败
        }

        if (StringUtil.isEmpty(type)) {
            // An empty type is reported as not consumed.
            return false;
        }

        // The type is trimmed both before and after decoding, so surrounding spaces never reach
        // the presenters' switch statements.
        type = UrlUtil.decodeUrl(type.trim()).trim();
        // decodeParamList always returns a new list, empty when none was given, so presenters
        // never receive null from this path.
        paramList = decodeParamList(paramList);

        // closeWeb requires the context to be an Activity. It finishes that Activity and returns
        // false, so no presenter is tried and no tags are recorded.
        if (!StringUtil.isEmpty(type) && type.equals("closeWeb")) {
            ((Activity)context).finish();
            return false;
        }

        //商品模块
        if(handleJump(new GoodsPartHandlePresenter(context), context, type, paramList, category)){
            return true;
        }

        //购物模块
        if(handleJump(new ShoppingPartHandlePresenter(context), context, type, paramList, category)){
            return true;
        }

        //用户模块
        if(handleJump(new UserPartHandlePresenter(context), context, type, paramList, category)){
            return true;
        }

        //工具模块
        if(handleJump(new ToolPartHandlePresenter(context), context, type, paramList, category)){
            return true;
        }

        //社区模块
        if(handleJump(new BbsPartHandlePresenter(context), context, type, paramList, category)){
            return true;
        }

        //其他
        if(handleJump(new AdditionPartHandlePresenter(context), context, type, paramList, category)){
            return true;
        }

        // Every presenter left the type unhandled, for example an empty type after decoding, which
        // matches no case.
        return false;
    }

    /**
     * Maps a presenter's code to whether the jump is consumed; true stops the caller's chain.
     */
    private static boolean handleJump(AbstractUnifiedHandlePresenter presenter, Context context
            , String type, ArrayList<String> paramList, String category){
        if(presenter == null){
            return false;
        }

        // handleGoodsPart is the single dispatch method every presenter overrides, whatever its
        // module.
        int result = presenter.handleGoodsPart(type, paramList);
        if(result == UnifiedJumpHandleResult.RESULT_SUCCESS){//处理成功
            return true;
        }else if(result == UnifiedJumpHandleResult.RESULT_ERROR){//数据有误，无法处理
            // A recognised type with bad parameters is logged as a Google Analytics event. Its
            // action is the category and its label is the type, a comma and the parameters joined
            // by ArrayUtil.toString. It then counts as consumed, so no later presenter sees it.
            PageAnalytics.getGoogleTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("跳转事件")
                    .setAction(category)
                    .setLabel(type + "," + ArrayUtil.toString(paramList, ","))
                    .build());
            return true;
        }else if(result == UnifiedJumpHandleResult.RESULT_NEED_LOGIN){//未登录，无法处理
            // LoginNewActivity receives the type and parameters of the jump, and the jump counts
            // as consumed.
            LoginNewActivity.goInstance(context, type, paramList);
            return true;
        }

        // RESULT_UN_HANDLE and any unknown code let the caller try the next presenter.
        return false;
    }

    /**
     * 检查Url
     *
     * @param url
     * @return
     */
    public static boolean checkUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return false;
        }

        if (!url.startsWith("http")) {
            return false;
        }

        return true;
    }

    /**
     * 检查Id
     *
     * @param id
     * @return
     */
    public static boolean checkId(String id) {
        // Any non-empty string passes and its content is not checked, so "abc" is accepted as an
        // id.
        if (StringUtil.isEmpty(id)) {
            return false;
        }

        return true;
    }

    /**
     * Url解码
     * @param paramList
     * @return
     */
    public static ArrayList<String> decodeParamList(List<String> paramList){
        // Each element is decoded once, in order. A null or empty input yields an empty list
        // rather than null.
        ArrayList<String> decodeParamList = new ArrayList<>(ArrayUtil.size(paramList));
        if(ArrayUtil.hasData(paramList)){
            for(int i=0;i<ArrayUtil.size(paramList);i++){
                decodeParamList.add(UrlUtil.decodeUrl(paramList.get(i)));
            }
        }
        return decodeParamList;
    }

    /**
     * 获取参数
     * @param paramMap
     * @return
     */
    private static ArrayList<String> getParamList(Map<String, String> paramMap) {
        // A null map gives null, unlike decodeParamList.
        if(paramMap == null){
            return null;
        }

        ArrayList<String> paramList = new ArrayList<>();
        // Reads param0, param1, ... until the first missing or empty key. For example, param0=a,
        // param1=b, param3=c gives [a, b], and a link without param0 gives an empty list.
        for(int i=0;;i++){
            String param = paramMap.get("param" + i);
            if(StringUtil.isEmpty(param)){
                break;
            }

            paramList.add(param);
        }

        return paramList;
    }

}
