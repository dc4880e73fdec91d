package com.landaria.echatsdk.model;

import android.content.Context;

public class VideoMessage {
    public static VideoMessage parseObject(String valueMsg) {
        return null;
    }
    public CharSequence title;
    public CharSequence localVideoPath;
    public CharSequence url;
    public String fileName;
    public String downloadUrl;
    public Context clientFileId;
}
