// Stand-in for ExoPlayer 2's CacheDataSource: its factory keeps the cache and upstream factory; reads nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSource {
    public static final class Factory implements DataSource.Factory {
        public SimpleCache cache;
        public DataSource.Factory upstream;

        public Factory setCache(SimpleCache cache) { this.cache = cache; return this; }
        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstream) { this.upstream = upstream; return this; }
    }
}
