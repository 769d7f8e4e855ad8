/*
 * Keeps one ExoPlayer SimpleCache for the whole process, built on the first getInstance call and
 * shared by later calls. release() frees it and clears the field, so the next getInstance call
 * builds a new one.
 */
package com.rentafen.Helpers

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/*
This class is for exo player cache functionality
 */

object VideoCache {
    private var simpleCache: SimpleCache? = null
    fun getInstance(context: Context): SimpleCache {
        val standaloneDatabaseProvider = StandaloneDatabaseProvider(context)
        if (simpleCache == null) {
            val cacheDirectory = File(context.cacheDir, "exoplayer")
            cacheDirectory.deleteOnExit()
            // Caps the cache at 300 MiB (300 × 1024 × 1024 = 314,572,800 bytes) and removes the
            // least recently used data first.
            val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(300L * 1024L * 1024L)
            simpleCache = SimpleCache(
                cacheDirectory,
                leastRecentlyUsedCacheEvictor,
                standaloneDatabaseProvider
            )
        }
        return simpleCache as SimpleCache
    }

    fun release() {
        // The cache is released before the field is cleared, so a later getInstance call can open
        // a new SimpleCache on the same folder.
        if (simpleCache != null) simpleCache!!.release()
        simpleCache = null
    }
}
