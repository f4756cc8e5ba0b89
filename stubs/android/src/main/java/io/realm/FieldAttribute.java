// Stand-in for Realm Java's FieldAttribute (io.realm:realm-android-library).
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
