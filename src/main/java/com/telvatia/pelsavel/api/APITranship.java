/*
 * Three calls that put ids in the URL path: a POST of a body per package, a PUT per user, and a
 * GET per user.
 */
package com.telvatia.pelsavel.api;

import com.telvatia.pelsavel.http.URLRequest;

public class APITranship {
    public static String updateExpressData(String packageId, String bodyJson) {
        return HttpClientUtil.post(URLRequest.URL_TRANSHIP_EXPRESS_UPDATE + packageId, bodyJson);
    }

    public static String fillAllExpress(String userId, String bodyJson) {
        // Unlike the other two calls, this one uses PUT.
        return HttpClientUtil.put(URLRequest.URL_TRANSHIP_EXPRESS_FIIL_ALL + userId, bodyJson);
    }

    public static String getTransshipmentAddress(String userId) {
        return HttpClientUtil.get(URLRequest.URL_TRANSHIP_GET_ADDRESS + userId);
    }
}
