/*
 * Replaces a RealmAny-typed list property of a managed object with the elements of a stored
 * RealmAny list and returns whatever insertAll reports; the file-level suppression lets this code
 * use Realm's internal list operator and interop calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class NextBestExperienceOfferRealmListSetter87(
  private val target: RealmObjectReference<*>,
  private val propertyKey: Long,
  private val `value`: Any,
  private val updatePolicy: UpdatePolicy,
  private val importCache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
  override fun invoke(realmValue: RealmAny): Any {
    val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(target.objectPointer,
        PropertyKey(propertyKey))
    // Clearing first turns insertion at index 0 into an in-order copy into an empty list: old [x,
    // y] with new [a, b] ends as [a, b], not [a, b, x, y].
    RealmInterop.realm_list_clear(pointer)
    return realmAnyListOperator(target.mediator, target.owner, pointer, false, false).insertAll(0,
        (value as RealmAny).asList(), updatePolicy, importCache)
  }
}
