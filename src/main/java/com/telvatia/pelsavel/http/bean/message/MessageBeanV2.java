/*
 * Serializable holder for one message record. Its snake_case fields are mirrored by same-named
 * getters and setters, and it nests a NotifyinfoBean. Most fields are private; goods_sale and
 * item_no are public and have no accessors. The accessors do no conversion, so add_time and
 * add_time_Str are stored independently and nothing here keeps them in step.
 */
package com.telvatia.pelsavel.http.bean.message;

import java.io.Serializable;
import java.util.List;

public class MessageBeanV2 implements Serializable {

    /**
     * Raw long; this class never derives add_time_Str from it.
     */
    private long add_time;
    private String add_time_Str;
    /**
     * Plain int with no range check; any value set is kept as is.
     */
    private int unread;
    private String id;
    private String summary;
    private String detail_desc;
    private String type;
    private String flag;
    /**
     * item_type, order_no and package_id are separate strings; this class does not link them.
     */
    private String item_type;
    private String order_no;
    private String package_id;
    /**
     * exhibition, jump and new_type are plain ints passed through unchanged, and their codes are
     * not defined here.
     */
    private int exhibition;
    private int jump;
    private int new_type;
    /**
     * Nested object that stays null until set; getNotify_info returns the same instance.
     */
    private NotifyinfoBean notify_info;
    private String url;
    /**
     * Returned by reference from getPics, so a caller that edits that list changes this message.
     */
    private List<String> pics;
    /**
     * goods_sale and item_no are public, with no getter or setter, unlike most fields here.
     */
    public String goods_sale;
    public String item_no;
    private String trade_no;

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time_Str() {
        return add_time_Str;
    }

    public void setAdd_time_Str(String add_time_Str) {
        this.add_time_Str = add_time_Str;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public int getExhibition() {
        return exhibition;
    }

    public void setExhibition(int exhibition) {
        this.exhibition = exhibition;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public int getNew_type() {
        return new_type;
    }

    public void setNew_type(int new_type) {
        this.new_type = new_type;
    }

    public NotifyinfoBean getNotify_info() {
        return notify_info;
    }

    public void setNotify_info(NotifyinfoBean notify_info) {
        this.notify_info = notify_info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    /**
     * Nested notification details, a sub_type int and an about_id string. It is Serializable as
     * well, so a set notify_info does not stop the outer message from serializing.
     */
    public static class NotifyinfoBean implements Serializable {

        private int sub_type;
        private String about_id;

        public int getSub_type() {
            return sub_type;
        }

        public void setSub_type(int sub_type) {
            this.sub_type = sub_type;
        }

        public String getAbout_id() {
            return about_id;
        }

        public void setAbout_id(String about_id) {
            this.about_id = about_id;
        }

    }
}
