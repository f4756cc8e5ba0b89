/*
 * Holds the fields of one next-best-experience event and routes every write according to whether
 * the object is managed by a Realm database. While the object reference is null, each setter only
 * assigns the plain backing field. Once a reference exists, the scalar setters look up the
 * property key by name, refuse to touch the primary key, and write a null or typed value through a
 * native allocator that is freed afterwards. The list setter instead resolves the managed list for
 * the property and replaces its whole contents. The reference field is the only state that decides
 * which path a call takes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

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
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup

/**
 * Compose stability marker; parameters = 0 records that stability does not depend on any type
 * parameter, since the class declares none.
 */
@StabilityInferred(parameters = 0)
open class NextBestExperienceEventRealm : RealmObject, RealmObjectInternal {
    /**
     * Null while the object is unmanaged; every setter reads it through
     * getIo_realm_kotlin_objectReference() and writes to the database only when it is non-null.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<NextBestExperienceEventRealm>? = null
    /**
     * Used only before the object is managed; after that the setter sends the value to the
     * database and leaves this field as it was.
     */
    private var modifiedOn: Long? = null
    /**
     * Each nullable String field from here through publishOnStatePage follows the same rule as
     * modifiedOn: it holds the value only while no object reference exists.
     */
    private var phoneNumber: String? = null
    private var plannerCompany: String? = null
    private var plannerEmail: String? = null
    private var plannerFirstName: String? = null
    private var plannerLastName: String? = null
    private var plannerStatus: String? = null
    private var postalCode: String? = null
    private var publicTitle: String? = null
    private var publishOnStatePage: String? = null
    /**
     * Starts as an empty unmanaged list rather than null, so an unmanaged instance always has a
     * list to read or fill.
     */
    private var publishToState: RealmList<String> = realmListOf()

    /**
     * A null reference means the value is kept in the field alone; otherwise the value is written
     * to the stored row and the field is left untouched.
     */
    fun setModifiedOn(modifiedOn: Long?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.modifiedOn = modifiedOn
            return
        }
        val helper = RealmObjectHelper
        // The key is looked up by the property name on every call, so the string must match the
        // schema name exactly; here it is "modifiedOn".
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "modifiedOn"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        // A class without a primary key yields null here, which makes key null and skips the guard
        // below entirely.
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // The primary key of a managed object cannot be changed.
        if (key != null && propertyKey == key) {
            // The name is resolved only on the failing path, so a normal write never pays for it.
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            // The message is assembled from the fixed opening text, the object reference, a '.'
            // separator, the resolved property name and a closing quote; nothing is written when
            // this is thrown.
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        // The allocator owns the native memory behind each value transport, so the transport must
        // be consumed by the write before free() releases it.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        // The try/finally releases the allocator's native memory even when setValueTransportByKey
        // throws, for example when the write is not allowed.
        try {
            // Passing null writes an explicit null to the stored property rather than skipping the
            // write, so setModifiedOn(null) clears a previously stored timestamp.
            if (modifiedOn == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
            } else {
                // A non-null Long is boxed in a long transport; for example, 1000L is stored as
                // the integer 1000 under the modifiedOn key.
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.longTransport(modifiedOn))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same two-path rule as setModifiedOn, but the value travels as a string transport and the
     * property key is resolved from "phoneNumber".
     */
    fun setPhoneNumber(phoneNumber: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.phoneNumber = phoneNumber
            return
        }
        val helper = RealmObjectHelper
        // A mismatch between this literal and the schema name would make the lookup resolve a
        // different property or none at all, so renaming the field requires changing this string
        // too.
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "phoneNumber"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // The guard compares keys rather than names, so it rejects the write only if phoneNumber
        // is itself the class's primary key.
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        // A fresh allocator is created per call, so no native memory is shared between two setter
        // calls.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (phoneNumber == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            // The string is copied into the allocator's memory for the transport; free() on the
            // next line releases that memory after the write.
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(phoneNumber))
        }
        allocator.free()
    }

    /**
     * Writes plannerCompany either to the backing field while unmanaged or to the stored row once
     * managed, with null clearing the stored value.
     */
    fun setPlannerCompany(plannerCompany: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.plannerCompany = plannerCompany
            return
        }
        val helper = RealmObjectHelper
        // The key is resolved from the literal "plannerCompany"; the lookup runs only on the
        // managed path, after the early return above.
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "plannerCompany"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        // Choosing nullTransport for null keeps the stored column nullable in effect; an empty
        // string is not null and is written as a string value.
        if (plannerCompany == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(plannerCompany))
        }
        allocator.free()
    }

    /**
     * Writes plannerEmail through the same unmanaged-field or managed-write split; the value is
     * not validated here, so any string is stored as given.
     */
    fun setPlannerEmail(plannerEmail: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.plannerEmail = plannerEmail
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "plannerEmail"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // Only a property whose key equals the primary key's key is rejected, so this check passes
        // unless plannerEmail is that key.
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (plannerEmail == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(plannerEmail))
        }
        allocator.free()
    }

    /**
     * Writes plannerFirstName; on an unmanaged object the call never touches Realm APIs and cannot
     * throw from the primary-key guard.
     */
    fun setPlannerFirstName(plannerFirstName: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.plannerFirstName = plannerFirstName
            return
        }
        val helper = RealmObjectHelper
        // Property key resolved from "plannerFirstName"; the same object reference supplies both
        // the key lookup and the metadata checked below.
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "plannerFirstName"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (plannerFirstName == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(plannerFirstName))
        }
        allocator.free()
    }

    /**
     * Writes plannerLastName, storing null explicitly when the argument is null rather than
     * leaving the old stored value.
     */
    fun setPlannerLastName(plannerLastName: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.plannerLastName = plannerLastName
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "plannerLastName"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // The exception is thrown before any allocator is created, so a rejected write leaves no
        // native memory to release.
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (plannerLastName == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(plannerLastName))
        }
        allocator.free()
    }

    /**
     * Writes plannerStatus; the status text is stored verbatim, with no mapping or check against
     * known values in this code.
     */
    fun setPlannerStatus(plannerStatus: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.plannerStatus = plannerStatus
            return
        }
        val helper = RealmObjectHelper
        // Resolves the key for "plannerStatus" from the managed object's class, so the write lands
        // on this object's row only.
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "plannerStatus"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (plannerStatus == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(plannerStatus))
        }
        allocator.free()
    }

    /**
     * Writes postalCode as a string, so leading zeros such as "02134" are kept exactly as passed.
     */
    fun setPostalCode(postalCode: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.postalCode = postalCode
            return
        }
        val helper = RealmObjectHelper
        // Key resolved from the literal "postalCode"; this must stay in step with the field name
        // used by the schema.
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "postalCode"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        if (postalCode == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(postalCode))
        }
        allocator.free()
    }

    /**
     * Writes publicTitle through the same field-or-database split as the other string setters.
     */
    fun setPublicTitle(publicTitle: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.publicTitle = publicTitle
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "publicTitle"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        // A null title clears the stored value; any other value, including an empty string, is
        // written as given.
        if (publicTitle == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(publicTitle))
        }
        allocator.free()
    }

    /**
     * Writes publishOnStatePage, which is held as a nullable String, so any text, such as "true",
     * is stored unchanged.
     */
    fun setPublishOnStatePage(publishOnStatePage: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.publishOnStatePage = publishOnStatePage
            return
        }
        val helper = RealmObjectHelper
        val propertyKey = PropertyKey(RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "publishOnStatePage"))
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        if (key != null && propertyKey == key) {
            val propertyName = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(
                RealmClassNameBuilder.build(
                    io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                )
            )
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        // Null and non-null values both go through setValueTransportByKey, differing only in the
        // transport type.
        if (publishOnStatePage == null) {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(publishOnStatePage))
        }
        allocator.free()
    }

    /**
     * While unmanaged, the given list instance itself is kept; once managed, the stored list's
     * contents are replaced by the elements of the argument.
     */
    fun setPublishToState(publishToState: RealmList<String>) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            // This stores a reference to the caller's list, so later changes the caller makes to
            // that list are seen through this field.
            this.publishToState = publishToState
            return
        }
        val helper = RealmObjectHelper
        val policy = UpdatePolicy.ALL
        // Starts empty on each call and is passed to insertAll along with the update policy.
        val map = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        // The element class is fixed at String for this property, which decides the operator type
        // chosen below.
        val elementClass = String::class
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        // Worked case: String has no Realm object companion and is not RealmAny, so the type
        // resolves to PRIMITIVE; the embedded and object branches apply only to Realm model
        // element classes.
        val type = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        // propertyInfoOrThrow throws if the managed class has no "publishToState" property;
        // otherwise the returned list is bound to this object's stored list.
        val list: ManagedRealmList<String> = helper.getListByKey(
            io_realm_kotlin_objectReference,
            io_realm_kotlin_objectReference.propertyInfoOrThrow("publishToState"),
            elementClass,
            type
        )
        // Assigning the managed list back to itself leaves it unchanged.
        if (publishToState is ManagedRealmList<*> &&
            RealmInterop.realm_equals(list.nativePointer, publishToState.nativePointer)
        ) {
            // Returning here matters because the argument is the same stored list, so the clear()
            // below would empty it before its elements could be copied back, leaving the property
            // empty.
            return
        }
        // Clearing first makes this a replacement rather than an append; for example, stored [A,
        // B] and argument [C] end as [C], not [A, B, C].
        list.clear()
        // Since the list is empty after clear(), list.size is 0 and the elements are inserted from
        // the start in the argument's order.
        list.operator.insertAll(list.size, publishToState, policy, map)
    }
}
