/*
 * Points a managed object's property at a new native dictionary, empties it and refills it from
 * the dictionary held in value through a RealmAny map operator; the suppression lets this code
 * call the library's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored in the property with the dictionary held by [value].
public class MapSetter(
  public val reference: RealmObjectReference<*>,
  public val key: Long,
  public val value: Any?,
  public val policy: UpdatePolicy,
  public val map: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val dictPtr =
      RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
    // Emptying first leaves only value's entries once putAll finishes.
    RealmInterop.realm_dictionary_clear(dictPtr)
    val operator =
      realmAnyMapOperator(reference.mediator, reference.owner, dictPtr, false, false)

    // Throws if value is null or not a RealmAny; policy and map are handed on for any objects
    // among the entries.
    operator.putAll((value as RealmAny).asDictionary(), policy, map)
  }
}
