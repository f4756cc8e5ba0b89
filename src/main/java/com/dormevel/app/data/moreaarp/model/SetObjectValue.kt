/*
 * Writes an object link property on a managed Realm object from a RealmAny argument. The incoming
 * object is resolved to a managed one: it is copied in if unmanaged, rejected if it has a
 * different owner, and reused otherwise. Its reference, or null, then reaches the property through
 * a transport built in a temporary allocator scope that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SetObjectValue(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        val realmAny: BaseRealmObject? = value.asRealmObject<BaseRealmObject>()
        // The target object is checked before its mediator and owner are used for copying or
        // comparison.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        val managedObject: BaseRealmObject? =
            if (realmAny != null) {
                val valueReference = realmAny.realmObjectReference
                if (valueReference == null) {
                    // An object with no reference is unmanaged, so it is copied into the owner's
                    // live realm with the captured policy and map, and the copy is what gets
                    // linked.
                    copyToRealm(
                        mediator,
                        owner.asValidLiveRealmReference(),
                        realmAny,
                        policy,
                        map
                    )
                } else if (valueReference.owner != owner) {
                    throw IllegalArgumentException(
                        """
                            Cannot import an outdated object. Use findLatest(object) to find an
                            up-to-date version of the object in the given context before importing
                            it.
                        """.trimIndent()
                    )
                } else {
                    realmAny
                }
            } else {
                // A RealmAny holding no object leaves target null, so a null link is written.
                null
            }

        val target = managedObject?.realmObjectReference
        val scope = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            scope.realmObjectTransport(target)
        )
        scope.free()
    }
}
