/*
 * Casts an untyped object to a MediaParser input reader; a wrong type throws ClassCastException,
 * while null passes through.
 */
package app.media2;

import android.media.MediaParser;

public final class ReaderCasts {
    public static MediaParser.InputReader toInputReader(Object reader) {
        return (MediaParser.InputReader) reader;
    }
}
