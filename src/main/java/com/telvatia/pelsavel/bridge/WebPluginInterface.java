package com.telvatia.pelsavel.bridge;

import java.util.HashMap;

/**
 * 提供给 H5 调用的原生插件
 */
public interface WebPluginInterface {

    /**
     * 插件名，H5 按这个名字调用
     */
    String name();

    String version();

    /**
     * 返回给 H5 的数据，会转成 json
     */
    HashMap<String, Object> getInfo();
}
