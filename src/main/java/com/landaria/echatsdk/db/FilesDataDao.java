package com.landaria.echatsdk.db;

import com.landaria.echatsdk.model.FilesData;
import org.greenrobot.greendao.query.QueryBuilder;

public class FilesDataDao {
    public QueryBuilder queryBuilder() {
        return null;
    }

    public void delete(FilesData data) {
    }

    public void save(FilesData filesData) {
    }

    public static class Properties {
    }
}
