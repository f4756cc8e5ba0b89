/*
 * Maps one stored offer record onto a Realm object whose values live either in plain backing
 * fields or, once the object is managed, in native Realm storage. Each getter first checks
 * io_realm_kotlin_objectReference: when it is null the object is unmanaged and the backing field
 * answers; otherwise the property key is looked up by its schema name, and the value is read
 * through RealmInterop and turned into a Kotlin type. The string, integer and boolean properties
 * share one read pattern, and the tags list is fetched as a live Realm list. Only
 * advertisementFlag has a custom setter that writes through to the managed object, and hashCode is
 * taken from RealmObjectHelper.
 */
package com.dormevel.app.data.benefits.model

import androidx.compose.runtime.internal.StabilityInferred
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup
import app.realm.RealmStringReader
import app.realm.RealmValueUnboxer
import app.realm.flags.RealmBooleans
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// Accessors read from the managed Realm object when one is attached, else from the backing field.
@StabilityInferred(parameters = 0)
class RenbeNoOfferLtoRealm : RealmObject, RealmObjectInternal {
    /**
     * A native null comes back as Kotlin null, so callers must handle null whether or not the
     * object is managed.
     */
    var providerLogo: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            // The string passed to propertyInfoOrThrow is the lookup key for the stored column, so
            // it has to be changed together with the property name if the property is ever
            // renamed.
            val key = objectReference.propertyInfoOrThrow("providerLogo").key
            // realm_get_value fills a realm_value_t using the untracked JvmMemAllocator. The type
            // tag is checked before any payload is read, because a null column has no string
            // payload to convert.
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            // The check compares the raw type tag with the native value of RLM_TYPE_NULL, not a
            // Kotlin enum, so it works on the value exactly as the interop layer returns it.
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            // Only a value that is not null-typed reaches RealmStringReader, so readString is
            // never handed an empty slot.
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    var providerLogoAltText: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("providerLogoAltText").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    var providerLogoCdnUri: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("providerLogoCdnUri").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    /**
     * The height is stored and returned as text. Any parsing into a number happens outside this
     * class, and the same holds for providerLogoWidth below.
     */
    var providerLogoHeight: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("providerLogoHeight").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    var providerLogoWidth: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("providerLogoWidth").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    var restrictions: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("restrictions").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    var sourceName: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("sourceName").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    /**
     * This is the only Int property. It shares the null check with the string getters but converts
     * the payload differently.
     */
    var startsOn: Int? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("startsOn").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            // The payload is unboxed as a Long, because the column holds a 64-bit integer.
            val longValue: Long? = if (nonNullValue != null) RealmValueUnboxer.toLong(nonNullValue) else null
            // toInt() keeps only the low 32 bits. A stored 2147483648 reads back as -2147483648,
            // and 4294967297 as 1, so stored values must stay within the Int range to round-trip
            // unchanged.
            return if (longValue != null) longValue.toInt() else null
        }
    var subcategoryList: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("subcategoryList").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    /**
     * An unmanaged instance hands out the list made by realmListOf() when the object was built, so
     * tags added before the object is stored sit in that local list.
     */
    var tags: RealmList<RenbeNoOfferTagRealm> = realmListOf()
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val elementClass = RenbeNoOfferTagRealm::class
            val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
            // The operator type tells getListByKey how to treat elements. With no companion, the
            // element is not a model class: RealmAny gets REALM_ANY and other types get PRIMITIVE.
            // A companion whose class kind is EMBEDDED gets EMBEDDED_OBJECT, and any other model
            // class gets REALM_OBJECT. For RenbeNoOfferTagRealm, the branch depends on what
            // realmObjectCompanionOrNull finds for it.
            val operatorType = if (companion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            // In the managed state the returned list is backed by the stored object, so changes to
            // it go to the database and, as with any managed Realm object, must happen inside a
            // write transaction.
            return helper.getListByKey(
                objectReference,
                objectReference.propertyInfoOrThrow("tags"),
                elementClass,
                operatorType
            )
        }
    var verticalImageUrl: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("verticalImageUrl").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
    var advertisementFlag: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("advertisementFlag").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }
        set(value) {
            // An unmanaged object stores the value in its backing field. No key lookup or
            // primary-key check happens until the object is managed.
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            val helper = RealmObjectHelper
            // The key here comes from RealmPropertyLookup rather than from propertyInfoOrThrow as
            // in the getters. It is then compared with the class's primary key.
            val propertyKey: PropertyKey = RealmPropertyLookup.propertyKey(objectReference, "advertisementFlag")
            val metadata: ClassMetadata = objectReference.metadata
            // If the class declares no primary key, primaryKey ends up null and the guard below is
            // skipped.
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null
            // A stored object's primary key cannot be changed, so a write aimed at that column is
            // rejected with IllegalArgumentException. The rejection happens before the tracking
            // allocator is created, so no native memory needs freeing on this path.
            if (primaryKey != null && propertyKey == primaryKey) {
                // The property name is resolved from the primary key and the class metadata, so
                // the error message names the column actually rejected.
                val propertyName = PrimaryKeyNameResolver.propertyName(primaryKey, metadata)
                throw IllegalArgumentException(
                    RealmClassNameBuilder.buildMessage(
                        objectReference,
                        StringBuilder("Cannot update primary key property '"),
                        '.',
                        propertyName,
                        '\''
                    )
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            // This tracking allocator owns the native memory behind the transport built below. It
            // is released by free() once the write returns or throws.
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.trackingAllocator()
            try {
                // Both branches go through setValueTransportByKey. A null value is sent as a null
                // transport, which clears the column instead of writing a string.
                if (value == null) {
                    helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
                } else {
                    // stringTransport copies the value into memory owned by the tracking
                    // allocator. That is why the write has to finish before free() runs in the
                    // finally block.
                    helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }
    /**
     * This value is held as nullable text, unlike isRedeemableOnlyInPerson below, which is read as
     * a Boolean.
     */
    var isRedeemableInPerson: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("isRedeemableInPerson").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            return if (nonNullValue != null) RealmStringReader.readString(nonNullValue, "getString(...)") else null
        }

    var isRedeemableOnlyInPerson: Boolean? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val helper = RealmObjectHelper
            val allocator = JvmMemAllocator
            val key = objectReference.propertyInfoOrThrow("isRedeemableOnlyInPerson").key
            val realmValue: realm_value_t = RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key)
            val isNull = realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue
            val nonNullValue = when (isNull) {
                true -> null
                false -> realmValue
            }
            // The boolean payload is converted only after the null check, so an unset column
            // yields null rather than false.
            return if (nonNullValue != null) RealmBooleans.toBoolean(nonNullValue) else null
        }

    /**
     * The hash code comes from RealmObjectHelper.realmHashCode instead of being built from the
     * property values shown above.
     */
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
}
