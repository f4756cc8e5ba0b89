/*
 * Realm-persisted error record holding a code and message, both defaulting to empty strings
 * through realmField delegates; the file-level suppression lets it implement Realm's internal
 * object interface directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

open class DailyRewardsErrorRealm() : RealmObject, RealmObjectInternal {
    var code: String by realmField("")
    var message: String by realmField("")

    /**
     * Runs the no-argument constructor first, then sets both fields through their delegates.
     */
    constructor(code: String = "", message: String = "") : this() {
        this.code = code
        this.message = message
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion gets the class and a factory that builds empty instances.
     */
    companion object : RealmModelCompanion<DailyRewardsErrorRealm>(DailyRewardsErrorRealm::class, { DailyRewardsErrorRealm() })
}
