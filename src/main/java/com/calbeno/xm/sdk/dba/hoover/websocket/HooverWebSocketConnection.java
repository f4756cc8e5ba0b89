/*
 * Contract for a Hoover WebSocket link: connect with success, already-connecting and failure
 * callbacks, then send text events or raw bytes.
 */
package com.calbeno.xm.sdk.dba.hoover.websocket;

import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;

public interface HooverWebSocketConnection {
    /**
     * Error kinds passed to the callbacks; toString gives the short name, so SEND_ERROR prints
     * SendError.
     */
    public enum ConnectionErrorType {

        NOT_CONNECTED("NotConnected"),
        SEND_ERROR("SendError"),
        HANDSHAKE_ERROR("HandshakeError"),
        SERVER_ERROR("ServerError"),
        CLIENT_ERROR("ClientError"),
        UNKNOWN("Unknown");

        public final String type;

        ConnectionErrorType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    void connect(Runnable onSuccess, Runnable onAlreadyConnecting, Runnable onFailure);

    void send(HooverEvent message);
    void sendBytes(byte[] data);
    boolean isConnected();

    HooverWebSocketClient.WebSocketCallback getCallback();
}
