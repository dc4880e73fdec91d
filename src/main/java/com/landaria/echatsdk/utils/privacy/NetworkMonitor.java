package com.landaria.echatsdk.utils.privacy;

public class NetworkMonitor {
    private static NetworkMonitor instance;

    public static synchronized NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public void register(NetworkListener networkListener) {
    }

    public void check() {
    }

    public interface NetworkListener {
        void onStatusChanged(int status);
    }
}
