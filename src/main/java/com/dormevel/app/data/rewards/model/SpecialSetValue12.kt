/*
 * Replaces one property of a managed object with the dictionary held by the RealmAny given at
 * construction. The property is set to a dictionary and cleared, and then every entry of the new
 * dictionary is put using the given policy and map.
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

/**
 * Replaces the dictionary stored in the property with the dictionary held by [value].
 */
class SpecialSetValue12(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first drops keys missing from the new dictionary: a stored {x:1, y:2} and a
        // value holding {y:3} leave {y:3}.
        RealmInterop.realm_dictionary_clear(pointer)
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
