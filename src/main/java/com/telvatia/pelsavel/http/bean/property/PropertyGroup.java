/*
 * Names a group of PropertyBean values with a public slot for the chosen one; nothing here ties
 * that slot to the list.
 */
package com.telvatia.pelsavel.http.bean.property;

import java.util.List;

public class PropertyGroup {

    public String propName;
    public List<PropertyBean> propertyList;
    public PropertyBean mSelectProperty;
}
