package com.landaria.echatsdk.utils.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

public class TimeoutDns implements Dns {
    public TimeoutDns(long l) {
    }

    public TimeoutDns() {
    }

    public List<InetAddress> lookup(String string) throws UnknownHostException {
        return null;
    }
}
