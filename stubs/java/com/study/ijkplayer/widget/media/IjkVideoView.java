// Stand-in for the ijkplayer sample video view (com.study.ijkplayer.widget.media): only the members this app calls; playback is handed on to android.widget.VideoView.
package com.study.ijkplayer.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.VideoView;

/**
 * Video view that plays through an inner VideoView. Background play is not offered.
 */
public class IjkVideoView extends FrameLayout {
    private final VideoView videoView;
    private TableLayout hudView;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** 调试信息面板：这里只保存，不填内容 */
    public void setHudView(TableLayout hudView) {
        this.hudView = hudView;
    }

    public void setVideoPath(String path) {
        videoView.setVideoPath(path);
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
    }

    /**
     * Releases the player. clearTargetState true forgets the video; false keeps it so a later
     * start() can resume it.
     */
    public void release(boolean clearTargetState) {
        if (clearTargetState) {
            videoView.stopPlayback();
        } else {
            videoView.suspend();
        }
    }

    /** 不支持后台播放 */
    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    /** Without background play, leaving the screen pauses the video. */
    public void enterBackground() {
        videoView.pause();
    }

    /** No background player is ever started, so there is nothing to stop. */
    public void stopBackgroundPlay() {
    }
}
