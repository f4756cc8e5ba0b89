/*
 * Overwrites one dictionary property of a managed object when invoked, and the suppressions let it
 * call Realm internals. It fetches the native dictionary by property key, empties it, wraps it in
 * a RealmAny map operator and copies the entries in, passing the policy and object cache along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the stored dictionary with the entries of the dictionary held by the given RealmAny value.
class SetDictionaryRealmAny172(val reference: RealmObjectReference<*>, val key: Long, val `$value`: Any?, val policy: UpdatePolicy, val map: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val newDictionaryPtr = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
    // Clearing first means keys missing from the source dictionary do not survive the write.
    RealmInterop.realm_dictionary_clear(newDictionaryPtr)
    val newMap = realmAnyMapOperator(reference.mediator, reference.owner, newDictionaryPtr, false, false)
    newMap.putAll((`$value` as RealmAny).asDictionary(), policy, map)
  }
}
