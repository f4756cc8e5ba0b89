/*
 * Sets a RealmAny property of a managed OfferRealm to reference the object inside the given
 * RealmAny. A managed object with the same owner as the parent is linked directly, and a managed
 * object with a different owner causes an IllegalArgumentException. An unmanaged object is copied
 * into the parent's live Realm first. The reference is then sent as a native transport from a
 * tracking allocator that is freed once the property is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class OfferRealmSetValue170(
    private val parentReference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // A null result makes the safe call below skip the import and leads to a null object
        // transport being written.
        val realmObject = realmValue.asRealmObject(BaseRealmObject::class)
        // Checking the parent first means an invalid parent fails before anything is imported or
        // written.
        parentReference.checkValid()
        // If the realmAny contents are managed, use that object reference
                        // Else, copy and return that reference to managed parent
        val managed = realmObject
                            ?.let {
                                // A null reference marks the object as unmanaged, which routes it
                                // to copyToRealm.
                                val reference = it.realmObjectReference
                                    if (reference != null) {
                                        // Any owner that is not equal to the parent's, such as
                                        // that of an older version, is refused with the error
                                        // below instead of being linked.
                                        if (reference.owner != parentReference.owner) {
                                            throw IllegalArgumentException(
                                                "Cannot import an outdated object. " +
                                                    "Use findLatest(object) to find an\n" +
                                                    "up-to-date version of the object " +
                                                    "in the given context before importing\n" +
                                                    "it."
                                            )
                                        } else {
                                            // With a matching owner, the existing managed object
                                            // is reused and no copy is made.
                                            it
                                        }
                                    } else {
                                        // Imports the unmanaged object into the parent's live
                                        // Realm, handing on updatePolicy for existing primary keys
                                        // and cache so objects already copied in this write are
                                        // reused.
                                        copyToRealm(
                                            parentReference.mediator,
                                            parentReference.owner.asValidLiveRealmReference(), it,
                                            updatePolicy,
                                            cache,
                                        )
                                    }
                            }
                        // This is null only when realmObject was null, because both branches above
                        // produce a managed object.
                        val value = managed?.realmObjectReference
                        val allocator = JvmMemTrackingAllocator()
                        RealmObjectHelper.setValueTransportByKey(
                            parentReference,
                            PropertyKey(key),
                            allocator.realmObjectTransport(value)
                        )
                        // Released after setValueTransportByKey returns, since the transport
                        // written there lives in memory owned by this allocator.
                        allocator.free()
    }
}
