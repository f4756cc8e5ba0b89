// Stand-in for Realm Java's RealmChangeListener (io.realm:realm-android-library).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
