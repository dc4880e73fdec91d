/*
 * Registers an Activity class under a route type in Router.activityMap, using the app's own
 * package name; it must run before Router opens that type.
 */
package com.telvatia.module.core.router;

import android.app.Activity;
import android.content.ComponentName;

import com.telvatia.pelsavel.base.BaseApplication;

public class RouterInjecter {
    /**
     * 路由注入
     *
     * @param type
     * @param cls
     */
    public static final void inject(int type, Class<? extends Activity> cls) {
        String pkgName = BaseApplication.getContext().getPackageName();
        Router.activityMap.put(type, new ComponentName(pkgName, cls.getName()));
    }
}
