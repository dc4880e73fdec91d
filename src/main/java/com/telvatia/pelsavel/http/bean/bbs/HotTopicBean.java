/*
 * Holds topic display data as strings only, including startTime and endTime, so comparing dates
 * needs parsing first.
 */
package com.telvatia.pelsavel.http.bean.bbs;

public class HotTopicBean {

    public String topicId;
    public String createTime;
    public String topicName;
    public String topicBackgroundImg;
    public String topicContent;
    public String activityName;
    public String fid;
    public String startTime;
    public String endTime;
    public String topicUrl;
}
