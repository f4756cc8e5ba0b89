/*
 * Sets a property to a dictionary copied from a RealmAny dictionary captured at construction; the
 * invoke argument is not read.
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

/**
 * Replaces the property with the given key by a dictionary holding the entries of [value].
 */
class SubTagRealmSetValue8(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // Makes the property at this key a native dictionary and returns a pointer to it.
        val ptr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first leaves only the new entries.
        RealmInterop.realm_dictionary_clear(ptr)
        // putAll copies every entry, applying policy and cache to any object values; the cast
        // fails if value is null or not a RealmAny.
        realmAnyMapOperator(reference.mediator, reference.owner, ptr, false, false).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            cache
        )
    }
}
