/*
 * Overwrites a managed object's dictionary property with the entries of a captured RealmAny
 * dictionary using Realm's internal interop layer, which the suppressed visibility errors allow.
 * invoke clears the native dictionary at the property key before putAll, so no key from the
 * earlier contents remains.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class OfferRealmMapSetter28(reference: RealmObjectReference<*>, key: Long, value: Any?, policy: UpdatePolicy, realmValues: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    val reference = reference
    val key = key
    val value = value
    val policy = policy
    val realmValues = realmValues

    override fun invoke(realmValue: RealmAny) {
        val ptr = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(ptr)
        // value must be a RealmAny, otherwise the cast throws ClassCastException.
        realmAnyMapOperator(reference.mediator, reference.owner, ptr, false, false).putAll((value as RealmAny).asDictionary(), policy, realmValues)
    }
}
