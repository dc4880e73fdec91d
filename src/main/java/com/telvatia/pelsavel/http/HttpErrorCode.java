/*
 * Turns the three client-side HTTP error codes into localized messages read from string resources.
 */
package com.telvatia.pelsavel.http;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class HttpErrorCode {
    /**
     * getErrorMsg switches on these values, so they must stay distinct.
     */
    public static final int DATA_ERROR = 1001;
    public static final int NET_ERROR = 1002;
    public static final int OTHER_ERROR = 1003;

    public static String getErrorMsg(int code) {
        switch (code) {
            case DATA_ERROR:
                return ResourceUtil.getString(R.string.http_server_error);
            case NET_ERROR:
                return ResourceUtil.getString(R.string.http_net_error);
            case OTHER_ERROR:
                return ResourceUtil.getString(R.string.http_other_error);
            // Unknown codes give an empty string rather than null.
            default:
                return "";
        }
    }
}
