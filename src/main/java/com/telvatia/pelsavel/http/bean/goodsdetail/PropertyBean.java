/*
 * One property value; PropertySelectManager treats two beans as the same when propName and
 * valueName both match, without comparing propId.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.io.Serializable;

/**
 * 规格属性值
 */
public class PropertyBean implements Serializable {

    public String propId;
    public String propName;
    public String valueName;
}
