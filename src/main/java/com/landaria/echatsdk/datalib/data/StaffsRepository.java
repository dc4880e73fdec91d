package com.landaria.echatsdk.datalib.data;

import com.landaria.echatsdk.datalib.entity.Staff;
import com.landaria.echatsdk.sdk.pro.GroupDao;
import com.landaria.echatsdk.sdk.pro.StaffDao;

/**
 * The staff that served the visitor, over the staffs DAO. Every call blocks; callers run them off
 * the main thread.
 */
public class StaffsRepository {
    private static StaffsRepository instance;
    private final GroupDao dao;

    private StaffsRepository(GroupDao dao) {
        this.dao = dao;
    }

    public static synchronized StaffsRepository getInstance(StaffDao staffDao) {
        if (instance == null || instance.dao != staffDao.getDao()) {
            instance = new StaffsRepository(staffDao.getDao());
        }
        return instance;
    }

    public Staff getStaff(long companyId, String staffId) {
        return dao.findStaff(companyId, staffId);
    }

    public void saveStaff(Staff staff) {
        dao.save(staff);
    }
}
