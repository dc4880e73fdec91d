package com.landaria.echatsdk.data;

import com.landaria.echatsdk.db.FilesDataDao;
import com.landaria.echatsdk.db.LogMessageDao;
import com.landaria.echatsdk.db.SaveKeyValueDao;
import com.landaria.echatsdk.db.StaffInfoDao;
import com.landaria.echatsdk.db.TalkIDJionMsgGroupIDDao;
import com.landaria.echatsdk.db.WebSocketMessageDao;
import org.greenrobot.greendao.database.Database;

public class MigrationHelper {
    public static Object migrate(Database db, ReCreateAllTableListener reCreateAllTableListener, Class<LogMessageDao> classValue, Class<SaveKeyValueDao> classValue2, Class<FilesDataDao> classValue3, Class<TalkIDJionMsgGroupIDDao> classValue4, Class<WebSocketMessageDao> classValue5, Class<StaffInfoDao> classValue6) {
        return null;
    }

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }
}
