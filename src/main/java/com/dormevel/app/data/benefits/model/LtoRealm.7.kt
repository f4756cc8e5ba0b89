/*
 * Stores the details of a benefit offer as a Realm object and routes every property write to one
 * of two places. Each setter first fetches the object reference: with no reference it puts the
 * value in the matching private field and returns; with one it looks up the property key by name
 * and refuses to write the primary key. It then wraps the value in a transport from a
 * memory-tracking allocator, passes it to RealmObjectHelper and frees the allocator in a finally
 * block. Null becomes a null transport, while strings, booleans and integers get typed transports,
 * with integers widened to Long first.
 */
package com.dormevel.app.data.benefits.model

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.RealmObject
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup

/**
 * Realm object for one offer: its data fields are plain Kotlin fields until an object reference
 * exists, after which the setters write through that reference.
 */
@StabilityInferred(parameters = 0)
open class LtoRealm : RealmObject, RealmObjectInternal {
    /**
     * Decides which path every setter takes: null sends writes to the private fields below, and
     * non-null sends them through RealmObjectHelper.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<LtoRealm>? = null

    /**
     * These fields are written only on the no-reference path of their setters; once a reference
     * exists the setters leave them unchanged and write to the stored object instead.
     */
    private var isRedeemableInPerson: String? = null

    /**
     * Nullable Boolean, so null is a valid value and is written as a null transport rather than
     * false.
     */
    private var isRedeemableOnlyInPerson: Boolean? = null

    private var providerLogoAltText: String? = null

    private var providerLogoCdnUri: String? = null

    private var providerLogoHeight: String? = null

    private var providerLogoWidth: String? = null

    private var restrictions: String? = null

    private var sourceName: String? = null

    /**
     * Kept as an Int here, but on the reference path setStartsOn widens it to Long before writing.
     */
    private var startsOn: Int? = null

    private var subcategoryList: String? = null

    /**
     * Sets the logo alt text. Null clears the stored value rather than being skipped, and on the
     * reference path a primary-key match ends the call with IllegalArgumentException before any
     * allocator is made.
     */
    fun setProviderLogoAltText(providerLogoAltText: String?) {
        // Read once into a local so that the null check and every later call use the same
        // reference.
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.providerLogoAltText = providerLogoAltText
            return
        }
        val helper = RealmObjectHelper
        // Looks up the key by the literal property name, so this string must match the name of the
        // stored property exactly.
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "providerLogoAltText")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        // A class without a primary key gives null here, so key is null and the check below is
        // skipped.
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // The primary key of a managed object cannot be changed
        if (key != null && propertyKey == key) {
            // The error message is built from the fixed opening text, a '.', the primary key's
            // name and a closing quote.
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        // Set in every setter but not passed to any call here; writing a single value depends only
        // on the key and the transport.
        val policy = UpdatePolicy.ALL
        // One allocator per call holds the native memory behind the transport, and it must outlive
        // setValueTransportByKey.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // The try/finally frees the allocator even when setValueTransportByKey throws, so a failed
        // write does not keep its transport memory.
        try {
            // Null is written explicitly as a null transport, which clears the stored string
            // instead of leaving the old value.
            if (providerLogoAltText == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(providerLogoAltText))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same order of steps as setProviderLogoAltText, with the same no-reference early return and
     * the same primary-key refusal, but for the CDN URI string.
     */
    fun setProviderLogoCdnUri(providerLogoCdnUri: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.providerLogoCdnUri = providerLogoCdnUri
            return
        }
        val helper = RealmObjectHelper
        // The name "providerLogoCdnUri" selects the key, so renaming the field without changing
        // this string would leave the lookup pointing at the old name.
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "providerLogoCdnUri")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        try {
            if (providerLogoCdnUri == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(providerLogoCdnUri))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same pattern for the logo height, which is held and written as a String and not as a number,
     * so any numeric meaning is up to the callers.
     */
    fun setProviderLogoHeight(providerLogoHeight: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.providerLogoHeight = providerLogoHeight
            return
        }
        val helper = RealmObjectHelper
        // Key lookup by the literal name "providerLogoHeight", done only after the reference is
        // known to be non-null.
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "providerLogoHeight")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        try {
            if (providerLogoHeight == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(providerLogoHeight))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same pattern for the logo width, which is also written with a string transport.
     */
    fun setProviderLogoWidth(providerLogoWidth: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.providerLogoWidth = providerLogoWidth
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "providerLogoWidth")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // The allocator is freed after the write in both branches, whether the value was null or a
        // string.
        try {
            if (providerLogoWidth == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(providerLogoWidth))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * The setter name drops the "is" prefix, but both the backing field and the property-name
     * string keep "isRedeemableInPerson".
     */
    fun setRedeemableInPerson(isRedeemableInPerson: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.isRedeemableInPerson = isRedeemableInPerson
            return
        }
        val helper = RealmObjectHelper
        // The lookup uses "isRedeemableInPerson" and not the setter's name, so the key follows the
        // field name.
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "isRedeemableInPerson")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        try {
            if (isRedeemableInPerson == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                // The value is a String, so it goes through stringTransport even though the name
                // reads like a flag.
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(isRedeemableInPerson))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Boolean counterpart of the string setters: null gives a null transport, and true or false go
     * through booleanTransport.
     */
    fun setRedeemableOnlyInPerson(isRedeemableOnlyInPerson: Boolean?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.isRedeemableOnlyInPerson = isRedeemableOnlyInPerson
            return
        }
        val helper = RealmObjectHelper
        // Same primary-key guard as the other setters, run against the "isRedeemableOnlyInPerson"
        // key.
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "isRedeemableOnlyInPerson")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        try {
            if (isRedeemableOnlyInPerson == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else if ((isRedeemableOnlyInPerson as Any) is ByteArray) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.byteArrayTransport(isRedeemableOnlyInPerson as Any as ByteArray))
            } else {
                // A non-null Boolean reaches this branch and is written with booleanTransport.
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.booleanTransport(isRedeemableOnlyInPerson))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same pattern for the restrictions text; an empty string is not null, so it is written as a
     * string transport and not as a null.
     */
    fun setRestrictions(restrictions: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.restrictions = restrictions
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "restrictions")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        try {
            if (restrictions == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(restrictions))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same pattern for the source name, written as a string on the reference path and kept in the
     * field otherwise.
     */
    fun setSourceName(sourceName: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.sourceName = sourceName
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "sourceName")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        try {
            // Null clears the stored source name through a null transport.
            if (sourceName == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(sourceName))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Integer setter. On the no-reference path the Int is stored unchanged, because the widening
     * below runs only after the early return.
     */
    fun setStartsOn(startsOn: Int?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.startsOn = startsOn
            return
        }
        val helper = RealmObjectHelper
        // Integer properties are stored as longs
        val value: Long? = startsOn?.toLong()
        // The key lookup comes after the conversion, but neither step depends on the other; both
        // run only when a reference exists.
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "startsOn")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        try {
            // Null input stays null after the safe-call conversion, so this branch writes a null
            // transport. For example, setStartsOn(null) clears the stored value.
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else if ((value as Any) is ByteArray) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.byteArrayTransport(value as Any as ByteArray))
            } else {
                // A non-null Int widened earlier arrives here as a Long, so setStartsOn(42) writes
                // 42L through longTransport.
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.longTransport(value))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same pattern for the subcategory list, which is held and written as a single String, not as
     * a Realm list.
     */
    fun setSubcategoryList(subcategoryList: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.subcategoryList = subcategoryList
            return
        }
        val helper = RealmObjectHelper
        // Key lookup uses "subcategoryList", which must match the stored property name.
        val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "subcategoryList")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        try {
            // Null clears the stored list string through a null transport, and any non-null
            // string, empty or not, is written as given.
            if (subcategoryList == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(subcategoryList))
            }
        } finally {
            // Frees the allocator's native memory on every exit from the try, including an
            // exception from setValueTransportByKey.
            allocator.free()
        }
    }
}
