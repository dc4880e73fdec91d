package com.landaria.echatsdk.model.local;

/**
 * A video the visitor sends: the video file itself goes up, not getLocalFile.
 */
public class VideoLocalMsg extends LocalMsg {
    private String localVideoName;
    private String localVideoPath;

    public String getLocalVideoName() {
        return localVideoName;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }
}
