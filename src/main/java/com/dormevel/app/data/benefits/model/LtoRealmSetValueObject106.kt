/*
 * Writes one object-link property of a managed object from a RealmAny argument. invoke extracts
 * the object, checks the target is still valid, and makes sure the object is managed in the
 * target's realm: an already managed one must share the target's owner, an unmanaged one is copied
 * in with the caller's update policy and cache. The managed object's reference is then packed into
 * a native transport value and stored under the key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.realmObjectReference

@Suppress("ANONYMOUS_CLASS_MIGHT_BE_FUNCTION_CLASS")
class LtoRealmSetValueObject106(private val reference: io.realm.kotlin.internal.RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>, private val key: io.realm.kotlin.internal.interop.PropertyKey, private val policy: io.realm.kotlin.UpdatePolicy, private val map: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>) : (io.realm.kotlin.types.RealmAny) -> kotlin.Unit {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        // A RealmAny holding no object yields null here, which flows through unchanged to the
        // final write.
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
              // Example: a managed object whose owner differs from this target's owner is rejected
              // before anything is written.
              throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
            realmObject
          } else {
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
          io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(
              reference,
              key,
              allocator.realmObjectTransport(managedReference)
          )
          allocator.free()
      }
    }
}
