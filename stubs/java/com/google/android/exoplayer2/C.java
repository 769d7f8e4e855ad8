// Stand-in for ExoPlayer 2's C constants (the player stand-in decodes nothing).
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private C() {}
}
