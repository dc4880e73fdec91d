/*
 * Holds a wait-start reply: talk id, an int send status and a talk type, with plain accessors.
 */
package com.landaria.echatsdk.connect.model.receive;

public class MT697WaitStartMessage extends ReceiveMessage {

    private String talkId;

    private int sendStatus;

    private int talkType;

    public int getSendStatus() {
        return sendStatus;
    }

    public String getTalkId() {
        return talkId;
    }

    public int getTalkType() {
        return talkType;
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

    /**
     * Has no body; the implicit super() call still runs the ReceiveMessage constructor.
     */
    public MT697WaitStartMessage() {
    }

    /**
     * Prints talkId, sendStatus and the inherited mt, mid, mst, vcs, rph and tm; talkType is left
     * out.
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
