package com.landaria.echatsdk.utils.dns;

/**
 * The system lookup with a timeout (ms); the same as utils.http.TimeoutDns.
 */
public class TimeoutDns extends com.landaria.echatsdk.utils.http.TimeoutDns {
    public TimeoutDns(int timeoutMillis) {
        super(timeoutMillis);
    }

    public TimeoutDns() {
        super();
    }
}
