/*
 * Forwards user data and caught exceptions to a crash-reporting class looked up by name at
 * runtime. When that class is absent or a call fails, the exception is printed and execution
 * continues.
 */
package com.telvatia.pelsavel.util;

import android.content.Context;

import java.lang.reflect.Method;

public class CrashReport {
    public static void initBuyly(Context context) {
    }

    public static void putUserData(Context context, String value) {
    }

    public static void putUserData(Context context, String key, String value) {
        // Skips the call when the key or value is empty.
        if (!StringUtil.isEmpty(value) && !StringUtil.isEmpty(key)) {
            try {
                Class clazz = Class.forName("com.tencent.bugly.crashreport.CrashReport");
                // Each call looks the method up again by reflection and invokes it on a new
                // instance made with the no-argument constructor.
                Object instance = clazz.newInstance();
                Method putUserData = clazz.getMethod("putUserData", Context.class, String.class, String.class);
                putUserData.setAccessible(true);
                putUserData.invoke(instance, context, key, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void postCatchedException(Throwable e) {
    }

    public static void postCatchedException(Throwable e, Thread thread) {
        // Unlike putUserData, nothing is checked before the reflective call.
        try {
            Class clazz = Class.forName("com.tencent.bugly.crashreport.CrashReport");
            Object instance = clazz.newInstance();
            Method postCatchedException = clazz.getMethod("postCatchedException", Throwable.class, Thread.class);
            postCatchedException.setAccessible(true);
            postCatchedException.invoke(instance, e, thread);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
