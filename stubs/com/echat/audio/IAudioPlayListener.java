/* Stand-in for the E-Chat SDK's audio helper (com.echat.audio, not served): playback callbacks. */
package com.echat.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
