package com.landaria.echatsdk.model;

import com.landaria.echatsdk.connect.ConnectManager;

public class VisitorChannel {
    /**
     * The department's track channel, e.g. "/visitor/dep/track/k1/3" for server key "k1" and
     * department 3.
     */
    public static String getDepartmentChannel(Object serverKey, String departmentId) {
        return ConnectManager.DEP_TRACK_CHANNEL + "/" + serverKey + "/" + departmentId;
    }
}
