package com.landaria.echatsdk.model;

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
