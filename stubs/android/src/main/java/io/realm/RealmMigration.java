// Stand-in for Realm Java's RealmMigration (io.realm:realm-android-library). The stand-in keeps no file across
// processes, so no Realm is ever found at an older schema version and nothing calls it.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
