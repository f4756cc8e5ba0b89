/*
 * Links an object taken from a RealmAny into one property of a managed object, found by key. The
 * target is checked first. A managed object is linked as is, and an unmanaged one is copied in
 * with the stored policy and cache. Its reference, or null when the RealmAny holds no object, is
 * then written through a transport taken from a per-call allocator that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ObjectSetter10(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: Map<*, *>
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val helper: RealmObjectHelper = RealmObjectHelper
        val obj: RealmObjectReference<BaseRealmObject> = this.reference
        val propertyKey: Long = this.key
        val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val updatePolicy: UpdatePolicy = this.policy
        @Suppress("UNCHECKED_CAST")
        val cache: MutableMap<BaseRealmObject, BaseRealmObject> = this.map as MutableMap<BaseRealmObject, BaseRealmObject>
        // Validity of the target is checked before any copy is made, so nothing is copied into a
        // realm for an invalid target.
        obj.checkValid()
        val realm: Mediator = obj.mediator
        var insert: RealmReference = obj.owner
        var nestedObj: RealmObjectReference<out BaseRealmObject>? = null
        // Unmanaged objects are copied into the realm; managed ones must belong to the same version
        var value2: BaseRealmObject? = if (value != null) {
            val nestedObject: RealmObjectReference<out BaseRealmObject>? = value.realmObjectReference
            if (nestedObject != null) {
                // A managed object whose owner does not equal this object's owner is refused with
                // IllegalArgumentException before anything is written.
                if (nestedObject.owner != insert) {
                    throw java.lang.IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                value
            } else {
                // The copy runs against the live realm reference, and the managed result is what
                // gets linked.
                copyToRealm(
                    realm,
                    insert.asValidLiveRealmReference(),
                    value,
                    updatePolicy,
                    cache
                )
            }
        } else {
            null
        }
        if (value2 != null) {
            // When value was null, nestedObj stays null and a null link is written.
            nestedObj = value2.realmObjectReference
        }
        // The transport lives in this allocator's memory, so free comes only after the native
        // write.
        val allocator = JvmMemTrackingAllocator()
        helper.setValueTransportByKey_WQPMd18<BaseRealmObject>(obj, propertyKey, allocator.realmObjectTransport_ajuLxiE(nestedObj))
        val unit: Unit = Unit
        allocator.free()
    }
}
