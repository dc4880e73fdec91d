package com.landaria.echatsdk.sdk.pro;

public class UploadQueue {
    public static class Companion {
        public static Companion getInstance() {
            return null;
        }
    }
}
