/*
 * Replaces a list property of a managed Realm object with the elements held in a RealmAny. The
 * native list is found by raw property key and cleared. The new elements are then inserted from
 * index 0 with the stored update policy and copy cache, and the insert result is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RecommendedEventsRealmSetValue59(private val objectReference: RealmObjectReference<*>, private val propertyKey: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        return RealmInterop.realm_set_list(objectReference.objectPointer, PropertyKey(propertyKey)).also {
            RealmInterop.realm_list_clear(it)
        }.let {
            // A value that is null or not a RealmAny fails the cast below.
            realmAnyListOperator(
                objectReference.mediator,
                objectReference.owner,
                it,
                false,
                false
            ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
        }
    }
}
