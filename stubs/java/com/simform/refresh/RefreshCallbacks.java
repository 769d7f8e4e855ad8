// Stand-in for SSPullToRefresh's RefreshCallbacks (com.simform.refresh), not served here: the refresh view's state hooks.
package com.simform.refresh;

public interface RefreshCallbacks {
    void pullProgress(float pullDistance, float pullProgress);
    void reset();
    void refreshing();
    void refreshComplete();
    void pullToRefresh();
    void releaseToRefresh();
}
