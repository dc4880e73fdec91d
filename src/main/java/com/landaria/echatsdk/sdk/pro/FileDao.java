package com.landaria.echatsdk.sdk.pro;

public interface FileDao {
    void deleteAll();
}
