// Stand-in for ExoPlayer 2's PlaybackParameters (the player stand-in decodes nothing).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;
    public PlaybackParameters(float speed) { this.speed = speed; }
}
