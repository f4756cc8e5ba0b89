/*
 * Overwrites a dictionary property of a managed Realm object with the entries of a captured
 * RealmAny dictionary. Suppressing the visibility errors lets the file use the SDK's internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class EventRealmSetDictionaryValue92(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val source: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<out Any?, Any?>,
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny): Unit = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key)).let {
        // The stored dictionary is emptied before putAll, so the result holds only the source
        // entries, not a merge of old and new.
        RealmInterop.realm_dictionary_clear(it)
        realmAnyMapOperator(reference.mediator, reference.owner, it, false, false)
            .putAll((source as RealmAny).asDictionary(), policy, map)
    }
}
