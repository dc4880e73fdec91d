/*
 * Starts Activities by integer route type, looking up a ComponentName registered earlier through
 * RouterInjecter, so callers need no reference to the target class. The WebView page is opened
 * directly by its class instead.
 */
package com.telvatia.module.core.router;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.ui.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class Router {
    //组件缓存
    public static final Map<Integer, ComponentName> activityMap = new HashMap<>(32);

    public static final void jump(Context context, int type, Intent intent) {
        if (context == null) return;
        ComponentName component = activityMap.get(type);
        // A null context or an unregistered type does nothing, with no error or log.
        if (component == null) return;
        if (intent == null) intent = new Intent();
        // Any component already set on a caller-supplied intent is overwritten, while its extras
        // and flags are kept.
        intent.setComponent(component);
        context.startActivity(intent);
    }

    public static final void goLogin(Context context) {
        jump(context, RouterType.type_login, null);
    }

    public static final void goWebView(Context context, String title, String url) {
        // An empty url does nothing; title may be null and is passed as is under the "title"
        // extra.
        if (context == null || StringUtil.isEmpty(url)) return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static final void goDaigouHome(Context context, String title) {
        if (context == null) return;
        // Uses the same lookup as jump but always builds a fresh intent.
        ComponentName component = activityMap.get(RouterType.type_daigou_webview);
        if (component == null) return;
        Intent intent = new Intent();
        intent.setComponent(component);
        context.startActivity(intent);
    }

    public static void goMessage(Context context) {
        jump(context, RouterType.type_message, null);
    }
}
