package com.telvatia.pelsavel.model.bean.push;

/**
 * Push message payload made of a numeric type and a string item.
 */
public class PushBean {

    public int type;
    public String item;
}
