package com.landaria.echatsdk.utils.dns;

public class TimeoutDns {
    public TimeoutDns(int i) {
    }

    public TimeoutDns() {
    }
}
