package com.landaria.echatsdk.logs.net;

public class TempResult {
    public boolean getCode() {
        return false;
    }

    public int getMsg() {
        return 0;
    }
}
