package com.landaria.echatsdk.sdk.pro;

public interface ConfigDao {
    void deleteAll();
}
