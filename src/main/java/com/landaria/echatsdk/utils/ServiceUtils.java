/*
 * Looks up the class by its fully qualified name and asks the core service utility whether it
 * runs; an unknown class name gives false.
 */
package com.landaria.echatsdk.utils;

/**
 * 服务状态，交给 core.utils.ServiceUtils。
 */
public class ServiceUtils {

    /**
     * 该类名的服务是否正在运行。
     */
    public static boolean isServiceRunning(String name) {
        try {
            return com.landaria.echatsdk.core.utils.ServiceUtils.isServiceRunning(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
