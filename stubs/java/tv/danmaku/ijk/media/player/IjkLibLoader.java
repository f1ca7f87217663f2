// Stand-in for the ijkplayer video player (tv.danmaku.ijk.media.player): only the members this app calls; no native player, nothing is loaded.
package tv.danmaku.ijk.media.player;

/**
 * Type of the loader argument of IjkMediaPlayer.loadLibrariesOnce; the app passes null.
 */
public interface IjkLibLoader {
}
