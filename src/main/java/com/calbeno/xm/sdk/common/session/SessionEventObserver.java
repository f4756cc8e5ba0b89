package com.calbeno.xm.sdk.common.session;

public interface SessionEventObserver {
    void sessionStarted();

    void sessionEnded();
}
