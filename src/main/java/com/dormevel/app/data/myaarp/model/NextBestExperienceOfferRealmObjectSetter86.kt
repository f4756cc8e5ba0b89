/*
 * Points a link property of a managed object at the object held in a RealmAny, importing that
 * object first when needed. The target is checked for validity, a managed object must share the
 * target's owner, an unmanaged one is copied in through the shared import cache, and the resulting
 * reference, or null, is written through a temporary native allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class NextBestExperienceOfferRealmObjectSetter86(
  private val target: RealmObjectReference<*>,
  private val propertyKey: Long,
  private val updatePolicy: UpdatePolicy,
  private val importCache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    val reference = target
    var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    // A null object skips both checks, so managedReference stays null and a null transport is
    // written.
    if (realmObject != null) {
      val objectReference = realmObject.realmObjectReference
      if (objectReference != null) {
        // Comparing owners rejects a managed object held by a different, possibly outdated, realm
        // instead of linking across them.
        if (objectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm before being linked
        realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject,
            updatePolicy, importCache)
      }
    }
    val managedReference = realmObject?.realmObjectReference
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(propertyKey),
        allocator.realmObjectTransport(managedReference))
    allocator.free()
  }
}
