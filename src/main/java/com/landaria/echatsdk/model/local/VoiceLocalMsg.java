package com.landaria.echatsdk.model.local;

public class VoiceLocalMsg {
    public Integer getDuration() {
        return null;
    }
}
