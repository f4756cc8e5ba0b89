/*
 * Static helper that returns the error code carried by an AconfigStorageReadException. A null
 * argument throws NullPointerException.
 */
package pelreria;

import android.os.flagging.AconfigStorageReadException;

public final class AconfigErrorCodeReader {
    public static int errorCodeOf(AconfigStorageReadException e) {
        int errorCode = e.getErrorCode();
        return errorCode;
    }
}
