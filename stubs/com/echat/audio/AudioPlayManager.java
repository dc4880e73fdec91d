/* Stand-in for the E-Chat SDK's audio helper (com.echat.audio, not served): keeps the Uri it is asked to play and
   reports start/stop to the listener; plays no sound. */
package com.echat.audio;

import android.content.Context;
import android.net.Uri;

public class AudioPlayManager {

    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private Uri playingUri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        stopPlay();
        this.playingUri = uri;
        this.listener = listener;
        if (listener != null) {
            listener.onStart(uri);
        }
    }

    public void stopPlay() {
        Uri uri = playingUri;
        IAudioPlayListener l = listener;
        playingUri = null;
        listener = null;
        if (uri != null && l != null) {
            l.onStop(uri);
        }
    }

    public Uri getPlayingUri() {
        return playingUri;
    }
}
