// Realm's setter helpers are module-internal; the generated accessors reach them directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Writes a link to a realm object, given as a RealmAny, into the property at key of the object
 * behind reference. A managed object must share the target's owner, or an IllegalArgumentException
 * is thrown. An unmanaged object is first copied in, and policy and map are used only for that
 * copy.
 */
class RenbeNoOfferRealmSetValue42(
  val reference: RealmObjectReference<RenbeNoOfferRealm>,
  val key: PropertyKey,
  val policy: UpdatePolicy,
  val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    var `value`: BaseRealmObject? =
        realmValue.asRealmObject(BaseRealmObject::class)
    
    // Checks the target before the owner comparison or any copy takes place.
    reference.checkValid()
    
    val `mediator`: Mediator = reference.`mediator`
    
    val realm = reference.`owner`
    if (`value` != null) {
        val objectReference = `value`.realmObjectReference
        if (objectReference != null) {
          if (objectReference.owner != realm) {
            throw IllegalArgumentException(
                "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                "up-to-date version of the object in the given context before importing\n" +
                "it.")
          }
        } else {
          // An unmanaged object is first copied into this realm under policy, sharing map
          // with the rest of the import.
          `value` = copyToRealm(mediator, realm.`asValidLiveRealmReference`(), `value`, policy, map)
        }
      }
    // Stays null when realmValue held no object, so the transport is then built from a null
    // reference.
    val valueRef = `value`?.realmObjectReference
    
    val allocator = JvmMemTrackingAllocator()
    // The transport lives in allocator memory, so the write must finish before free releases it.
    RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(valueRef))
    allocator.free()
  }
}
