/*
 * Overwrites a dictionary property of a managed Realm object with the entries of a RealmAny
 * dictionary, as a callback taking a RealmAny.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the contents of the dictionary property at [key] with the dictionary held by [value].
 */
class SetRealmDictionaryValue2(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Gets the native dictionary for the property at key on the referenced object.
        val nativePointer = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first makes the property hold only the new entries instead of merging them with
        // the old ones.
        RealmInterop.realm_dictionary_clear(nativePointer)
        realmAnyMapOperator(reference.mediator, reference.owner, nativePointer, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
