package com.landaria.echatsdk.model.local;

public class VideoLocalMsg {
    public String getLocalVideoName() {
        return null;
    }

    public String getLocalVideoPath() {
        return null;
    }
}
