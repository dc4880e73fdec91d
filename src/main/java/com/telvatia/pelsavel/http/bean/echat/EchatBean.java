/*
 * Pairs an int lineType, which defaults to 0, with a metaData String.
 */
package com.telvatia.pelsavel.http.bean.echat;

public class EchatBean {

    public int lineType;
    public String metaData;
}
