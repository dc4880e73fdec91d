package com.landaria.echatsdk.core.utils.audio;

public class AudioRecordManager {
    public static AudioRecordManager getInstance(Object objectValue) {
        return null;
    }

    public void stopRecord() {
    }

    public void destroyRecord() {
    }
}
