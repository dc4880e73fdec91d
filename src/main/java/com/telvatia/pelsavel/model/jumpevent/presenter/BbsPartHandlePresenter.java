/*
 * Maps community jump types to community screens. Cases that need an id check the relevant
 * parameter with UnifiedJumpUtil.checkId and return RESULT_ERROR when it is missing. Posting
 * requires login, and types it does not know return RESULT_UN_HANDLE so the next presenter can
 * try.
 */
package com.telvatia.pelsavel.model.jumpevent.presenter;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpHandleResult;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.activities.BbsCommonListOneActivity;
import com.tormetec.bbs.activities.BbsCommonListTwoActivity;
import com.tormetec.bbs.activities.BbsMainActivity;
import com.tormetec.bbs.activities.BbsTopicDetailActivity;
import com.tormetec.bbs.activities.post.BbsPostActivity;

import java.util.List;

public class BbsPartHandlePresenter extends AbstractUnifiedHandlePresenter {

    public BbsPartHandlePresenter(Context context) {
        super(context);
    }

    @Override
    public int handleGoodsPart(String type, List<String> paramList) {
        switch (type) {
            case "bbsHome": //社区模块
                // Inside MainActivity the community tab is selected instead of starting a new
                // BbsMainActivity.
                if(context instanceof MainActivity){
                    ((MainActivity) context).onCommunityChoose();
                }else{
                    context.startActivity(new Intent(context,BbsMainActivity.class));
                }
                break;
            case "bbsTopicDetail": //话题详情
                // The topic id comes from the first parameter; an empty list or empty id gives
                // RESULT_ERROR.
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkId(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }

                context.startActivity(new Intent(context,BbsTopicDetailActivity.class)
                        .putExtra("bbs_topic_id",paramList.get(0)));
                break;
            case "bbsDetail": //帖子详情
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkId(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }

                // Only the post id is passed; the other two arguments are null.
                BbsManager.goBbsDetail(paramList.get(0),null,null,context);
                break;
            case "bbsModule_1": //模块列表_1
                // Needs at least two parameters, where param 0 is the title and param 1 the forum
                // id. For example, ["Deals", "42"] opens the list with fid "42" and title "Deals",
                // while ["Deals"] or ["", "42"] gives RESULT_ERROR.
                if(ArrayUtil.size(paramList) <= 1 || StringUtil.isEmpty(paramList.get(0)) || !UnifiedJumpUtil.checkId(paramList.get(1))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }

                // bbsModule_1 opens BbsCommonListTwoActivity.
                context.startActivity(new Intent(context,BbsCommonListTwoActivity.class)
                        .putExtra("fid", paramList.get(1)).putExtra("str_title",paramList.get(0)));
                break;
            case "bbsModule_2": //模块列表_2
                if(ArrayUtil.size(paramList) <= 1 || StringUtil.isEmpty(paramList.get(0)) || !UnifiedJumpUtil.checkId(paramList.get(1))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }

                // bbsModule_2 opens BbsCommonListOneActivity with the same extras as bbsModule_1.
                context.startActivity(new Intent(context,BbsCommonListOneActivity.class)
                        .putExtra("fid", paramList.get(1)).putExtra("str_title",paramList.get(0)));
                break;
            case "bbsPost": //帖子发布
                // Login is checked before any parameter, so logged-out users are sent to login for
                // this type.
                if(!isLogin()){
                    return UnifiedJumpHandleResult.RESULT_NEED_LOGIN;
                }

                Intent intent = new Intent(context,BbsPostActivity.class);
                // The module id is optional. With no usable first parameter the post screen still
                // opens without the extra, and the result is still RESULT_SUCCESS.
                if(ArrayUtil.hasData(paramList) && UnifiedJumpUtil.checkId(paramList.get(0))){
                    intent.putExtra("key_string_module_id",paramList.get(0));
                }
                context.startActivity(intent);
                break;
            default:
                return UnifiedJumpHandleResult.RESULT_UN_HANDLE;
        }

        return UnifiedJumpHandleResult.RESULT_SUCCESS;
    }
}
