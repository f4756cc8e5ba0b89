/*
 * Each time it is invoked, this callable turns the target object's property into a new dictionary
 * and fills it with the entries of the RealmAny captured at construction. The file-level
 * suppression gives it access to Realm's internal members.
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

class RecommendedEventsRealmDictionaryPutAll64(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : kotlin.Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Replaces the dictionary held by the property with the entries of the captured RealmAny dictionary
        val nullabilizedOriginalPointer = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing right after creation leaves the property with exactly the source entries. A
        // value that is not a RealmAny fails the cast below only after this clear has run.
        RealmInterop.realm_dictionary_clear(nullabilizedOriginalPointer)
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            nullabilizedOriginalPointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), policy, map)}
}
