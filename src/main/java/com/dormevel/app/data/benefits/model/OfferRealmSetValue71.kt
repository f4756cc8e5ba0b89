/*
 * Replaces a list-typed property of a managed Realm object with the list held by the captured
 * value. invoke gets the property's native list handle and empties it. It then inserts each
 * element from index 0 through a RealmAny list operator and returns what insertAll returns.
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

/**
 * Replaces the list stored in the property with the list held by the captured [RealmAny].
 */
class OfferRealmSetValue71(
    val realmReference: RealmObjectReference<*>,
    val publicRow: Long,
    val value: Any?,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
  override fun invoke(realmValue: RealmAny): Any {
    val interop = RealmInterop
    // realm_set_list installs a list in the property and returns the handle used by the clear and
    // the insert.
    val pointer: NativePointer<RealmListT> = interop.realm_set_list(realmReference.objectPointer, PropertyKey(publicRow))
    // Emptying the list first makes the insert a full replacement.
    interop.realm_list_clear(pointer)
    // Reads the captured value, not the argument, which must be a RealmAny holding a list or the
    // cast or asList fails.
    return realmAnyListOperator(realmReference.mediator, realmReference.owner, pointer, false, false)
        .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }

}
