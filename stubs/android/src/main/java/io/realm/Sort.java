// Stand-in for Realm Java's Sort (io.realm:realm-android-library).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
