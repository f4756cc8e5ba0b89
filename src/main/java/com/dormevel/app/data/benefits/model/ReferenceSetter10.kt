/*
 * Sets an object-link property of a managed SubCategoryRealm, picked by column key, from a
 * RealmAny that holds a realm object or null. A managed value must share the receiver's realm
 * owner, and an unmanaged one is first copied into the realm. The resulting reference is wrapped
 * by a native allocator and written by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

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

public class ReferenceSetter10(
    public val reference: RealmObjectReference<SubCategoryRealm>,
    public val key: Long,
    public val policy: UpdatePolicy,
    public val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny): Unit {
      var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
      // This fails before any copy is made if the receiving object is no longer valid.
      reference.checkValid()
      val mediator: Mediator = reference.mediator
      val owner: RealmReference = reference.owner
      if (value != null) {
          val valueReference = value.realmObjectReference
          if (valueReference != null) {
              // This rejects a managed object whose owner differs from the receiver's, such as one
              // read from another realm version.
              if (valueReference.owner != owner) {
                  throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
              }
          } else {
              // Unmanaged objects are copied into the realm first
              value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
          }
      }
      // The allocator holds the native memory of the transport value and is freed right after the
      // write. A null value is passed on as a null reference.
      val allocator = JvmMemTrackingAllocator()
      RealmObjectHelper.setValueTransportByKey(this.reference, PropertyKey(this.key),
          allocator.realmObjectTransport(value?.realmObjectReference))
      allocator.free()
    }
}
