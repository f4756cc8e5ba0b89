/*
 * Rebuilds a list property of a managed Realm object from the RealmAny list held in value, and the
 * file-level suppression lets it call internal Realm SDK members. invoke gets the native list for
 * the property, clears it and wraps it in an operator. It then inserts every source element,
 * passing the update policy and shared cache through, and returns whatever insertAll returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored under the property key with the elements of the RealmAny list
class LtoRealmListInsert119(
    val reference: RealmObjectReference<out BaseRealmObject>,
    val propertyKey: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) :
    Function1<RealmAny, Any> {
    override fun invoke(anyValue: RealmAny): Any {
        val listPointer: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(propertyKey))
        // Clearing leaves an empty list, so existing [a, b, c] with source [x, y] ends as [x, y].
        RealmInterop.realm_list_clear(listPointer)
        val list = realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listPointer,
            false,
            false
        )
        // Index 0 is the only valid position in the emptied list and keeps the source order. A
        // value that is not a RealmAny makes the cast throw after the clear.
        return list.insertAll(
            0,
            (value as RealmAny).asList(),
            policy,
            cache
        )
    }
}
