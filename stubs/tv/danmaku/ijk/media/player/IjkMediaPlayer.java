/* Stand-in for bilibili's ijkplayer (not served; a native player): its native library is not available here, so
   constructing one fails as a missing ijkplayer does, and callers keep the system player. */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    public IjkMediaPlayer() {
        throw new NoClassDefFoundError("ijkplayer native library is not available");
    }

    public void release() {
    }
}
