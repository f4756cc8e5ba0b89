/*
 * Acts as a callback that takes a RealmAny and replaces one dictionary-typed property of a managed
 * object, using internal Realm calls that the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Clears the dictionary property and refills it with the entries of the held RealmAny value.
class EventRealmMapSetter12(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        val pointer: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(this.key))
        // Emptying the dictionary before putAll means keys missing from the new value are removed
        // rather than kept alongside the new entries.
        RealmInterop.realm_dictionary_clear(pointer)
        val newValue: Any? = this.value
        // The cast fails if value is null or not a RealmAny; policy and map are handed on
        // unchanged, so any copies follow the caller's settings.
        realmAnyMapOperator(
            this.reference.mediator,
            this.reference.owner,
            pointer,
            false,
            false
        ).putAll((newValue as RealmAny).asDictionary(), this.policy, this.map)
    }
}
