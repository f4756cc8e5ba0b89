// Stand-in for Realm Java's RealmObjectProxy (io.realm:realm-android-library): the interface of the proxy
// classes its annotation processor generates for managed objects. The stand-in makes none; its objects are the
// models themselves.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
