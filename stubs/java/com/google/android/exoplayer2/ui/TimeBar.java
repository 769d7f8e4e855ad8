// Stand-in for ExoPlayer 2's TimeBar interface (the player stand-in decodes nothing).
package com.google.android.exoplayer2.ui;

public interface TimeBar {
    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);
        void onScrubMove(TimeBar timeBar, long position);
        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }

    void addListener(OnScrubListener listener);
    void setEnabled(boolean enabled);
    void setPosition(long position);
    void setBufferedPosition(long bufferedPosition);
    void setDuration(long duration);
}
