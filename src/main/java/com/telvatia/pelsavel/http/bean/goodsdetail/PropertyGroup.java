/*
 * A group name plus its list of values; PropertySelectManager.canSelect checks propertyList to
 * skip selections from the candidate's own group.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.util.List;

/**
 * 一组规格属性，如颜色、尺码
 */
public class PropertyGroup {

    public String propName;
    public List<PropertyBean> propertyList;
    /**
     * 当前组已选中的属性值
     */
    public PropertyBean mSelectProperty;
}
