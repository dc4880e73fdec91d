package com.landaria.echatsdk.core.utils.audio;

public class AudioPlayManager {
    public static AudioPlayManager getInstance() {
        return null;
    }

    public void stopPlay() {
    }
}
