// Uses Realm's internal API, as the inlined setter does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Writes value's dictionary into the RealmAny property at key on the referenced object, replacing
 * whatever it held, with policy governing how contained objects are imported.
 */
class SetDictionaryAlt(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<RealmObjectInternal, RealmObjectInternal>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Returns the native dictionary now stored in the property; the later calls work on it.
        val nativeMap = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Emptying it means keys missing from value do not survive.
        RealmInterop.realm_dictionary_clear(nativeMap)
        val operator = realmAnyMapOperator(reference.mediator, reference.owner, nativeMap, false, false)
        // The unchecked cast reuses the same map instance, so objects imported by putAll stay
        // recorded in the caller's cache.
        @Suppress("UNCHECKED_CAST")
        operator.putAll((value as RealmAny).asDictionary(), policy, map as MutableMap<BaseRealmObject, BaseRealmObject>)
    }
}
