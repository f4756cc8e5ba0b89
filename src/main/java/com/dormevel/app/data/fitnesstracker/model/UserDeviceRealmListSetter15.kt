// Realm's internal API is used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored at key on the referenced UserDeviceRealm with the list held in the
 * captured value.
 */
internal class UserDeviceRealmListSetter15(
    private val reference: RealmObjectReference<UserDeviceRealm>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        // Clearing first, then inserting at index 0, leaves only value's elements: old [a, b] with
        // new [c] gives [c].
        return RealmInterop.realm_set_list(reference.objectPointer, key).let { listPointer ->
            RealmInterop.realm_list_clear(listPointer)
            // value must be a RealmAny holding a list; the shared map lets an object already
            // copied once be reused.
            realmAnyListOperator(reference.mediator, reference.owner, listPointer, false, false).insertAll(0, (value as RealmAny).asList(), policy, map)
        }
    }
}
