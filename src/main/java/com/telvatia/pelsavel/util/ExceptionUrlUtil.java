/*
 * Repairs malformed image URL strings: it cuts text before the scheme, strips quotes, fixes or
 * adds the scheme, and swaps one image host for another. Values beginning with the external
 * storage prefix are returned unchanged.
 */
package com.telvatia.pelsavel.util;

import android.os.Environment;

public class ExceptionUrlUtil {
    private static final String externalKey = getExternalKey();

    public static String toNormalUrl(final String invalidUrl) {
        if (StringUtil.isEmpty(invalidUrl)) { return null; }
        if (externalKey != null && invalidUrl.startsWith(externalKey)) { return invalidUrl; }
        String url = invalidUrl;
        int indexOf = url.indexOf("http");
        // Index 0 is skipped, so only leading text before the first "http" is cut.
        if (indexOf > 0) {
            url = url.substring(indexOf);
        }
        if (url.startsWith("\"")) {
            url = url.substring(1);
        }
        if (url.endsWith("\"")) {
            url = url.substring(0, url.length() - 1);
        } else if (url.endsWith("%22")) {
            url = url.substring(0, url.length() - 3);
        }
        // Reached only when another leading quote remains; then every quote in the string is
        // removed.
        if (url.startsWith("\"")) {
            url = url.replace("\"", "");
        }
        url = url.trim();
        if (url.startsWith("//")) {
            url = "http:" + url;
        } else if (url.startsWith("https//")) {
            url = url.replace("https//", "https://");
        } else if (url.startsWith("http//")) {
            url = url.replace("http//", "http://");
        } else if (!url.contains("http") && !url.startsWith("/")) {
            url = "http://" + url;
        }
        url = url.replace("img.oss.shop.example", "img2.shop.example");
        return url;
    }

    private static String getExternalKey() {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (!StringUtil.isEmpty(absolutePath)) {
            // Computed once at class load: the first 5 characters of the external storage path, or
            // all of it if shorter.
            return absolutePath.length() > 5 ? absolutePath.substring(0, 5) : absolutePath;
        }
        return null;
    }
}
