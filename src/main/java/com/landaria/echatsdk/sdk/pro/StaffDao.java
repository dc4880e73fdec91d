/*
 * Keeps one shared wrapper around a GroupDao, replaced whenever getInstance receives a different
 * object, so callers always get the most recently supplied DAO.
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * Holds the staffs DAO (EChatDatabase.getStaffDao) for StaffsRepository.
 */
public class StaffDao {
    private static StaffDao instance;
    private final GroupDao staffDao;

    private StaffDao(GroupDao staffDao) {
        this.staffDao = staffDao;
    }

    public static synchronized StaffDao getInstance(GroupDao staffDao) {
        // Objects are compared by identity, not equals, so a distinct but equal GroupDao still
        // replaces the cached wrapper.
        if (instance == null || instance.staffDao != staffDao) {
            instance = new StaffDao(staffDao);
        }
        return instance;
    }

    public GroupDao getDao() {
        return staffDao;
    }
}
