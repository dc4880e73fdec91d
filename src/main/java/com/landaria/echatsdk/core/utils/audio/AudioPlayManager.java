package com.landaria.echatsdk.core.utils.audio;

public class AudioPlayManager {
    private static AudioPlayManager instance;

    public static synchronized AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    public void stopPlay() {
    }
}
