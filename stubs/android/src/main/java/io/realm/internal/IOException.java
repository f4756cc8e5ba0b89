// Stand-in for Realm Java's io.realm.internal.IOException (io.realm:realm-android-library): a failed file copy.
package io.realm.internal;

public class IOException extends RuntimeException {
    public IOException(String message) {
        super(message);
    }
}
