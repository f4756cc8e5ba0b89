/*
 * Overwrites one dictionary field of a managed object with the entries of a RealmAny value held by
 * the setter. On each call it gets the native map for the field's property key, empties it, and
 * then copies every entry in through a RealmAny map operator that uses the given update policy and
 * cache. The suppression lets the code call Realm's internal APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

internal class DictionaryValueSetter(
    public val reference: RealmObjectReference<*>,
    public val index: Long,
    public val receiver: Any?,
    public val updatePolicy: UpdatePolicy,
    public val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    // Replaces the stored dictionary with the contents of the captured value
    public override fun invoke(realmValue: RealmAny) {
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(index))
        // Clearing first makes the stored map match the new dictionary exactly, because putAll
        // alone would keep old keys that the new dictionary lacks.
        RealmInterop.realm_dictionary_clear(pointer)
        // If the receiver is null or is not a RealmAny, the cast throws after the clear, which
        // leaves the map empty.
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
            .putAll(from = (receiver as RealmAny).asDictionary(), updatePolicy = updatePolicy, cache = cache)
    }
}
