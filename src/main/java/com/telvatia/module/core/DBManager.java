/*
 * Persists the current user as a single JSON string in CommonPrefer under "union_home_data",
 * writing it and reading it back with fastjson. It also sends a local "cart_change" broadcast.
 * updateUserLivingPlace is a read-modify-write: it reads the record through queryUser, changes
 * four fields and saves the whole record again through addUser.
 */
package com.telvatia.module.core;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.user.UserLiveCountryBean;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;

public class DBManager {
    public static void addUser(UserDataBean.UserInfoBean userInfoBean) {
        // A null argument is ignored, so the stored user stays unchanged.
        if (userInfoBean == null) return;
        CommonPrefer.getInstance().setString("union_home_data", JSON.toJSONString(userInfoBean));
    }

    public static void deleteOldUser() {
        CommonPrefer.getInstance().remove("union_home_data");
    }

    public static UserDataBean.UserInfoBean queryUser() {
        String json = CommonPrefer.getInstance().getString("union_home_data", null);
        if(!StringUtil.isEmpty(json)){
            UserDataBean.UserInfoBean bean = null;
            // Any parse failure is swallowed, and bean stays null in that case. activeNotice is
            // cleared on every successful read, so it never reaches callers from storage.
            try {
                bean = JSON.parseObject(json, UserDataBean.UserInfoBean.class);
                bean.activeNotice = null;
            }catch (Exception e){
            }
            if(bean!=null){
                return bean;
            }
        }
        // Callers always get a non-null bean; a missing, empty or unparsable record yields an
        // empty one.
        return new UserDataBean.UserInfoBean();

    }


    public static void sendCartChangeBroadCast() {
        Intent intent = new Intent("cart_change");
        BroadcastUtil.sendLocal(intent);
    }


    /**
     * The whole record is written back, so the cleared activeNotice is saved too. When no user was
     * stored, the saved record holds only the four living-place fields.
     */
    public static void updateUserLivingPlace(UserLiveCountryBean userLiveCountryBean) {
        if (userLiveCountryBean == null) return;
        UserDataBean.UserInfoBean user = DBManager.queryUser();
        if (user == null)
            return;
        user.liveCountryCode = userLiveCountryBean.liveCountryCode;
        user.liveCountryName = userLiveCountryBean.liveCountryName;
        user.liveCountryImg = userLiveCountryBean.liveCountryImg;
        user.liveCountryId = userLiveCountryBean.liveCountryId;
        DBManager.addUser(user);
    }
}
