package com.landaria.echatsdk.model.api;

public class Result<T> {
    public boolean isSuccessful() {
        return false;
    }

    public T getResult() {
        return null;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorMsg() {
        return null;
    }
}
