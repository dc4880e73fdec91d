package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.utils.http.TimeoutDns;

/**
 * A DNS lookup limited to the given time (ms).
 */
public class LimitDns extends TimeoutDns {
    public LimitDns(int timeoutMillis) {
        super(timeoutMillis);
    }

    public LimitDns() {
        super();
    }

    public LimitDns(long timeoutMillis) {
        super(timeoutMillis);
    }
}
