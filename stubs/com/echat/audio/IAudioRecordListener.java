/* Stand-in for the E-Chat SDK's audio helper (com.echat.audio, not served): recording callbacks. */
package com.echat.audio;

import android.net.Uri;

public interface IAudioRecordListener {
    void onInitRecord();

    void onStartRecord();

    void onRecording();

    void onAudioDbChanged(int db);

    void onAudioTooShort();

    void onCancelRecord();

    void onTimeout(int timeout);

    void onFinish(Uri uri, int second);

    void onDestroyRecord();
}
