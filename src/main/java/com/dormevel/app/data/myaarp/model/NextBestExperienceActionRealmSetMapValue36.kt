/*
 * Replaces a dictionary column of a managed NextBestExperienceActionRealm object: invoke gets the
 * column's native dictionary, empties it, then puts every entry of the RealmAny dictionary held in
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary in the column [key] of [reference] with the dictionary held by [value].
 */
class NextBestExperienceActionRealmSetMapValue36(
    private val reference: RealmObjectReference<NextBestExperienceActionRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : ((RealmAny) -> Unit) {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing before putAll leaves only the new entries; without it, keys that are not in
        // value would keep their old values.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // value must be a RealmAny or the cast throws; policy and map are handed to putAll
        // unchanged, and invoke returns nothing.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            nativePointer,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map
        )
    }
}
