// Realm's dictionary helpers are module-internal; the generated accessors reach them directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RenbeNoOfferRealmSetValue48(
  val reference: RealmObjectReference<RenbeNoOfferRealm>,
  val key: PropertyKey,
  val value: Any,
  val policy: UpdatePolicy,
  val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    // The stored dictionary is replaced, not merged. It is cleared first, then every entry of
    // value is put.
    val sourceDict =
        RealmInterop.realm_set_dictionary(reference.`objectPointer`, key)
    RealmInterop.realm_dictionary_clear(sourceDict)
    realmAnyMapOperator(
        reference.`mediator`,
        reference.`owner`,
        sourceDict,
        false,
        false,
    )
    .`putAll`((value as RealmAny).`asDictionary`(), policy, map)
  }
}
