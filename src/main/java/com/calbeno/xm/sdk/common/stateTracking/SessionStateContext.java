package com.calbeno.xm.sdk.common.stateTracking;

import com.calbeno.xm.sdk.common.utils.NetworkType;

public interface SessionStateContext {
    TrackingSessionState getState();

    void setState(TrackingSessionState state);

    void sessionStarted();

    void sessionEnded();

    void updateNetworkStatus(NetworkType networkType);
}
