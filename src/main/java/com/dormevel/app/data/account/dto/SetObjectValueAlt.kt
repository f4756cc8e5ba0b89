/*
 * Sets an object-link property on a managed Realm object from a RealmAny, as a one-argument
 * callback. A managed object must share the target's owner. An unmanaged object is first copied
 * into the live realm with the captured policy and map. The final reference is passed through a
 * short-lived native transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

private class SetObjectValueAlt(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        // A null realmObject skips the checks and copy below, so a null link is written.
        var realmObject: BaseRealmObject? = value.asRealmObject<BaseRealmObject>()
        // This validity check runs before mediator and owner are read and before any copy into the
        // realm.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (realmObject != null) {
            val ref = realmObject.realmObjectReference
            // A non-null reference marks an already-managed object; a different owner makes
            // require throw IllegalArgumentException.
            if (ref != null) {
                require(ref.owner == owner) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
            } else {
                // From here on the managed copy is the object that gets linked, and map is passed
                // to copyToRealm.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
            }
        }
        val objRef = realmObject?.realmObjectReference
        // The allocator must outlive the call that uses its transport, so free comes only after
        // setValueTransportByKey.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(objRef))
        allocator.free()
    }
}
