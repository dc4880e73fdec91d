/*
 * Describes one conversation record: owner ids, a chat id, current and previous group ids, a
 * minimum and maximum long pair, two int flags and a time. The fields are plain mutable state set
 * one at a time; the three long fields start at -1 and the two flags at 0 until a setter runs.
 * equals and hashCode cover all eleven fields, so any change to one of them changes equality.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Objects;

public class Talk {

    private int echatId;

    private String visitorId;

    private Long companyId;

    private int chatId;

    private String talkGroupId;

    private String preTalkGroupId;

    /**
     * minMid and maxMid both start at -1, so a Talk whose bounds were never set reads -1 from both
     * getters rather than 0.
     */
    private long minMid = -1L;

    private long maxMid = -1L;

    /**
     * Stored as an int; isRoam() is true only for exactly 1, so a value such as 2 reads as false
     * there while getIsRoam() still returns 2.
     */
    private int isRoam = 0;

    /**
     * Follows the same scheme as isRoam: only 1 makes isCurrent() true.
     */
    private int isCurrent = 0;

    private long talkDatetime = -1L; //对话时间

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Talk talk = (Talk) o;
        if (echatId != talk.echatId) {
            return false;
        }
        if (chatId != talk.chatId) {
            return false;
        }
        if (minMid != talk.minMid) {
            return false;
        }
        if (maxMid != talk.maxMid) {
            return false;
        }
        if (isRoam != talk.isRoam) {
            return false;
        }
        if (isCurrent != talk.isCurrent) {
            return false;
        }
        // The primitive fields are checked first with ==, then the four reference fields through
        // Objects.equals, which treats two nulls as equal.
        if (talkDatetime != talk.talkDatetime) {
            return false;
        }
        if (!Objects.equals(visitorId, talk.visitorId)) {
            return false;
        }
        if (!Objects.equals(companyId, talk.companyId)) {
            return false;
        }
        if (!Objects.equals(talkGroupId, talk.talkGroupId)) {
            return false;
        }
        return Objects.equals(preTalkGroupId, talk.preTalkGroupId);
    }

    public int getChatId() {
        return chatId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getEchatId() {
        return echatId;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public int getIsRoam() {
        return isRoam;
    }

    public long getMaxMid() {
        return maxMid;
    }

    public long getMinMid() {
        return minMid;
    }

    public String getPreTalkGroupId() {
        return preTalkGroupId;
    }

    public long getTalkDatetime() {
        return talkDatetime;
    }

    public String getTalkGroupId() {
        return talkGroupId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    @Override
    public int hashCode() {
        int result = echatId;
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + chatId;
        result = 31 * result + (talkGroupId != null ? talkGroupId.hashCode() : 0);
        result = 31 * result + (preTalkGroupId != null ? preTalkGroupId.hashCode() : 0);
        // Folding the -1 default gives 0: -1L >>> 32 is 0xFFFFFFFF, the xor leaves only the high
        // 32 bits set, and the int cast keeps the low half, which is zero.
        result = 31 * result + (int) (minMid ^ (minMid >>> 32));
        result = 31 * result + (int) (maxMid ^ (maxMid >>> 32));
        result = 31 * result + isRoam;
        result = 31 * result + isCurrent;
        result = 31 * result + (int) (talkDatetime ^ (talkDatetime >>> 32));
        return result;
    }

    /**
     * Unlike getIsCurrent(), this reduces the stored int to a boolean, so storing 1 through
     * setIsCurrent is the only way to make it true.
     */
    public boolean isCurrent() {
        return isCurrent == 1;
    }

    public boolean isRoam() {
        return isRoam == 1;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    /**
     * Accepts any int without checking; only 1 counts as current.
     */
    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setIsRoam(int isRoam) {
        this.isRoam = isRoam;
    }

    public void setMaxMid(long maxMid) {
        this.maxMid = maxMid;
    }

    public void setMinMid(long minMid) {
        this.minMid = minMid;
    }

    public void setPreTalkGroupId(String preTalkGroupId) {
        this.preTalkGroupId = preTalkGroupId;
    }

    public void setTalkDatetime(long talkDatetime) {
        this.talkDatetime = talkDatetime;
    }

    public void setTalkGroupId(String talkGroupId) {
        this.talkGroupId = talkGroupId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }
}
