/*
 * Keeps the text fields and two keyword lists of an offer record that Realm Kotlin stores. Each
 * setter first reads the shared object reference to decide where the value goes. For a string
 * field attached to a realm, the setter finds the property key by name, refuses to overwrite the
 * primary key, and writes the value through a short-lived native allocator. For a list field
 * attached to a realm, the setter fetches the stored list and replaces its contents, unless the
 * caller passed that same stored list back. The object reference must be set before any write
 * reaches the database, and nothing in this class sets it.
 */
package com.dormevel.app.data.benefits.model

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

// Each setter writes into the plain field while the object is unmanaged and
// into the managed Realm object once it is attached to a realm.
open class RenbeNoOfferLtoRealm : RealmObject, RealmObjectInternal {

    /**
     * Null means unmanaged. Once it is non-null, every setter below skips its backing field and
     * writes through this reference instead, so values assigned before attachment stay only in the
     * plain fields.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferLtoRealm>? = null

    /**
     * The setter has three outcomes: it stores into the backing field, throws on a primary key, or
     * writes a null or string transport to the managed object.
     */
    var offerTitle: String? = null
        set(value) {
            // The property is copied into a local so the null check and every later use see the
            // same reference. Kotlin cannot smart-cast a mutable overridden property, so the
            // non-null branch needs this local.
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                // The property key is looked up by the string literal, not by the Kotlin property
                // name. The two must be renamed together, or the lookup resolves a different
                // property or fails.
                val propertyKey: PropertyKey =
                        RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "offerTitle")
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // A class with no primary key gives a null key and skips the guard. Otherwise,
                // writing the key column of an attached object is rejected before any native
                // memory is allocated.
                if (key != null && propertyKey == key) {
                    val name = PrimaryKeyNameResolver.resolve(key, metadata)
                    // The message is built from the object reference, the fixed prefix, a '.'
                    // separator, the resolved key name and a closing quote.
                    throw IllegalArgumentException(
                            RealmClassNameBuilder.build(
                                    io_realm_kotlin_objectReference,
                                    StringBuilder("Cannot update primary key property '"), '.', name, '\''
                            )
                    )
                }
                val policy = UpdatePolicy.ALL
                // A fresh allocator is created for each write, and the finally block frees it
                // whether the native call returns or throws.
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
                try {
                    // A null value is sent as a null transport. Any non-null string, including a
                    // blank one, is wrapped by stringTransport instead.
                    if (value == null) {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.nullTransport())
                    } else {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.stringTransport(value))
                    }
                } finally {
                    allocator.free()
                }
            }
        }

    var offerType: String? = null
        set(value) {
            // The same single read of the reference as in offerTitle. Unmanaged objects keep the
            // value only in the Kotlin field.
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                val propertyKey: PropertyKey =
                        RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "offerType")
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // This is the same primary key guard: when offerType happens to be the key column,
                // the throw leaves the stored value unchanged.
                if (key != null && propertyKey == key) {
                    val name = PrimaryKeyNameResolver.resolve(key, metadata)
                    throw IllegalArgumentException(
                            RealmClassNameBuilder.build(
                                    io_realm_kotlin_objectReference,
                                    StringBuilder("Cannot update primary key property '"), '.', name, '\''
                            )
                    )
                }
                val policy = UpdatePolicy.ALL
                // The allocator lives only for this try block, and the transport it produces must
                // not be used after free runs.
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
                try {
                    if (value == null) {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.nullTransport())
                    } else {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.stringTransport(value))
                    }
                } finally {
                    allocator.free()
                }
            }
        }

    var offerShortDescription: String? = null
        set(value) {
            // When unmanaged, the assigned text is kept as is in the field, with no length or
            // content checks.
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                val propertyKey: PropertyKey =
                        RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "offerShortDescription")
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // The check compares keys, not names, so an alias of the primary key would also be
                // caught here.
                if (key != null && propertyKey == key) {
                    val name = PrimaryKeyNameResolver.resolve(key, metadata)
                    throw IllegalArgumentException(
                            RealmClassNameBuilder.build(
                                    io_realm_kotlin_objectReference,
                                    StringBuilder("Cannot update primary key property '"), '.', name, '\''
                            )
                    )
                }
                val policy = UpdatePolicy.ALL
                // Creation happens outside the try block. If AllocatorFactory.create throws, there
                // is nothing to free and the exception propagates as is.
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
                try {
                    if (value == null) {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.nullTransport())
                    } else {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.stringTransport(value))
                    }
                } finally {
                    allocator.free()
                }
            }
        }

    var offerDescription: String? = null
        set(value) {
            // Reading the reference once also means a concurrent attach cannot switch paths
            // halfway through this setter.
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                val propertyKey: PropertyKey =
                        RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "offerDescription")
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // Throwing here happens before any transport is built, so a rejected write
                // allocates no native memory.
                if (key != null && propertyKey == key) {
                    val name = PrimaryKeyNameResolver.resolve(key, metadata)
                    throw IllegalArgumentException(
                            RealmClassNameBuilder.build(
                                    io_realm_kotlin_objectReference,
                                    StringBuilder("Cannot update primary key property '"), '.', name, '\''
                            )
                    )
                }
                val policy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
                try {
                    // Clearing the description on an attached object stores null, and that is why
                    // the field is declared as String?.
                    if (value == null) {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.nullTransport())
                    } else {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.stringTransport(value))
                    }
                } finally {
                    allocator.free()
                }
            }
        }

    var merchantPhoneLabel: String? = null
        set(value) {
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            // Label values assigned before attachment are held here and are not pushed to the
            // realm by this setter later.
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                val propertyKey: PropertyKey =
                        RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "merchantPhoneLabel")
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && propertyKey == key) {
                    val name = PrimaryKeyNameResolver.resolve(key, metadata)
                    throw IllegalArgumentException(
                            RealmClassNameBuilder.build(
                                    io_realm_kotlin_objectReference,
                                    StringBuilder("Cannot update primary key property '"), '.', name, '\''
                            )
                    )
                }
                val policy = UpdatePolicy.ALL
                // Every branch below passes through the finally block, so a successful write and a
                // failed one both release the allocator once.
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
                try {
                    if (value == null) {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.nullTransport())
                    } else {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.stringTransport(value))
                    }
                } finally {
                    allocator.free()
                }
            }
        }

    var parentDbrOfferId: String? = null
        set(value) {
            // The same unmanaged and managed split applies to this reference-like id. This setter
            // does not check whether the id exists.
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                val propertyKey: PropertyKey =
                        RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "parentDbrOfferId")
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // If this id were configured as the primary key, assigning it on an attached
                // object would throw here, not overwrite it.
                if (key != null && propertyKey == key) {
                    val name = PrimaryKeyNameResolver.resolve(key, metadata)
                    throw IllegalArgumentException(
                            RealmClassNameBuilder.build(
                                    io_realm_kotlin_objectReference,
                                    StringBuilder("Cannot update primary key property '"), '.', name, '\''
                            )
                    )
                }
                val policy = UpdatePolicy.ALL
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
                try {
                    // Passing null stores an empty link id, and non-null ids are stored as plain
                    // strings.
                    if (value == null) {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.nullTransport())
                    } else {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.stringTransport(value))
                    }
                } finally {
                    allocator.free()
                }
            }
        }

    var offerTiming: String? = null
        set(value) {
            // The timing text is treated as an opaque string, and this setter does no parsing or
            // validation.
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                val propertyKey: PropertyKey =
                        RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "offerTiming")
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // The guard runs for each property because the setter cannot know in advance which
                // column the metadata marks as the key.
                if (key != null && propertyKey == key) {
                    val name = PrimaryKeyNameResolver.resolve(key, metadata)
                    throw IllegalArgumentException(
                            RealmClassNameBuilder.build(
                                    io_realm_kotlin_objectReference,
                                    StringBuilder("Cannot update primary key property '"), '.', name, '\''
                            )
                    )
                }
                val policy = UpdatePolicy.ALL
                // Allocator handling is the same as in the other string setters: one per
                // assignment, freed in finally.
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
                try {
                    if (value == null) {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.nullTransport())
                    } else {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.stringTransport(value))
                    }
                } finally {
                    allocator.free()
                }
            }
        }

    var providerLogo: String? = null
        set(value) {
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference === null) {
                // The logo value is stored as given, whether it is a reference or inline text, and
                // this setter does not interpret it.
                field = value
            } else {
                val helper = RealmObjectHelper
                val propertyKey: PropertyKey =
                        RealmPropertyLookup.propertyKey(io_realm_kotlin_objectReference, "providerLogo")
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // If this check is removed, the native write is attempted on the key column
                // anyway.
                if (key != null && propertyKey == key) {
                    val name = PrimaryKeyNameResolver.resolve(key, metadata)
                    throw IllegalArgumentException(
                            RealmClassNameBuilder.build(
                                    io_realm_kotlin_objectReference,
                                    StringBuilder("Cannot update primary key property '"), '.', name, '\''
                            )
                    )
                }
                val policy = UpdatePolicy.ALL
                // Freeing in finally means that an exception from setValueTransportByKey still
                // releases native memory.
                val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
                try {
                    if (value == null) {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.nullTransport())
                    } else {
                        helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                                allocator.stringTransport(value))
                    }
                } finally {
                    allocator.free()
                }
            }
        }

    /**
     * List setters skip the primary key guard and the transport allocator, and edit the stored
     * list in place instead.
     */
    var offerKeywords: RealmList<String> = realmListOf()
        set(value) {
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                val policy = UpdatePolicy.ALL
                // The identity cache is created fresh for each assignment, so object copies are
                // not shared between two list writes.
                val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
                val elementClass: KClass<String> = String::class
                val companion: RealmObjectCompanion? = elementClass.realmObjectCompanionOrNull()
                // String has no Realm object companion and is not RealmAny, so this branch chooses
                // PRIMITIVE for these keyword lists.
                val type = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY
                    else CollectionOperatorType.PRIMITIVE
                } else {
                    if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED)
                        CollectionOperatorType.EMBEDDED_OBJECT
                    else CollectionOperatorType.REALM_OBJECT
                }
                // propertyInfoOrThrow fails immediately if the name does not match a schema
                // property, before the list is touched.
                val list: ManagedRealmList<String> = helper.getListByKey(
                        io_realm_kotlin_objectReference,
                        io_realm_kotlin_objectReference.propertyInfoOrThrow("offerKeywords"),
                        elementClass,
                        type,
                )
                // Assigning the list that is already stored is a no-op
                if (value is ManagedRealmList<*> &&
                        RealmInterop.realm_equals(list.nativePointer, value.nativePointer)) {
                    return
                }
                // The list is cleared and then insertAll runs at list.size, which is zero after
                // the clear, so the stored list becomes an exact ordered copy of value. For
                // example, [a, b, c] assigned [x, y] gives [x, y].
                list.clear()
                // UpdatePolicy.ALL and the cache are passed along for object elements, and
                // primitive strings are inserted directly.
                list.operator.insertAll(list.size, value, policy, cache)
            }
        }

    var offerKeywordsSpanish: RealmList<String> = realmListOf()
        set(value) {
            val io_realm_kotlin_objectReference = io_realm_kotlin_objectReference
            // Unmanaged assignment replaces the field with the caller's list instance itself, not
            // a copy of it.
            if (io_realm_kotlin_objectReference === null) {
                field = value
            } else {
                val helper = RealmObjectHelper
                val policy = UpdatePolicy.ALL
                val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
                val elementClass: KClass<String> = String::class
                val companion: RealmObjectCompanion? = elementClass.realmObjectCompanionOrNull()
                // For String elements this works out to PRIMITIVE, the same as for offerKeywords.
                val type = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY
                    else CollectionOperatorType.PRIMITIVE
                } else {
                    if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED)
                        CollectionOperatorType.EMBEDDED_OBJECT
                    else CollectionOperatorType.REALM_OBJECT
                }
                val list: ManagedRealmList<String> = helper.getListByKey(
                        io_realm_kotlin_objectReference,
                        io_realm_kotlin_objectReference.propertyInfoOrThrow("offerKeywordsSpanish"),
                        elementClass,
                        type,
                )
                // Assigning the list that is already stored is a no-op
                if (value is ManagedRealmList<*> &&
                        RealmInterop.realm_equals(list.nativePointer, value.nativePointer)) {
                    return
                }
                // If an element fails during insertAll, the clear has already run, so the list may
                // be left holding only a partial copy.
                list.clear()
                list.operator.insertAll(list.size, value, policy, cache)
            }
        }

}
