package com.landaria.echatsdk.utils.http;

public class TimeoutDns {
    public TimeoutDns(long l) {
    }

    public TimeoutDns() {
    }
}
