package com.landaria.echatsdk.logs.net;

import com.landaria.echatsdk.logs.LogConfig;

public class Result<T> {
    public void setSuccessful(boolean flag) {
    }

    public boolean isSuccessful() {
        return false;
    }

    public LogConfig getResult() {
        return null;
    }

    public CharSequence getErrorMsg() {
        return null;
    }

    public boolean getErrorCode() {
        return false;
    }

    public void setResult(Object objectValue) {
    }
}
