/*
 * Writes a RealmAny holding a Realm object into one property of a managed object, named by its
 * reference and property key. Unmanaged objects are first copied into the same realm with the
 * given update policy and shared cache, managed ones must already belong to that realm, and the
 * result goes to the native setter through a temporary allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in the given property, importing unmanaged objects first.
 */
public class RenbeNoOfferLtoRealmSpecialSetValue98 public constructor(
  private val reference: RealmObjectReference<*>,
  private val key: Long,
  private val policy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  public override operator fun invoke(value: RealmAny) {
    with(RealmObjectHelper) {
      val unwrappedValue = value.asRealmObject(BaseRealmObject::class)
      // Checked before any copying, so an invalid target object fails without importing anything.
      reference.checkValid()
      val realmReference = reference.mediator
      val realm = reference.owner
      val obj = unwrappedValue?.let { networkModel ->
        when (val ref = networkModel.realmObjectReference) {
          null -> copyToRealm(realmReference, realm.asValidLiveRealmReference(), networkModel,
              policy, cache)
          else -> {
            // A managed object owned by a different realm instance fails here with
            // IllegalArgumentException and nothing is written.
            require(ref.owner == realm) {
              "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
            }
            networkModel
          }
        }
      }
      val transport = obj?.realmObjectReference
      val allocator = JvmMemTrackingAllocator()
      try {
        setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(transport))
      } finally {
        // Runs even when the setter throws, so the transport's native memory is always released.
        allocator.free()
      }
    }
  }
}
