// Stand-in for ExoPlayer 2's Player interface (the player stand-in decodes nothing).
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

public interface Player {
    int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        /**
         * Takes no arguments here, unlike ExoPlayer 2, whose callback gets the old and new
         * positions and a reason.
         */
        default void onPositionDiscontinuity() {}
    }

    void addListener(Listener listener);
    void removeListener(Listener listener);
    void setMediaItem(MediaItem mediaItem);
    @Nullable MediaItem getCurrentMediaItem();
    void prepare();
    void play();
    void pause();
    void setPlayWhenReady(boolean playWhenReady);
    boolean getPlayWhenReady();
    boolean isPlaying();
    int getPlaybackState();
    void seekTo(long positionMs);
    long getCurrentPosition();
    long getDuration();
    void setPlaybackSpeed(float speed);
    PlaybackParameters getPlaybackParameters();
    void stop();
    void release();
}
