/*
 * Each time it is invoked, this callable turns the target object's property into a new list and
 * fills it with the elements of the RealmAny captured at construction, returning whatever
 * insertAll reports. The file-level suppression gives it access to Realm's internal members.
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

class RecommendedEventsRealmListInsertAll71(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : kotlin.Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        // Replaces the list held by the property with the elements of the captured RealmAny list
        val nullabilizedOriginalPointer = RealmInterop.realm_set_list(reference.objectPointer, key)
        RealmInterop.realm_list_clear(nullabilizedOriginalPointer)
        // Inserting at index 0 into the just-cleared list keeps the source order, so a source of
        // [a, b, c] leaves the property as [a, b, c].
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            nullabilizedOriginalPointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), policy, map)}
}
