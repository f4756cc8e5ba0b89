package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.types.RealmObject

/**
 * The null default gives Realm the no-argument constructor it needs.
 */
open class PreferenceRealm(daily: String? = null) : RealmObject {
    var daily: String? = daily
}
