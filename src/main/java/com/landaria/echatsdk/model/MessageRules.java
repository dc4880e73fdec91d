/*
 * Holds three lists of DataRule entries, named data, history and unRead, for Java serialization.
 * Each DataRule carries string codes, a title and content wrapped in ValueBean, and optional
 * integer settings. The toString methods give a nested text dump for debugging.
 */
package com.landaria.echatsdk.model;

import java.io.Serializable;
import java.util.List;

public class MessageRules implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances written earlier readable after compatible changes
     * to the class. Changing this number makes any stored or transferred instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6880034169999805385L;
    public List<DataRule> data;
    public List<DataRule> history;
    public List<DataRule> unRead;

    /**
     * Always returns the fixed string "MessageRules", independent of any instance.
     */
    public static String getDescription(){
        return "MessageRules";
    }

    @Override
    public String toString() {
        return "MessageRules{" +
                "data=" + data +
                ", history=" + history +
                ", unRead=" + unRead +
                '}';
    }

    /**
     * The integer fields are boxed, so an unset value stays null rather than 0.
     */
    public static class DataRule implements Serializable {

        private static final long serialVersionUID = -3447136636682919280L;
        public String mt;
        public String et;
        public String type;
        public ValueBean title;
        public ValueBean content;
        public Integer interval;
        public Integer unreadCount;
        public Integer mst;

        @Override
        public String toString() {
            return "DataRule{" +
                    "mt='" + mt + '\'' +
                    ", et='" + et + '\'' +
                    ", type='" + type + '\'' +
                    ", title=" + title +
                    ", content=" + content +
                    ", interval=" + interval +
                    ", unreadCount=" + unreadCount +
                    ", mst=" + mst +
                    '}';
        }

        /**
         * Wraps a single string value. It has only the one-argument constructor, so new instances
         * must be given a value, which may be null.
         */
        public static class ValueBean implements Serializable{


            private static final long serialVersionUID = 8859328300826754018L;
            public String value;

            public ValueBean(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                final StringBuffer sb = new StringBuffer("ValueBean{");
                sb.append("value='").append(value).append('\'');
                sb.append('}');
                return sb.toString();
            }
        }

    }

}
