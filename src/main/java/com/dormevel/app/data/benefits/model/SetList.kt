// Uses Realm's internal API, as the inlined setter does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Callable that sets the RealmAny property at key to a list built from value, and returns whatever
 * insertAll returns.
 */
class SetList(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<RealmObjectInternal, RealmObjectInternal>) : (RealmAny) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(realmValue: RealmAny): Any? {
        // Converts the property to a list and hands back its native handle.
        val nativeList = RealmInterop.realm_set_list(reference.objectPointer, key)
        // After clearing, index 0 is both start and end, so an old [a, b] with value [x, y] ends
        // up exactly [x, y], in order.
        RealmInterop.realm_list_clear(nativeList)
        val operator = realmAnyListOperator(reference.mediator, reference.owner, nativeList, false, false)
        // value must be a RealmAny list; policy and map control how unmanaged objects inside it
        // are imported.
        return operator.insertAll(0, (value as RealmAny).asList(), policy, map as MutableMap<BaseRealmObject, BaseRealmObject>)
    }
}
