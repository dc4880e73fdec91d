package com.telvatia.pelsavel.model.manager.jump;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.model.eventbean.PkgZyOpenPkgTakePhotoResult;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.ui.activity.transport.CommitTransportOrderActivity;
import com.telvatia.pelsavel.ui.activity.transport.SelfTransshipmentActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.SettlementNewActivity;
import com.telvatia.pelsavel.util.ActivityUtils;
import com.telvatia.pelsavel.util.MapUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.module.core.utils.WTagUtil;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Flutter跳转原生页面路由
 * 统一处理Flutter跳转原生逻辑
 */
public class PageRouter {

    /**
     * on Flutter to do
     */
    public static final String FLUTTER_BUS = "flutterbus://";
    /**
     * on Native to do
     */
    public static final String NATIVE_BUS = "nativebus://";

    /**
     * 使用类似浏览器的机制执行路径跳转工作
     * flutter跳native统一处理
     * 跳转类型取自 "type"，参数依次取自 "param0"、"param1"...
     *
     * @param activity 参考的context
     * @param map      需要跳转到指定页面携带的参数信息
     */
    public static void jump(Context activity, Map map) {
        // All three tags are read and stored before the type check, so they are kept even when the
        // map carries no type and nothing opens.
        String tagQ = MapUtil.getString("WtagQ", map);
        String tagA = MapUtil.getString("WtagA", map);
        String ntag = MapUtil.getString("NTag", map);

        if (!StringUtil.isEmpty(ntag)) {
            PridalixAnalysis.setNtag(ntag);
        }

        // Unlike the Q tag, the A tag is rewritten on every call that carries one, which refreshes
        // its deadline and timestamp each time.
        if (!StringUtil.isEmpty(tagA)) {
            CachePrefer.getInstance().setString("w_tag_a", tagA);
            CachePrefer.getInstance().setLong("w_tag_a_deadline", WTagUtil.getDeadLine());
            CachePrefer.getInstance().setLong("w_tag_a_time", System.currentTimeMillis());
        }

        //Q来源只存储第一次,后期都不覆盖
        if (StringUtil.isEmpty(CachePrefer.getInstance().getString("w_tag_q", null)) && !StringUtil.isEmpty(tagQ)) {
            CachePrefer.getInstance().setString("w_tag_q", tagQ);
            CachePrefer.getInstance().setLong("w_tag_q_time", System.currentTimeMillis());
        }
        String type = MapUtil.getString("type", map);
        if (StringUtil.isEmptyOrNull(type)) {
            return;
        }
        // androidClose means a Flutter page has finished, and pageId says which one; both branches
        // return without taking the generic route.
        if ("androidClose".equals(type)) {
            if (FlutterUrl.PACKAGE_INSURED_VALUE.toString().equals(MapUtil.getString("pageId", map))) {
                //包裹保值完成后，回显保值价格。打开下单中转页面
                Intent intent = new Intent(activity, SettlementNewActivity.class);
                intent.putExtra("index", MapUtil.getString("index", map));
                intent.putExtra("price", MapUtil.getString("price", map));
                activity.startActivity(intent);
            } else if (FlutterUrl.PACKAGE_OPENBOX_TAKEPHOTO.toString().equals(MapUtil.getString("pageId", map))) {
                // Only the screen currently on top gets the photo result. The order confirm page
                // is brought back with the index as an extra, while the two transshipment pages
                // receive it as an EventBus event; on any other top screen nothing happens.
                if (ActivityUtils.isActivityTop(OrderConfirmActivityV2.class, activity)) {
                    Intent intent = new Intent(activity, OrderConfirmActivityV2.class);
                    intent.putExtra("index", MapUtil.getString("index", map));
                    activity.startActivity(intent);
                } else if (ActivityUtils.isActivityTop(SelfTransshipmentActivity.class, activity) || ActivityUtils.isActivityTop(CommitTransportOrderActivity.class, activity)) {
                    EventBus.getDefault().post(new PkgZyOpenPkgTakePhotoResult(MapUtil.getString("index", map)));
                }
            }
            return;
        }
        //打开Activity
        ArrayList<String> args = new ArrayList<>();
        // Scans param0 up to param(size-2). With {type, param0, param1} the size is 3, so i runs
        // over 0 and 1. Empty values are skipped, so later values move forward: param0 empty and
        // param1 "x" give args ["x"].
        for (int i = 0; i < map.size() - 1/*注意数量最好超出实际数量*/; i++) {
            String arg = MapUtil.getString("param" + i, map);
            if (!StringUtil.isEmpty(arg)) {
                args.add(arg);
            }
        }
        // A true return means the unified handler opened the page; otherwise the type and args go
        // to IndexJumpManager.
        if (UnifiedJumpUtil.handleUnifiedJump(activity, type, args, "Flutter")) return;
        IndexJumpManager.outJump(activity, type, args, false);
    }

    /*******************************************************************************************
     * 处理url链接
     ******************************************************************************************/

    /**
     * 跳转到相应页面
     *
     * @param activity 参考的activity
     * @param url      需要跳转到指定页面的连接 需要已nativebus:// 开头
     */
    public static boolean openPageByUrl(Context activity, String url) {
        PridalixLog.d("openPageByUrl:" + url);
        if (StringUtil.isEmpty(url)) {
            return false;
        }
        // Both prefixes are checked against the raw string, so a URL with any other scheme ends in
        // false.
        boolean flutterBus = url.startsWith(PageRouter.FLUTTER_BUS);
        boolean nativeBus = url.startsWith(PageRouter.NATIVE_BUS);
        if (flutterBus || nativeBus) {
            Map<String, String> urlParam = UrlUtil.getUrlParams(url);
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : urlParam.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            int end;
            if (nativeBus) {
                if ((end = url.indexOf("?")) == -1) {
                    end = url.length();
                }
                urlParam.put("type", /*从nativebus:到?的位置*/url.substring(NATIVE_BUS.length(), end).trim());
                jump(activity, urlParam);
                return true;
            } else {
                if (url.startsWith(FlutterUrl.PERSONAL_FIRST_PAGE.toString())) {
                } else if (url.startsWith(FlutterUrl.PACKAGE_APPLY_PACKING.toString())) {

                } else if (url.startsWith(FlutterUrl.PACKAGE_SELECT_REMOVE_PACK.toString())) {

                } else if (url.startsWith(FlutterUrl.PACKAGE_OPENBOX_TAKEPHOTO.toString())) {

                } else if (url.startsWith(FlutterUrl.PACKAGE_INSURED_VALUE.toString())) {

                }
            }
        }
        return false;
    }
}
