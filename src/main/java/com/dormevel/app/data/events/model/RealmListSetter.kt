// Realm's setters are internal to the library, as in the code its compiler plugin generates.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored under [key] with the list held by [value].
class RealmListSetter(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Gets a handle to the list under [key]; the elements come from [value], not from
        // realmValue.
        val listRef = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing first means the list ends up with exactly the elements of [value].
        RealmInterop.realm_list_clear(listRef)
        // Inserting from index 0 into the emptied list keeps [value]'s order.
        return realmAnyListOperator(reference.mediator, reference.owner, listRef, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
