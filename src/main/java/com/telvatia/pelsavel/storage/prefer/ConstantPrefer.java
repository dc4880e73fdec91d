/*
 * Keeps values in the constant_prefer file through a lazily created single instance, with static
 * accessors for the device id and the post detail page mode. The keys sit in a private Tag class,
 * so only these accessors reach them.
 */
package com.telvatia.pelsavel.storage.prefer;

import com.telvatia.pelsavel.storage.AbstractSharedPrefer;

/**
 * 在程序中永远不会被删除的数据
 *
 */

public class ConstantPrefer extends AbstractSharedPrefer {

    @Override
    public String getPreferName() {
        return "constant_prefer";
    }

    public static ConstantPrefer getInstance() {
        return ConstantPrefer.Singleton.INSTANCE;
    }

    private static class Singleton {
        public static final ConstantPrefer INSTANCE = new ConstantPrefer();
    }

    public static String getDeviceId() {
        // Returns null while no device id has been stored, so callers must handle that case until
        // setDeviceId has run.
        return getInstance().getString(Tag.DEVICE_ID, null);
    }

    public static void setDeviceId(String uniqueId) {
        getInstance().setString(Tag.DEVICE_ID, uniqueId);
    }

    /**
     * 默认为H5接口
     * 0:h5接口   1:native接口
     * @return
     */
    public static String getIsNativePostDetail(){
        return getInstance().getString(Tag.POST_DETAIL_NATIVE_H5, "0");
    }

    public static void setIsNativePostDetail(String type){
        getInstance().setString(Tag.POST_DETAIL_NATIVE_H5, type);
    }

    private static class Tag {

        /** 客户端唯一识别码 */
        private static final String DEVICE_ID = "device_id";

        //社区帖子详情默认走的那个页面
        private static final String POST_DETAIL_NATIVE_H5 = "post_detail_nativi_h5";
    }

}
