// Stand-in for ExoPlayer 2's SubtitleView: an empty frame (the player stand-in decodes nothing, so no cues).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SubtitleView extends FrameLayout {
    public SubtitleView(Context context) { this(context, null); }
    public SubtitleView(Context context, AttributeSet attrs) { super(context, attrs); }
}
