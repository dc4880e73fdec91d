/*
 * Declares a single DAO operation, deleteAll, which TalkDao_Impl implements for talk_list.
 */
package com.landaria.echatsdk.sdk.pro;

public interface TagDao {
    void deleteAll();
}
