/*
 * Points the object-link property at columnKey of a Realm object at the object held in a RealmAny,
 * as a callback. A managed object is linked as it is if it has the same owner as the target and is
 * refused if it has another owner. An unmanaged one is first copied in with policy and map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class SetObjectFromRealmAny(
  private val reference: RealmObjectReference<*>,
  private val columnKey: Long,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    // Backs the native transport value; it is freed only after the write below has used it.
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(
        reference,
        PropertyKey(columnKey),
        allocator.realmObjectTransport(
          reference.let { ref: RealmObjectReference<*> ->
            var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
            val config = policy
            val cache = map
            // Stops here if the target object is no longer valid, before any copy is made.
            ref.checkValid()
            val mediator = ref.mediator
            val owner = ref.owner
            realmObject = if (realmObject != null) {
              run {
                val realmRef = realmObject.realmObjectReference
                if (realmRef != null) {
                  // A managed object from another owner throws; one from the same owner is linked
                  // without copying.
                  if (realmRef.owner != owner) {
                    throw IllegalArgumentException("""Cannot import an outdated object. Use findLatest(object) to find an
up-to-date version of the object in the given context before importing
it.""")
                  } else {
                    realmObject
                  }
                } else {
                  // An unmanaged object is copied into the owner's live realm using policy and the
                  // shared map cache.
                  copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject!!, config, cache)
                }
              }
            } else {
              // With no object in the RealmAny, a null reference goes into the transport.
              null
            }
            realmObject?.realmObjectReference
          }
        )
    )
    allocator.free()
  }
}
