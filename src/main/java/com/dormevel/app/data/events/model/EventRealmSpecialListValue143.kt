/*
 * Replaces a list-valued property of a Realm object with the list held in the stored value by
 * clearing the native list and reinserting each element; the file Suppress lets this code reach
 * Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class EventRealmSpecialListValue143(private val reference: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val policy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listPtr: NativePointer<RealmListT> = RealmInterop.realm_set_list(this.reference.objectPointer, PropertyKey(this.key))
        // Clearing first means insertion at index 0 leaves only the new elements.
        RealmInterop.realm_list_clear(listPtr)
        // The cast throws if value is null or not a RealmAny; policy and cache are passed on
        // unchanged to the insert.
        return realmAnyListOperator(this.reference.mediator, this.reference.owner, listPtr, false, false).insertAll(0, (this.value as RealmAny).asList(), this.policy, this.cache)
    }
}
