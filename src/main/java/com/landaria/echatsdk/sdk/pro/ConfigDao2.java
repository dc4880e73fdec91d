package com.landaria.echatsdk.sdk.pro;

public interface ConfigDao2 {
    void deleteAll();
}
