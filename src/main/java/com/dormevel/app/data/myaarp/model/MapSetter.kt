/*
 * Replaces a dictionary property of a managed object: invoking it fetches the native dictionary
 * for key, clears it, and fills it from the RealmAny dictionary held in value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/* Replaces the property's dictionary contents with the dictionary held by the RealmAny value. */
public class MapSetter(
    public val reference: RealmObjectReference<*>,
    public val key: Long,
    public val value: Any,
    public val policy: UpdatePolicy,
    public val map: Map<Any, Any>,
) : Function1<RealmAny, Unit> {
  override fun invoke(it: RealmAny) {
    val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(this@MapSetter.reference.objectPointer, this@MapSetter.key)
    // Clearing first makes this a replacement; without it, keys absent from the new dictionary
    // would keep their old entries alongside the new ones.
    RealmInterop.realm_dictionary_clear(nativePointer)
    // value must be a RealmAny holding a dictionary, or the cast or asDictionary fails; every
    // entry is put using policy and map.
    realmAnyMapOperator(this@MapSetter.reference.mediator, this@MapSetter.reference.owner, nativePointer, false, false).putAll((this.value as RealmAny).asDictionary(), this@MapSetter.policy, this@MapSetter.map)
  }
}
