/*
 * Replaces the whole content of one dictionary field of a managed object with the dictionary
 * inside a RealmAny value held by the setter. The native map is looked up by property key and
 * cleared. A RealmAny map operator then puts in every entry, passing along the update policy and
 * cache. The file-level suppression gives access to Realm's internal members.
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

internal class DictionaryValueSetter2(
    public val reference: RealmObjectReference<*>,
    public val index: Long,
    public val receiver: Any?,
    public val updatePolicy: UpdatePolicy,
    public val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    // Replaces the stored dictionary with the contents of the captured value
    public override fun invoke(realmValue: RealmAny) {
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(index))
        // Without this clear, keys missing from the new dictionary would keep their old values
        // after putAll.
        RealmInterop.realm_dictionary_clear(pointer)
        // The cast runs only after the clear, so a null receiver or one that is not a RealmAny
        // throws and leaves the field empty.
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
            .putAll(from = (receiver as RealmAny).asDictionary(), updatePolicy = updatePolicy, cache = cache)
    }
}
