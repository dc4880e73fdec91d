package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.LogModel;
import java.util.List;

/**
 * Room DAO of the `logs` table: one row per crash report, until it is uploaded.
 */
public interface LogDao {
    List<LogModel> queryByUpload(boolean flag);

    void update(LogModel model);

    void delete(LogModel model);

    void insert(LogModel logModel);

    int getCount();
}
