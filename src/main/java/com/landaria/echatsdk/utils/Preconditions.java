package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.model.PreViewImageMesage;
import java.util.List;

/**
 * Both checkNotNull overloads return without inspecting their argument or throwing, whether or not
 * it is null.
 */
public class Preconditions {
    public static void checkNotNull(List<PreViewImageMesage.ImageUrls> urls) {
    }

    public static void checkNotNull(String id) {
    }
}
