/*
 * Replaces the contents of a dictionary-valued property on an EventsCategoryRealm. Invoking it
 * gets the native dictionary for the stored property key, empties it, and then copies in every
 * entry of the captured value. The RealmAny given to invoke is not read; value must itself be a
 * RealmAny holding a dictionary. Otherwise the cast or asDictionary throws after the old entries
 * are already cleared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

public class SetDictionaryValue1(
    private val reference: RealmObjectReference<EventsCategoryRealm>,
    private val key: Long,
    private val `value`: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<RealmObjectInternal, RealmObjectInternal>
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        val nativeRealmPointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing before putAll makes this a replacement: keys absent from the new dictionary do
        // not remain.
        RealmInterop.realm_dictionary_clear(nativeRealmPointer)
        (realmAnyMapOperator(reference.mediator, reference.owner, nativeRealmPointer, false, false)).putAll((`value`
                as RealmAny).asDictionary(), policy, map)
    }
}
