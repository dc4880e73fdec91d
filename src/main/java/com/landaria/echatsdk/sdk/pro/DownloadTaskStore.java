package com.landaria.echatsdk.sdk.pro;

public class DownloadTaskStore {
    public static class Holder {
        public static Object get() {
            return null;
        }
    }
}
