// Stand-in for Realm Java's RealmObject (io.realm:realm-android-library): the base of the models; an object
// copied into a Realm, or made by it, is managed by that Realm's store.
package io.realm;

public abstract class RealmObject {

    transient Store store;

    public void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(this);
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }
}
