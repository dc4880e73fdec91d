/*
 * Saves and looks up StaffInfo rows through a StaffInfoDao taken from the DAO session named after
 * EChatSDK.USERID. It is a lazily created singleton; save ignores null or zero-id staff, and get
 * returns an empty list for id 0.
 */
package com.landaria.echatsdk.data;

import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.db.DBManager;
import com.landaria.echatsdk.db.StaffInfoDao;
import com.landaria.echatsdk.model.StaffInfo;

import java.util.ArrayList;
import java.util.List;

public class StaffUtils {
    /**
     * Copied once, when the class is initialized.
     */
    private static final String   DBNAME = EChatSDK.USERID;

    private static volatile StaffUtils instance;
    private static          StaffInfoDao DAO;

    /**
     * There is no try/catch here, so any failure opening the session propagates out of getInstance
     * and leaves instance null.
     */
    private StaffUtils() {
        DAO = DBManager.getInstance().getDaoSession(DBNAME).getStaffInfoDao();
    }


    public static StaffUtils getInstance() {
        if (instance == null) {
            synchronized (LogDBUtils.class) {
                if (instance == null) {
                    instance = new StaffUtils();
                }
            }
        }
        return instance;
    }

    public void save(StaffInfo staffInfo) {
        // A staffId of 0 is treated as "no staff", so such records are never written.
        if (staffInfo != null && staffInfo.getStaffId() != 0) {
            DAO.insertOrReplace(staffInfo);
        }
    }

    /**
     * For id 0 a new empty list is returned without touching the DAO; otherwise all rows with that
     * staffId are returned.
     */
    public List<StaffInfo> get(int staffId) {
        List<StaffInfo> list = new ArrayList<>();
        if (staffId == 0) {
            return list;
        }
        return DAO.queryBuilder().where(StaffInfoDao.Properties.StaffId.eq(staffId)).list();
    }
}
