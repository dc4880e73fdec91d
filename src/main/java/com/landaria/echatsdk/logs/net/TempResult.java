package com.landaria.echatsdk.logs.net;

public class TempResult {
    public int getCode() {
        return 0;
    }

    public int getMsg() {
        return 0;
    }
}
