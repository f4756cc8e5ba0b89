/*
 * Writes the list held by a RealmAny into one property of a managed object through Realm
 * internals, which the file-level suppression exposes. It is a (RealmAny) -> Any, so invoke
 * returns whatever insertAll returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored at the property with the elements of the given RealmAny list
class SetListValue19(
    val reference: RealmObjectReference<*>,
    val property: Long,
    val value: Any,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val setter = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(property))
        // Old elements go first, so the list ends up holding only the new ones: stored [x, y] with
        // value [z] becomes [z].
        RealmInterop.realm_list_clear(setter)
        val realmAnyList = realmAnyListOperator(
            reference.mediator,
            reference.owner,
            setter,
            false,
            false
        )
        // Inserting at index 0 into the now empty list keeps the source order; the cast throws
        // ClassCastException if value is not a RealmAny.
        return realmAnyList.insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
