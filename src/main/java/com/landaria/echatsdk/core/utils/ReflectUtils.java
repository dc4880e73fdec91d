package com.landaria.echatsdk.core.utils;

import com.landaria.echatsdk.core.interfaces.IUserInfoManager;
import java.lang.reflect.Constructor;

public class ReflectUtils {
    public static Constructor<?> accessible(Object constructor) {
        return null;
    }

    public static IUserInfoManager reflect(String string) {
        return null;
    }

    public static Object reflect(Object notificationClazz) {
        return null;
    }
}
