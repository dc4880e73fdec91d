package com.landaria.echatsdk.model.local;

public class VideoLocalMsg {
    public Object getLocalVideoName() {
        return null;
    }

    public Object getLocalVideoPath() {
        return null;
    }
}
