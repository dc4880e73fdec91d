package com.landaria.echatsdk.model;

public class VisitorChannel {
    public static String getDepartmentChannel(Object serverKey, String departmentId) {
        return null;
    }
}
