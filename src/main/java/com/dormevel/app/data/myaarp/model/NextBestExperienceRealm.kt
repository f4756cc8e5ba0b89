@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import androidx.compose.runtime.internal.StabilityInferred
import app.realm.RealmPropertyLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Holds one optional link. While io_realm_kotlin_objectReference is null the object is unmanaged
 * and the value lives in the backing field; once managed, every access goes to the stored object.
 */
@StabilityInferred(parameters = 0)
class NextBestExperienceRealm : RealmObject, RealmObjectInternal {
    var bestExperienceCategories: BestExperienceCategoriesRealm? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                return field
            }
            val key = RealmPropertyLookup.propertyKey(objectReference, "bestExperienceCategories")
            val allocator = JvmMemAllocator
            val interop = RealmInterop
            // A null link is stored as a null value; otherwise resolve the linked object
            return if (interop.realm_get_value(allocator, objectReference.objectPointer, key).value.getType()
                    == ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                interop.realm_get_value(allocator, objectReference.objectPointer, key).value.asLink()
                    .toRealmObject(
                        BestExperienceCategoriesRealm::class,
                        objectReference.mediator,
                        objectReference.owner
                    )
            }
        }
        set(bestExperienceCategories) {
            var realmObject: BaseRealmObject? = bestExperienceCategories
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = bestExperienceCategories
                return
            }
            val helper = RealmObjectHelper
            // With ALL, objects whose primary key already exists are updated instead of rejected.
            val policy = UpdatePolicy.ALL
            // Shared with copyToRealm so an unmanaged object reached more than once in the copied
            // graph ends up as one managed copy.
            val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
            // Throws if the owning object is no longer valid, before any key lookup.
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("bestExperienceCategories").key
            objectReference.checkValid()
            val mediator: Mediator = objectReference.mediator
            val owner: RealmReference = objectReference.owner
            if (bestExperienceCategories != null) {
                val existingReference = bestExperienceCategories.getRealmObjectReference()
                // A managed value may only be linked when it belongs to this same realm reference;
                // otherwise the caller must fetch the latest copy first.
                if (existingReference != null) {
                    if (existingReference.owner != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // Unmanaged objects are copied into the realm before being linked
                    realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), bestExperienceCategories,
                            policy, cache)
                }
            } else {
                realmObject = null
            }
            // A null reference clears the link.
            val reference = realmObject?.getRealmObjectReference()
            // The transport memory is released only after the value is written, so free() must
            // stay after the set call.
            val allocator = JvmMemTrackingAllocator()
            helper.setValueTransportByKey(objectReference, key, allocator.realmObjectTransport(reference))
            allocator.free()
        }

    /**
     * Null until the object is managed; every accessor branches on it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<NextBestExperienceRealm>? =
            null

    constructor()

    /**
     * Goes through the setter, which on a new unmanaged object only stores the field.
     */
    constructor(bestExperienceCategories: BestExperienceCategoriesRealm?) : this() {
        this.bestExperienceCategories = bestExperienceCategories
    }

    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    override fun toString(): String = RealmObjectHelper.realmToString(this)

    companion object : RealmObjectCompanion {
        public override val io_realm_kotlin_className: String = "NextBestExperienceRealm"

        public override val io_realm_kotlin_class: KClass<NextBestExperienceRealm> =
                NextBestExperienceRealm::class

        public override val io_realm_kotlin_fields: Map<String,
                Pair<KClass<*>?, KMutableProperty1<RealmObject, Any?>>> = mapOf("bestExperienceCategories" to Pair(BestExperienceCategoriesRealm::class,
                NextBestExperienceCategoriesProperty.instance))

        // No primary key, matching the null passed to ClassInfo.create below.
        public override val io_realm_kotlin_primaryKey:
                KMutableProperty1<NextBestExperienceRealm, Any?>? = null

        public override fun io_realm_kotlin_newInstance(): RealmObject = NextBestExperienceRealm()

        // ClassInfo takes the name, no primary key, the property count (must equal the list size,
        // here 1) and embedded=false; the link is nullable.
        public override fun io_realm_kotlin_schema(): RealmClassImpl = RealmClassImpl(ClassInfo.create("NextBestExperienceRealm",
        null, 1, false), listOf(createPropertyInfo("bestExperienceCategories",
        "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE,
        BestExperienceCategoriesRealm::class, "", true, false, false, false)))

        public override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD
    }
}
