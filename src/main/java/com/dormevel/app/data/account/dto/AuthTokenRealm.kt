/*
 * Realm model holding one token string under a primary-key id, with each field delegated through
 * realmField and defaulting to an empty string. The suppression allows implementing Realm's
 * internal object interface directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

public open class AuthTokenRealm() : RealmObject, RealmObjectInternal {
    @delegate:PrimaryKey
    public var id: String by realmField("")
    public var token: String by realmField("")

    /**
     * Delegates to the no-arg constructor first so both field delegates exist before assignment.
     */
    public constructor(id: String = "", token: String = "") : this() {
        this.id = id
        this.token = token
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<AuthTokenRealm>(AuthTokenRealm::class, { AuthTokenRealm() }, primaryKey = "id")
}
