/*
 * Contract for turning text, binary data and close requests into WebSocket frames.
 */
package com.calbeno.xm.sdk.dba.hoover.websocket;

public interface FrameEncoder {
    byte[] encodeText(String data);

    byte[] encodeBinary(byte[] data);

    void encodeClose(int code, String data);
}
