// Stand-in for ExoPlayer 2's DefaultHttpDataSource: its factory keeps the request headers; reads nothing.
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public final class DefaultHttpDataSource {
    public static final class Factory implements DataSource.Factory {
        public final Map<String, String> requestProperties = new HashMap<>();

        public Factory setDefaultRequestProperties(Map<String, String> properties) {
            requestProperties.clear();
            requestProperties.putAll(properties);
            return this;
        }
    }
}
