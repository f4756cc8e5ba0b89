/*
 * Replaces a dictionary property of a managed Realm object with the entries of a RealmAny
 * dictionary, using Realm internals that the file-level suppression makes callable here; invoke
 * does the whole write from the captured fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

// delegate setter
internal class RealmAnyMapSetter2(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<Any, Any>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // The dictionary is emptied first, so keys absent from the new value do not survive next
        // to the entries putAll adds.
        RealmInterop.realm_dictionary_clear(pointer)
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            pointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
