// Stand-in for ExoPlayer 2's MediaSource (factory type only; the player stand-in decodes nothing).
package com.google.android.exoplayer2.source;

public interface MediaSource {
    interface Factory {}
}
