/*
 * Static helpers for opening forum post screens and building post and share URLs. A stored
 * preference picks the screen: "0" opens the native post detail activity with the post id and fid
 * as extras, and any other value opens the web view activity with a title, a URL from getBbsUrl
 * and share text. A null context or empty post id makes every entry point return early, doing
 * nothing or returning null.
 */
package com.tormetec.bbs;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.base.URLManager;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.storage.prefer.ConstantPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.activity.WebViewBBSActivity;
import com.tormetec.bbs.activities.BbsPostDetailActivity;

public class BbsManager {

    /**
     * 跳转到帖子详情
     * @param strPostId
     * @param context
     */
    public static void goBbsDetail(String strPostId, String strPostFid, String strPostShareText, Context context) {
        if (context == null || StringUtil.isEmpty(strPostId)) {
            return;
        }

        // Only the exact string "0" selects the native screen; any other value, including null,
        // falls through to the web view.
        if ("0".equals(ConstantPrefer.getIsNativePostDetail())){
            context.startActivity(new Intent(context, BbsPostDetailActivity.class)
                    .putExtra("post_id_kye", strPostId)
                    .putExtra("post_fid_kye", strPostFid));
        }else {
            Intent intent=new Intent(context, WebViewBBSActivity.class);
            intent.putExtra("title", context.getString(R.string.bbs_detail));
            intent.putExtra("url",getBbsUrl(strPostId,strPostFid));
            intent.putExtra("shareText", strPostShareText);
            context.startActivity(intent);
        }
    }

    /**
     * Builds the same intents as goBbsDetail without starting them, so the caller can start or
     * wrap the intent itself.
     */
    public static Intent getBbsDetail(String strPostId, String strPostFid, String strPostShareText, Context context){
        if(context==null||StringUtil.isEmpty(strPostId)){
            return null;
        }
        if ("0".equals(ConstantPrefer.getIsNativePostDetail())){//原生
            return new Intent( context, BbsPostDetailActivity.class)
                    .putExtra("post_id_kye", strPostId)
                    .putExtra("post_fid_kye", strPostFid);
        }
        //h5
        Intent intent=new Intent(context, WebViewBBSActivity.class);
        intent.putExtra("title", context.getString(R.string.bbs_detail));
        intent.putExtra("url",getBbsUrl(strPostId,strPostFid));
        intent.putExtra("shareText", strPostShareText);

        return intent;
    }

    /**
     * Same as the first goBbsDetail, except that the native screen also gets a flag for scrolling
     * to the comments. The web view branch ignores that flag.
     */
    public static void goBbsDetail(String strPostId, String strPostFid, String strPostShareText,boolean isScrollToComments, Context context) {
        if (context == null || StringUtil.isEmpty(strPostId)) {
            return;
        }

        if ("0".equals(ConstantPrefer.getIsNativePostDetail())){
            context.startActivity(new Intent(context, BbsPostDetailActivity.class)
                    .putExtra("post_id_kye", strPostId)
                    .putExtra("post_is_scrooll_to_comments",isScrollToComments)
                    .putExtra("post_fid_kye", strPostFid));
        }else {
            Intent intent=new Intent(context, WebViewBBSActivity.class);
            intent.putExtra("title", context.getString(R.string.bbs_detail));
            intent.putExtra("url",getBbsUrl(strPostId,strPostFid));
            intent.putExtra("shareText", strPostShareText);
            context.startActivity(intent);
        }


    }

    /**
     * The fid parameter is added only when non-empty. For example, tid "12" and fid "3" give the
     * m-URL base followed by "cn/bbs/details/?tid=12&fid=3", and an empty fid gives
     * "cn/bbs/details/?tid=12". The "cn" path segment is fixed here.
     */
    public final static String getBbsUrl(String tid, String fid){
        if(!StringUtil.isEmpty(fid)) {
            return URLManager.getMUrl() +  "cn/bbs/details/?tid=" + tid + "&fid=" + fid;
        }else{
            return URLManager.getMUrl() + "cn/bbs/details/?tid=" + tid;
        }
    }

    /**
     * Unlike getBbsUrl, the language path depends on LanguageManager: "cn" when the language is
     * Chinese, "en" otherwise. The tid and optional fid query parameters are added the same way.
     */
    public final static String getShareBbsUrl(String tid, String fid){
        if(!StringUtil.isEmpty(fid)) {
            if (LanguageManager.isChinese()) {
                return URLManager.getMUrl() + "cn/sharepost/?tid=" + tid + "&fid=" + fid;
            } else {
                return URLManager.getMUrl() + "en/sharepost/?tid=" + tid + "&fid=" + fid;
            }
        }else{
            if (LanguageManager.isChinese()) {
                return URLManager.getMUrl() + "cn/sharepost/?tid=" + tid;
            } else {
                return URLManager.getMUrl() + "en/sharepost/?tid=" + tid;
            }
        }
    }

    /**
     * Hands a module and function name to the application's commonJump. Only the module has to be
     * non-empty; functionName is passed as it is, even if null.
     */
    public static final void gotoFounction(Context context, String module, String functionName){
        if (context == null || StringUtil.isEmpty(module)) {
            return;
        }
        GlobalApplication.getInstance().commonJump(context, module, functionName);
    }

    /**
     * 跳转到帖子详情
     * @param strWebUrl
     * @param context
     */
    public static void goBbsDetail(Context context, String strWebUrl , String strPostShareText) {
        // Opens a URL that is already built, so the native-or-web preference is not checked here.
        if(context == null || StringUtil.isEmpty(strWebUrl)){
            return;
        }

        Intent intent=new Intent(context, WebViewBBSActivity.class);
        intent.putExtra("title", context.getString(R.string.bbs_detail));
        intent.putExtra("url", strWebUrl);
        intent.putExtra("shareText", strPostShareText);
        context.startActivity(intent);
    }
}
