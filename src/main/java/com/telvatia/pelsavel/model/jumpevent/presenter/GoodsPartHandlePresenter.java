/*
 * Maps product and shopping-guide jump types to screens. It is the first presenter UnifiedJumpUtil
 * tries, so a type matched here is never seen by the others. URL-based cases require the first
 * parameter to start with http, and id-based cases require a non-empty first parameter; otherwise
 * they return RESULT_ERROR. dgSearch, rebateHome, shopList and topicList accept any parameters.
 */
package com.telvatia.pelsavel.model.jumpevent.presenter;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.daigou.activity.RebateActivity;
import com.telvatia.pelsavel.find.activity.BestSelectActivity;
import com.telvatia.pelsavel.find.activity.FindActivity;
import com.telvatia.pelsavel.home.activity.HomeSearchActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpHandleResult;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.activity.daigou.DaigouSearchResultActivity;
import com.telvatia.pelsavel.ui.activity.daigou.RebateShopIndexActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.ui.activity.WebViewActivity;

import java.util.List;

public class GoodsPartHandlePresenter extends AbstractUnifiedHandlePresenter {
    public GoodsPartHandlePresenter(Context context) {
        super(context);
    }

    @Override
    public int handleGoodsPart(String type, List<String> paramList) {
        // Used only by dgSearch.
        String param1;
        switch (type) {
            case "goodsDetailDg": //代购商品详情
            case "dgWebView": //代购WebView
                // Both types need an http URL as the first parameter.
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkUrl(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                // A second parameter, when present, goes to the two-argument goDaigouNative: [url,
                // x] passes both, [url] only the URL. Parameters beyond the second are ignored.
                if(paramList.size() > 1){
                    JumpManager.goDaigouNative(context, paramList.get(0), paramList.get(1));
                }else{
                    JumpManager.goDaigouNative(context, paramList.get(0));
                }
                break;
            case "dgNative": //代购原生
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkUrl(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                // Unlike goodsDetailDg, any second parameter is ignored.
                JumpManager.goDaigouNative(context, paramList.get(0));
                break;
            case "dgSearch": //代购搜索
                param1 = null;
                if(ArrayUtil.hasData(paramList)){
                    param1 = paramList.get(0);
                }

                // No keyword, or an empty one, opens the search page; otherwise the results page
                // opens with the keyword under key_words.
                if(StringUtil.isEmpty(param1)){
                    context.startActivity(new Intent(context, HomeSearchActivity.class));
                }else{
                    context.startActivity(new Intent(context, DaigouSearchResultActivity.class).putExtra("key_words", param1));
                }
                break;
            case "rebateHome": //返利首页
                // Inside MainActivity the discovery tab is selected instead of starting
                // RebateActivity.
                if(context instanceof MainActivity){
                    ((MainActivity) context).selectDiscoveryChoose();
                }else{
                    context.startActivity(new Intent(context, RebateActivity.class));
                }
                break;
            case "shopList": //推荐商家列表
                FindActivity.goFindActivity(context);
                break;
            case "topicList": //最佳精选列表
                context.startActivity(new Intent(context, BestSelectActivity.class));
                break;
            case "rebateShop": //返利商家分类
                // The shop id comes from the first parameter and is passed as shop_id.
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkId(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                context.startActivity(new Intent(context, RebateShopIndexActivity.class).putExtra("shop_id",paramList.get(0)));
                break;
            case "topicSubject": //推荐商品的专题列表
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkId(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                // The web page URL is built from the topic id by UrlConfig.getTopicDetailUrl.
                WebViewActivity.goWebViewActivity(context, UrlConfig.getTopicDetailUrl(paramList.get(0)));
                break;
            case "goodsDetailCooperation": //活动商品详情
                // This and the next two detail types check the id the same way and differ only in
                // the SimpleJumpManager method they call.
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkId(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                SimpleJumpManager.goGoodsDetailCooperation(context, paramList.get(0));
                break;
            case "goodsDetailCharge": //充值商品详情
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkId(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                SimpleJumpManager.goGoodsDetailVirtualCharge(context, paramList.get(0));
                break;
            case "goodsDetailKami": //卡密商品详情
                if(!ArrayUtil.hasData(paramList) || !UnifiedJumpUtil.checkId(paramList.get(0))){
                    return UnifiedJumpHandleResult.RESULT_ERROR;
                }
                SimpleJumpManager.goGoodsDetailKami(context, paramList.get(0));
                break;
            default:
                // Unknown types fall through to the next presenter in UnifiedJumpUtil's chain.
                return UnifiedJumpHandleResult.RESULT_UN_HANDLE;
        }

        return UnifiedJumpHandleResult.RESULT_SUCCESS;
    }
}
