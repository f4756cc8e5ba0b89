/*
 * Replaces a dictionary-valued property of a managed object with new entries. invoke gets a native
 * dictionary handle for the property at key and clears it. It then copies in each entry of the
 * captured value, passing on the update policy and the object map.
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

/**
 * Replaces the dictionary stored under [key] with the entries of the [RealmAny] dictionary in [value].
 */
@Suppress(names = ["UNCHECKED_CAST"])
class SetDictionaryValue24(private val reference: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val ptr = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first makes this a full replacement, not a merge, so old keys missing from the
        // new dictionary are removed.
        RealmInterop.realm_dictionary_clear(ptr)
        // The entries come from the captured value, which must be a RealmAny holding a dictionary;
        // otherwise the cast or conversion fails.
        realmAnyMapOperator(reference.mediator, reference.owner, ptr, false, false).putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
