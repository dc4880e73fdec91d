package com.landaria.echatsdk.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

public class LimitDns implements Dns {
    public LimitDns(int i) {
    }

    public LimitDns() {
    }

    public LimitDns(long l) {
    }

    public List<InetAddress> lookup(String string) throws UnknownHostException {
        return null;
    }
}
