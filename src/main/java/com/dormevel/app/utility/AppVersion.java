package com.dormevel.app.utility;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The app version last stored, kept as a single row so that each save replaces the one before.
 */
public class AppVersion extends RealmObject {

    @PrimaryKey
    private int id = 0;

    private int version;

    private String versionName;

    public AppVersion() {
    }

    public AppVersion(int version, String versionName) {
        this.version = version;
        this.versionName = versionName;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public String toString() {
        return versionName + " (" + version + ")";
    }
}
