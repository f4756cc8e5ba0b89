/*
 * Keeps an event's registration, source and location values as a Realm object and lets callers
 * change them one property at a time. Every setter first reads the reference returned by
 * getIo_realm_kotlin_objectReference: with no reference, the value goes only into a private
 * backing field; with one, it is written into the database through RealmObjectHelper by property
 * key. A managed write always runs in the same order: resolve the property key, compare it with
 * the class's primary key, then build a native value in a fresh allocator that is freed
 * afterwards. The setters share only the object reference and the private fields.
 */
package com.dormevel.app.data.myaarp.model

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

// Each setter writes into the local field while the object is unmanaged, otherwise into
// the managed Realm object; writing the primary key property is rejected.
open class NextBestExperienceEventRealm : RealmObject, RealmObjectInternal {
    /**
     * A null value here is what each setter treats as unmanaged. No setter in this class assigns
     * it, so whether an instance is managed depends entirely on what sets this reference
     * elsewhere.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<NextBestExperienceEventRealm>? = null
    /**
     * The backing fields below are written only while the reference is null. Once the object is
     * managed, the setters leave them as they were, so they can differ from what the database
     * holds.
     */
    private var registrationDeadline: Long? = null
    /**
     * Nullable Boolean, so an unmanaged object can hold "not set" as well as true or false; a
     * managed write maps null to a null transport in the same way.
     */
    private var registrationRequired: Boolean? = null
    /**
     * The String fields from here on all go through stringTransport when managed. An empty string
     * counts as non-null and is stored as an empty string, not as null.
     */
    private var registrationStatus: String? = null
    private var sourceCategories: String? = null
    private var sourceId: String? = null
    private var sourceName: String? = null
    private var state: String? = null
    private var stateCode: String? = null
    private var streetAddress1: String? = null
    private var timezone: String? = null

    /**
     * The deadline is a nullable Long. Null becomes a null transport, so the managed property is
     * cleared rather than set to 0; for example, passing 0L stores 0, but passing null stores
     * null.
     */
    fun setRegistrationDeadline(registrationDeadline: Long?) {
        // The reference is read once into a local so that the null check and every later call use
        // the same object, even if the field changes during the call.
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.registrationDeadline = registrationDeadline
            return
        }
        val helper = RealmObjectHelper
        // The key is resolved from this literal name. If the backing field is renamed, this string
        // must still name the managed property, or the lookup will resolve a different name.
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "registrationDeadline")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        // A class may have no primary key. In that case the key below is null and the primary-key
        // guard is skipped for every property.
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // The check runs before the allocator is created, so a rejected write throws without
        // allocating native memory. It fires only when the class has a primary key and this
        // property's key equals it.
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            // The message is built from the object reference, the fixed prefix, a '.' character,
            // the resolved primary key name and a closing quote, in that order.
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        // The allocator exists only for this one write. The try/finally frees it whether
        // setValueTransportByKey returns or throws.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        // Inside the else branch the parameter is smart-cast to a non-null Long, which lets
        // longTransport take it directly.
        if (registrationDeadline == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.longTransport(registrationDeadline))
        }
        } finally {
            // Freeing happens after the write call returns, so the transport created above stays
            // valid for the whole write.
            allocator.free()
        }
    }

    /**
     * Follows the same sequence as the deadline setter, but non-null values become
     * booleanTransport. Passing false stores false, and passing null clears the property.
     */
    fun setRegistrationRequired(registrationRequired: Boolean?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        // For an unmanaged object, this assignment is the whole effect: no key lookup, primary-key
        // check or allocation takes place.
        if (io_realm_kotlin_objectReference == null) {
            this.registrationRequired = registrationRequired
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "registrationRequired")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // If registrationRequired were the class's primary key, every managed call would throw
        // here, even when null is passed.
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        // Each call creates its own allocator and frees it, so consecutive setter calls share no
        // native memory.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        if (registrationRequired == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.booleanTransport(registrationRequired))
        }
        } finally {
            allocator.free()
        }
    }

    /**
     * The first of the String setters; non-null text goes through stringTransport inside the
     * allocator's lifetime.
     */
    fun setRegistrationStatus(registrationStatus: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.registrationStatus = registrationStatus
            return
        }
        val helper = RealmObjectHelper
        // The literal must match the managed property for registrationStatus. A mismatch would
        // make the lookup resolve a different name, not this field.
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "registrationStatus")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        // Null and non-null values take separate transports, so a managed property can tell
        // "cleared" apart from any string value.
        if (registrationStatus == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(registrationStatus))
        }
        } finally {
            allocator.free()
        }
    }

    /**
     * sourceCategories is stored as a single String. Any grouping of several categories inside it
     * is up to the caller, because this setter passes the text on unchanged.
     */
    fun setSourceCategories(sourceCategories: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.sourceCategories = sourceCategories
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "sourceCategories")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // As in every setter, the guard compares property keys, not names, so it depends on the
        // key lookup above having resolved the right property.
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        if (sourceCategories == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(sourceCategories))
        }
        } finally {
            allocator.free()
        }
    }

    /**
     * sourceId is written like the other strings. If the class declares it as its primary key, the
     * guard below makes every managed call to this setter throw IllegalArgumentException.
     */
    fun setSourceId(sourceId: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.sourceId = sourceId
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "sourceId")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        // The allocator is created only after the guard passes, so a call rejected for the primary
        // key never reaches the try/finally.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        if (sourceId == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(sourceId))
        }
        } finally {
            allocator.free()
        }
    }

    /**
     * sourceName follows the shared order: reference check, key lookup, primary-key guard, then
     * the write inside try/finally.
     */
    fun setSourceName(sourceName: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.sourceName = sourceName
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "sourceName")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        // Passing null writes a null transport and so clears a managed sourceName; on an unmanaged
        // object it just sets the field to null.
        if (sourceName == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(sourceName))
        }
        } finally {
            allocator.free()
        }
    }

    /**
     * state and stateCode are separate properties, and neither setter updates the other, so
     * keeping them consistent is the caller's job.
     */
    fun setState(state: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.state = state
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "state")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        // The try/finally makes sure the allocator is released even when setValueTransportByKey
        // throws for this property.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        if (state == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(state))
        }
        } finally {
            allocator.free()
        }
    }

    /**
     * stateCode is written unchanged. No length or format check happens here, so "CA" and
     * "California" are both stored as given.
     */
    fun setStateCode(stateCode: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.stateCode = stateCode
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "stateCode")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // This is the same key comparison as in the other setters; it is repeated in each method,
        // not shared.
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        if (stateCode == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(stateCode))
        }
        } finally {
            allocator.free()
        }
    }

    /**
     * The managed write uses the key looked up from the literal "streetAddress1", which matches
     * this field's name.
     */
    fun setStreetAddress1(streetAddress1: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.streetAddress1 = streetAddress1
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "streetAddress1")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        // The null branch writes nullTransport, which clears streetAddress1 on a managed object.
        if (streetAddress1 == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(streetAddress1))
        }
        } finally {
            allocator.free()
        }
    }

    /**
     * The last setter, with the same steps as the others. The timezone text is stored unchanged,
     * so a value such as "UTC" is not checked or normalised here.
     */
    fun setTimezone(timezone: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.timezone = timezone
            return
        }
        val helper = RealmObjectHelper
        // The key is looked up on every call, not cached, so each write resolves it again from the
        // reference.
        val propertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "timezone")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (key != null && propertyKey == key) {
            val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        // Both branches pass the same property key; only the transport type differs, depending on
        // whether timezone is null.
        if (timezone == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(timezone))
        }
        } finally {
            // After this free, the transport used for the timezone write is no longer used by this
            // method.
            allocator.free()
        }
    }
}
