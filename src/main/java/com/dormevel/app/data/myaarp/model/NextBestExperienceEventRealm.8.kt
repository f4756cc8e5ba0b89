/*
 * Maps a next best experience event between Kotlin and Realm's native store. The companion
 * describes a fifty-property schema and creates empty instances, while the three setters decide on
 * each call whether to keep the value in a private field or write it into the native object. Each
 * setter first asks getIo_realm_kotlin_objectReference for the managed reference: with none it
 * assigns the field, and with one it resolves the property by name and writes through
 * RealmObjectHelper. The two scalar setters refuse to change a primary key and pack the value into
 * a transport from a per-call allocator that is freed afterwards, while the list setter refills
 * the stored list in place.
 */
package com.dormevel.app.data.myaarp.model

import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup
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
import io.realm.kotlin.internal.interop.PropertyInfo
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

/*
 * Realm model of a next best experience event. While the object is unmanaged the setters only
 * store the value locally; once it is managed they write straight through to Realm.
 */
public open class NextBestExperienceEventRealm : RealmObject, RealmObjectInternal {
    /**
     * A null reference marks the object as unmanaged, and each setter branches on the value
     * returned by getIo_realm_kotlin_objectReference, so these backing fields only matter while it
     * is null.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<NextBestExperienceEventRealm>? = null
    /**
     * Starts as null on an unmanaged object, and stays so until setUserNotificationOn is called
     * before the object becomes managed.
     */
    private var userNotificationOn: Boolean? = null
    private var userRegistrationStatus: String? = null
    /**
     * Unlike the two scalar fields, this one starts as an empty list rather than null, so a new
     * unmanaged object holds zero call-to-action elements. It becomes null only if null is passed
     * in explicitly.
     */
    private var userCallToActions: RealmList<NextBestExperienceEventUserCallToActionRealm>? = realmListOf()

    /**
     * For a managed object this never swaps the list reference. It fetches the native list behind
     * the property and replaces its contents, so any existing handle to that managed list sees the
     * new elements. Passing null on an unmanaged object stores null, but on a managed one it
     * leaves an empty list.
     */
    public fun setUserCallToActions(userCallToActions: RealmList<NextBestExperienceEventUserCallToActionRealm>?) {
        val ref: RealmObjectReference<NextBestExperienceEventRealm>? = getIo_realm_kotlin_objectReference()
        if (ref == null) {
            this.userCallToActions = userCallToActions
            return
        }
        val helper = RealmObjectHelper
        val policy = UpdatePolicy.ALL
        // A fresh map is created on each call and passed through insertAll, so objects copied
        // while inserting this batch can be looked up again within the call. Nothing is carried
        // over from one assignment to the next.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<NextBestExperienceEventUserCallToActionRealm> = NextBestExperienceEventUserCallToActionRealm::class
        // The operator type is chosen at runtime from the element class. For example, a RealmAny
        // element class would give REALM_ANY, a plain value class such as String would give
        // PRIMITIVE, and a class whose companion reports EMBEDDED would give EMBEDDED_OBJECT.
        val elementCompanion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        // Elements without a companion are values; elements with one are linked or embedded objects
        val operatorType: CollectionOperatorType = if (elementCompanion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (elementCompanion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        // The property is looked up by name through propertyInfoOrThrow, so a name that does not
        // match the schema entry "userCallToActions" fails here, before the list is touched.
        val __realmList: ManagedRealmList<NextBestExperienceEventUserCallToActionRealm> = helper.getListByKey(
            ref,
            ref.propertyInfoOrThrow("userCallToActions"),
            elementClass,
            operatorType
        )
        // Assigning the list that is already stored is a no-op
        if (userCallToActions is ManagedRealmList<*> && RealmInterop.realm_equals(__realmList.nativePointer, userCallToActions.nativePointer)) {
            return
        }
        // The same-list check above has to come before this clear. Clearing the stored list and
        // then copying from the very same native list would copy nothing and leave it empty.
        __realmList.clear()
        // After clear() the size is 0, so the insert index is 0 and the incoming elements become
        // the whole list in their given order. For example, three incoming elements end up at
        // indices 0, 1 and 2, and null input inserts nothing, leaving the list empty.
        __realmList.operator.insertAll(__realmList.size, userCallToActions.orEmpty(), policy, cache)
    }

    /**
     * Unmanaged objects just keep the value. Managed objects write it to the native row, where
     * null is stored as an explicit null value rather than being skipped.
     */
    public fun setUserNotificationOn(userNotificationOn: Boolean?) {
        val ref: RealmObjectReference<NextBestExperienceEventRealm>? = getIo_realm_kotlin_objectReference()
        if (ref == null) {
            this.userNotificationOn = userNotificationOn
            return
        }
        val helper = RealmObjectHelper
        // The property key is resolved from the name on every call and wrapped as a PropertyKey so
        // that it can be compared with the class's primary-key key below.
        val __key: PropertyKey = PropertyKey(RealmPropertyLookup.keyOf(ref, "userNotificationOn"))
        val metadata: ClassMetadata = ref.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        // A class whose metadata has no primary key yields null here, which makes the following
        // guard always pass.
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && __key == primaryKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        // A new allocator is made on each call because the transport it builds must stay valid
        // until setValueTransportByKey returns. It is freed only after that, in the finally block.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        // The null case uses a null transport rather than a boolean one, so a stored false and a
        // stored null remain different values in Realm.
        if (userNotificationOn == null) {
            helper.setValueTransportByKey(ref, __key, allocator.nullTransport())
        } else if ((userNotificationOn as Any) is ByteArray) {
            helper.setValueTransportByKey(ref, __key, allocator.byteArrayTransport(userNotificationOn as Any as ByteArray))
        } else {
            // The nullable Boolean is smart-cast to a non-null value here, because the null case
            // was taken by the first branch.
            helper.setValueTransportByKey(ref, __key, allocator.booleanTransport(userNotificationOn))
        }
        } finally {
            // Freeing in finally releases the allocator's memory even when the write throws. An
            // example is the exception raised when the object is not in a write transaction, or is
            // frozen or deleted.
            allocator.free()
        }
    }

    /**
     * This follows the same path as setUserNotificationOn: keep the value locally when unmanaged,
     * otherwise check the primary key and write a null or string transport through a freshly
     * created allocator.
     */
    public fun setUserRegistrationStatus(userRegistrationStatus: String?) {
        val ref: RealmObjectReference<NextBestExperienceEventRealm>? = getIo_realm_kotlin_objectReference()
        if (ref == null) {
            this.userRegistrationStatus = userRegistrationStatus
            return
        }
        val helper = RealmObjectHelper
        val __key: PropertyKey = PropertyKey(RealmPropertyLookup.keyOf(ref, "userRegistrationStatus"))
        val metadata: ClassMetadata = ref.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && __key == primaryKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(ref,
                StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
        // A null argument writes an explicit null. Because the schema entry for
        // userRegistrationStatus has its first flag set to true, like every single-valued
        // property, an empty string and null are stored as different values.
        if (userRegistrationStatus == null) {
            helper.setValueTransportByKey(ref, __key, allocator.nullTransport())
        } else {
            // The String is handed to a string transport taken from the same allocator, so it must
            // not be used after allocator.free() runs below.
            helper.setValueTransportByKey(ref, __key, allocator.stringTransport(userRegistrationStatus))
        }
        } finally {
            // The allocator is released whether or not the write succeeded. This mirrors the
            // boolean setter so that no per-call allocator outlives its method.
            allocator.free()
        }
    }

    /**
     * Printing is delegated to RealmObjectHelper.realmToString, so the text comes from the helper,
     * not from the three private fields declared here.
     */
    public override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }

    /**
     * The companion is the hook Realm uses to describe and create this class. The lateinit
     * properties below can only be assigned from inside the companion, and reading any of them
     * before assignment throws UninitializedPropertyAccessException.
     */
    public companion object : RealmObjectCompanion {
        override lateinit var io_realm_kotlin_primaryKey: KMutableProperty1<NextBestExperienceEventRealm, Any>
            private set

        override lateinit var io_realm_kotlin_class: KClass<NextBestExperienceEventRealm>
            private set

        override lateinit var io_realm_kotlin_className: String
            private set

        /**
         * Each entry pairs a property name with its Kotlin type and a mutable property handle
         * typed against RealmObject, which gives a uniform way to read and write properties by
         * name.
         */
        override lateinit var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any?>>>
            private set

        override lateinit var io_realm_kotlin_classKind: RealmClassKind
            private set

        /**
         * Returns a new unmanaged instance with a null object reference. Setters called on it
         * therefore store into the private fields until Realm attaches a reference.
         */
        public override fun io_realm_kotlin_newInstance(): Any {
            return NextBestExperienceEventRealm()
        }

        /**
         * Builds the schema that Realm checks this class against. Property names, types and
         * collection kinds here must line up with the names the setters use, such as
         * "userNotificationOn", "userRegistrationStatus" and "userCallToActions".
         */
        public override fun io_realm_kotlin_schema(): RealmClassImpl {
            // The 50L matches the fifty PropertyInfo entries passed to RealmClassImpl at the end
            // of this method, so adding or removing a property means updating both this count and
            // that list.
            val info: ClassInfo = ClassInfo.create("NextBestExperienceEventRealm", null, 50L, false)
            // Each entry follows the same argument order: name, empty public name, value type,
            // collection kind, linked class (null except for object links), empty origin name,
            // then four flags. Only the first flag ever varies in this schema: it is true for
            // every single-valued property and false for the three lists.
            val activeEventProp: PropertyInfo = createPropertyInfo("activeEvent", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            // categoryTags and publishToState are lists of strings, and userCallToActions is a
            // list of objects. These three are the only LIST entries, and also the only ones whose
            // first flag is false.
            val categoryTagsProp: PropertyInfo = createPropertyInfo("categoryTags", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", false, false, false, false)
            val ctaProp: PropertyInfo = createPropertyInfo("cta", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val eventCodeProp: PropertyInfo = createPropertyInfo("eventCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            // The event dates, modifiedOn and registrationDeadline are all declared as INT
            // properties, so any code that reads or writes them has to use integer values rather
            // than a date type.
            val eventEndDateProp: PropertyInfo = createPropertyInfo("eventEndDate", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val eventRegistrationUrlProp: PropertyInfo = createPropertyInfo("eventRegistrationUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val eventStartDateProp: PropertyInfo = createPropertyInfo("eventStartDate", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val eventStatusProp: PropertyInfo = createPropertyInfo("eventStatus", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val eventTitleProp: PropertyInfo = createPropertyInfo("eventTitle", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val eventUrlProp: PropertyInfo = createPropertyInfo("eventUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val federatedIdProp: PropertyInfo = createPropertyInfo("federatedId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val imageUrlProp: PropertyInfo = createPropertyInfo("imageUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val initiativeEventTypeProp: PropertyInfo = createPropertyInfo("initiativeEventType", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val locationProp: PropertyInfo = createPropertyInfo("location", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            // Latitude and longitude are the only DOUBLE properties, while activeEvent,
            // memberOnlyEvent, registrationRequired and userNotificationOn are the BOOL ones,
            // which matches the booleanTransport used in setUserNotificationOn.
            val latitudeProp: PropertyInfo = createPropertyInfo("latitude", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val longitudeProp: PropertyInfo = createPropertyInfo("longitude", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val memberOnlyEventProp: PropertyInfo = createPropertyInfo("memberOnlyEvent", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val modifiedOnProp: PropertyInfo = createPropertyInfo("modifiedOn", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val plannerCompanyProp: PropertyInfo = createPropertyInfo("plannerCompany", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val plannerEmailProp: PropertyInfo = createPropertyInfo("plannerEmail", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val plannerFirstNameProp: PropertyInfo = createPropertyInfo("plannerFirstName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val plannerLastNameProp: PropertyInfo = createPropertyInfo("plannerLastName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val plannerStatusProp: PropertyInfo = createPropertyInfo("plannerStatus", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val publicTitleProp: PropertyInfo = createPropertyInfo("publicTitle", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val publishOnStatePageProp: PropertyInfo = createPropertyInfo("publishOnStatePage", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val publishToStateProp: PropertyInfo = createPropertyInfo("publishToState", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", false, false, false, false)
            val registrationDeadlineProp: PropertyInfo = createPropertyInfo("registrationDeadline", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val registrationRequiredProp: PropertyInfo = createPropertyInfo("registrationRequired", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val registrationStatusProp: PropertyInfo = createPropertyInfo("registrationStatus", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val sourceCategoriesProp: PropertyInfo = createPropertyInfo("sourceCategories", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val sourceIdProp: PropertyInfo = createPropertyInfo("sourceId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val sourceNameProp: PropertyInfo = createPropertyInfo("sourceName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val userRegistrationStatusProp: PropertyInfo = createPropertyInfo("userRegistrationStatus", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val timezoneProp: PropertyInfo = createPropertyInfo("timezone", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            // This is the only property that names a linked class. Its OBJECT element type with
            // LIST kind is what getListByKey reads in setUserCallToActions, after that setter has
            // chosen the operator type from the element class's companion.
            val userCallToActionsProp: PropertyInfo = createPropertyInfo("userCallToActions", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, NextBestExperienceEventUserCallToActionRealm::class, "", false, false, false, false)
            val userNotificationOnProp: PropertyInfo = createPropertyInfo("userNotificationOn", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val hideFieldsOnEventCalendarProp: PropertyInfo = createPropertyInfo("hideFieldsOnEventCalendar", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val cityProp: PropertyInfo = createPropertyInfo("city", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val countryCodeProp: PropertyInfo = createPropertyInfo("countryCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val eventDescriptionProp: PropertyInfo = createPropertyInfo("eventDescription", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val phoneNumberProp: PropertyInfo = createPropertyInfo("phoneNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val postalCodeProp: PropertyInfo = createPropertyInfo("postalCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val stateProp: PropertyInfo = createPropertyInfo("state", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val stateCodeProp: PropertyInfo = createPropertyInfo("stateCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val streetAddress1Prop: PropertyInfo = createPropertyInfo("streetAddress1", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val costProp: PropertyInfo = createPropertyInfo("cost", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val aarpLocalUrlProp: PropertyInfo = createPropertyInfo("aarpLocalUrl", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val idProp: PropertyInfo = createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val eventIdProp: PropertyInfo = createPropertyInfo("eventId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            val imageAltProp: PropertyInfo = createPropertyInfo("imageAlt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false)
            // The order of this list sets the order in which properties are declared to Realm. Its
            // fifty entries must stay in step with the 50L count passed to ClassInfo.create.
            return RealmClassImpl(info, listOf(activeEventProp, categoryTagsProp, ctaProp, eventCodeProp, eventEndDateProp, eventRegistrationUrlProp, eventStartDateProp, eventStatusProp, eventTitleProp, eventUrlProp, federatedIdProp, imageUrlProp, initiativeEventTypeProp, locationProp, latitudeProp, longitudeProp, memberOnlyEventProp, modifiedOnProp, plannerCompanyProp, plannerEmailProp, plannerFirstNameProp, plannerLastNameProp, plannerStatusProp, publicTitleProp, publishOnStatePageProp, publishToStateProp, registrationDeadlineProp, registrationRequiredProp, registrationStatusProp, sourceCategoriesProp, sourceIdProp, sourceNameProp, userRegistrationStatusProp, timezoneProp, userCallToActionsProp, userNotificationOnProp, hideFieldsOnEventCalendarProp, cityProp, countryCodeProp, eventDescriptionProp, phoneNumberProp, postalCodeProp, stateProp, stateCodeProp, streetAddress1Prop, costProp, aarpLocalUrlProp, idProp, eventIdProp, imageAltProp))
        }
    }
}
