/*
 * Points a managed object's property at a new native list, empties it and refills it from the list
 * held in value through a RealmAny list operator; the suppression lets this code call the
 * library's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

// Replaces the list stored in the property with the list held by [value].
public class ListSetter(
  public val reference: RealmObjectReference<*>,
  public val key: Long,
  public val value: Any?,
  public val policy: UpdatePolicy,
  public val map: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Any> {
  override fun invoke(realmValue: RealmAny): Any {
    val listPtr =
      RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
    // Emptying first leaves only value's elements in the list.
    RealmInterop.realm_list_clear(listPtr)

    val operator =
      realmAnyListOperator(reference.mediator, reference.owner, listPtr, false, false)

    // Throws if value is null or not a RealmAny; policy and map are passed on for any objects
    // among the elements.
    return operator.insertAll(0, (value as RealmAny).asList(), policy, map)
  }
}
