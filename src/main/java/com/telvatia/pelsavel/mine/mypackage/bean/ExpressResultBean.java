/*
 * Holds one step of a tracking history as three strings (date, description and time), with plain
 * accessors that fastjson uses to fill the bean from JSON and to write it back.
 */
package com.telvatia.pelsavel.mine.mypackage.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.grobal.BaseBean;

public class ExpressResultBean  extends BaseBean{
    private String date;
    private String description;
    private String time;

    public ExpressResultBean() {
    }

    public ExpressResultBean(String date, String description, String time) {
        this.date = date;
        this.description = description;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTime(String time) {
        this.time = time;
    }
    @Override
    public String toString() {
        // Returns the JSON form, so logging or string concatenation prints all three fields as one
        // JSON object.
        return JSON.toJSONString(this);
    }
}
