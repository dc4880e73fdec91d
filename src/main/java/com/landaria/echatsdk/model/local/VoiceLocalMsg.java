package com.landaria.echatsdk.model.local;

/**
 * A voice message the visitor sends; its length in seconds goes with the upload token request.
 */
public class VoiceLocalMsg extends LocalMsg {
    private Integer duration;

    public Integer getDuration() {
        return duration;
    }
}
