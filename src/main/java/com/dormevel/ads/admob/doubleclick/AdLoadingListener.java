/*
 * Callbacks around one ad load; completion reports whether the load succeeded.
 */
package com.dormevel.ads.admob.doubleclick;

public interface AdLoadingListener {

    void onLoadStarted();

    void onLoadCompleted(boolean success);

}
