/*
 * Overwrites a mixed property with a new list taken from the captured value. invoke creates a list
 * in the property through RealmInterop and empties it. It then inserts each element of the
 * captured RealmAny list from index 0, through a list operator bound to the object's mediator and
 * owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored in the property with the list held by value.
class BenefitLocationsResultRealmSetValue31(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // value has to be a non-null RealmAny holding a list, or the cast or asList throws before
        // the property is modified.
        val rhs = (value as RealmAny).asList()
        val nativePointer = RealmInterop.realm_set_list(
            reference.objectPointer,
            key
        )
        // Emptied so that only rhs's elements remain afterwards. A five-element rhs yields a list
        // of size five.
        RealmInterop.realm_list_clear(nativePointer)
        val operator =
            realmAnyListOperator(reference.mediator, reference.owner, nativePointer, false, false)
        // policy and map are forwarded to insertAll for the elements it stores, and its result is
        // what invoke returns.
        return operator.insertAll(0, rhs, policy, map)
    }
}
