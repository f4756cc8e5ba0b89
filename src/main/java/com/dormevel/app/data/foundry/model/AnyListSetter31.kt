/*
 * Writes a RealmAny list into a property of a managed object in three ordered steps: get a native
 * list handle for the property, empty it, then copy the source's elements in through a RealmAny
 * list operator. The update policy and cache pass unchanged to insertAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list at key with the elements of `source`, which must be a RealmAny; a null
 * source fails the cast.
 */
public class AnyListSetter31(public val reference: RealmObjectReference<*>, public val key: Long,
    public val source: Any?, public val updatePolicy: UpdatePolicy, public val cache: MutableMap<BaseRealmObject, BaseRealmObject>)
    : Function1<RealmAny, Any> {
  public override operator fun invoke(realmValue: RealmAny): Any {
    // The key is wrapped as a PropertyKey for the native call, and the returned pointer is what
    // both later steps act on.
    val listPtr = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
    // Clearing first makes the result exactly the source's elements, with nothing kept from an
    // earlier list.
    RealmInterop.realm_list_clear(listPtr)
    val operator = realmAnyListOperator(reference.mediator,
        reference.owner, listPtr, false,
        false)
    // Inserting at index 0 into the emptied list keeps the source order, so a source of [a, b]
    // gives [a, b]; the operator's result is returned as Any.
    return operator.insertAll(0, (source as RealmAny).asList(), updatePolicy, cache)
  }
}
