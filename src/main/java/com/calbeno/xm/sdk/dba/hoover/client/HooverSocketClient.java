/*
 * Sends Hoover events over a websocket through a bounded queue that a background sender thread
 * drains. submitEvent builds per-event tasks in prepareRetry and then calls sendOrConnect. With no
 * socket it connects; when connected it enqueues; otherwise it reconnects, and on success enqueues
 * the initial session events and tells the listener. Websocket callbacks drive the state: onOpen
 * sets the connected flag and starts a sender, errors stop the sender and report a failure, and
 * onMessage reports a sent event. currentEvent and the task fields always reflect the latest
 * submission.
 */
package com.calbeno.xm.sdk.dba.hoover.client;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.dba.Recorder;
import com.calbeno.xm.sdk.dba.hoover.model.DeviceInfoEvent;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.model.SessionStartedEvent;
import com.calbeno.xm.sdk.dba.hoover.websocket.HooverWebSocketClient;
import com.calbeno.xm.sdk.dba.hoover.websocket.HooverWebSocketConnection;
import com.calbeno.xm.sdk.dba.hoover.websocket.HooverWebSocketConnection.ConnectionErrorType;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

public class HooverSocketClient implements HooverWebSocketClient.WebSocketCallback {
    private HooverWebSocketClient webSocket;
    private final BoundedEventQueue queue;
    /**
     * Volatile so a running sender sees when a newer thread replaces it and leaves its loop.
     */
    private volatile Thread senderThread;
    private final AtomicBoolean connected = new AtomicBoolean(false);
    /**
     * Latest submitted event; onError reports against it because that callback carries no event of
     * its own.
     */
    private HooverEvent currentEvent;
    private SocketEventListener listener;

    /**
     * Rebuilt by prepareRetry on every submission, so sendOrConnect always uses the tasks of the
     * most recent event.
     */
    Runnable queueTask;
    Runnable reconnectTask;
    Runnable reconnectedTask;
    EventSendFailureTask failureTask;

    public void setListener(SocketEventListener listener) {
        this.listener = listener;
    }

    public interface SocketEventListener {
        void onSocketReconnected(HooverEvent event);
        void onEventSent(HooverEvent event);
        void onEventSendFailed(HooverEvent event, ConnectionErrorType error, String reason, boolean retryable);
    }

    public HooverSocketClient(SocketEventListener listener) {
        this.listener = listener;
        // Holds up to 1024 pending events; further ones are dropped by the queue.
        queue = new BoundedEventQueue(1024);
    }

    /**
     * Leaves the listener null until setListener is called, and the failure paths of submitEvent
     * and the callbacks use it.
     */
    public HooverSocketClient(HooverWebSocketClient webSocket, BoundedEventQueue queue) {
        this.webSocket = webSocket;
        this.queue = queue;
    }

    /**
     * Adds hoover event to the queue to be processed
     */
    public synchronized boolean submitEvent(final HooverEvent event) {
        currentEvent = event;
        boolean queued = false;

        // Any exception from preparing or connecting is swallowed and turned into a retryable
        // NOT_CONNECTED failure. A true result only means the event was queued or a connection was
        // started, not that it was sent.
        try {
            prepareRetry(event);
            sendOrConnect();
            queued = true;
        } catch (Exception ex) {
        }

        if(!queued) {
            listener.onEventSendFailed(currentEvent, HooverWebSocketConnection.ConnectionErrorType.NOT_CONNECTED, "Failed to queue message", true);
        }

        return queued;
    }

    public boolean isConnected() {
        return connected.get();
    }

    private void startSenderThread() {
        final Thread previous = senderThread;
        // The new thread is assigned before the previous one is interrupted, so the old loop fails
        // its senderThread check and exits.
        senderThread = new Thread(new Runnable() {
            public void run() {
                // Exits when connected is cleared or a newer sender replaces it. A null dequeue means
                // the thread was interrupted, so it waits 1000 ms before checking the flag again.
                while(connected.get() && senderThread == Thread.currentThread()) {
                    final HooverEvent event = queue.dequeue();
                    if (event != null) {
                        webSocket.send(event);
                    } else {
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException ex) {
                        }
                    }
                }
            }
        });
        senderThread.start();
        if (previous != null) {
            previous.interrupt();
        }
    }

    private void enqueueEvent(HooverEvent event) {
        if (event != null) {
            queue.enqueue(event);
        }
    }

    @Override
    public void onOpen() {
        // The flag is set before the thread starts because the sender loop exits immediately if
        // connected is false.
        connected.set(true);
        startSenderThread();
    }

    @Override
    public void onSendError(final HooverEvent hooverEvent, ConnectionErrorType errorType, final String message, boolean connectionStatus, final boolean isRetryable) {
        // A true connectionStatus keeps the connected flag, so the interrupted sender sleeps 1000
        // ms and resumes. A false one clears it and the sender stops.
        stopSender(connectionStatus);
        listener.onEventSendFailed(hooverEvent, errorType, message, isRetryable);
    }

    @Override
    public void onError(ConnectionErrorType errorType, final String message, boolean isRetryable) {
        stopSender(false);
        listener.onEventSendFailed(currentEvent, errorType, message, isRetryable);
    }

    @Override
    public void onMessage(HooverEvent event) {
        listener.onEventSent(event);
    }

    public boolean connect(Runnable onConnected, Runnable onDisconnected, EventSendFailureTask failureTask) {
        String visitorId = Recorder.getInstance().getVisitorId().asString();
        // Endpoint from the environment with the visitor id appended. Each call replaces
        // webSocket, and the method returns true regardless of the outcome.
        URI uri = URI.create(Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_HOOVER_SOCKET_ENDPOINT) + visitorId);
        webSocket = new HooverWebSocketClient(uri, this);
        webSocket.connect(onConnected,onDisconnected, failureTask);
        return true;
    }

    private static void startInitialEvents(HooverSocketClient client) {
        client.enqueueInitialEvents();
    }

    /**
     * Order is session started, page change, then device info; a null page-change event is skipped
     * by enqueueEvent.
     */
    private void enqueueInitialEvents() {
        enqueueEvent(new SessionStartedEvent());
        enqueueEvent(Recorder.getInstance().getPageChangeEvent(true));
        enqueueEvent(new DeviceInfoEvent(CoreContext.getInstance().getApplication()));
    }

    private void stopSender(boolean closeConnection) {
        if (!closeConnection) {
            connected.set(false);
        }
        if (senderThread != null) {
            senderThread.interrupt();
        }
    }

    public void sendOrConnect() {
        if (webSocket == null) {
            // First use: on connect, queueTask enqueues this event; on disconnect, reconnectTask
            // resubmits it.
            connect(queueTask, reconnectTask, failureTask);
        } else {
            if (connected.get() == true) {
                queueTask.run();
            } else {
                // Reuses the existing socket; a successful reconnect runs reconnectedTask instead
                // of queueTask.
                webSocket.connect(reconnectedTask, reconnectTask, failureTask);
            }
        }
    }

    public void prepareRetry(final HooverEvent event){
        queueTask = new Runnable() {
            @Override
            public void run() {
                enqueueEvent(event);
            }
        };

        // Used as the disconnect handler: waits 1000 ms, then resubmits the same event, which
        // rebuilds these tasks and tries again.
        reconnectTask = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                submitEvent(event);
            }
        };

        failureTask = new EventSendFailureTask(event, this.listener);

        // After a reconnect the initial events are enqueued first, then the listener is told,
        // which in the stream stores the event again and drains the stored events.
        reconnectedTask = new Runnable() {
            @Override
            public void run() {
                HooverSocketClient.startInitialEvents(HooverSocketClient.this);
                listener.onSocketReconnected(event);
            }
        };
    }
}
