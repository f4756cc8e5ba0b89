/*
 * Persists one rewards status record as a Realm object: an id plus three boolean flags. Each
 * property is a realmField delegate with a default, and the companion registers the class, a
 * no-argument factory and the key name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

open class RewardsStatusRealm() : RealmObject, RealmObjectInternal {
    @delegate:PrimaryKey
    var id: String by realmField("")

    var terms: Boolean by realmField(false)
    var newsLetter: Boolean by realmField(false)
    var phoneVerified: Boolean by realmField(false)

    /**
     * Delegating to this() first creates the property delegates, so the assignments below have
     * somewhere to store their values.
     */
    constructor(
        id: String = "",
        terms: Boolean = false,
        newsLetter: Boolean = false,
        phoneVerified: Boolean = false,
    ) : this() {
        this.id = id
        this.terms = terms
        this.newsLetter = newsLetter
        this.phoneVerified = phoneVerified
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The key name "id" must match the property annotated with PrimaryKey above.
     */
    companion object : RealmModelCompanion<RewardsStatusRealm>(RewardsStatusRealm::class, { RewardsStatusRealm() }, primaryKey = "id")
}
