/*
 * Holds one property value, with its numeric id, display name and image, all set once by the
 * constructor.
 */
package com.telvatia.pelsavel.http.bean.property;

public class ValueBean {
    public int valueId;
    public String valueName;//属性值名称
    public String imgUrl;//属性值关联的图片

    public ValueBean(int valueId, String valueName, String imgUrl) {
        this.valueId = valueId;
        this.valueName = valueName;
        this.imgUrl = imgUrl;
    }

}
