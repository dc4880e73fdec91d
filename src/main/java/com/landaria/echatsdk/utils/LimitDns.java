package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.utils.http.TimeoutDns;

/**
 * A DNS lookup limited to the given time (ms).
 */
public class LimitDns extends TimeoutDns {
    public LimitDns(int i) {
        super(i);
    }

    public LimitDns() {
        super();
    }

    public LimitDns(long l) {
        super(l);
    }
}
