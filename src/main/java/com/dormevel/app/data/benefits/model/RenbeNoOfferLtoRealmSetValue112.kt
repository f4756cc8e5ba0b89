// Uses Realm's internal map operators, so their visibility checks are suppressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary property named by key on the object behind reference with the dictionary
 * held in value; a value that is not a RealmAny fails the cast.
 */
class RenbeNoOfferLtoRealmSetValue112(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val dictionary = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
    // Clearing before putAll means no key from the old contents survives unless value holds it
    // again.
    RealmInterop.realm_dictionary_clear(dictionary)
    // Policy and map are passed to putAll, and its outcome is not returned.
    realmAnyMapOperator(reference.mediator, reference.owner, dictionary, false, false)
      .putAll((value as RealmAny).asDictionary(), policy, map)
  }
}
