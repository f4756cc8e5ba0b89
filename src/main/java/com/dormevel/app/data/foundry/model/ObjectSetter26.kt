/*
 * Stores one object reference taken from a RealmAny into a property of a managed object. The
 * target must be valid. An unmanaged value is first copied into the target's realm, a managed
 * value must share the target's owner, and a null value skips both checks and is written as a null
 * link. The reference is then wrapped in a transport from a tracking allocator and written by key,
 * and the allocator is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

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

public class ObjectSetter26(public val `$reference`: RealmObjectReference<*>, public val `$key`: Long,
    public val `$cache`: UpdatePolicy, public val `$imports`: MutableMap<BaseRealmObject, BaseRealmObject>)
    : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny) {
    // The value is nullable here, and null bypasses the whole import block below.
    var value: BaseRealmObject? = realmValue.asRealmObject<BaseRealmObject>()
    `$reference`.checkValid()
    val mediator: Mediator = `$reference`.mediator
    val owner: RealmReference = `$reference`.owner
    if (value != null) {
      val valueReference = value.realmObjectReference
      if (valueReference != null) {
        // Managed objects must belong to the same realm version as the target.
        if (valueReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied in with $cache as the update policy and $imports as the
        // cache, and value then refers to the managed copy.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, `$cache`, `$imports`)
      }
    }
    val obj = value?.realmObjectReference
    val referenceMemAlloc = JvmMemTrackingAllocator()
    val clazzTransport = referenceMemAlloc.realmObjectTransport(obj)
    // The finally block frees the allocator's native memory even when the write throws.
    try {
      RealmObjectHelper.setValueTransportByKey(`$reference`, PropertyKey(`$key`), clazzTransport)
    } finally {
      referenceMemAlloc.free()
    }
  }
}
