/*
 * Runnable that forwards run() to StoryEngine.Companion.runResetSignificantEvents; both
 * constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class StoryEngineResetSignificantEventsRunnable implements Runnable {
    public StoryEngineResetSignificantEventsRunnable() {}

    @Override
    public final void run() {
        StoryEngine.Companion.runResetSignificantEvents();
    }

    public StoryEngineResetSignificantEventsRunnable(int i) {}
}
