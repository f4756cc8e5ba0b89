/*
 * Replaces a collection property of a managed object with a list: it gets the list at the property
 * key, empties it, then inserts every element of the RealmAny list held in value, passing the
 * update policy and object map along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ListSetter23(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy,private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val updatePolicy = policy
        val cache = map
        val listPointer = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing first makes the stored list equal the new one: old [a, b] and new [x] give [x],
        // not [x, a, b].
        RealmInterop.realm_list_clear(listPointer)
        val operator = realmAnyListOperator(reference.mediator, reference.owner, listPointer, false, false)
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
