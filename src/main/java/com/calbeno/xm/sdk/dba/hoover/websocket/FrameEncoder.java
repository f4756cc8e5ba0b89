/*
 * Encodes text or binary messages into frame bytes for sending.
 */
package com.calbeno.xm.sdk.dba.hoover.websocket;

public interface FrameEncoder {
    byte[] encodeText(String message);
    byte[] encodeBinary(byte[] message);
    void encodeClose(int closeCode, String reason);
}
