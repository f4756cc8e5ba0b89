// Realm's internal accessor API is called directly from the setters below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

// Each setter stores the value in its backing field while the object is unmanaged and
// writes it through to Realm once the object is managed; primary keys cannot be updated.
@StabilityInferred(parameters = 0)
public open class RenbeNoOfferRealm() : RealmObject, RealmObjectInternal {
    /**
     * Null while the object is unmanaged. Every setter below branches on this one field, reading
     * it once at the start of the call, so its value at that moment decides whether the write
     * lands in the backing field or goes to Realm.
     */
    public override var io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? = null

    /**
     * On an unmanaged instance, obj.howtoRedeem = "a" only stores "a" in the field. On a managed
     * one, the same call resolves the column key, checks it against the primary key and writes "a"
     * through a string transport. The field keeps its old value in that case.
     */
    public var howtoRedeem: String? = null
        set(value) {
            // let binds the reference once, so the block works on a non-null value. The lambda's
            // result is whatever allocator.free() returns, and the elvis fallback below runs when
            // the reference is null.
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference, "howtoRedeem")
                val metadata: ClassMetadata = realmReference.metadata
                // primaryKeyProperty is null for a class with no primary key. That makes
                // primaryKey null, so the guard below is skipped.
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                // The guard compares keys, not names. It rejects the write exactly when this
                // property's key is the schema's primary key.
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    // This throws before any allocator exists, so a rejected write allocates
                    // nothing and sends nothing to Realm. The message begins with the literal
                    // text, and the builder receives '.', the resolved name and a closing quote to
                    // complete it.
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                // Each write gets a fresh allocator. The transport made from it below must be
                // handed to setValueTransportByKey before free() releases the allocator at the end
                // of the block.
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                // A null value becomes a null transport. Any non-null string, including an empty
                // one, goes through stringTransport and is stored as that string, so "" and null
                // stay distinct in Realm.
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                // free() comes after the write, so the transport is still owned by a live
                // allocator while setValueTransportByKey uses it. Keep it after the write call
                // when editing.
                allocator.free()
            } ?: run {
                // Only the unmanaged path writes the backing field. A managed write does not touch
                // it.
                field = value
            }
        }

    /**
     * Uses the same path as howtoRedeem: field write when unmanaged, key lookup, primary-key guard
     * and string or null transport when managed.
     */
    public var howtoRedeemAlreadyRegisteredAnon: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference, "howtoRedeemAlreadyRegisteredAnon")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                // The same guard applies: the write throws only if this property's key is the
                // primary key.
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                // This releases the per-call allocator after its transport has been written.
                allocator.free()
            } ?: run {
                field = value
            }
        }

    /**
     * Stored like any other nullable string. No URL or format check is done on either the managed
     * or the unmanaged path.
     */
    public var howtoRedeemAlreadyRegisteredAnonLink: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference, "howtoRedeemAlreadyRegisteredAnonLink")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                // A null value clears the column through a null transport rather than skipping the
                // write.
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                allocator.free()
            } ?: run {
                // This is reached only when no object reference is set.
                field = value
            }
        }

    /**
     * Same write path as the other setters, with its own lookup literal.
     */
    public var howtoRedeemAlreadyRegisteredNonmember: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference,
                        "howtoRedeemAlreadyRegisteredNonmember")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                // This frees the allocator created for this single write.
                allocator.free()
            } ?: run {
                field = value
            }
        }

    /**
     * Stored as a plain nullable string with no validation, like the other link-style properties
     * here.
     */
    public var howtoRedeemAlreadyRegisteredNonmemberLink: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference,
                        "howtoRedeemAlreadyRegisteredNonmemberLink")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                // The primary-key guard runs before allocation, as in every setter.
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                allocator.free()
            } ?: run {
                field = value
            }
        }

    /**
     * Same branching as howtoRedeem: backing field when unmanaged, Realm write when managed.
     */
    public var howtoRedeemAnonymous: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference, "howtoRedeemAnonymous")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                // null becomes a null transport and a string becomes a string transport.
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                allocator.free()
            } ?: run {
                field = value
            }
        }

    /**
     * Stored as a plain nullable string with no format check, like the other link-style
     * properties.
     */
    public var howtoRedeemAnonymousLink: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference, "howtoRedeemAnonymousLink")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                // The allocator is freed last, after the transport has been consumed.
                allocator.free()
            } ?: run {
                field = value
            }
        }

    /**
     * Same write path as the other setters. Only the lookup literal differs.
     */
    public var howtoRedeemDesc: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference, "howtoRedeemDesc")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                allocator.free()
            } ?: run {
                // On the unmanaged path the value is kept only here until the object has a
                // reference.
                field = value
            }
        }

    /**
     * Same write path as the other setters, with its own column literal.
     */
    public var howtoRedeemExpired: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference, "howtoRedeemExpired")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                // The write throws only if this column is the schema's primary key.
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                allocator.free()
            } ?: run {
                field = value
            }
        }

    /**
     * Last property. It follows the same managed and unmanaged branching as the others and has no
     * format check.
     */
    public var howtoRedeemExpiredLink: String? = null
        set(value) {
            io_realm_kotlin_objectReference?.let { realmReference: RealmObjectReference<RenbeNoOfferRealm> ->
                val propertyKey = RealmPropertyLookup.propertyKey(realmReference, "howtoRedeemExpiredLink")
                val metadata: ClassMetadata = realmReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKey: PropertyKey? = primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val primaryKeyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                    throw IllegalArgumentException(RealmClassNameBuilder.build(realmReference,
                            StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                }
                val updatePolicy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.newAllocator()
                // A null value sends a null transport and any other value sends a string
                // transport.
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(realmReference, propertyKey,
                            allocator.stringTransport(value))
                }
                // The allocator is released after the write, as in every setter.
                allocator.free()
            } ?: run {
                // Assigned only when the object has no reference. A managed write leaves this
                // field unchanged.
                field = value
            }
        }
}
