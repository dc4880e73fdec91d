package com.landaria.echatsdk.api;

import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.interfaces.IUserInfoManager;
import com.landaria.echatsdk.core.utils.ReflectUtils;

public class EChatAPI {

    /**
     * 获取文件上传信息
     *
     * @param timestamp 未使用
     * @param cursor    游标
     * @param pageSize  拉取多少条的文件信息
     */
    @Deprecated
    public static String getFileUploadInfo(String timestamp, Integer cursor, Integer pageSize) {
        return EChatSDK.getInstance().getFileUploadInfo(cursor,pageSize);
    }

    /**
     * 获取用户信息管理器（通过反射获取单例）
     */
    public static IUserInfoManager getUserInfoManager() {
        IUserInfoManager instance = ReflectUtils.reflect("com.landaria.echatsdk.utils.pub.UserInfoManager")
                .method("getInstance").get();
        return instance;
    }
}
