/*
 * Defines a Realm model for one event record with eleven nullable properties: nine strings and two
 * Longs, the start and end dates. Each of the eleven setters follows the same path. It fetches the
 * object reference, and if there is none it keeps the value in the matching private field. If
 * there is one, it looks up the property key by its literal name, compares that key with the
 * class's primary key, wraps the value in a native transport from a fresh allocator and writes it
 * by key. The private fields and the managed object are separate stores, so each call updates only
 * one of them. No setter reads the other fields or depends on call order.
 */
package com.dormevel.app.data.myaarp.model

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

// Each setter stores the value locally while the object is unmanaged and otherwise
// writes it through to the managed Realm object, refusing to change the primary key.
@StabilityInferred(parameters = 0)
public open class NextBestExperienceEventRealm() : RealmObject, RealmObjectInternal {
    /**
     * Backing fields for the unmanaged state. A setter writes here only when it finds no object
     * reference. Once a reference exists the setters leave these fields untouched, so they can
     * differ from what is stored in Realm.
     */
    private var countryCode: String? = null
    private var cta: String? = null
    private var eventCode: String? = null
    private var eventDescription: String? = null
    /**
     * Long rather than String, so its setter sends it with longTransport instead of
     * stringTransport. Null stays null here and is not turned into zero.
     */
    private var eventEndDate: Long? = null
    private var eventId: String? = null
    private var eventRegistrationUrl: String? = null
    private var eventStartDate: Long? = null
    private var eventStatus: String? = null
    private var eventTitle: String? = null
    private var eventUrl: String? = null
    /**
     * Typed to this class, and null at construction, which is the state in which the setters keep
     * values in the fields above.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<NextBestExperienceEventRealm>? = null

    /**
     * Example: on a new instance, setCountryCode("US") finds no reference, sets countryCode to
     * "US" and returns before any lookup or allocation. On a managed instance the same call
     * resolves the key for "countryCode", passes the primary-key check unless that key is the
     * primary key, and writes a string transport.
     */
    fun setCountryCode(countryCode: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.countryCode = countryCode
            return
        }
        val helper = RealmObjectHelper
        // The lookup uses this literal name, so the literal must be kept in step with the property
        // name if either one changes.
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "countryCode")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // key is null when the class metadata has no primary key; the check is then skipped and
        // any property may be written. Otherwise, equal keys mean the caller is trying to change
        // the primary key of a stored object, and the call is rejected before any memory is
        // allocated.
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        // A new allocator is created on each call, and the transport built from it carries the
        // value to the native write.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        // Null is written as an explicit null transport, so passing null clears the stored value
        // rather than leaving it unchanged.
        if (countryCode == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(countryCode))
        }
        // Freed after the write, since the transport it produced has to stay valid until
        // setValueTransportByKey has used it.
        allocator.free()
    }

    /**
     * Same path as setCountryCode, for the cta property. For example, setCta(null) on an unmanaged
     * object just sets the field to null, while on a managed one it writes a null transport under
     * the cta key.
     */
    fun setCta(cta: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.cta = cta
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "cta")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // Throwing here happens before the allocator is created, so a rejected call leaves nothing
        // to free.
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (cta == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(cta))
        }
        allocator.free()
    }

    /**
     * Writes eventCode. The property key and the primary-key metadata are looked up again on every
     * call, and nothing is cached between calls.
     */
    fun setEventCode(eventCode: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventCode = eventCode
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventCode")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventCode == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(eventCode))
        }
        allocator.free()
    }

    /**
     * The description passes through unchanged. No trimming, length check or empty-string handling
     * happens before the value is stored, either locally or in Realm.
     */
    fun setEventDescription(eventDescription: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventDescription = eventDescription
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventDescription")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventDescription == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(eventDescription))
        }
        allocator.free()
    }

    /**
     * One of the two Long setters: a non-null value goes through longTransport. For example,
     * setEventEndDate(5L) on a managed object writes the long 5 under the eventEndDate key.
     * Nothing ties it to eventStartDate, so an end before the start is stored as given.
     */
    fun setEventEndDate(eventEndDate: Long?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventEndDate = eventEndDate
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventEndDate")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventEndDate == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.longTransport(eventEndDate))
        }
        allocator.free()
    }

    /**
     * Which property is the primary key comes from the schema metadata, not from this class. If
     * eventId were the primary key, setEventId on a managed object would throw
     * IllegalArgumentException from the check below, while on an unmanaged one it would still just
     * set the field.
     */
    fun setEventId(eventId: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventId = eventId
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventId")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            // The message is built by PrimaryKeyNameResolver from the key and metadata, not from
            // the literal passed to the lookup.
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventId == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(eventId))
        }
        allocator.free()
    }

    /**
     * The URL is stored as a plain string, and nothing here parses or validates it.
     */
    fun setEventRegistrationUrl(eventRegistrationUrl: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventRegistrationUrl = eventRegistrationUrl
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventRegistrationUrl")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventRegistrationUrl == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(eventRegistrationUrl))
        }
        allocator.free()
    }

    /**
     * Counterpart of setEventEndDate, sending a non-null value through longTransport. In the
     * managed case a null clears the value, just as it does for the string properties.
     */
    fun setEventStartDate(eventStartDate: Long?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventStartDate = eventStartDate
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventStartDate")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventStartDate == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.longTransport(eventStartDate))
        }
        allocator.free()
    }

    /**
     * The status is a free string. No set of allowed values is checked here, so any text,
     * including an empty one, is stored.
     */
    fun setEventStatus(eventStatus: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventStatus = eventStatus
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventStatus")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventStatus == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(eventStatus))
        }
        allocator.free()
    }

    /**
     * Follows the shared path. When unmanaged it sets eventTitle and returns. When managed it
     * resolves the eventTitle key, checks it against the primary key and writes a string or null
     * transport.
     */
    fun setEventTitle(eventTitle: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventTitle = eventTitle
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventTitle")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventTitle == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(eventTitle))
        }
        allocator.free()
    }

    /**
     * Like the other setters, it returns Unit and reports failure only through the
     * IllegalArgumentException from the primary-key check or whatever the helper's write throws.
     */
    fun setEventUrl(eventUrl: String?) {
        val objRef = getIo_realm_kotlin_objectReference()
        if (objRef == null) {
            this.eventUrl = eventUrl
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = RealmPropertyLookup.getPropertyKey(objRef, "eventUrl")
        val metadata: ClassMetadata = objRef.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objRef,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (eventUrl == null) {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objRef, propertyKey, allocator.stringTransport(eventUrl))
        }
        allocator.free()
    }
}
