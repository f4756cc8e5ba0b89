/*
 * Overwrites one dictionary property of a managed Realm object with the dictionary inside a
 * RealmAny by opening the native dictionary, clearing it and then filling it through Realm's map
 * operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/** Replaces the dictionary stored at [key] with the entries of the dictionary held by [value]. */
class DailyRewardsRealmDictionarySetter4(
    @PublishedApi internal val reference: RealmObjectReference<*>,
    @PublishedApi internal val key: PropertyKey,
    @PublishedApi internal val value: Any?,
    @PublishedApi internal val policy: UpdatePolicy,
    @PublishedApi internal val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val setterPtr = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // The clear turns putAll into a full replacement; without it, old keys absent from the new
        // dictionary would stay.
        RealmInterop.realm_dictionary_clear(setterPtr)
        // The cast fails unless value is a non-null RealmAny that holds a dictionary.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            setterPtr,
            false,
            false,
        ).putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
