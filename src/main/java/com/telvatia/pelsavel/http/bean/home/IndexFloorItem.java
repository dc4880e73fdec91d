/*
 * A home floor with its type, top margin, sort order and IndexFloorGoodsConfig modules.
 */
package com.telvatia.pelsavel.http.bean.home;

import java.util.List;

public class IndexFloorItem {

    public int floorType; //楼层类型
    public int marginTop;
    public int type;
    public int sortNo;
    public List<IndexFloorGoodsConfig> modelConf;
}
