/*
 * Writes a RealmAny dictionary into a property of a managed object: a native dictionary handle is
 * obtained for the key, emptied, then filled through a RealmAny map operator. The update policy
 * and cache pass unchanged to putAll, and nothing is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary at key with the entries of `source`, which must be a RealmAny; a null
 * source fails the cast.
 */
public class AnyMapSetter24(public val reference: RealmObjectReference<*>, public val key: Long,
    public val source: Any?, public val updatePolicy: UpdatePolicy,
    public val cache: MutableMap<BaseRealmObject, BaseRealmObject>) :
    Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny) {
    // The returned pointer is what both the clear and the map operator act on.
    val mapPtr = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
    // Emptying first means keys missing from the source do not survive, so an old {x, y} written
    // with a source of {y, z} ends as {y, z}.
    RealmInterop.realm_dictionary_clear(mapPtr)
    val operator = realmAnyMapOperator(reference.mediator,
        reference.owner, mapPtr, false,
        false)
    // Entries come from asDictionary on the cast source and are written with the given update
    // policy and cache.
    operator.putAll((source as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
