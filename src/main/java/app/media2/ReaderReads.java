/*
 * Reads up to count bytes into dst starting at offset by delegating to the reader, returning its
 * byte count and propagating its IOException.
 */
package app.media2;

import android.media.MediaParser;

import java.io.IOException;

public final class ReaderReads {
    public static int readBytes(MediaParser.InputReader reader, byte[] dst, int offset, int count) throws IOException {
        return reader.read(dst, offset, count);
    }
}
