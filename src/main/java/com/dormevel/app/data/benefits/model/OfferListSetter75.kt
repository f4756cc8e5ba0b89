/*
 * Replaces a list property on a stored object with the elements of a RealmAny value given at
 * construction and returns whatever insertAll reports. The argument passed to invoke is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class OfferListSetter75(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny):Any? {
        val setter = RealmInterop.realm_set_list(reference.objectPointer, key)
        // After the clear, inserting at index 0 fills from the start, so an old list [a, b, c]
        // with value [x, y] becomes exactly [x, y].
        RealmInterop.realm_list_clear(setter)
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            setter,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
