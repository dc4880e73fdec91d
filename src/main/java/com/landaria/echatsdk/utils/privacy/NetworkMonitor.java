package com.landaria.echatsdk.utils.privacy;

public class NetworkMonitor {
    public static NetworkMonitor getInstance() {
        return null;
    }

    public void register(NetworkListener networkListener) {
    }

    public void check() {
    }

    public interface NetworkListener {
        void onStatusChanged(int status);
    }
}
