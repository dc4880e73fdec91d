package com.landaria.echatsdk.callback;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Map;

/**
 * Lets the host app supply gallery and camera pickers; results come back through
 * handleMediaResult.
 */
public interface MeidaLoader {
    /**
     * 打开相册，获取图片
     *
     * @param activity
     * @param imgCode  Activtiy result code
     * @link handleMediaResult  activityResult code 接口实现，供第三方实现
     */
    boolean openGallery(Activity activity, int imgCode);

    /**
     * 打开照相机，获取图片
     *
     * @param activity
     * @param vidCode  Activity result code
     * @link handleMediaResult  activityResult code 接口实现，供第三方实现
     */
    boolean openCamera(Activity activity, int vidCode);

    /**
     * 处理照相机和图片的存储路径
     *
     * @param reqCode
     * @param resultCode
     * @param data
     * @link openCamera, openGallery
     */
    List<Map<String, String>> handleMediaResult(Activity activity, int reqCode, int resultCode, Intent data);
}
