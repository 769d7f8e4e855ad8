// Stand-in for ExoPlayer 2's StyledPlayerControlView: inflates the app's control layout, shows position and duration, scrubs and sets speed; decodes nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.rentafen.R;
import java.util.Locale;

public class StyledPlayerControlView extends FrameLayout {
    private static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    private final TextView positionView, durationView;
    private final TimeBar timeBar;
    private final Player.Listener listener = new Player.Listener() {
        @Override public void onPlaybackStateChanged(int playbackState) { updateProgress(); }
        @Override public void onIsPlayingChanged(boolean isPlaying) { updateProgress(); }
        @Override public void onPositionDiscontinuity() { updateProgress(); }
    };
    private Player player;

    public StyledPlayerControlView(Context context) { this(context, null); }

    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.exo_styled_player_control_view, this);
        positionView = findViewById(R.id.exo_position);
        durationView = findViewById(R.id.exo_duration);
        timeBar = findViewById(R.id.exo_progress);
        if (timeBar != null) timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override public void onScrubStart(TimeBar bar, long position) {}
            @Override public void onScrubMove(TimeBar bar, long position) { setText(positionView, position); }
            @Override public void onScrubStop(TimeBar bar, long position, boolean canceled) {
                if (!canceled && player != null) player.seekTo(position);
            }
        });
        View speed = findViewById(R.id.exo_playback_speed);
        // A tap steps to the next higher speed and wraps from 2 back to 0.25; ExoPlayer 2 opens a
        // speed menu instead.
        if (speed != null) speed.setOnClickListener(v -> {
            if (player == null) return;
            float now = player.getPlaybackParameters().speed;
            float next = SPEEDS[0];
            for (float s : SPEEDS) if (s > now) { next = s; break; }
            player.setPlaybackSpeed(next);
        });
    }

    public void setPlayer(Player newPlayer) {
        if (player != null) player.removeListener(listener);
        player = newPlayer;
        if (player != null) player.addListener(listener);
        updateProgress();
    }

    public Player getPlayer() { return player; }
    public void show() { setVisibility(VISIBLE); updateProgress(); }
    public void hide() { setVisibility(GONE); }
    public boolean isFullyVisible() { return getVisibility() == VISIBLE; }

    /**
     * Runs only on player events, setPlayer and show, not on a timer as in ExoPlayer 2, so the
     * shown position stays still during playback.
     */
    private void updateProgress() {
        long position = player == null ? 0 : player.getCurrentPosition();
        long duration = player == null ? C.TIME_UNSET : player.getDuration();
        setText(positionView, position);
        setText(durationView, duration);
        if (timeBar != null) {
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(position);
            timeBar.setDuration(duration == C.TIME_UNSET ? 0 : duration);
        }
    }

    private static void setText(TextView view, long ms) {
        if (view == null) return;
        long s = ms == C.TIME_UNSET ? 0 : (ms + 500) / 1000;
        view.setText(s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
    }
}
