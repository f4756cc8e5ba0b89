/*
 * Links one property of a managed object to the object carried in a RealmAny argument, first
 * turning that object into one managed by the target's realm. Null passes through; a managed
 * object with a different owner raises IllegalArgumentException; an unmanaged object is copied in
 * with copyToRealm, using the constructor's policy and cache. The resulting reference is written
 * through a native transport, whose memory is then freed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.realmObjectReference

class LtoRealmSetValueObject114(private val reference: io.realm.kotlin.internal.RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>, private val key: io.realm.kotlin.internal.interop.PropertyKey, private val policy: io.realm.kotlin.UpdatePolicy, private val map: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>) : (io.realm.kotlin.types.RealmAny) -> kotlin.Unit {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        val value: io.realm.kotlin.types.BaseRealmObject? = realmValue.asRealmObject(io.realm.kotlin.types.BaseRealmObject::class)
        reference.checkValid()
        val mediator = ( reference.mediator )
        val owner = ( reference.owner )
        val realmObject = value
        (
        if (realmObject == null) {
          null
        } else {
          val existingReference = realmObject.realmObjectReference
          if (existingReference != null) {
            // A managed object can only be set from the same realm version as the target
            if (existingReference.owner != owner) {
              throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
            realmObject
          } else {
            // The owner is converted to a live realm reference only on this branch, when a copy is
            // actually made, and the map passed along is the caller's cache.
            io.realm.kotlin.internal.copyToRealm(
                mediator,
                owner.asValidLiveRealmReference(),
                realmObject,
                policy,
                map
            )
          }
        }
      )?.let { it.realmObjectReference }.let { managedReference ->
          val allocator = io.realm.kotlin.internal
                .interop
                .JvmMemTrackingAllocator()
          // managedReference is null exactly when the RealmAny held no object.
          io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(
              reference,
              key,
              allocator.realmObjectTransport(managedReference)
          )
          allocator.free()
      }
    }
}
