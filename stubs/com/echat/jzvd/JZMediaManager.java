/* Stand-in for the E-Chat SDK's JiaoZi player fork (com.echat.jzvd, not served): hands pause on to the media engine. */
package com.echat.jzvd;

public class JZMediaManager {

    public static void pause() {
        if (JZVideoPlayer.mediaInterface != null) {
            JZVideoPlayer.mediaInterface.pause();
        }
    }
}
