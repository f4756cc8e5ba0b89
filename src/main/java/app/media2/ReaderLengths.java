/*
 * Forwards to the reader's getLength and returns whatever total input length it reports.
 */
package app.media2;

import android.media.MediaParser;

public final class ReaderLengths {
    public static long readLength(MediaParser.InputReader reader) {
        return reader.getLength();
    }
}
