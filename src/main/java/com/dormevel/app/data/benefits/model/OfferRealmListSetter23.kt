/*
 * Overwrites a list property of a managed Realm object with the elements of a captured RealmAny
 * list, using Realm's internal interop calls that the suppressed visibility errors make reachable.
 * The property is found by its numeric key and cleared before the insert, so no old element
 * survives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class OfferRealmListSetter23(reference: RealmObjectReference<*>, key: Long, value: Any?, policy: UpdatePolicy, realmValues: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    val reference = reference
    val key = key
    val value = value
    val policy = policy
    val realmValues = realmValues

    override fun invoke(realmValue: RealmAny): Any {
        val ptr = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(ptr)
        // Throws ClassCastException unless value is a RealmAny; elements go in from index 0 under
        // the given update policy.
        return realmAnyListOperator(reference.mediator, reference.owner, ptr, false, false).insertAll(0, (value as RealmAny).asList(), policy, realmValues)
    }
}
