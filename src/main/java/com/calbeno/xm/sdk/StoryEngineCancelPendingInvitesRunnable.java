/*
 * Runnable that forwards run() to StoryEngine.Companion.runCancelPendingInvites; both constructors
 * create the same stateless object.
 */
package com.calbeno.xm.sdk;

public final class StoryEngineCancelPendingInvitesRunnable implements Runnable {
    public StoryEngineCancelPendingInvitesRunnable() {}

    @Override
    public final void run() {
        StoryEngine.Companion.runCancelPendingInvites();
    }

    public StoryEngineCancelPendingInvitesRunnable(int i) {}
}
