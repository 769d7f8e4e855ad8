// Stand-in for ExoPlayer 2's DataSource (factory type only; the player stand-in reads nothing).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {}
}
