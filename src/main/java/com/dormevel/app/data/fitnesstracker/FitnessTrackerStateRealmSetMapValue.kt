/*
 * Writes a RealmAny that holds a dictionary into an object property. The native layer sets a
 * dictionary in that property, the dictionary is cleared, and every entry of the given value is
 * then put through the realm's RealmAny map operator. Old keys are dropped instead of merged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored in the property [key] of [reference] with the dictionary held by [value].
 */
internal class FitnessTrackerStateRealmSetMapValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // If the dictionary were not cleared, putAll would merge into the existing entries, and
        // keys missing from the new dictionary would survive.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // Unlike the list setter, this discards the operator's result and returns Unit.
        realmAnyMapOperator(reference.mediator, reference.owner, nativePointer, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
