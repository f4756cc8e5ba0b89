/*
 * Replaces a dictionary property of a managed Realm object with the entries held in a RealmAny.
 * The native dictionary is found by raw property key and cleared, so no old keys remain. The new
 * entries are then put with the stored update policy and copy cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RecommendedEventsRealmSetValue56(private val objectReference: RealmObjectReference<*>, private val propertyKey: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        RealmInterop.realm_set_dictionary(objectReference.objectPointer, PropertyKey(propertyKey)).also {
            RealmInterop.realm_dictionary_clear(it)
        }.let {
            // A value that is null or not a RealmAny fails the cast below.
            realmAnyMapOperator(
                objectReference.mediator,
                objectReference.owner,
                it,
                false,
                false
            ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
        }
    }
}
