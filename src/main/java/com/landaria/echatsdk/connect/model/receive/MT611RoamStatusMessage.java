/*
 * Holds a roam status reply (a talk id, a talk type and a list of history strings), with value
 * equality over those three fields only.
 */
package com.landaria.echatsdk.connect.model.receive;

import java.util.List;
import java.util.Objects;

public class MT611RoamStatusMessage extends ReceiveMessage {
    /**
     * Compares exact classes, so a subclass instance never equals this one. Inherited fields such
     * as tm are ignored, and history must match element by element in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MT611RoamStatusMessage that = (MT611RoamStatusMessage) obj;
        if (talkType != that.talkType) {
            return false;
        }
        if (!Objects.equals(talkId, that.talkId)) {
            return false;
        }
        return Objects.equals(history, that.history);
    }

    public List<String> getHistory() {
        return history;
    }

    public String getTalkId() {
        return talkId;
    }

    public int getTalkType() {
        return talkType;
    }

    /**
     * Uses the same three fields as equals. For example, talkType 2 with null talkId and null
     * history gives 31*(31*2+0)+0 = 1922.
     */
    @Override
    public int hashCode() {
        int result = talkType;
        result = 31 * result + (talkId != null ? talkId.hashCode() : 0);
        result = 31 * result + (history != null ? history.hashCode() : 0);
        return result;
    }

    public void setHistory(List<String> history) {
        this.history = history;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public MT611RoamStatusMessage() {
        super();
    }

    private List<String> history;
    private String talkId;
    private int talkType;

}
