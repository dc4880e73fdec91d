/*
 * Holds a leave-start reply: talk id, talk type and an int send status, with plain getters and
 * setters.
 */
package com.landaria.echatsdk.connect.model.receive;

public class MT677LeaveStartMessage extends ReceiveMessage {
    /**
     * Primitive, so a missing value reads as 0.
     */
    private int sendStatus;
    private String talkId;
    private int talkType;

    public int getSendStatus() {
        return this.sendStatus;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public int getTalkType() {
        return this.talkType;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public MT677LeaveStartMessage() {
        super();
    }

    /**
     * Prints talkId, sendStatus and the inherited mt, mid, mst, vcs, rph and tm; talkType is not
     * included.
     */
    @Override
    public String toString() {
        return "MT697WaitStartMessage{" +
                "talkId='" + talkId + '\'' +
                ", sendStatus=" + sendStatus +
                ", mt='" + mt + '\'' +
                ", mid=" + mid +
                ", mst=" + mst +
                ", vcs=" + vcs +
                ", rph=" + rph +
                ", tm=" + tm +
                '}';
    }
}
