package com.landaria.echatsdk.utils.http;

import okhttp3.Dns;

public class TimeoutDns implements Dns {
    public TimeoutDns(long l) {
    }

    public TimeoutDns() {
    }
}
