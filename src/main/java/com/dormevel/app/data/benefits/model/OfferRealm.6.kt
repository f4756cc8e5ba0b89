/*
 * Stores ten nullable text values for an offer's redemption instructions and links, with one
 * setter for each value. Each setter first reads io_realm_kotlin_objectReference. A null reference
 * routes the value into the matching private field. Otherwise the setter resolves the property key
 * by name, refuses a key equal to the class's primary key, and hands the value to
 * RealmObjectHelper through a transport from a short-lived allocator. The setters share no state
 * except that reference, so they may run in any order, but the reference must already be set for a
 * call to take the managed path.
 */
package com.dormevel.app.data.benefits.model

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

// Setters for the how-to-redeem text properties. They write through to Realm when the
// object is managed and otherwise store the value locally.
open class OfferRealm : RealmObject, RealmObjectInternal {

    /**
     * Holds the value only while the object is unmanaged: setHowtoRedeem assigns it just when the
     * reference is null, and after that the setter no longer changes it.
     */
    private var howtoRedeem: String? = null

    /**
     * Each "AlreadyRegistered" text has a separate "Link" sibling with its own field and setter,
     * and no code keeps the two in step.
     */
    private var howtoRedeemAlreadyRegisteredAnon: String? = null

    private var howtoRedeemAlreadyRegisteredAnonLink: String? = null

    private var howtoRedeemAlreadyRegisteredNonmember: String? = null

    private var howtoRedeemAlreadyRegisteredNonmemberLink: String? = null

    /**
     * Written by setHowtoRedeemAnonymous only on the unmanaged path, like the other nine backing
     * fields.
     */
    private var howtoRedeemAnonymous: String? = null

    private var howtoRedeemAnonymousLink: String? = null

    /**
     * Backing field for the unmanaged value of setHowtoRedeemDesc, which returns right after
     * assigning it.
     */
    private var howtoRedeemDesc: String? = null

    /**
     * The Expired text and its Link variant below are set independently of each other, so either
     * may stay null while the other holds a value.
     */
    private var howtoRedeemExpired: String? = null

    private var howtoRedeemExpiredLink: String? = null

    /**
     * This reference alone chooses the path in every setter: null sends the argument to a private
     * field, and non-null sends it to the stored object.
     */
    override var `io_realm_kotlin_objectReference`: RealmObjectReference<OfferRealm>? = null

    /**
     * The suppression lets this code call declarations the Realm library marks internal, such as
     * RealmObjectHelper and the PropertyKey constructor.
     */
    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeem(howtoRedeem: String?) {
        // Reading the reference once into a local means the null check and the later calls all use
        // the same reference, even if the property is reassigned during the call.
        val objectReference = this.`io_realm_kotlin_objectReference`
        // On the unmanaged path nothing is looked up or allocated, so this branch cannot hit the
        // primary-key error.
        if (objectReference == null) {
            this.howtoRedeem = howtoRedeem
            return
        }
        // The string literal is the only thing that ties this setter to its column, so it must
        // name the same property the setter is meant to write.
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeem"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        // primaryKey is null when the class metadata has no primary key property, and the check
        // below is then false for every setter.
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // If the metadata reports howtoRedeem as the primary key, the keys match and the call
        // throws before any allocator exists, so the throwing path leaves nothing to free.
        if (primaryKey != null && primaryKey == propertyKey) {
            // The name passed into the message comes from the primary key and the metadata, not
            // from the literal used above.
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        // The allocator is created only after the primary-key check passes, and it lives for a
        // single setter call.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // A null argument becomes a null transport, so the stored value is null and not an empty
        // string. For example, "Scan code" goes through stringTransport and null goes through
        // nullTransport.
        if (howtoRedeem == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeem))
        }
        // Freeing comes after the write because the transport passed to setValueTransportByKey was
        // allocated here and is needed until that call returns.
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemAlreadyRegisteredAnon(howtoRedeemAlreadyRegisteredAnon: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemAlreadyRegisteredAnon = howtoRedeemAlreadyRegisteredAnon
            return
        }
        // The key is looked up again on every call. Nothing caches it across calls or across
        // setters.
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemAlreadyRegisteredAnon"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Both sides are PropertyKey values, so the comparison is between the resolved keys, not
        // between property names.
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // Whichever branch runs, exactly one setValueTransportByKey call writes the value.
        if (howtoRedeemAlreadyRegisteredAnon == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemAlreadyRegisteredAnon))
        }
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemAlreadyRegisteredAnonLink(howtoRedeemAlreadyRegisteredAnonLink: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemAlreadyRegisteredAnonLink = howtoRedeemAlreadyRegisteredAnonLink
            return
        }
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemAlreadyRegisteredAnonLink"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Setting a property that is the class's primary key is refused here with
        // IllegalArgumentException, whatever argument is passed, including null.
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // With a managed object, passing null clears the stored link instead of leaving the
        // previous value in place.
        if (howtoRedeemAlreadyRegisteredAnonLink == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemAlreadyRegisteredAnonLink))
        }
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemAlreadyRegisteredNonmember(howtoRedeemAlreadyRegisteredNonmember: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemAlreadyRegisteredNonmember = howtoRedeemAlreadyRegisteredNonmember
            return
        }
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemAlreadyRegisteredNonmember"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        // A new allocator per call keeps this setter's transports apart from those of any other
        // setter call.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (howtoRedeemAlreadyRegisteredNonmember == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemAlreadyRegisteredNonmember))
        }
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemAlreadyRegisteredNonmemberLink(howtoRedeemAlreadyRegisteredNonmemberLink: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemAlreadyRegisteredNonmemberLink = howtoRedeemAlreadyRegisteredNonmemberLink
            return
        }
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemAlreadyRegisteredNonmemberLink"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The message is built from the object reference, a fixed prefix, '.', the resolved
        // property name and a closing quote, in that argument order.
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (howtoRedeemAlreadyRegisteredNonmemberLink == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemAlreadyRegisteredNonmemberLink))
        }
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemAnonymous(howtoRedeemAnonymous: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemAnonymous = howtoRedeemAnonymous
            return
        }
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemAnonymous"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        // Allocation only happens on the managed, non-primary-key path, after both early exits
        // have been passed.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (howtoRedeemAnonymous == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemAnonymous))
        }
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemAnonymousLink(howtoRedeemAnonymousLink: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemAnonymousLink = howtoRedeemAnonymousLink
            return
        }
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemAnonymousLink"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // With a value such as "https-style text", stringTransport is used, while null uses
        // nullTransport. The key is the same in both cases.
        if (howtoRedeemAnonymousLink == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemAnonymousLink))
        }
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemDesc(howtoRedeemDesc: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemDesc = howtoRedeemDesc
            return
        }
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemDesc"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The check runs on every managed call, so a schema where this property is the primary key
        // makes the setter fail on each managed use.
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (howtoRedeemDesc == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemDesc))
        }
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemExpired(howtoRedeemExpired: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemExpired = howtoRedeemExpired
            return
        }
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemExpired"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (howtoRedeemExpired == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemExpired))
        }
        // The release runs only after a normal return from the write above.
        allocator.free()
    }

    @Suppress("invisible_member", "invisible_reference")
    fun setHowtoRedeemExpiredLink(howtoRedeemExpiredLink: String?) {
        val objectReference = this.`io_realm_kotlin_objectReference`
        if (objectReference == null) {
            this.howtoRedeemExpiredLink = howtoRedeemExpiredLink
            return
        }
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(objectReference, "howtoRedeemExpiredLink"))
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Reaching this check requires a non-null reference, because the unmanaged case has
        // already returned.
        if (primaryKey != null && primaryKey == propertyKey) {
            val propertyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.buildMessage(
                    objectReference,
                    StringBuilder("Cannot update primary key property '"),
                    '.',
                    propertyName,
                    '\'',
                )
            )
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // Choosing the transport by nullness is what lets the nullable String parameter map onto
        // the stored property.
        if (howtoRedeemExpiredLink == null) {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            RealmObjectHelper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(howtoRedeemExpiredLink))
        }
        // Releases the allocator that belongs to this call. Nothing else in the class holds a
        // reference to it.
        allocator.free()
    }
}
