package com.landaria.echatsdk.core.utils.audio;

public class AudioRecordManager {
    private static AudioRecordManager instance;

    public static synchronized AudioRecordManager getInstance(Object context) {
        if (instance == null) {
            instance = new AudioRecordManager();
        }
        return instance;
    }

    public void stopRecord() {
    }

    public void destroyRecord() {
    }
}
