/*
 * Contract for saving and reading string values by key, with a caller-supplied default for get.
 */
package com.landaria.echatsdk.download;

public interface StorageEngine {
    void save(String key, String value);

    String get(String key, String defValue);
}
