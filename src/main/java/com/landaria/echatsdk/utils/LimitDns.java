package com.landaria.echatsdk.utils;

import okhttp3.Dns;

public class LimitDns implements Dns {
    public LimitDns(int i) {
    }

    public LimitDns() {
    }

    public LimitDns(long l) {
    }
}
