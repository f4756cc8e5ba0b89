// Stand-in for Realm Java's Case (io.realm:realm-android-library): how strings compare in a query.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
