/*
 * Event payload holding an int type and an optional string. data can be set only through the
 * constructor and stays null with the other two constructors.
 */
package com.telvatia.module.core.bean;

/**
 * EventBus 通用事件：type 区分事件，data 带附加内容（如帖子 tid）
 */
public class EventBean {
    private int type;
    private String data;

    public EventBean() {
    }

    public EventBean(int type) {
        this.type = type;
    }

    public EventBean(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }
}
