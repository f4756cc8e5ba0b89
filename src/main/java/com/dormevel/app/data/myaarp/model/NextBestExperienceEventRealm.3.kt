/*
 * Models an event record as a Realm object with sixteen nullable properties: text fields, two Long
 * values, two Double coordinates and one Boolean. Every property accessor picks its storage from
 * io_realm_kotlin_objectReference, so the same instance can be filled in memory and later read
 * through the database. On a managed instance, a read looks up the column key by property name and
 * fetches a native value through RealmInterop. It turns a stored null into Kotlin null and
 * otherwise converts the value by its type. Writes on a managed instance go to
 * RealmObjectHelper.setValue under the same name and leave the backing field untouched.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.types.RealmObject
import app.realm.flags.RealmBooleans
import app.realm.RealmStringReader
import app.realm.RealmValueUnboxer

// Unmanaged instances keep their values in the backing fields; managed ones read them from the Realm.
public open class NextBestExperienceEventRealm : RealmObject, RealmObjectInternal {
    /**
     * Null marks an unmanaged instance, and no code in this class assigns it. All sixteen
     * accessors read it fresh on each call. Once it is set, values held in the backing fields stop
     * being visible through the getters, and nothing shown here copies them into the Realm.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<NextBestExperienceEventRealm>? = null

    public var federatedId: String? = null
        get() {
            // The elvis return exits before any native call, so an unmanaged read touches only the
            // field. For example, after federatedId is set to "abc" on a new instance, this getter
            // returns "abc".
            val objectReference = io_realm_kotlin_objectReference ?: return field
            // The column key is looked up by this name string on every read. The literal, not the
            // Kotlin property name, decides which column is read, so the two must be changed
            // together in the getter and the setter.
            val key = objectReference.propertyInfoOrThrow("federatedId").key
            // Reads the stored value for this key from the object behind objectPointer, passing
            // JvmMemAllocator to the native call.
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            // A stored null is detected by comparing the raw type tag with the native code of
            // RLM_TYPE_NULL. Only values that pass this check reach the converter below, so the
            // converter is never handed a null-typed value.
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // The getter returns whatever RealmStringReader.readString yields for a non-null
            // value, with the "getString(...)" argument passed as given.
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            // An unmanaged instance only stores the value in the backing field. Nothing is
            // validated or persisted on this path, and null is stored like any other value.
            if (objectReference == null) {
                field = value
            } else {
                // A managed write goes through RealmObjectHelper.setValue by property name and
                // does not update the backing field. The field therefore keeps whatever was last
                // set while the instance was unmanaged.
                RealmObjectHelper.setValue(objectReference, "federatedId", value)
            }
        }

    public var id: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            // Same lookup as federatedId. The string "id" only names the column here, and nothing
            // in this class checks that the value is unique across objects.
            val key = objectReference.propertyInfoOrThrow("id").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // A managed write of null goes through setValue like any other value; this setter
                // adds no check of its own.
                RealmObjectHelper.setValue(objectReference, "id", value)
            }
        }

    public var eventTitle: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            // The column name must match the setter's "eventTitle" literal below, or reads and
            // writes would address different properties.
            val key = objectReference.propertyInfoOrThrow("eventTitle").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "eventTitle", value)
            }
        }

    public var location: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            // Location is read as a single string; no structure, such as separate address parts,
            // is parsed here.
            val key = objectReference.propertyInfoOrThrow("location").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "location", value)
            }
        }

    /**
     * Stored as a Long? with no unit or time zone applied by this class; callers decide what the
     * number means.
     */
    public var eventStartDate: Long? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("eventStartDate").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // RealmValueUnboxer.unboxLong only sees non-null values, so a stored 0 returns 0L
            // while a stored null returns null; the two are never confused.
            return if (value != null) RealmValueUnboxer.unboxLong(value.value) else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // The boxed Long? is handed to setValue as is, so a null argument clears the
                // stored value rather than writing 0.
                RealmObjectHelper.setValue(objectReference, "eventStartDate", value)
            }
        }

    /**
     * Stored as plain text, and no URL format is checked on either the managed or the unmanaged
     * path.
     */
    public var eventRegistrationUrl: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("eventRegistrationUrl").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "eventRegistrationUrl", value)
            }
        }

    /**
     * Free text with no check against a fixed set of values, so any string, including an empty
     * one, is accepted on both paths.
     */
    public var eventStatus: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("eventStatus").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "eventStatus", value)
            }
        }

    /**
     * Typed as String? rather than Boolean, so it goes through the string reader, and callers must
     * interpret the text themselves.
     */
    public var hideFieldsOnEventCalendar: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("hideFieldsOnEventCalendar").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "hideFieldsOnEventCalendar", value)
            }
        }

    /**
     * Read and written exactly like the other text properties; it has no link to imageUrl, so
     * either can be null while the other is set.
     */
    public var imageAlt: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("imageAlt").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "imageAlt", value)
            }
        }

    /**
     * Free text with no check against a fixed set of values, read through the same string path as
     * eventStatus.
     */
    public var initiativeEventType: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("initiativeEventType").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "initiativeEventType", value)
            }
        }

    /**
     * One of two coordinate columns; each is nullable on its own, so a caller may see latitude
     * without longitude, or the reverse.
     */
    public var latitude: Double? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("latitude").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // Reads the dnum member of the native value directly instead of going through a
            // helper. No range check is applied, so a stored 123.4 comes back as 123.4 unchanged.
            return if (value != null) value.value.dnum else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // No range check is applied on write either; any Double, including NaN, reaches
                // setValue as given.
                RealmObjectHelper.setValue(objectReference, "latitude", value)
            }
        }

    public var longitude: Double? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("longitude").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // Same direct dnum read as latitude; the two coordinates are fetched by separate
            // native calls and never read together.
            return if (value != null) value.value.dnum else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "longitude", value)
            }
        }

    /**
     * Null, true and false are three distinct states here, and a stored null returns null, not
     * false.
     */
    public var memberOnlyEvent: Boolean? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("memberOnlyEvent").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // RealmBooleans.unboxBoolean is called only after the null check, so it always
            // receives a value whose type tag is not null.
            return if (value != null) RealmBooleans.unboxBoolean(value.value) else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "memberOnlyEvent", value)
            }
        }

    /**
     * No setter in this class updates modifiedOn as a side effect; it changes only when this
     * property itself is assigned.
     */
    public var modifiedOn: Long? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("modifiedOn").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            // Uses the same unboxLong path as eventStartDate, so 0 and null stay distinct in the
            // same way.
            return if (value != null) RealmValueUnboxer.unboxLong(value.value) else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "modifiedOn", value)
            }
        }

    /**
     * Stored as plain text, with no URL format checked on either path.
     */
    public var eventUrl: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("eventUrl").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                RealmObjectHelper.setValue(objectReference, "eventUrl", value)
            }
        }

    /**
     * Stored as plain text, with no URL format checked on either path. A managed write stores the
     * string as given through setValue, with no trimming or normalising here.
     */
    public var imageUrl: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("imageUrl").key
            val realmValue = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
            val value: RealmValue? = when (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> realmValue
            }
            return if (value != null) RealmStringReader.readString(value.value, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // As with every setter, the backing field is left unchanged after a managed write,
                // so reading the field directly would show a stale value.
                RealmObjectHelper.setValue(objectReference, "imageUrl", value)
            }
        }
}
