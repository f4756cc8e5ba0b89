// Uses internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored in a property with the list held by [value].
 */
class GeoFenceLocationRealmListSetter(
    private val reference: RealmObjectReference<GeoFenceLocationRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
  /**
   * The realmValue argument is ignored; the new contents come from the value captured at
   * construction, which must be a RealmAny holding a list or the cast fails.
   */
  override fun invoke(realmValue: RealmAny): Any {
    // Makes the property at key hold a list and returns a native handle to that list.
    val list = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
    // Clearing first makes the insert at index 0 replace any earlier entries rather than add to
    // them.
    RealmInterop.realm_list_clear(list)
    // Copies each element into the list, using policy for updates and map to reuse objects already
    // copied during the same operation.
    return realmAnyListOperator(reference.mediator, reference.owner,
        list, false, false)
    .insertAll(0, (this.value as RealmAny).asList(), this.policy, map)
  }
}
