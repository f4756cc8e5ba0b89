/*
 * Runnable that forwards run() to StoryEngine.Companion.runIncrementPageViews; both constructors
 * create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class StoryEngineIncrementPageViewsRunnable implements Runnable {
    public StoryEngineIncrementPageViewsRunnable() {}

    @Override
    public final void run() {
        StoryEngine.Companion.runIncrementPageViews();
    }

    public StoryEngineIncrementPageViewsRunnable(int i) {}
}
