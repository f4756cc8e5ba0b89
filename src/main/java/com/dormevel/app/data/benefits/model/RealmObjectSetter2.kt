/*
 * Writes the object held in a RealmAny into one object property of a TagRealm, chosen by its key.
 * The object is first checked against, or copied into, the target's realm. It is then turned into
 * a native transport value and written, and the transport's memory is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny, copying it into the realm first if it is unmanaged.
internal class RealmObjectSetter2(
  val reference: RealmObjectReference<TagRealm>,
  val key: Long,
  val policy: UpdatePolicy,
  val map: Map<Any, Any>,
) : Function1<RealmAny, Unit> {
  /**
   * This is null when the RealmAny holds no object, and that null is carried through to the write.
   */
  public override fun invoke(realmValue: RealmAny) { var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    if (realmObject != null) {
      if (realmObject.realmObjectReference != null) {
        // A managed object must belong to the same realm reference as the target; otherwise
        // require throws IllegalArgumentException.
        require(realmObject.realmObjectReference!!.owner == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\n" + "up-to-date version of the object in the given context before importing\n" + "it." }
      } else {
        // An unmanaged object is copied in using policy and map, and the managed copy is the one
        // that gets linked.
        realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
      }
    } else realmObject = null
    val realmObjectReference: io.realm.kotlin.internal.RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>? =
        if (realmObject != null) realmObject.realmObjectReference else null
    val memTrackingAllocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, key, memTrackingAllocator.realmObjectTransport(realmObjectReference))
    // Memory is freed only after the write, because setValueTransportByKey uses the transport this
    // allocator built.
    memTrackingAllocator.free()
  }
}
