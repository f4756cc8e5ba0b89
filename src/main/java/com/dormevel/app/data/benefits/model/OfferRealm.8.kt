/*
 * Writes ten offer properties either into plain private fields or into the stored Realm object,
 * depending on whether an object reference exists. Each setter first reads the reference; when it
 * is null the value goes to the matching backing field and the setter returns. The nine scalar
 * setters resolve the property key by name, refuse to write the class's primary key, then build a
 * null, string, boolean or long transport from a per-call allocator, pass it to
 * RealmObjectHelper.setValueTransportByKey, and free the allocator in finally. The list setter
 * fetches the stored list and replaces its contents unless it was given that same list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import androidx.compose.runtime.internal.StabilityInferred
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup
import io.realm.kotlin.UpdatePolicy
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
import java.util.LinkedHashMap

// Setters that write the provider logo, redeemable, restriction, source, start date
// and state blacklist properties to the managed Realm object, or to the backing
// field when the object is unmanaged.
@StabilityInferred(parameters = 0)
open class OfferRealm : RealmObject, RealmObjectInternal {
    /**
     * Holds a value only while the object has no reference; once it has one, the setters write to
     * Realm and leave this field as it was.
     */
    private var providerLogoCdnUri: String? = null

    private var providerLogoAltText: String? = null

    private var providerLogoWidth: String? = null

    private var providerLogoHeight: String? = null

    private var isRedeemableInPerson: String? = null

    /**
     * Unlike the other scalar fields this starts as false, not null, so an object without a
     * reference that never had it set holds false.
     */
    private var isRedeemableOnlyInPerson: Boolean? = false

    private var restrictions: String? = null

    private var sourceName: String? = null

    /**
     * Kept as Int here; only the path with a reference widens it to Long before writing.
     */
    private var startsOn: Int? = null

    /**
     * No initializer, so reading it on an object without a reference before setStateBlacklist
     * assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var stateBlacklist: RealmList<String>

    /**
     * Every scalar setter below follows this sequence: reference check, key lookup, primary-key
     * guard, then one native write inside try/finally.
     */
    fun setProviderLogoAltText(providerLogoAltText: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        // A null reference means there is no Realm storage for this object, so the plain field is
        // the only place the value can go.
        if (objectReference == null) {
            this.providerLogoAltText = providerLogoAltText
            return
        }
        val helper = RealmObjectHelper
        // Resolves the property key from the name string; the guard below compares this key, not
        // the name, with the primary key.
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "providerLogoAltText")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Classes without a primary key give null here and skip the guard; otherwise a write aimed
        // at the key column is refused before any allocator is created, so nothing needs freeing.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            // The builder gets the reference, the fixed prefix, a '.' separator, the key's name
            // and a closing quote, and its result becomes the exception message.
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        // One allocator per call; the transport made below comes from it and is released by the
        // free() in finally.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // A null argument is written as an explicit null transport, so it clears the stored
            // value instead of skipping the write.
            if (providerLogoAltText == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.stringTransport(providerLogoAltText),
                )
            }
        } finally {
            // Frees every transport this allocator handed out. This runs after the write, whether
            // or not the write threw.
            allocator.free()
        }
    }

    /**
     * Same steps as setProviderLogoAltText, keyed by "providerLogoCdnUri"; the URI string is
     * written as given, with no format check.
     */
    fun setProviderLogoCdnUri(providerLogoCdnUri: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.providerLogoCdnUri = providerLogoCdnUri
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "providerLogoCdnUri")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The same primary-key guard runs in every scalar setter, so no setter here can change the
        // key once the object has a reference.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (providerLogoCdnUri == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.stringTransport(providerLogoCdnUri),
                )
            }
        } finally {
            // Runs whether setValueTransportByKey returns or throws, so a failed write still
            // releases the string transport.
            allocator.free()
        }
    }

    /**
     * Height is a String, so a value such as "48" is stored as given, with no numeric parsing or
     * range check.
     */
    fun setProviderLogoHeight(providerLogoHeight: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.providerLogoHeight = providerLogoHeight
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "providerLogoHeight")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (providerLogoHeight == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.stringTransport(providerLogoHeight),
                )
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Like height, width is stored as a String; "" and "abc" are written just as a number would
     * be.
     */
    fun setProviderLogoWidth(providerLogoWidth: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.providerLogoWidth = providerLogoWidth
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "providerLogoWidth")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (providerLogoWidth == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.stringTransport(providerLogoWidth),
                )
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * The parameter is a String, not a Boolean, so it goes through stringTransport; a value such
     * as "true" is stored as text.
     */
    fun setRedeemableInPerson(isRedeemableInPerson: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.isRedeemableInPerson = isRedeemableInPerson
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "isRedeemableInPerson")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (isRedeemableInPerson == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.stringTransport(isRedeemableInPerson),
                )
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * The only Boolean setter: a non-null value goes through booleanTransport, while null still
     * clears the stored value.
     */
    fun setRedeemableOnlyInPerson(isRedeemableOnlyInPerson: Boolean?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.isRedeemableOnlyInPerson = isRedeemableOnlyInPerson
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "isRedeemableOnlyInPerson")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // Passing null writes a null column value, which differs from the unmanaged default of
            // false set on the field.
            if (isRedeemableOnlyInPerson == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.booleanTransport(isRedeemableOnlyInPerson),
                )
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same steps, keyed by "restrictions"; null clears the stored text.
     */
    fun setRestrictions(restrictions: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.restrictions = restrictions
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "restrictions")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (restrictions == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.stringTransport(restrictions),
                )
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same steps, keyed by "sourceName"; null clears the stored value.
     */
    fun setSourceName(sourceName: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.sourceName = sourceName
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "sourceName")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (sourceName == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.stringTransport(sourceName),
                )
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same steps, with an extra Int-to-Long widening done before the key lookup.
     */
    fun setStartsOn(startsOn: Int?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.startsOn = startsOn
            return
        }
        val helper = RealmObjectHelper
        // Realm stores integer properties as Long
        val startsOnLong: Long? = startsOn?.toLong()
        val propertyKey = RealmPropertyLookup.propertyKey(objectReference, "startsOn")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    primaryKeyName,
                    '\'',
                ),
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // Branches on the widened value: 5 becomes 5L and goes through longTransport, while
            // null stays null and takes the null-transport branch.
            if (startsOnLong == null) {
                helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(
                    objectReference,
                    propertyKey,
                    allocator.longTransport(startsOnLong),
                )
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Replaces the whole stored list rather than merging; the parameter is non-null, so clearing
     * the list means passing an empty RealmList.
     */
    fun setStateBlacklist(stateBlacklist: RealmList<String>) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.stateBlacklist = stateBlacklist
            return
        }
        val helper = RealmObjectHelper
        val policy = UpdatePolicy.ALL
        // Created fresh on each call and passed to insertAll, so no entries carry over between
        // calls.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass = String::class
        // String is not a Realm model class, so companion is null and the branch below picks
        // PRIMITIVE; the EMBEDDED_OBJECT and REALM_OBJECT arms apply only to model element types.
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        val operatorType = if (companion == null) {
            if (elementClass == RealmAny::class) {
                CollectionOperatorType.REALM_ANY
            } else {
                CollectionOperatorType.PRIMITIVE
            }
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        // Fetches the stored list for "stateBlacklist", typed by the element class and operator
        // type chosen above.
        val list = helper.getListByKey(
            objectReference,
            objectReference.propertyInfoOrThrow("stateBlacklist"),
            elementClass,
            operatorType,
        )
        // Assigning the list that is already stored needs no copy
        if (stateBlacklist is ManagedRealmList<*> &&
            RealmInterop.realm_equals(list.nativePointer, stateBlacklist.nativePointer)
        ) {
            return
        }
        // Must come after the identity check: if stateBlacklist were the stored list, clear()
        // would empty the source before insertAll read from it.
        list.clear()
        // Inserts at list.size, which is 0 after clear, so elements keep their given order; stored
        // [CA, NY] set to [TX] ends as [TX].
        list.operator.insertAll(list.size, stateBlacklist, policy, cache)
    }

    /**
     * Starts null; while the reference read by the setters is null, they write only to the backing
     * fields above.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<OfferRealm>? = null
}
