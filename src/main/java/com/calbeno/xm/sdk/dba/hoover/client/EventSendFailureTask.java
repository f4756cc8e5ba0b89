/*
 * Carries a send failure back to a SocketEventListener for one event. failWith stores the error,
 * reason and retry flag, then calls run on the calling thread, which forwards them to
 * onEventSendFailed.
 */
package com.calbeno.xm.sdk.dba.hoover.client;

import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.websocket.HooverWebSocketConnection.ConnectionErrorType;

public class EventSendFailureTask implements Runnable {
    private final HooverEvent event;
    private final HooverSocketClient.SocketEventListener listener;
    private ConnectionErrorType error;
    private String reason;
    private boolean retryable;

    public EventSendFailureTask (HooverEvent event, HooverSocketClient.SocketEventListener listener) {
        this.event = event;
        this.listener = listener;
    }

    public void failWith(ConnectionErrorType error, String reason, boolean retryable) {
        this.error = error;
        this.reason = reason;
        this.retryable = retryable;
        this.run();
    }

    @Override
    public void run() {
        // Called directly without failWith, this passes a null error and reason and a false retry
        // flag.
        listener.onEventSendFailed(event, error, reason, retryable);
    }
}
