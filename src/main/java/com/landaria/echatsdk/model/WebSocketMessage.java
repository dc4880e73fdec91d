/*
 * Record for one message sent or received over the websocket: payload data, mt, message group id,
 * bridge message id, visitor id, send status, whether it came from pulling older history, client
 * file id, progress, mid and time. It is built with the all-arguments constructor or with the
 * empty one plus setters. Boxed fields can be null, while isForward is always a plain boolean.
 */
package com.landaria.echatsdk.model;

/**
 * @Description: websocket收发消息的model
 */

public class WebSocketMessage {

    /**
     * Boxed Long, so it is null until the record is given an id.
     */
    private Long id;
    private String data;
    private String mt;
    private String messageGroupId;
    private String bridgeMsgId;
    private String visitorId;
    /**
     * Boxed Integer, so it can be null; unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer sendstatus;
    /**
     * Primitive boolean, so it defaults to false, meaning the message did not come from pulling
     * older history.
     */
    private boolean isForward; //是否是上一条消息，向上拉的消息
    private String clientFileId;
    private Integer progress;
    private Integer mid;
    private Long time;


    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    /**
     * Assigns each parameter to the field of the same name. data, mt, messageGroupId, bridgeMsgId
     * and visitorId are all Strings, and sendstatus, progress and mid are all Integers, so
     * arguments passed in the wrong order still compile and silently fill the wrong fields.
     */
    public WebSocketMessage(Long id, String data, String mt, String messageGroupId, String bridgeMsgId,String visitorId, Integer sendstatus, boolean isForward, String clientFileId, Integer progress, Integer mid, Long time) {
        this.id = id;
        this.data = data;
        this.mt = mt;
        this.messageGroupId = messageGroupId;
        this.bridgeMsgId = bridgeMsgId;
        this.visitorId = visitorId;
        this.sendstatus = sendstatus;
        this.isForward = isForward;
        this.clientFileId = clientFileId;
        this.progress = progress;
        this.mid = mid;
        this.time = time;
    }

    public WebSocketMessage() {
    }

    public Integer getMid() {
        return mid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public String getMessageGroupId() {
        return messageGroupId;
    }

    public void setMessageGroupId(String messageGroupId) {
        this.messageGroupId = messageGroupId;
    }

    public String getBridgeMsgId() {
        return bridgeMsgId;
    }

    public void setBridgeMsgId(String bridgeMsgId) {
        this.bridgeMsgId = bridgeMsgId;
    }

    public Integer getSendstatus() {
        return sendstatus;
    }

    public void setSendstatus(Integer sendstatus) {
        this.sendstatus = sendstatus;
    }

    /**
     * The getter and setter use the names getIsForward and setIsForward for this flag.
     */
    public boolean getIsForward() {
        return isForward;
    }

    public void setIsForward(boolean forward) {
        isForward = forward;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Prints all twelve fields; null boxed or String values print as null.
     */
    @Override
    public String toString() {
        return "WebSocketMessage{" +
                "id=" + id +
                ", data='" + data + '\'' +
                ", mt='" + mt + '\'' +
                ", messageGroupId='" + messageGroupId + '\'' +
                ", bridgeMsgId='" + bridgeMsgId + '\'' +
                ", visitorId='" + visitorId + '\'' +
                ", sendstatus=" + sendstatus +
                ", isForward=" + isForward +
                ", clientFileId='" + clientFileId + '\'' +
                ", progress=" + progress +
                ", mid=" + mid +
                ", time=" + time +
                '}';
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getClientFileId() {
        return clientFileId;
    }

    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

}
