/*
 * Replaces the dictionary property with numeric key key on ref's object. It gets the dictionary
 * pointer with realm_set_dictionary and clears it, then a RealmAny map operator puts every entry
 * of the stored value, using policy and map, so only those entries remain afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SpecialSetValue96(
    private val ref: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(ref.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(pointer)
        // The cast fails if value is null or is not a RealmAny; the putAll result is discarded
        // because invoke returns Unit.
        realmAnyMapOperator(ref.mediator, ref.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
