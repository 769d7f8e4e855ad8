// Stand-in for ExoPlayer 2's player implementation: holds media item, state, position and speed; decodes nothing.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.ArrayList;
import java.util.List;

final class ExoPlayerImpl implements ExoPlayer {
    final MediaSource.Factory mediaSourceFactory;
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long position;
    private float speed = 1f;
    private boolean released;

    ExoPlayerImpl(MediaSource.Factory mediaSourceFactory) { this.mediaSourceFactory = mediaSourceFactory; }

    @Override public void addListener(Listener listener) { listeners.add(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }

    @Override public void setMediaItem(MediaItem item) {
        boolean wasPlaying = isPlaying();
        mediaItem = item;
        position = 0;
        setState(STATE_IDLE, wasPlaying);
    }

    @Nullable @Override public MediaItem getCurrentMediaItem() { return mediaItem; }

    /**
     * Jumps straight from idle to ready once a media item is set, with no buffering and no
     * loading. Real ExoPlayer passes through STATE_BUFFERING first. Also, the position here never
     * advances while playing.
     */
    @Override public void prepare() {
        if (mediaItem != null && !released) setState(STATE_READY, isPlaying());
    }

    @Override public void play() { setPlayWhenReady(true); }
    @Override public void pause() { setPlayWhenReady(false); }

    @Override public void setPlayWhenReady(boolean value) {
        boolean wasPlaying = isPlaying();
        playWhenReady = value;
        if (wasPlaying != isPlaying()) for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(isPlaying());
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }
    @Override public boolean isPlaying() { return playWhenReady && state == STATE_READY; }
    @Override public int getPlaybackState() { return state; }

    @Override public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
        for (Listener l : new ArrayList<>(listeners)) l.onPositionDiscontinuity();
    }

    @Override public long getCurrentPosition() { return position; }
    @Override public long getDuration() { return C.TIME_UNSET; }
    @Override public void setPlaybackSpeed(float value) { speed = value; }
    @Override public PlaybackParameters getPlaybackParameters() { return new PlaybackParameters(speed); }

    @Override public void stop() { setState(STATE_IDLE, isPlaying()); }

    @Override public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    private void setState(int newState, boolean wasPlaying) {
        if (state == newState) return;
        state = newState;
        for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
        if (wasPlaying != isPlaying()) for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(isPlaying());
    }
}
