// Stand-in for ExoPlayer 2's ExoPlayer and its Builder: keeps player state and decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    final class Builder {
        private final Context context;
        private MediaSource.Factory mediaSourceFactory;

        public Builder(Context context) { this.context = context; }

        public Builder setMediaSourceFactory(MediaSource.Factory factory) {
            mediaSourceFactory = factory;
            return this;
        }

        public ExoPlayer build() { return new ExoPlayerImpl(mediaSourceFactory); }
    }
}
