package com.landaria.echatsdk.callback;

import android.app.Activity;
import android.content.Intent;

import com.landaria.echatsdk.model.MapPoi;

/**
 * Lets the host app supply its own map picker; openMap starts it and handleMapResult turns the
 * returned result into a MapPoi.
 */
public interface MapCustomLoader {
    /**
     * 打开地图，供第三方实现
     *
     * @param activity
     * @param reqMapCode activityResult onActivityResult 顺序位于接口下的@link handleMapResult方法
     */
    void openMap(Activity activity, int reqMapCode);

    /**
     * 处理使用地图返回的结果
     *
     * @param reqCode
     * @param resultCode
     * @param data
     * @link openMap
     */
    MapPoi handleMapResult(int reqCode, int resultCode, Intent data);
}
