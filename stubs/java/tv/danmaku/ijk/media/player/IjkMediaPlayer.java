// Stand-in for the ijkplayer video player (tv.danmaku.ijk.media.player): only the members this app calls; no native player, nothing is loaded.
package tv.danmaku.ijk.media.player;

/**
 * Native hooks of the player. This stand-in plays through android.widget.VideoView
 * (see IjkVideoView), so there are no native libraries to load or profile: all no-ops.
 */
public final class IjkMediaPlayer {

    private IjkMediaPlayer() {
    }

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }
}
