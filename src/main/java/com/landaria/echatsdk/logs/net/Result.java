package com.landaria.echatsdk.logs.net;

public class Result<T> {
    private boolean successful;
    private T result;

    public void setSuccessful(boolean flag) {
        this.successful = flag;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }

    public String getErrorMsg() {
        return null;
    }

    public int getErrorCode() {
        return 0;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
