/*
 * Holds one offer record for Realm storage: eight nullable string properties and two string lists,
 * each with a setter that works in two modes. While io_realm_kotlin_objectReference is null, the
 * object is unmanaged and each setter only writes its private backing field. Once a reference is
 * attached, setters write into the native object through RealmObjectHelper instead. Scalar setters
 * refuse to write the primary key, and they encode values in an allocator that is freed
 * afterwards. List setters pick a collection operator from the element type and replace the
 * managed list's contents wholesale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup

@StabilityInferred(parameters = 0)
open class LtoRealm : RealmObject, RealmObjectInternal {

    /**
     * Chooses the path every setter takes: null means the private fields below are the only
     * storage, and non-null means the backing fields are bypassed and writes go to the native
     * object this reference points at.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<LtoRealm>? = null
    /**
     * Backing storage used only while the object is unmanaged; after a reference is attached,
     * setters no longer write these fields, so they can differ from the stored values.
     */
    private var merchantPhoneLabel: String? = null
    private var offerDescription: String? = null
    private var offerShortDescription: String? = null
    private var offerTiming: String? = null
    private var offerTitle: String? = null
    private var offerType: String? = null
    private var parentDbrOfferId: String? = null
    private var providerLogo: String? = null
    /**
     * Start as empty Realm lists rather than null, so an unmanaged object always has a list for
     * each keyword property.
     */
    private var offerKeywords: RealmList<String> = realmListOf()
    private var offerKeywordsSpanish: RealmList<String> = realmListOf()

    /**
     * Writes merchantPhoneLabel through the unmanaged or managed path; the other scalar setters
     * below follow the same steps and differ only in the property name.
     */
    fun setMerchantPhoneLabel(merchantPhoneLabel: String?) {
        val objectReference = io_realm_kotlin_objectReference
        // Unmanaged objects keep the value in the backing field
        if (objectReference == null) {
            this.merchantPhoneLabel = merchantPhoneLabel
            return
        }
        val helper = RealmObjectHelper
        // Resolves the native property key by name; the primary key comparison below and the
        // native write both depend on this key.
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "merchantPhoneLabel")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The check runs only when the class declares a primary key; with no primary key property
        // the key is null and every property is writable.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.nameOf(primaryKey, metadata)
            // The exception aborts the write before any allocator is created, so nothing needs
            // freeing on this path.
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                )
            )
        }
        val updatePolicy = UpdatePolicy.ALL
        // The allocator owns the native memory behind the value transport, which is why it must
        // live until setValueTransportByKey returns.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // A null argument is stored as a native null through nullTransport, not converted to
            // an empty string.
            if (merchantPhoneLabel == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(merchantPhoneLabel))
            }
        } finally {
            // Freeing in finally releases the transport memory even when the native write throws,
            // for example on a failed write outside a transaction.
            allocator.free()
        }
    }

    /**
     * Same steps as setMerchantPhoneLabel, applied to offerDescription: backing field when
     * unmanaged, otherwise the primary key guard and then a string or null transport.
     */
    fun setOfferDescription(offerDescription: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.offerDescription = offerDescription
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "offerDescription")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.nameOf(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                )
            )
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (offerDescription == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(offerDescription))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Replaces the offerKeywords list; an unmanaged object keeps the caller's list instance
     * itself, so later changes the caller makes to that list show up here.
     */
    fun setOfferKeywords(offerKeywords: RealmList<String>) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.offerKeywords = offerKeywords
            return
        }
        val helper = RealmObjectHelper
        val updatePolicy = UpdatePolicy.ALL
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<String> = String::class
        // String is not a Realm model class, so this lookup yields no companion for it.
        val companion: RealmObjectCompanion? = elementClass.realmObjectCompanionOrNull()
        // Worked through for String: companion is null and String is not RealmAny, so the result
        // is PRIMITIVE; the embedded and object branches apply only to model element types.
        val operatorType = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        // Fetches the managed list by property name with the operator chosen above; the list's
        // operator then decides how the inserted elements are encoded.
        val list = helper.getListByKey(
            objectReference,
            objectReference.propertyInfoOrThrow("offerKeywords"),
            elementClass,
            operatorType
        )
        // Assigning the same managed list back to itself is a no-op
        if (offerKeywords is ManagedRealmList<*> &&
            RealmInterop.realm_equals(list.nativePointer, offerKeywords.nativePointer)
        ) {
            return
        }
        // Without the same-list check above, clearing first would also empty the source list and
        // leave the property empty.
        list.clear()
        // After clear, list.size is 0, so the new elements are appended from the start in their
        // given order: a managed ["a","b"] set to ["c"] ends as ["c"].
        list.operator.insertAll(list.size, offerKeywords, updatePolicy, cache)
    }

    /**
     * Same replace logic as setOfferKeywords for offerKeywordsSpanish, with the same PRIMITIVE
     * operator for String elements.
     */
    fun setOfferKeywordsSpanish(offerKeywordsSpanish: RealmList<String>) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.offerKeywordsSpanish = offerKeywordsSpanish
            return
        }
        val helper = RealmObjectHelper
        val updatePolicy = UpdatePolicy.ALL
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<String> = String::class
        val companion: RealmObjectCompanion? = elementClass.realmObjectCompanionOrNull()
        val operatorType = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        val list = helper.getListByKey(
            objectReference,
            objectReference.propertyInfoOrThrow("offerKeywordsSpanish"),
            elementClass,
            operatorType
        )
        // Only a managed list can point to the same native list; any other list, even with equal
        // contents, is copied element by element.
        if (offerKeywordsSpanish is ManagedRealmList<*> &&
            RealmInterop.realm_equals(list.nativePointer, offerKeywordsSpanish.nativePointer)
        ) {
            return
        }
        // An empty argument leaves the stored list empty after this clear, because the insert
        // below then adds nothing.
        list.clear()
        list.operator.insertAll(list.size, offerKeywordsSpanish, updatePolicy, cache)
    }

    /**
     * Follows the scalar setter pattern for offerShortDescription; a null argument clears the
     * stored value to a native null.
     */
    fun setOfferShortDescription(offerShortDescription: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.offerShortDescription = offerShortDescription
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "offerShortDescription")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.nameOf(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                )
            )
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (offerShortDescription == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(offerShortDescription))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Follows the scalar setter pattern for offerTiming; in managed mode it throws
     * IllegalArgumentException if this property is the class's primary key.
     */
    fun setOfferTiming(offerTiming: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.offerTiming = offerTiming
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "offerTiming")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.nameOf(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                )
            )
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (offerTiming == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(offerTiming))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Follows the scalar setter pattern for offerTitle, keyed by the literal property name, so
     * that name must match the stored schema.
     */
    fun setOfferTitle(offerTitle: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.offerTitle = offerTitle
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "offerTitle")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.nameOf(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                )
            )
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (offerTitle == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(offerTitle))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Follows the scalar setter pattern for offerType; the value is passed as a plain string, and
     * no check on its contents is made here.
     */
    fun setOfferType(offerType: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.offerType = offerType
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "offerType")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.nameOf(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                )
            )
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (offerType == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(offerType))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Follows the scalar setter pattern for parentDbrOfferId; when this property is the primary
     * key, the guard rejects the write before any transport is built.
     */
    fun setParentDbrOfferId(parentDbrOfferId: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.parentDbrOfferId = parentDbrOfferId
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "parentDbrOfferId")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.nameOf(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                )
            )
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (parentDbrOfferId == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(parentDbrOfferId))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Last of the scalar setters, for providerLogo, with the same unmanaged shortcut, primary key
     * guard and freed allocator.
     */
    fun setProviderLogo(providerLogo: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.providerLogo = providerLogo
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "providerLogo")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.nameOf(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                )
            )
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // The same null branch as the other setters: null becomes a native null transport, and
            // any other string, including an empty one, is stored as text.
            if (providerLogo == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(providerLogo))
            }
        } finally {
            // Runs on both the success path and the exception path, so each call creates and frees
            // exactly one allocator.
            allocator.free()
        }
    }
}
