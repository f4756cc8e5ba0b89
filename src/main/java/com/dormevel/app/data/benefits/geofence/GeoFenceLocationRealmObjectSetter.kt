// Uses internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in a property, copying unmanaged objects into the realm first.
 */
class GeoFenceLocationRealmObjectSetter(
    private val reference: RealmObjectReference<GeoFenceLocationRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Checks that the target object is still valid before anything is copied into the realm.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (value != null) {
      val valueReference = value.realmObjectReference
      if (valueReference != null) {
        // A managed object is only linked if it belongs to the same realm instance as the target;
        // otherwise the call throws.
        if (valueReference.owner != owner) {
          throw IllegalArgumentException(
              "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // An unmanaged object is copied into the owner's live realm first, so the link always
        // points at a managed object.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
      }
    }
    // When realmValue held no object, this stays null and the property is cleared to null.
    val managedReference = value?.realmObjectReference
    // The allocator backs the native transport for the link and is freed once the value has been
    // written.
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key),
        allocator.realmObjectTransport(managedReference))
    allocator.free()
  }

}
