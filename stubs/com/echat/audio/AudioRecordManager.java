/* Stand-in for the E-Chat SDK's audio helper (com.echat.audio, not served): no microphone here, so a recording that
   is started and stopped reports "too short"; keeps the settings it is handed. */
package com.echat.audio;

import android.content.Context;

public class AudioRecordManager {

    private static AudioRecordManager instance;

    private IAudioRecordListener listener;
    private int maxVoiceDuration;
    private String audioSavePath;
    private boolean recording;

    public static AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager();
        }
        return instance;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void setMaxVoiceDuration(int maxVoiceDuration) {
        this.maxVoiceDuration = maxVoiceDuration;
    }

    public int getMaxVoiceDuration() {
        return maxVoiceDuration;
    }

    public void setAudioSavePath(String audioSavePath) {
        this.audioSavePath = audioSavePath;
    }

    public String getAudioSavePath() {
        return audioSavePath;
    }

    public void startRecord() {
        recording = true;
        if (listener != null) {
            listener.onStartRecord();
        }
    }

    public void willCancelRecord() {
    }

    public void continueRecord() {
    }

    public void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        if (listener != null) {
            listener.onAudioTooShort();
        }
    }

    public void cancelRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        if (listener != null) {
            listener.onCancelRecord();
        }
    }

    public void destroyRecord() {
        recording = false;
        if (listener != null) {
            listener.onDestroyRecord();
        }
    }
}
