package com.landaria.echatsdk.model;

public class VideoMessage extends Model {
    public String title;
    public String localVideoPath;
    public String url;
    public String fileName;
    public String downloadUrl;
    public String clientFileId;

    /**
     * Returns null for a null or empty string, as Model.parseObject does.
     */
    public static VideoMessage parseObject(String valueMsg) {
        return parseObject(valueMsg, VideoMessage.class);
    }
}
