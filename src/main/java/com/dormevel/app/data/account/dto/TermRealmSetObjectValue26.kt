/*
 * Stores a RealmAny value as an object link on one property of a TermRealm object, chosen by its
 * numeric key. A managed object is linked as is, an unmanaged one is first copied into the owner's
 * realm under the given policy and object map, and an empty value leaves the link null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // uses realm-kotlin internals

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class TermRealmSetObjectValue26(
    private val reference: RealmObjectReference<TermRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val helper = RealmObjectHelper
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Fails before any write if the TermRealm object is no longer valid.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Managed objects must belong to the same realm version
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The copy gives the object its own reference in this realm, which is what gets
                // linked.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
            }
        } else {
            value = null
        }
        val transportReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        helper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(transportReference))
        // Frees the native memory behind the transport, so it must come after the set call.
        allocator.free()
    }
}
