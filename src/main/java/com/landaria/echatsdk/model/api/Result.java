package com.landaria.echatsdk.model.api;

public class Result<T> {
    public boolean isSuccessful() {
        return false;
    }

    public Verified getResult() {
        return null;
    }

    public Object getErrorCode() {
        return null;
    }

    public Object getErrorMsg() {
        return null;
    }
}
