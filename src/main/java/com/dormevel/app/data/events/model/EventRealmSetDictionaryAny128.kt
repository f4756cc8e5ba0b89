// Realm's internal API is called directly here.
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

/**
 * Replaces a dictionary-typed RealmAny property with the entries of [value].
 */
class EventRealmSetDictionaryAny128(
    private val objectReference: RealmObjectReference<*>,
    private val key: Long,
    private val value: kotlin.Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> kotlin.Unit {
    /**
     * Gives the RealmAny property identified by key a dictionary whose entries are exactly those
     * of the dictionary carried in value, and does nothing with realmValue.
     */
    public override fun invoke(realmValue: RealmAny) {
        // The property key is wrapped as PropertyKey, and the returned native map handle is what
        // the clear and the putAll below both work on.
        val jniPointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(objectReference.objectPointer, PropertyKey(key))
        // Clearing first means no entries from an earlier dictionary remain, so the result matches
        // value exactly.
        RealmInterop.realm_dictionary_clear(jniPointer)
        // value must be a RealmAny that holds a dictionary, or the cast or asDictionary fails
        // before any entry is written, leaving the map already cleared.
        realmAnyMapOperator(objectReference.mediator, objectReference.owner, jniPointer, false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
