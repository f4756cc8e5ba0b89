/*
 * Overwrites a mixed property with a new dictionary built from the captured value. invoke creates
 * a dictionary in the property through RealmInterop and empties it. It then copies every entry of
 * the captured RealmAny dictionary through a map operator bound to the object's mediator and
 * owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored in the property with the dictionary held by value.
class BenefitLocationsResultRealmSetValue28(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // value must be a non-null RealmAny that holds a dictionary, or the cast or asDictionary
        // throws before any native call.
        val rhs = (value as RealmAny).asDictionary()
        val nativePointer = RealmInterop.realm_set_dictionary(
            reference.objectPointer,
            key
        )
        // Cleared first so that no key outside rhs survives. An rhs with keys a and b leaves
        // exactly a and b.
        RealmInterop.realm_dictionary_clear(nativePointer)
        val operator =
            realmAnyMapOperator(reference.mediator, reference.owner, nativePointer, false, false)
        // policy and map go to putAll for the values it stores. The call's return value is
        // dropped.
        operator.putAll(rhs, policy, map)
    }
}
