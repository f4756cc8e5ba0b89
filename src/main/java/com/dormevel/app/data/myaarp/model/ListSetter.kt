/*
 * Replaces a list property of a managed object: invoking it fetches the native list for key,
 * clears it, and refills it from the RealmAny list held in value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/* Replaces the property's list contents with the list held by the RealmAny value. */
public class ListSetter(
    public val reference: RealmObjectReference<*>,
    public val key: Long,
    public val value: Any,
    public val policy: UpdatePolicy,
    public val map: Map<Any, Any>,
) : Function1<RealmAny, Any?> {
  override fun invoke(it: RealmAny): Any? {
    val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(this@ListSetter.reference.objectPointer, this@ListSetter.key)
    // Clearing first makes this a replacement; without it the new elements would be inserted ahead
    // of the old ones, which would stay in the list.
    RealmInterop.realm_list_clear(nativePointer)
    // value must be a RealmAny holding a list, or the cast or asList fails; elements go in from
    // index 0 using policy and map, and insertAll's result is returned.
    return realmAnyListOperator(this@ListSetter.reference.mediator, this@ListSetter.reference.owner, nativePointer, false, false).insertAll(0, (this.value as RealmAny).asList(), this@ListSetter.policy, this@ListSetter.map)
  }
}
