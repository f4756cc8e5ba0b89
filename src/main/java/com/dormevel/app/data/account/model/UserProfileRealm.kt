/*
 * Persists a Realm object with sub and status strings and an optional link to a UserRealm, which
 * deleteChildObjects names as its child type; the suppression lets the class implement Realm's
 * internal RealmObjectInternal and RealmObjectReference directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

open class UserProfileRealm : RealmObject, RealmObjectInternal, CascadingDelete {
    constructor()

    /**
     * With all defaults this matches the no-arg constructor, which runs first before each property
     * is set through its delegate.
     */
    constructor(sub: String = "", status: String = "", user: UserRealm? = null) : this() {
        this.sub = sub
        this.status = status
        this.user = user
    }

    var sub: String by realmField("")
    var status: String by realmField("")
    var user: UserRealm? by realmObject()

    /**
     * UserRealm is the only child class this object reports.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> {
        return listOf(UserRealm::class)
    }

    /**
     * Starts null for objects made by either constructor.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion gets the class and a factory that uses the no-arg constructor.
     */
    companion object : RealmModelCompanion<UserProfileRealm>(UserProfileRealm::class, { UserProfileRealm() })
}
