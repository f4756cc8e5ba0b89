/*
 * Sets a link property of a stored automatic-renewal terms object to the object carried in a
 * RealmAny, as a callback. It reads the object, makes sure it is managed in the target's realm
 * reference, and then writes its reference through a temporary native allocator. The captured key
 * selects the property. The captured policy and map go to the copy step. Visibility errors are
 * suppressed for access to Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class AutomaticRenewalTermsRealmSetObject(
    private val objectReference: RealmObjectReference<AutomaticRenewalTermsRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // A null object is carried through as a null reference, so the link property ends up
        // cleared.
        var setValue: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The validity check comes before any copy, so no object is inserted into the realm for a
        // target that fails it.
        objectReference.checkValid()
        val mediator: Mediator = objectReference.mediator
        val realmReference: RealmReference = objectReference.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to the same version.
        val setValue_managed = if (setValue != null) {
            val setValueRef: RealmObjectReference<out BaseRealmObject>? =
                setValue.realmObjectReference
            if (setValueRef != null) {
                // A managed object whose owner differs from the target's realm reference makes
                // require throw IllegalArgumentException with this message.
                require(setValueRef.owner == realmReference) {
                    """Cannot import an outdated object. Use findLatest(object) to find an
                |up-to-date version of the object in the given context before importing
                |it.""".trimMargin()
                }
                setValue
            } else {
                // The copy uses the captured update policy and the shared map, and the managed
                // copy it returns is the object that gets linked.
                copyToRealm(
                    mediator,
                    realmReference.asValidLiveRealmReference(),
                    setValue,
                    policy,
                    map
                )
            }
        } else { null }
        val setValue_managed_reference =
            if (setValue_managed != null) {
                setValue_managed.realmObjectReference
            } else { null }
        // The allocator holds the transport memory for the reference and is freed only after the
        // value has been written.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            objectReference,
            PropertyKey(key),
            allocator.realmObjectTransport(setValue_managed_reference)
        )
        allocator.free()
    }

}
