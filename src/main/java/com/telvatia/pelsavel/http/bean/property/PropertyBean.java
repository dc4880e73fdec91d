/*
 * Holds one property value; PropertyGroupManager treats two beans as the same when propName and
 * valueName match, ignoring propId and key.
 */
package com.telvatia.pelsavel.http.bean.property;

public class PropertyBean {

    public String propName;
    public String valueName;
    public String propId;
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
