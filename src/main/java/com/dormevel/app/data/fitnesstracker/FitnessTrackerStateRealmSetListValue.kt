/*
 * Writes a RealmAny that holds a list into an object property. The native layer sets a list in
 * that property, the list is emptied, and then each element of the given value is inserted through
 * the realm's RealmAny list operator. The suppressed visibility errors let this file call the
 * Realm SDK's internal interop API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored in the property [key] of [reference] with the list held by [value].
 */
internal class FitnessTrackerStateRealmSetListValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObjectKey, BaseRealmObjectKey>
) : (RealmAny) -> Any {
    /**
     * The list that gets written comes from the constructor's value, not from realmValue, so value
     * must hold a RealmAny list or the cast or asList call throws.
     */
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing first turns the write into a replacement, so old elements are not kept next to
        // the new ones.
        RealmInterop.realm_list_clear(nativePointer)

        // Inserting at index 0 of the emptied list keeps the source order, and invoke returns
        // whatever insertAll returns. The policy and map are passed through unchanged.
        return realmAnyListOperator(reference.mediator, reference.owner, nativePointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}

/**
 * Names the key and value type of the map parameter of the list setter.
 */
private typealias BaseRealmObjectKey = io.realm.kotlin.types.BaseRealmObject
