/*
 * Carries a single activityId string and has no logic.
 */
package com.telvatia.pelsavel.http.bean.package2;

public class ShareRedPacketBean {

    public String activityId;
}
