// Stand-in for ExoPlayer 2's StandaloneDatabaseProvider: keeps the context (no database is opened).
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class StandaloneDatabaseProvider {
    public final Context context;
    public StandaloneDatabaseProvider(Context context) { this.context = context.getApplicationContext(); }
}
