/*
 * Callbacks a home list uses to report scrolling, refresh completion and network failure.
 */
package com.dormevel.app.fragment.home.listners;

public interface RecyclerViewScrollListner {

    void onScrollUp();
    void onScrollDown(int dy);
    void onRefreshComplete();
    void onNetworkFailure();
}
