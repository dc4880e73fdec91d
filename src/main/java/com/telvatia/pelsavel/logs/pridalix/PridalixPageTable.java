/*
 * Maps page classes to the names used for analytics; an unregistered or null class yields null,
 * and callers then log nothing for it.
 */
package com.telvatia.pelsavel.logs.pridalix;

import java.util.LinkedHashMap;
import java.util.Map;

public class PridalixPageTable {
    private static Map<Class, String> pageMap = new LinkedHashMap<>();


    public static String getPageName(Class pageClass) {
        if(pageClass==null){
            return null;
        }
        return pageMap.get(pageClass);
    }

    public static void setPageName(Class pageClass, String pageName) {
        // Registering a class again replaces its earlier name.
        pageMap.put(pageClass, pageName);
    }


}
