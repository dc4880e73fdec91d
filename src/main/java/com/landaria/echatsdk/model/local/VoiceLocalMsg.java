package com.landaria.echatsdk.model.local;

public class VoiceLocalMsg extends LocalMsg {
    public Integer getDuration() {
        return null;
    }
}
