/*
 * Pairs a property name with an ArrayList of ValueBean entries; neither field is initialized, so
 * valueBeen starts null.
 */
package com.telvatia.pelsavel.http.bean.property;

import java.util.ArrayList;

public class KeyValueBean {

    public String propName;
    public ArrayList<ValueBean> valueBeen;
}
