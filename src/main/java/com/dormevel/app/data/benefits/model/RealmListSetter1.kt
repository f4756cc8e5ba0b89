/*
 * Writes the list held in a RealmAny into one list property of a TagRealm, chosen by its key. The
 * file-level suppression lets this code call members that the Realm library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

// Replaces the list property with the elements of the RealmAny list value.
internal class RealmListSetter1(
  val reference: RealmObjectReference<TagRealm>,
  val key: Long,
  val value: Any,
  val policy: UpdatePolicy,
  val map: Map<Any, Any>,
) : Function1<RealmAny, Any> {
  public override fun invoke(it: RealmAny): Any {
    // Sets the property to a list and keeps a native pointer to that list.
    var samplePointer: NativePointer<out io.realm.kotlin.internal.interop.RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
    // The list is emptied first, so inserting at index 0 leaves only the new elements, in their
    // original order.
    RealmInterop.realm_list_clear(samplePointer)
    // value must be a RealmAny, or the cast throws ClassCastException.
    return realmAnyListOperator(reference.mediator, reference.owner, samplePointer, false, false).insertAll(0, (value as RealmAny).asList(), policy, map)
  }
}
