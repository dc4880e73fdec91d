package com.landaria.echatsdk.model.local;

public class VideoLocalMsg extends LocalMsg {
    public String getLocalVideoName() {
        return null;
    }

    public String getLocalVideoPath() {
        return null;
    }
}
