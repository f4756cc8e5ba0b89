/*
 * Writes the Realm object held in a RealmAny into an object-link property of a managed object.
 * invoke extracts the object and checks that the target is valid. An object managed by the same
 * owner is linked as is. One managed elsewhere is rejected, and an unmanaged one is first copied
 * into the realm. The resulting reference is written by key through a native transport, whose
 * memory is freed afterwards. The Suppress annotation lets the file call Realm's internal APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class NextBestExperienceActionRealmObjectSetter2(private val reference: RealmObjectReference<*>, private val key: Long, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny): Unit {
        val key: Long = this@NextBestExperienceActionRealmObjectSetter2.key
        var value: BaseRealmObject? = realmValue.asRealmObject(
                BaseRealmObject::class
              )
        // The check runs before mediator and owner are read, so an invalid target fails before
        // anything is copied.
        this@NextBestExperienceActionRealmObjectSetter2.reference.checkValid()
        val mediator = this@NextBestExperienceActionRealmObjectSetter2.reference.mediator
        val owner = this@NextBestExperienceActionRealmObjectSetter2.reference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // A managed object is linked only when it has the same owner as the target; one
                // from another realm or version is refused.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                value = copyToRealm(
                      mediator,
                      owner.asValidLiveRealmReference(),
                      value,
                      this@NextBestExperienceActionRealmObjectSetter2.policy,
                      this@NextBestExperienceActionRealmObjectSetter2.map
                  )
            }
        }
        // A null value gives a null reference, which is passed on to the transport unchanged.
        val realmObjectReference: RealmObjectReference<out BaseRealmObject>? = if (value != null)
            value.realmObjectReference else null
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
              this@NextBestExperienceActionRealmObjectSetter2.reference,
              key, allocator
            .realmObjectTransport(realmObjectReference))
        } finally {
            // This sits in finally so the native memory is released even when the write throws.
            allocator.free()
        }
    }
}
