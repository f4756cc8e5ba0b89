// Stand-in for Realm Java's DynamicRealm (io.realm:realm-android-library): a Realm read by class and field
// names, as a migration sees it.
package io.realm;

public class DynamicRealm {

    final Store store = new Store();

    private final RealmSchema schema = new RealmSchema(store);

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, className);
    }
}
