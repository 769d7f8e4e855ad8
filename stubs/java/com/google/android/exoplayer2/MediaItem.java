// Stand-in for ExoPlayer 2's MediaItem: holds the URI only; the player stand-in decodes nothing.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public static final class LocalConfiguration {
        public final Uri uri;
        LocalConfiguration(Uri uri) { this.uri = uri; }
    }

    public final LocalConfiguration localConfiguration;

    private MediaItem(Uri uri) { localConfiguration = new LocalConfiguration(uri); }

    public static MediaItem fromUri(String uri) { return new MediaItem(Uri.parse(uri)); }
}
