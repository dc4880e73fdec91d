package com.landaria.echatsdk.core.utils.permissions;

public class EPermissions {
    public static void setCheckMode(boolean flag) {
    }
}
