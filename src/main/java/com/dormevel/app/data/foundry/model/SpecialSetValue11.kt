/*
 * Replaces the whole contents of a list property with the elements of the captured RealmAny value.
 * The invoke argument is ignored, and the list is emptied first and then refilled from index 0, so
 * no old elements remain.
 */
package com.dormevel.app.data.foundry.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecialSetValue11(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Any {
    override operator fun invoke(realmValue: RealmAny): Any {
        val listPointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, key)
        RealmInterop.realm_list_clear(listPointer)
        // Throws if the captured value is not a RealmAny, and returns whatever insertAll returns.
        return realmAnyListOperator(reference.mediator, reference.owner, listPointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
