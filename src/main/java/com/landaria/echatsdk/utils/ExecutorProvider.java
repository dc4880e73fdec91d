package com.landaria.echatsdk.utils;

import java.util.concurrent.Executor;

public class ExecutorProvider {
    public Executor getExecutor() {
        return null;
    }

    public Executor mainThread() {
        return null;
    }

    public Executor background() {
        return null;
    }

    public Executor getUiExecutor() {
        return null;
    }

    public Executor getIoExecutor() {
        return null;
    }

    public Executor diskIO() {
        return null;
    }
}
