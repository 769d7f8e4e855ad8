// Stand-in for ExoPlayer 2's SimpleCache: owns its folder, one instance at a time; stores nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class SimpleCache {
    private static final Set<String> lockedFolders = new HashSet<>();
    public final File cacheDir;
    public final LeastRecentlyUsedCacheEvictor evictor;
    private boolean released;

    /**
     * Ignores the database provider and keeps no cached data; ExoPlayer 2 keeps its cache index
     * there.
     */
    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor, StandaloneDatabaseProvider databaseProvider) {
        synchronized (lockedFolders) {
            if (!lockedFolders.add(cacheDir.getAbsolutePath()))
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
        }
        cacheDir.mkdirs();
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }

    public void release() {
        if (released) return;
        released = true;
        synchronized (lockedFolders) { lockedFolders.remove(cacheDir.getAbsolutePath()); }
    }
}
