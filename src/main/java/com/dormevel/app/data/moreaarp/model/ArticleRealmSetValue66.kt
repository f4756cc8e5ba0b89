/*
 * Stores the Realm object carried by a RealmAny into the property under columnKey. An object that
 * is already managed must belong to the same owner as the target, or require throws
 * IllegalArgumentException. An unmanaged object is first copied into the live realm using the
 * captured update policy and cache. The resulting managed reference, or null, is then written
 * through a temporary native allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in the property under [columnKey], copying unmanaged
 * objects into the realm first.
 */
public class ArticleRealmSetValue66(
    public val reference: RealmObjectReference<*>,
    public val columnKey: PropertyKey,
    public val updatePolicy: UpdatePolicy,
    public val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny) {
    var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // The target's validity is checked before any copy, so nothing is imported for an invalid
    // target.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (realmObject != null) {
      val objectReference = realmObject.realmObjectReference
      if (objectReference != null) {
        require(objectReference.owner == owner) {
          "Cannot import an outdated object. Use findLatest(object) to find an\n" +
              "up-to-date version of the object in the given context before importing\n" +
              "it."
        }
      } else {
        realmObject =
            copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
      }
    }
    // When the RealmAny held no object, this reference is null and is passed on as null.
    val managedReference = realmObject?.realmObjectReference
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, columnKey,
            allocator.realmObjectTransport(managedReference))
    // Releases the native memory that the transport used, once the write has returned.
    allocator.free()
  }
}
