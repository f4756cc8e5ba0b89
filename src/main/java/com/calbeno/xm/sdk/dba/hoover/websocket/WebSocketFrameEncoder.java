/*
 * Builds single-fragment WebSocket frames. Text and close payloads are UTF-8 encoded, binary
 * payloads are used as given, and every path goes through buildFrame. buildFrame writes the
 * header, the optional two-byte close status and the payload, then applies a random four-byte mask
 * when masked is set. Text and binary frames are returned to the caller. A close frame is sent
 * straight to the client sink and then sets closed, after which buildFrame returns null for any
 * further frame.
 */
package com.calbeno.xm.sdk.dba.hoover.websocket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The WebSocketFrameEncoder class is responsible for encoding a provided message into
 * a binary format for transmission over web sockets.
 */
public class WebSocketFrameEncoder implements FrameEncoder {
    private static final int MAX_BYTE = 255;
    private static final int MASK_BIT = 0x80;
    private static final int FIN_BIT = 0x80;
    private static final int OPCODE_TEXT = 0x01;
    private static final int OPCODE_BINARY = 0x02;
    private static final int OPCODE_CLOSE = 0x08;
    /**
     * When true, each frame sets the mask bit and carries a four-byte key, which adds 4 bytes to
     * the header.
     */
    private boolean masked = true;
    private int bufferedLength;

    private boolean closed = false;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Receives close frames only; text and binary frames go back to the caller to send.
     */
    private final HooverWebSocketClient sink;

    private String decodeUtf8(byte[] buffer) {
        try {
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public byte[] encodeText(String data) {
        return this.encodeTextFrame(data, OPCODE_TEXT, -1);
    }

    private byte[] encodeUtf8(String data) {
        try {
            return data.getBytes("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public byte[] encodeBinary(byte[] data) {
        return this.encodeBytesFrame(data, OPCODE_BINARY, -1);
    }

    @Override
    public void encodeClose(int code, String data) {
        if (this.closed) {
            return;
        }
        // The frame is built before closed is set because buildFrame returns null once closed is
        // true; a second call returns early and sends nothing.
        this.sink.sendBytes(this.encodeTextFrame(data, OPCODE_CLOSE, code));
        this.closed = true;
    }

    /**
     * XORs in place each byte from start to the end with mask[i % 4], where i counts from start,
     * so the first byte after the header uses mask[0]. The same array is returned, and an empty
     * mask leaves it unchanged.
     */
    private static byte[] applyMask(byte[] data, byte[] mask, int start) {
        if (mask.length == 0) {
            return data;
        }

        for (int i = 0; i < data.length - start; i++) {
            data[start + i] = (byte) (data[start + i] ^ mask[i % 4]);
        }
        return data;
    }

    private byte[] encodeBytesFrame(byte[] data, int opcode, int code) {
        return buildFrame(data, opcode, code);
    }

    private byte[] encodeTextFrame(String data, int opcode, int code) {
        return buildFrame(data, opcode, code);
    }

    private byte[] buildFrame(Object data, int opcode, int code) {
        if (this.closed) {
            return null;
        }

        byte[] payload;
        if (data instanceof String) {
            payload = this.encodeUtf8((String) data);
        } else {
            payload = (byte[]) data;
        }

        // A positive code adds two status bytes ahead of the payload, while the -1 passed for text
        // and binary frames adds none; a close with code 1000 and "bye" gives payloadLength 5.
        int statusBytes = code > 0 ? 2 : 0;
        int payloadLength = payload.length + statusBytes;
        int lengthBytes;
        // The count includes the first two header bytes plus any extended length. Up to 125 fits
        // in the second byte, up to 65535 needs 2 more bytes, and anything larger needs 8 more.
        if (payloadLength <= 125) {
            lengthBytes = 2;
        } else if (payloadLength <= 65535) {
            lengthBytes = 4;
        } else {
            lengthBytes = 10;
        }
        // Header size, which is also where the status and payload start; masked "hello" has 2
        // length bytes, frameLength 6 and an 11-byte frame.
        int frameLength = (this.masked ? 4 : 0) + lengthBytes;
        int maskBit = this.masked ? MASK_BIT : 0;

        byte[] frame = new byte[payloadLength + frameLength];
        // FIN is always set, so each message is one unfragmented frame; masked "hello" gives 0x81
        // here and 0x85 in the next byte.
        frame[0] = (byte) (FIN_BIT | opcode);
        if (payloadLength <= 125) {
            frame[1] = (byte) (maskBit | payloadLength);
        } else if (payloadLength <= 65535) {
            // 126 signals a 16-bit big-endian length; a 300-byte payload gives frame[2] = 1 and
            // frame[3] = 44.
            frame[1] = (byte) (maskBit | 126);
            frame[2] = (byte) Math.floor(payloadLength / 256);
            frame[3] = (byte) (payloadLength & MAX_BYTE);
        } else {
            // 127 signals a 64-bit big-endian length written across frame[2] to frame[9], most
            // significant byte first.
            frame[1] = (byte) (maskBit | 127);
            frame[2] = (byte) ((int) Math.floor(payloadLength / Math.pow(2, 56)) & MAX_BYTE);
            frame[3] = (byte) ((int) Math.floor(payloadLength / Math.pow(2, 48)) & MAX_BYTE);
            frame[4] = (byte) ((int) Math.floor(payloadLength / Math.pow(2, 40)) & MAX_BYTE);
            frame[5] = (byte) ((int) Math.floor(payloadLength / Math.pow(2, 32)) & MAX_BYTE);
            frame[6] = (byte) ((int) Math.floor(payloadLength / Math.pow(2, 24)) & MAX_BYTE);
            frame[7] = (byte) ((int) Math.floor(payloadLength / Math.pow(2, 16)) & MAX_BYTE);
            frame[8] = (byte) ((int) Math.floor(payloadLength / Math.pow(2, 8)) & MAX_BYTE);
            frame[9] = (byte) (payloadLength & MAX_BYTE);
        }

        if (code > 0) {
            // The status code goes big-endian right after the header, so 1000 becomes 3 then 232.
            frame[frameLength] = (byte) ((int) Math.floor(code / 256) & MAX_BYTE);
            frame[frameLength + 1] = (byte) (code & MAX_BYTE);
        }

        System.arraycopy(payload, 0, frame, frameLength + statusBytes, payload.length);

        if (this.masked) {
            byte[] mask = {
                    (byte) (Math.floor(Math.random() * 256)),
                    (byte) (Math.floor(Math.random() * 256)),
                    (byte) (Math.floor(Math.random() * 256)),
                    (byte) (Math.floor(Math.random() * 256))
            };
            // The key sits right after the length bytes and before frameLength. Masking starts at
            // frameLength, so it covers the status and payload but not the header.
            System.arraycopy(mask, 0, frame, lengthBytes, 4);
            applyMask(frame, mask, frameLength);
        }

        return frame;
    }

    private void reset() {
        this.bufferedLength = 0;
        this.buffer.reset();
    }

    public WebSocketFrameEncoder(HooverWebSocketClient sink) {
        this.sink = sink;
    }

    public static class ExactByteInputStream extends DataInputStream {

        public ExactByteInputStream(InputStream in) {
            super(in);
        }

        /**
         * readFully blocks until exactly length bytes are read and throws EOFException if the
         * stream ends first.
         */
        public byte[] readBytes(int length) throws IOException {
            byte[] buff = new byte[length];
            this.readFully(buff);
            return buff;
        }
    }
}
