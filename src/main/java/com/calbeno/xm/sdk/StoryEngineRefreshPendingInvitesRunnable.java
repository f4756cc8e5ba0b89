/*
 * Runnable that forwards run() to StoryEngine.Companion.runRefreshPendingInvites; both
 * constructors create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class StoryEngineRefreshPendingInvitesRunnable implements Runnable {
    public StoryEngineRefreshPendingInvitesRunnable() {}

    @Override
    public final void run() {
        StoryEngine.Companion.runRefreshPendingInvites();
    }

    public StoryEngineRefreshPendingInvitesRunnable(int i) {}
}
