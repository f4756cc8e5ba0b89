// Realm's object helpers used below are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup

/**
 * Stores an event record in Realm through the library's internal object helpers. Until an object
 * reference is present, each setter only updates a plain backing field. Once one is present, each
 * scalar setter looks up the column key by name, refuses to write the primary key, wraps the value
 * in a transport from a fresh allocator, writes it by key and then frees the allocator. The list
 * setter clears the stored list and refills it in place. The companion describes the class schema
 * to Realm and creates blank instances for it to fill.
 */
open class EventRealm : RealmObject, RealmObjectInternal {
    /**
     * Starts null. Every setter asks getIo_realm_kotlin_objectReference() for the reference and
     * branches on whether the result is null, choosing between the backing fields below and a
     * write to the stored row.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<EventRealm>? = null
    /**
     * Backing value used only when no object reference is returned. Once the object is managed,
     * the setters below leave these fields untouched, so they can differ from what is stored.
     */
    private var timezone: String? = null
    private var userNotificationOn: Boolean? = null
    private var userRegistrationStatus: String? = null
    /**
     * Starts as an empty unmanaged list, so an unmanaged instance never holds null here.
     */
    private var userCallToActions: RealmList<UserCallToActionRealm> = realmListOf()

    /**
     * Sets the nullable timezone string. Without a reference, the value goes into the field and
     * the method returns. With one, it is written into the row by property key. Passing null
     * writes a null value rather than skipping the write.
     */
    fun setTimezone(timezone: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.timezone = timezone
            return
        }
        val helper = RealmObjectHelper
        // The string must match the name "timezone" registered in io_realm_kotlin_schema() below.
        // Otherwise the key would not resolve to this column.
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(io_realm_kotlin_objectReference, "timezone")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // Refuses a write to the primary key. The write fails only when the class has a primary
        // key and it is this same column. The message is built from the class and the resolved
        // property name, and it is thrown as an IllegalArgumentException. When primaryKeyProperty
        // is null, key is null and the check passes.
        if (key != null && propertyKey == key) {
            val name = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', name, '\''))
        }
        val policy = UpdatePolicy.ALL
        // A new allocator is created for each call. The transports made from it are used inside
        // the try, and the allocator is freed in the finally block.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // Null and non-null values take different transports. For example, setTimezone(null)
            // on a managed object stores null in the column instead of leaving the old text.
            if (timezone == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                        allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                        allocator.stringTransport(timezone))
            }
        } finally {
            // Runs after the write call, whether it returns or throws.
            allocator.free()
        }
    }

    /**
     * Replaces the call-to-action list. Without a reference, the given list object itself is kept,
     * not a copy. With one, the stored list is cleared and refilled from the argument, so the
     * caller's list object is never stored.
     */
    fun setUserCallToActions(userCallToActions: RealmList<UserCallToActionRealm>) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.userCallToActions = userCallToActions
            return
        }
        val helper = RealmObjectHelper
        val policy = UpdatePolicy.ALL
        // Created empty on each call and handed to insertAll for that single insert.
        val map = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        // Chooses how list elements are handled, based on the element class. No companion means a
        // primitive list, or a RealmAny list when the class is RealmAny. A companion whose kind is
        // EMBEDDED means embedded objects. Any other companion means ordinary linked objects.
        val elementClass = UserCallToActionRealm::class
        val companion = elementClass.realmObjectCompanionOrNull()
        val type = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else {
            if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
        }
        // Fetches the managed list for the "userCallToActions" column. The name must match the
        // schema entry, which declares an OBJECT list of UserCallToActionRealm.
        val list = helper.getListByKey(io_realm_kotlin_objectReference,
                io_realm_kotlin_objectReference.propertyInfoOrThrow("userCallToActions"), elementClass, type)
        // Assigning the list that is already stored is a no-op.
        if (userCallToActions is ManagedRealmList<*>
                && RealmInterop.realm_equals(list.nativePointer, userCallToActions.nativePointer)) {
            return
        }
        // The order of steps matters. After the clear, the insert at list.size starts at index 0,
        // so the stored list ends up holding exactly the argument's elements in their order.
        // Without the same-list check above, clearing would empty the very list about to be copied
        // from.
        list.clear()
        // For example, a stored [a, b] with argument [c] becomes [c], and an empty argument leaves
        // the stored list empty. UpdatePolicy.ALL is passed along with the insert.
        list.operator.insertAll(list.size, userCallToActions, policy, map)
    }

    /**
     * Uses the same key lookup, primary-key guard and allocator sequence as setTimezone, but for a
     * nullable Boolean column.
     */
    fun setUserNotificationOn(userNotificationOn: Boolean?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.userNotificationOn = userNotificationOn
            return
        }
        val helper = RealmObjectHelper
        // Resolves the "userNotificationOn" column, which the schema registers as BOOL.
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(io_realm_kotlin_objectReference, "userNotificationOn")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // Refuses a write to the primary key, as in setTimezone. The exception message names the
        // class and the resolved property.
        if (key != null && propertyKey == key) {
            val name = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', name, '\''))
        }
        val policy = UpdatePolicy.ALL
        // A new allocator is created for each call and freed in the finally block below, whether
        // the write returns or throws.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // Null writes a null value to the column rather than false.
            if (userNotificationOn == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                        allocator.nullTransport())
            } else if ((userNotificationOn as Any) is ByteArray) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                        allocator.byteArrayTransport((userNotificationOn as Any) as ByteArray))
            } else {
                // A non-null Boolean reaches this branch and is stored with booleanTransport().
                // For example, true is written as true.
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                        allocator.booleanTransport(userNotificationOn))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Sets the per-user registration status string with the same sequence as setTimezone. The
     * schema also has a separate registrationStatus column, which this method does not touch.
     */
    fun setUserRegistrationStatus(userRegistrationStatus: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.userRegistrationStatus = userRegistrationStatus
            return
        }
        val helper = RealmObjectHelper
        // Looks up "userRegistrationStatus", not "registrationStatus". Both names exist in the
        // schema, so a wrong name here would write to the other column.
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(io_realm_kotlin_objectReference, "userRegistrationStatus")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey? = primaryKeyProperty?.key
        // Refuses a write to the primary key, as in the other setters, by throwing
        // IllegalArgumentException before any allocator is created.
        if (key != null && propertyKey == key) {
            val name = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', name, '\''))
        }
        val policy = UpdatePolicy.ALL
        // A new allocator is created for this write, and the finally block below releases it.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // Null stores a null string. Any other value, including an empty string, is written as
            // text.
            if (userRegistrationStatus == null) {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                        allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
                        allocator.stringTransport(userRegistrationStatus))
            }
        } finally {
            // Freed on both the normal path and the exception path of the write.
            allocator.free()
        }
    }

    /**
     * Delegates the text form to Realm's helper, which receives this instance whether or not it is
     * managed.
     */
    override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }

    /**
     * Realm's descriptor for this class. Its properties are lateinit with private setters, so
     * reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    companion object : RealmObjectCompanion {
        /**
         * Typed as a mutable property of EventRealm with an Any? value.
         */
        override lateinit var io_realm_kotlin_primaryKey: KMutableProperty1<EventRealm, Any?>
            private set
        override lateinit var io_realm_kotlin_class: KClass<EventRealm>
            private set
        override lateinit var io_realm_kotlin_className: String
            private set
        /**
         * Maps each field name to a pair of a class and a mutable property accessor typed on
         * RealmObject.
         */
        override lateinit var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any?>>>
            private set
        override lateinit var io_realm_kotlin_classKind: RealmClassKind
            private set

        /**
         * Builds the schema Realm uses for this class: class info plus one property entry per
         * column. Each entry gives the column name, its storage type and its collection kind. Only
         * the object link also names a target class.
         */
        override fun io_realm_kotlin_schema(): Any {
            // The class name is the literal "EventRealm", so renaming the Kotlin class does not
            // change what is recorded here.
            val classInfo = ClassInfo.create("EventRealm", null, 48L, false)
            // The property list has 48 entries, passed to RealmClassImpl in this order. The three
            // list entries (categoryTags, publishToState and userCallToActions) pass false in the
            // seventh argument, where every single-value entry passes true. eventStartDate,
            // eventEndDate, modifiedOn and registrationDeadline are INT columns. latitude and
            // longitude are DOUBLE columns. userCallToActions is the only entry linking to another
            // class. Each column name must match the string that a setter above passes to
            // RealmPropertyLookup.keyOf or propertyInfoOrThrow.
            val fields = listOf(
                    createPropertyInfo(
                            "activeEvent", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "categoryTags", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", false, false, false, false
                    ),
                    createPropertyInfo(
                            "cta", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventEndDate", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventRegistrationUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventStartDate", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventStatus", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventTitle", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "federatedId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "imageUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "initiativeEventType", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "location", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "latitude", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "longitude", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "memberOnlyEvent", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "modifiedOn", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "plannerCompany", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "plannerEmail", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "plannerFirstName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "plannerLastName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "plannerStatus", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "publicTitle", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "publishOnStatePage", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "publishToState", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", false, false, false, false
                    ),
                    createPropertyInfo(
                            "registrationDeadline", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "registrationRequired", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "registrationStatus", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "sourceCategories", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "sourceId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "sourceName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "userRegistrationStatus", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "timezone", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "userCallToActions", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                            CollectionType.RLM_COLLECTION_TYPE_LIST, UserCallToActionRealm::class, "", false, false,
                            false, false
                    ),
                    createPropertyInfo(
                            "userNotificationOn", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "hideFieldsOnEventCalendar", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "city", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "countryCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "eventDescription", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "phoneNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "postalCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "state", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "stateCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "streetAddress1", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "cost", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    ),
                    createPropertyInfo(
                            "aarpLocalUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                            CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                    )
            )
            // Combines the class info and the property list into the schema object, which is
            // returned as Any.
            return RealmClassImpl(classInfo, fields)
        }

        /**
         * Returns a blank instance. Its reference field starts null and its call-to-action list
         * starts empty.
         */
        override fun io_realm_kotlin_newInstance(): Any {
            return EventRealm()
        }
    }
}
