/*
 * Replaces a dictionary-valued property of a managed Realm object with the String-keyed map held
 * in a RealmAny. On invoke it gets the native dictionary for the property key and clears it. It
 * then reads the new entries from value and writes them all through a RealmAny map operator, so
 * only the new keys remain afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SpecialMapSetter(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        // The clear runs before the put, so a key that is absent from the new map does not
        // survive; for example, old {x, y} and new {y, z} end as {y, z}.
        RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key)).let { dictionary: NativePointer<RealmMapT> ->
            RealmInterop.realm_dictionary_clear(dictionary)
            // The cast of value to RealmAny throws a ClassCastException when value is of some
            // other type.
            val instance: Map<String, RealmAny?> = (value as RealmAny).asDictionary()
            // Both delete flags are false; putAll gets the update policy and the shared cache map
            // for any object values that need copying.
            realmAnyMapOperator(
                mediator = reference.mediator,
                owner = reference.owner,
                backingMap = dictionary,
                issueDeleteOnRemove = false,
                issueDeleteOnDrop = false,
            ).putAll(
                from = instance,
                updatePolicy = policy,
                cache = map
            )
        }
    }
}
