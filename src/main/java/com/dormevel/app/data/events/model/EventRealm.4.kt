/*
 * Holds one event record: its longitude, a member-only flag, a modification value, planner contact
 * details, a postal code and a public title, all nullable and all null until set. Every setter
 * runs the same sequence. It checks whether the object is bound to a Realm reference. If it is, it
 * resolves the property key by name, compares that key with the class's primary key, creates an
 * allocator, wraps the value in a transport chosen by its type, passes the transport to
 * RealmObjectHelper.setValueTransportByKey, and frees the allocator afterwards. No setter depends
 * on another, so they can be called in any order.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.RealmObject
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup

// The setters for the event's nullable fields write each value through the
// Realm object reference when the object is managed, and to the field otherwise.
// Writing to the primary key property of a managed object is rejected.
open class EventRealm : RealmObject, RealmObjectInternal {

    /**
     * The longitude setter shows the full sequence that every setter in the class follows. Later
     * comments describe only the parts that change, such as the property name and the transport
     * type.
     */
    var longitude: Double? = null
        set(value) {
            // The reference is read once into a local, so the null check and every later use in
            // this setter see the same value.
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            // With no reference, the value, including null, goes straight into the backing field
            // and nothing else runs. With a reference, the backing field is never assigned by this
            // setter.
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            // The key is looked up by the literal property name, so this string must match the
            // schema name of the longitude property exactly. The key found here is used both for
            // the primary key comparison and for the write.
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "longitude")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            // A class without a primary key has a null primaryKeyProperty, so key stays null and
            // the check below is skipped.
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            // Both sides are PropertyKey values, so the comparison is by key, not by name. If the
            // schema made longitude the primary key, any assignment to a managed object, even of
            // the same value, would throw before anything is written.
            if (key != null && propertyKey == key) {
                // The name in the message comes from the resolved key and metadata rather than
                // from the literal "longitude". It is joined, with a '.' and a closing quote, to a
                // builder seeded with the rejection text.
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            // The allocator is created only after the primary key check passes. A rejected
            // assignment therefore allocates nothing and has nothing to free.
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            // A null value is written as a null transport instead of being skipped, so assigning
            // null clears the stored longitude.
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else if ((value as Any) is ByteArray) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.byteArrayTransport(value as ByteArray))
            } else if ((value as Any) is Timestamp) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.timestampTransport(value as Timestamp))
            } else {
                // For example, assigning 12.5 ends up here and is wrapped by doubleTransport(12.5)
                // before the write.
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.doubleTransport(value))
            }
            // The transport was produced by this allocator, so freeing comes only after
            // setValueTransportByKey has returned. Each path through the setter either throws
            // before the allocator is created or reaches this line.
            allocator.free()
        }

    /**
     * The member-only flag setter has the same structure as the longitude setter. It uses the
     * property name "memberOnlyEvent" and a boolean transport for non-null values.
     */
    var memberOnlyEvent: Boolean? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "memberOnlyEvent")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            // The primary key check runs on every managed assignment. Setting the flag back to its
            // current value therefore still throws if this property is the primary key.
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else if ((value as Any) is ByteArray) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.byteArrayTransport(value as ByteArray))
            } else {
                // Assigning true or false reaches this branch through booleanTransport. Null was
                // already handled above by the null transport.
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.booleanTransport(value))
            }
            // Freed after the write, just as in the longitude setter, so the boolean transport
            // stays usable during setValueTransportByKey.
            allocator.free()
        }

    /**
     * The modifiedOn setter follows the same sequence with the property name "modifiedOn".
     * Non-null values are written as a Long transport.
     */
    var modifiedOn: Long? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "modifiedOn")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            // Null clears the stored value on a managed object. On an unmanaged object the earlier
            // branch had already stored null in the field.
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else if ((value as Any) is ByteArray) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.byteArrayTransport(value as ByteArray))
            } else {
                // A value such as 42L is wrapped by longTransport(42) and written under the key
                // resolved from "modifiedOn".
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.longTransport(value))
            }
            // The allocator is released only after the long transport has been handed over.
            allocator.free()
        }

    /**
     * This is the first of seven String setters. They differ only in the property name passed to
     * RealmPropertyLookup.
     */
    var phoneNumber: String? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "phoneNumber")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            // String setters have just two branches. Null becomes a null transport, and any other
            // string becomes a string transport.
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else {
                // The string is passed unchanged to stringTransport. This setter performs no
                // trimming or validation.
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(value))
            }
            allocator.free()
        }

    /**
     * The plannerCompany setter repeats the String pattern under the name "plannerCompany".
     */
    var plannerCompany: String? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            // A name mismatch here would make the key lookup target a different property or fail,
            // so this literal must follow the schema.
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "plannerCompany")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(value))
            }
            allocator.free()
        }

    /**
     * The plannerEmail setter uses the same String sequence under "plannerEmail". The stored value
     * is not checked for any email format.
     */
    var plannerEmail: String? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "plannerEmail")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            // The write is refused only when this property's key equals the class's primary key.
            // Writes to non-key properties skip the throw and go on to allocation.
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(value))
            }
            allocator.free()
        }

    /**
     * The plannerFirstName setter follows the String pattern under "plannerFirstName".
     */
    var plannerFirstName: String? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            // The key is resolved again on every assignment rather than cached, so each call works
            // from the object's current reference.
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "plannerFirstName")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(value))
            }
            allocator.free()
        }

    /**
     * The plannerLastName setter follows the String pattern under "plannerLastName".
     */
    var plannerLastName: String? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "plannerLastName")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            // The rejection comes before any allocation or write, so a refused assignment leaves
            // the stored value unchanged.
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(value))
            }
            allocator.free()
        }

    /**
     * The plannerStatus setter stores any string under "plannerStatus". No set of allowed values
     * is enforced here.
     */
    var plannerStatus: String? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "plannerStatus")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            // Metadata is taken from the object's reference. The primary key therefore comes from
            // the schema the managed object belongs to.
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(value))
            }
            allocator.free()
        }

    /**
     * The postalCode setter follows the String pattern under "postalCode". The code is kept as
     * text, so no numeric conversion takes place.
     */
    var postalCode: String? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "postalCode")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            // A new allocator is created on each managed assignment and is not shared between
            // setters or calls.
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(value))
            }
            // Released after the write, so repeated assignments do not accumulate allocators.
            allocator.free()
        }

    /**
     * The publicTitle setter is the last String setter and uses the property name "publicTitle".
     */
    var publicTitle: String? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? =
                this.io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "publicTitle")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            // As in the other setters, a match with the primary key throws
            // IllegalArgumentException before the allocator is created.
            if (key != null && propertyKey == key) {
                val primaryKeyName: String = PrimaryKeyNameResolver.resolveName(key, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            if (value == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                    allocator.stringTransport(value))
            }
            // Freeing here finishes the write of the title. Nothing else in the setter runs after
            // this step.
            allocator.free()
        }
}
