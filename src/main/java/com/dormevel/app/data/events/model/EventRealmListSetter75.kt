/*
 * Replaces a list property of a managed Realm object with the list inside the RealmAny captured at
 * construction. It uses Realm's internal API, which the file suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * The new contents come from the captured value. The policy and map are passed on to insertAll
 * unchanged.
 */
internal class EventRealmListSetter75(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listPtr: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing first means the property ends up holding exactly the new elements. For example,
        // three stored elements and two new ones leave two, not five.
        RealmInterop.realm_list_clear(listPtr)
        // The value must be a RealmAny, or the cast throws ClassCastException. Whatever insertAll
        // returns is handed back as Any.
        return realmAnyListOperator(reference.mediator, reference.owner, listPtr, false, false).insertAll(0, (value as RealmAny).asList(), policy, map)
    }

}
