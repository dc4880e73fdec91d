/*
 * Collection helpers that treat null as empty.
 */
package com.telvatia.pelsavel.util;

import java.util.Collection;

/**
 * 集合工具，null 当作空集合
 */
public class ArrayUtil {

    public static boolean hasData(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int size(Object[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 用分隔符把元素连起来，null 或空集合返回空串
     */
    public static String toString(Collection<?> list, String separator) {
        // Empty input returns before the loop, so the result never starts with a separator.
        if (!hasData(list)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // The separator goes only between items: [a, b, c] with "," gives "a,b,c". A null item
        // appends as the text null.
        for (Object item : list) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(item);
        }
        return sb.toString();
    }
}
