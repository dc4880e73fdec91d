package com.landaria.echatsdk.db;

import com.landaria.echatsdk.data.SaveKeyValue;

public class SaveKeyValueDao {
    public Object queryBuilder() {
        return null;
    }

    public void insertOrReplace(SaveKeyValue saveKeyValue) {
    }

    public void delete(SaveKeyValue saveKeyValue) {
    }

    public static class Properties {
    }
}
