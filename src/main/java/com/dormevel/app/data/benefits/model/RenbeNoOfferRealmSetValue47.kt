// Realm's list helpers are module-internal; the generated accessors reach them directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RenbeNoOfferRealmSetValue47(
  val reference: RealmObjectReference<RenbeNoOfferRealm>,
  val key: PropertyKey,
  val value: Any,
  val policy: UpdatePolicy,
  val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
  override fun invoke(realmValue: RealmAny): Any {
    // The stored list is replaced, not merged. It is cleared first, then every element of value
    // is inserted from index 0.
    val sourceList =
        RealmInterop.realm_set_list(reference.`objectPointer`, key)
    RealmInterop.realm_list_clear(sourceList)
    return realmAnyListOperator(
        reference.`mediator`,
        reference.`owner`,
        sourceList,
        false,
        false,
    )
    .`insertAll`(0, (value as RealmAny).`asList`(), policy, map)
  }
}
