/*
 * Replaces a dictionary property of a managed Realm object with the dictionary inside the RealmAny
 * captured at construction, using Realm's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * The new entries come from the captured value, which must be a RealmAny, or the cast throws
 * ClassCastException.
 */
internal class EventRealmMapSetter72(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val mapPtr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first means keys missing from the new dictionary do not survive. The putAll
        // call then adds every new entry under the policy, with the map passed on.
        RealmInterop.realm_dictionary_clear(mapPtr)
        realmAnyMapOperator(reference.mediator, reference.owner, mapPtr, false, false).putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
