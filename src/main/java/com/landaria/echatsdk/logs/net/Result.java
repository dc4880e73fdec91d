package com.landaria.echatsdk.logs.net;

public class Result<T> {
    public void setSuccessful(boolean flag) {
    }

    public boolean isSuccessful() {
        return false;
    }

    public boolean getResult() {
        return false;
    }

    public int getErrorMsg() {
        return 0;
    }

    public boolean getErrorCode() {
        return false;
    }

    public void setResult(Object objectValue) {
    }
}
