package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Staff;

/**
 * Room DAO of the `staffs` table: the staff that served the visitor, per company.
 */
public interface GroupDao {
    /** The staff of that company and id, or null. */
    Staff findStaff(long companyId, String staffId);

    /** Replaces the staff of the same company and id. */
    void save(Staff staff);
}
