/*
 * Reads, replaces or clears a held UserInfo, and both mutators return the manager so calls can be
 * chained.
 */
package com.landaria.echatsdk.core.interfaces;

import com.landaria.echatsdk.core.model.UserInfo;

public interface IUserInfoManager {
    UserInfo getUserInfo();

    IUserInfoManager setUserInfo(UserInfo userInfo);

    IUserInfoManager clearUserInfo();
}
