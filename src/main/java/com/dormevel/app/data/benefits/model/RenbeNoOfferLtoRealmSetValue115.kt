// Uses Realm's internal list operators, so their visibility checks are suppressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Overwrites the list property named by key on the object behind reference with the list inside
 * value; value must be a RealmAny or the cast throws.
 */
class RenbeNoOfferLtoRealmSetValue115(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
  override fun invoke(realmValue: RealmAny): Any {
    val list = RealmInterop.realm_set_list(reference.objectPointer, key)
    // Emptying the list before inserting at index 0 makes its final contents exactly value's
    // elements, in order.
    RealmInterop.realm_list_clear(list)
    // Returns whatever insertAll returns, passing policy and map through to it.
    return realmAnyListOperator(reference.mediator, reference.owner, list, false, false)
      .insertAll(0, (value as RealmAny).asList(), policy, map)
  }
}
