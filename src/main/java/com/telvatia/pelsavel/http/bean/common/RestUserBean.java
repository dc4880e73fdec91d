/*
 * Pairs an int level with one Data object of message strings; data stays null until it is set.
 */
package com.telvatia.pelsavel.http.bean.common;

public class RestUserBean {

    public Data data;
    public int level;

    public static class Data {
        public String jumpUrl;
        public String templateTypeContent;
        public String messageTitle;
        public String message;
        public String messageId;
    }
}
