/*
 * Writes the dictionary held in a RealmAny into one dictionary property of a TagRealm, chosen by
 * its key. The file-level suppression lets this code call members that the Realm library marks
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary property with the entries of the RealmAny dictionary value.
internal class RealmMapSetter1(
  val reference: RealmObjectReference<TagRealm>,
  val key: Long,
  val value: Any,
  val policy: UpdatePolicy,
  val map: Map<Any, Any>,
) : Function1<RealmAny, Unit> {
  /**
   * Sets the property to a dictionary and keeps a native pointer to that dictionary.
   */
  public override fun invoke(it: RealmAny) { var samplePointer: NativePointer<out io.realm.kotlin.internal.interop.RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
    // The dictionary is cleared first, so no old keys remain beside the entries added next.
    RealmInterop.realm_dictionary_clear(samplePointer)
    // value must be a RealmAny, or the cast throws ClassCastException; policy and map are passed
    // on to putAll.
    realmAnyMapOperator(reference.mediator, reference.owner, samplePointer, false, false).putAll((value as RealmAny).asDictionary(), policy, map)
  }
}
