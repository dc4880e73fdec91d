/*
 * Native side of the Pigeon bridge, plus two static helpers for jumps handed from native to
 * Flutter. nativeRouterTo opens a page through PageRouter and reports whether it was handled.
 * bannerRouterTo wraps a banner's jump type and info in JSON and sends it to the first registered
 * Dart API. handlePersonJum opens the Flutter order list at a given page.
 */
package com.telvatia.pelsavel.flutter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvatia.module.core.base.AppActivityManager;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.flutter.api.Pigeon;
import com.telvatia.pelsavel.model.manager.jump.PageRouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dart 调用原生的实现，以及原生交给 Flutter 处理的跳转
 */
public class BaseNativeMessagerApi implements Pigeon.NativeMessagerApi {

    @Override
    public void nativeRouterTo(String url, Pigeon.Result<Boolean> result) {
        // 优先用当前页面打开，没有页面时用 Application
        Context context = AppActivityManager.getInsatance().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        // The boolean from openPageByUrl goes back to Dart unchanged as the handled flag.
        result.success(PageRouter.openPageByUrl(context, url));
    }

    /**
     * Banner 跳转交给 Flutter 首页的路由处理
     */
    public static void bannerRouterTo(long jumpType, String jumpTypeInfo) {
        List<Pigeon.DartMessagerApi> list = FlutterInteractive.getInstance().getDartMessagerApiList();
        // With no registered Dart API there is nothing to receive the jump, so it is dropped
        // without a message.
        if (list.isEmpty()) {
            return;
        }
        Map<String, Object> banner = new HashMap<>();
        banner.put("jumpType", jumpType);
        banner.put("jumpTypeInfo", jumpTypeInfo);
        Map<String, String> transferMap = new HashMap<>();
        // The banner is serialized once and then stored as a string value under "bannerRouter"
        // before the outer map is serialized again, so the inner object arrives as an escaped JSON
        // string.
        transferMap.put("bannerRouter", JSON.toJSONString(banner));
        // 第一个是首页引擎
        list.get(0).dartMessagerTransfer(JSON.toJSONString(transferMap), new Pigeon.Result<Object>() {
            @Override
            public void success(Object result) {

            }

            @Override
            public void error(Throwable error) {

            }
        });
    }

    /**
     * 打开订单列表的第 pageIndex 页
     */
    public static void handlePersonJum(Context context, String pageIndex) {
        if (context == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Both values are strings because the params map is String to String.
        params.put("openByNative", "true");
        params.put("pageIndex", pageIndex);
        PridalixFlutterActivity.startActivityMap(context, FlutterRouterConfig.getDtOrderListRouter(), params);
    }
}
