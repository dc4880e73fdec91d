/*
 * Carries message-center data: a system message count and an ArrayList of ListBean items. Each
 * item holds sender, receiver, order, content, picture, notification and link data. ListBean
 * implements Comparable on add_time, so a list of items can be put in newest-first order with
 * Collections.sort. ListBean and its nested NotifyInfoBean are both Serializable, so a whole item,
 * including its notify_info, can go through Java serialization.
 */
package com.telvatia.pelsavel.http.bean.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:消息中心返回实体类
 */

public class MessageBean implements Serializable {
    public int systemMsgNum;

    /**
     * Declared as ArrayList rather than List, so callers get the concrete type and can sort it in
     * place through ListBean.compareTo.
     */
    public ArrayList<ListBean> list;

    public static class ListBean implements Serializable, Comparable<ListBean>{

        public String summary;
        public String trade_no;
        public String order_id;
        public String order_no;
        public String packageId;
        public String sender_id;
        public String sender_name;
        public String item_id;
        public String item_type;
        public String receiver_name;
        public String receiver;
        /**
         * add_time is the only sort key, as a long. strAddTime is a separate string that compareTo
         * never reads.
         */
        public long add_time;
        public String strAddTime;

        public int type;
        public String _id;
        public String flag;
        public List<String> pics;
        public String detail_desc;
        public String canreply;
        public int cat;


        public String avatar;

        public int sender_type;
        public int receiver_type;

        public int unread;

        public String task_id;

        public String item_no;

        public int new_type;

        /**
         * NotifyInfoBean must stay Serializable. Otherwise serializing a ListBean whose
         * notify_info is set fails with NotSerializableException.
         */
        public NotifyInfoBean notify_info;


        public String Exhibition;

        public int goods_sale;

        public String jump;

        public String url;

        /**
         * Orders newest first: a larger add_time sorts earlier. Equal add_time returns 0, so
         * two items with the same add_time are reported as equal.
         */
        @Override
        public int compareTo(ListBean listBean) {
            // The arguments are reversed to get descending order. With this.add_time 200 and other
            // 100, Long.compare(100, 200) returns -1, so this item sorts first. Long.compare also
            // avoids the overflow that subtracting two longs and casting to int could cause.
            return Long.compare(listBean.add_time, this.add_time);
        }

        public static class NotifyInfoBean implements Serializable{
            public int about_id;
            public int notify_id;
            public int sub_type;

        }
    }



}
