/*
 * Writes one object link, addressed by property key. Managed objects must share the target's realm
 * reference, and null clears the link. The result reaches the property through a native transport
 * that is freed after the write, and the file Suppress lets this code reach Realm internals.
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
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny, importing it into the realm first if it is unmanaged.
class EventRealmSpecialObjectValue14(private val reference: RealmObjectReference<*>, private val key: Long, private val policy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // This check comes before the owner is read, so an invalid target fails before any object
        // is imported.
        this.reference.checkValid()
        val mediator: Mediator = this.reference.mediator
        val owner: RealmReference = this.reference.owner
        var value: RealmObjectReference<*>?
        if (obj != null) {
            val it: RealmObjectReference<*>? = obj.realmObjectReference
            if (it != null) {
                // A managed object whose owner differs from the target's, as with an outdated
                // version, is rejected rather than linked.
                if (!(it.owner == owner)) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                } else {
                    value = it
                }
            } else {
                // An unmanaged object is copied into the live realm, and the managed copy's
                // reference is stored instead.
                value = getRealmObjectReference(copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, this.policy, this.cache))
            }
        } else {
            value = null
        }
        val transport: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        val composite: RealmObjectHelper = RealmObjectHelper
        val target: RealmObjectReference<*> = this.reference
        val propertyKey: Long = this.key
        // A null value yields a null object transport, so the property is cleared.
        val objectTransport: RealmValue = transport.realmObjectTransport(value)
        composite.setValueTransportByKey(target, PropertyKey(propertyKey), objectTransport)
        // The transport is freed only after the write, since its memory backs the value handed
        // over.
        transport.free()
    }
}
