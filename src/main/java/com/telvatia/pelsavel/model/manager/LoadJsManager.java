package com.telvatia.pelsavel.model.manager;

public class LoadJsManager {

    public static class Callback {
    }
}
