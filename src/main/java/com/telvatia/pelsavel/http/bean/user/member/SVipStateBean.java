/*
 * Holds svip and point timing state: start and end times, countdowns, show flags and an upgrade
 * gift point value.
 */
package com.telvatia.pelsavel.http.bean.user.member;

public class SVipStateBean {

    public int upgradeGiftPointValue;
    public long svipEndTime;
    public long pointEndTime;
    public long svipStartTime;
    public long pointStartTime;
    /**
     *0不显示，大于0并且小于1s的表示已经到期，大于1s表示正常倒计时
     */
    public int svipCountDown;
    public int countDown;
    public boolean svipShowStatus;
    public boolean pointShowStatus;

}
