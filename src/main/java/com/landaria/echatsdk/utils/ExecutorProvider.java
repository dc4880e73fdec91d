package com.landaria.echatsdk.utils;

public class ExecutorProvider {
    public Object getExecutor() {
        return null;
    }

    public Object mainThread() {
        return null;
    }

    public Object background() {
        return null;
    }

    public Object getUiExecutor() {
        return null;
    }

    public Object getIoExecutor() {
        return null;
    }

    public Object diskIO() {
        return null;
    }
}
