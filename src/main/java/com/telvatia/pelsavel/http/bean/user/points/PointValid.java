/*
 * Carries the point flags emailFlag and pointFlag, the counts expiredYearPoint and userPoint, and
 * a notice text, all filled by name.
 */
package com.telvatia.pelsavel.http.bean.user.points;

public class PointValid {

    /**
     * emailFlag : 1
     * pointFlag : 1
     * expiredYearPoint : 0
     * userPoint : 0
     * notice :
     */

    public int emailFlag;
    public int pointFlag;
    public int expiredYearPoint;
    public int userPoint;
    public String notice;
}
