package com.landaria.echatsdk.model;

import android.content.Context;

public class VideoMessage {
    public String title;
    public String localVideoPath;
    public String url;
    public String fileName;
    public String downloadUrl;
    public String clientFileId;

    public static VideoMessage parseObject(String valueMsg) {
        return null;
    }
}
