// Relies on realm-kotlin internals that the generated accessors use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Function object that stores a RealmValue transport as is in the property at key of the object
 * behind reference; unlike ObjectSetterCopy it neither checks realm ownership nor copies.
 */
class ValueSetterCopy(
    val reference: RealmObjectReference<MembershipTermsRealm>,
    val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
