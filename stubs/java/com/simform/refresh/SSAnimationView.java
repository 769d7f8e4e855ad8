// Stand-in for SSPullToRefresh's SSAnimationView (com.simform.refresh), not served here: a GIF refresh view base.
package com.simform.refresh;

import android.content.Context;
import android.util.AttributeSet;
import pl.droidsonroids.gif.GifImageView;

public abstract class SSAnimationView extends GifImageView implements RefreshCallbacks {
    public SSAnimationView(Context context) { super(context); }
    public SSAnimationView(Context context, AttributeSet attrs) { super(context, attrs); }
}
