package com.landaria.echatsdk.sdk.pro;

public class UploadQueue {
    public static class Companion {
    }
}
