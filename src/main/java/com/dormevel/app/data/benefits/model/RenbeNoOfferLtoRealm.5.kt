/*
 * Holds nine nullable String properties of a Realm object class, each with a setter that follows
 * one pattern. The state they share is io_realm_kotlin_objectReference. While it is null, a setter
 * changes only the Kotlin backing field. Once it is set, each write runs in order: look up the
 * property key by name, guard against the primary key, build a transport value, then hand it to
 * RealmObjectHelper. A managed write can throw IllegalArgumentException, and each write creates
 * and frees its own allocator, so no state carries over between calls.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmObject
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup

// Setters for the "how to redeem" text fields. Each one writes directly to its backing
// field while the object is unmanaged, and otherwise through the Realm object reference,
// refusing to update the primary key property.
public open class RenbeNoOfferLtoRealm : RealmObject, RealmObjectInternal {
    /**
     * This is the only state the setters consult to choose their path: null selects the backing
     * field and non-null selects the database write. It defaults to null, so a newly constructed
     * instance starts on the backing-field path.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferLtoRealm>? = null

    /**
     * Accepts null as well as any string; on a managed object, null is sent as a null transport
     * rather than as a string.
     */
    public var howtoRedeem: String? = null
    set(value) {
        // Copied into a local because Kotlin cannot smart cast an open, overridden var property;
        // the local also keeps the null check and every later use on the same reference.
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            // Unmanaged path: only the Kotlin field changes, so no key lookup or primary key check
            // runs and this branch never throws.
            field = value
        } else {
            val h = RealmObjectHelper
            // The property is found through this string literal, so renaming the property without
            // changing the literal breaks the lookup on managed objects.
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeem"
            )
            val metadata = ref.metadata
            // Null when the class has no primary key; the comparison below is then false and the
            // write always goes ahead.
            val primaryKey = metadata.primaryKeyProperty?.key
            // This check runs before the allocator is created, so a throw here leaves nothing to
            // free.
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                // The message is built from the object reference, a builder already holding the
                // fixed prefix, a '.' separator, the resolved primary key name and a closing
                // quote.
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            // Each managed write gets a fresh allocator, and the transport values built from it
            // belong to it until free is called.
            val allocator = AllocatorFactory.createAllocator()
            try {
                if (value == null) {
                    // Null is written as an explicit null transport, so the stored property is
                    // cleared rather than left unchanged.
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                // Runs whether or not setValueTransportByKey throws, so the allocator is released
                // on every path out of the try block.
                allocator.free()
            }
        }
    }

    /**
     * Uses the same write path as howtoRedeem; only the literal passed to the key lookup differs,
     * and it must match this property's name exactly.
     */
    public var howtoRedeemAlreadyRegisteredAnon: String? = null
    set(value) {
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            field = value
        } else {
            val h = RealmObjectHelper
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeemAlreadyRegisteredAnon"
            )
            val metadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // The setter does not compare the new value with the stored one, so if this property
            // were the primary key, key and primaryKey would be equal and the setter would throw
            // even for an unchanged value.
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            val allocator = AllocatorFactory.createAllocator()
            try {
                if (value == null) {
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }
    }

    /**
     * Stored as a plain string, with no check on the value's format before it is written.
     */
    public var howtoRedeemAlreadyRegisteredAnonLink: String? = null
    set(value) {
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            field = value
        } else {
            val h = RealmObjectHelper
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeemAlreadyRegisteredAnonLink"
            )
            val metadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // The guard compares property keys, not names, so it depends only on the key the
            // lookup returned.
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            // If createAllocator itself throws, that happens before the try block is entered, so
            // the finally block does not run.
            val allocator = AllocatorFactory.createAllocator()
            try {
                if (value == null) {
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }
    }

    /**
     * Follows the same pattern; the managed branch writes through the reference and never assigns
     * the backing field.
     */
    public var howtoRedeemAlreadyRegisteredNonmember: String? = null
    set(value) {
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            field = value
        } else {
            val h = RealmObjectHelper
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeemAlreadyRegisteredNonmember"
            )
            val metadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            val allocator = AllocatorFactory.createAllocator()
            try {
                // The branch chooses the transport kind: a null value goes through nullTransport
                // and any other value through stringTransport.
                if (value == null) {
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }
    }

    /**
     * Apart from the value itself, the only input that differs from one property to the next is
     * the name literal passed to the lookup below.
     */
    public var howtoRedeemAlreadyRegisteredNonmemberLink: String? = null
    set(value) {
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            field = value
        } else {
            val h = RealmObjectHelper
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeemAlreadyRegisteredNonmemberLink"
            )
            val metadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            val allocator = AllocatorFactory.createAllocator()
            try {
                if (value == null) {
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }
    }

    /**
     * Same setter body; an unmanaged assignment here does not touch the reference or the metadata.
     */
    public var howtoRedeemAnonymous: String? = null
    set(value) {
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            field = value
        } else {
            val h = RealmObjectHelper
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeemAnonymous"
            )
            val metadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // When the class has no primary key, this condition is false for every property, so
            // the throw below cannot happen.
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            val allocator = AllocatorFactory.createAllocator()
            try {
                if (value == null) {
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }
    }

    /**
     * Link text for the anonymous case, written through the same guarded path as the other eight
     * properties.
     */
    public var howtoRedeemAnonymousLink: String? = null
    set(value) {
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            field = value
        } else {
            val h = RealmObjectHelper
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeemAnonymousLink"
            )
            val metadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            val allocator = AllocatorFactory.createAllocator()
            try {
                if (value == null) {
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }
    }

    /**
     * The explicit getter returns the backing field, which is the same as the default getter used
     * by the other properties.
     */
    public var howtoRedeemDesc: String? = null
    get() = field
    set(value) {
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            field = value
        } else {
            val h = RealmObjectHelper
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeemDesc"
            )
            val metadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // Because the guard sits in each setter, a primary key ends up rejected whichever of
            // these properties holds it.
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            val allocator = AllocatorFactory.createAllocator()
            try {
                if (value == null) {
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }
    }

    /**
     * Last of the nine setters; adding another text property means repeating this whole block with
     * its own name literal.
     */
    public var howtoRedeemExpired: String? = null
    set(value) {
        val ref = io_realm_kotlin_objectReference
        if (ref == null) {
            field = value
        } else {
            val h = RealmObjectHelper
            val key = RealmPropertyLookup.getPropertyKey(
                ref,
                "howtoRedeemExpired"
            )
            val metadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val pkName = PrimaryKeyNameResolver.resolvePrimaryKeyName(
                    primaryKey,
                    metadata
                )
                // The IllegalArgumentException is thrown before any transport is built, so the
                // stored value stays as it was.
                throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                        StringBuilder("Cannot update primary key property '"), '.', pkName, '\''))
            }
            val value2 = UpdatePolicy.ALL
            val allocator = AllocatorFactory.createAllocator()
            try {
                if (value == null) {
                    h.setValueTransportByKey(ref, key, allocator.nullTransport())
                } else {
                    h.setValueTransportByKey(ref, key, allocator.stringTransport(value))
                }
            } finally {
                // Frees the allocator after the write, or after setValueTransportByKey throws and
                // before that exception leaves the setter.
                allocator.free()
            }
        }
    }

}
