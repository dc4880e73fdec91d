package com.landaria.echatsdk.utils.dns;

import okhttp3.Dns;

public class TimeoutDns implements Dns {
    public TimeoutDns(int i) {
    }

    public TimeoutDns() {
    }
}
