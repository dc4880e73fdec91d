package com.landaria.echatsdk.utils;

import java.util.List;

public class Preconditions {
    public static void checkNotNull(List<ImageUrls> urls) {
    }

    public static void checkNotNull(String id) {
    }
}
