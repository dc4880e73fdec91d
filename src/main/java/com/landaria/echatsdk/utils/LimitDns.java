package com.landaria.echatsdk.utils;

public class LimitDns {
    public LimitDns(int i) {
    }

    public LimitDns() {
    }

    public LimitDns(long l) {
    }
}
