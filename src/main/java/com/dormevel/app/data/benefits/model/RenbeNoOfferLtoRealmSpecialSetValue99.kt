/*
 * Overwrites a list-typed property of a managed object with the elements of a RealmAny list
 * captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored in the given property with the elements of the captured [RealmAny] list.
 */
public class RenbeNoOfferLtoRealmSpecialSetValue99 public constructor(
  private val reference: RealmObjectReference<*>,
  private val key: Long,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
  public override operator fun invoke(realmValue: RealmAny): Any {
    with(RealmInterop) {
      val rawListPtr = realm_set_list(reference.objectPointer, PropertyKey(key))
      // Clearing first means the property ends up holding only the new elements, not the old ones
      // followed by them.
      realm_list_clear(rawListPtr)
      // Inserts from index 0, passing on the update policy and cache; the captured value must be a
      // RealmAny or the cast throws ClassCastException, and the result of insertAll is returned.
      return realmAnyListOperator(reference.mediator, reference.owner, rawListPtr, false, false)
          .insertAll(0, (value as RealmAny).asList(), policy, cache)
    }
  }
}
