/*
 * Defines a Realm-stored offer record whose Kotlin accessors work in two modes: while the object
 * reference is null, values live in ordinary backing fields, and once it is set, reads and writes
 * go to the native Realm object. The companion object describes the class schema and hands the
 * runtime its class metadata and new instances. The two properties with custom accessors each
 * check the reference on every call, so the same instance switches behaviour as soon as it becomes
 * managed. Scalar writes pass through a native allocator that is freed on every exit, and list
 * writes replace the stored contents in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType.RLM_COLLECTION_TYPE_LIST
import io.realm.kotlin.internal.interop.CollectionType.RLM_COLLECTION_TYPE_NONE
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType.RLM_PROPERTY_TYPE_BOOL
import io.realm.kotlin.internal.interop.PropertyType.RLM_PROPERTY_TYPE_INT
import io.realm.kotlin.internal.interop.PropertyType.RLM_PROPERTY_TYPE_OBJECT
import io.realm.kotlin.internal.interop.PropertyType.RLM_PROPERTY_TYPE_STRING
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
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup

/**
 * Implements both the public RealmObject marker and the internal interface, so the runtime can
 * attach a native reference to an instance; a no-argument constructor is needed because the
 * companion builds instances through it.
 */
open class RenbeNoOfferLtoRealm() : RealmObject, RealmObjectInternal {
    /**
     * A null reference means the instance is unmanaged, and the accessors below then use their
     * backing fields. A non-null reference makes every read and write go to Realm instead.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferLtoRealm>? = null

    // Unmanaged objects keep the value in the backing field; managed ones write through to the Realm.
    var verticalImageUrl: String? = null
        get() {
            // Fetched on every access rather than cached, because an instance that starts
            // unmanaged can gain a reference later and must then stop using its stale backing
            // field.
            val owner = getIo_realm_kotlin_objectReference()
            return if (owner == null) {
                field
            } else {
                // The getter resolves the property key by name on each call, then reads the value
                // as a plain String primitive. A stored null comes back as null, which the
                // nullable return type allows.
                RealmObjectHelper.getValueByKey<String>(owner, RealmPropertyLookup.getPropertyKey(owner, "verticalImageUrl"), String::class as KClass<String>, CollectionOperatorType.PRIMITIVE)
            }
        }
        set(value) {
            val owner = getIo_realm_kotlin_objectReference()

            // For unmanaged objects, the write only touches the backing field. No primary-key
            // check or allocation happens, so plain objects can be filled freely before they are
            // stored.
            if (owner == null) {
                field = value
                return
            }

            val helper = RealmObjectHelper
            // The key is looked up under the same name the schema entry uses, "verticalImageUrl".
            // Renaming the schema entry without changing this string would break the lookup.
            val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(owner, "verticalImageUrl")
            val metadata: ClassMetadata = owner.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            // When the class metadata has no primary key property, this stays null and the guard
            // below never fires.
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            // The primary key of a managed object must not change.
            if (primaryKey != null && propertyKey == primaryKey) {
                val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
                throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(owner,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
            }
            val policy = UpdatePolicy.ALL
            // The allocator holds native memory for the transport value, which is why it is
            // created only after the primary-key check has passed.
            val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
            try {
                // The schema marks this property nullable, so null is written as an explicit null
                // transport instead of being rejected.
                if (value == null) {
                    helper.setValueTransportByKey(owner, propertyKey, allocator.nullTransport())
                } else {
                    helper.setValueTransportByKey(owner, propertyKey, allocator.stringTransport(value))
                }
            } finally {
                // Freeing the allocator in finally releases the native buffers even when
                // setValueTransportByKey throws, for example on a frozen or closed object.
                allocator.free()
            }
        }

    /**
     * Unmanaged instances start with an empty standalone list. A managed instance ignores this
     * field and hands out the live Realm list instead.
     */
    var tags: RealmList<RenbeNoOfferTagRealm> = realmListOf()
        get() {
            val owner = getIo_realm_kotlin_objectReference()
            return if (owner == null) {
                field
            } else {
                // The managed branch looks up the property info by name and fails if "tags" is not
                // in the class metadata. It returns a list bound to the stored object, so changes
                // to it write straight through to Realm.
                RealmObjectHelper.getList<RenbeNoOfferTagRealm>(owner, owner.propertyInfoOrThrow("tags"), RenbeNoOfferTagRealm::class as KClass<RenbeNoOfferTagRealm>)
            }
        }
        set(value) {
            val owner = getIo_realm_kotlin_objectReference()

            if (owner == null) {
                field = value
                return
            }

            val helper = RealmObjectHelper
            val policy = UpdatePolicy.ALL
            // A fresh map is made for each assignment and passed to insertAll, so object pairings
            // from an earlier assignment never carry over.
            val map = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
            val elementClass = RenbeNoOfferTagRealm::class
            // The operator type depends on the element class. With no companion it is REALM_ANY or
            // PRIMITIVE, an embedded companion gives EMBEDDED_OBJECT, and any other companion
            // gives REALM_OBJECT. The chosen type decides how insertAll copies each element.
            val elementCompanion = realmObjectCompanionOrNull(elementClass)
            val type = if (elementCompanion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            } else if (elementCompanion.getIo_realm_kotlin_classKind() == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            // This fetches the stored list through the same property info used by the getter, so
            // both accessors act on the same native list.
            val list = helper.getListByKey(owner, owner.propertyInfoOrThrow("tags"), elementClass, type)
            // Assigning the list that is already stored is a no-op.
            if (value is ManagedRealmList<*> && RealmInterop.realm_equals(list.nativePointer, value.nativePointer)) {
                return
            }
            // The list is cleared before inserting, so an assignment replaces the old contents
            // rather than appending. Assigning an empty list leaves the stored list empty.
            list.clear()
            // After clear(), size is 0, so inserting at list.size keeps the order of value. With
            // UpdatePolicy.ALL, elements whose primary key already exists are updated rather than
            // rejected.
            list.operator.insertAll(list.size, value, policy, map)
        }

    /**
     * Delegates to the Realm helper so the string is built the same way whether the instance is
     * managed or not.
     */
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * Acts as the class-level entry point the runtime uses to read the schema, read the class
     * metadata fields and create empty instances.
     */
    companion object: RealmObjectCompanion {
        public override fun io_realm_kotlin_schema(): Any {
            // The 52L equals the number of entries in schemaProperties below, so adding or
            // removing a property must change both. The null argument means no primary key is
            // named here.
            val classInfo = ClassInfo.create("RenbeNoOfferLtoRealm", null, 52L, false)
            // Most entries are non-list scalars with true as the first boolean flag. The three
            // list properties, offerKeywords, offerKeywordsSpanish and tags, are the only ones
            // with false there. Only tags links to another class, RenbeNoOfferTagRealm.
            val schemaProperties = listOf(
                createPropertyInfo(
                    "advertisementFlag", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "advertisementSortOrder", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "analyticsBrand", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "analyticsOfferid", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "asiCategory", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "categoryList", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "dbrOfferId", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "dbrOfferType", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "expiresOn", "", RLM_PROPERTY_TYPE_INT, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "hideLeavingAARP", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "hideRestrictionsTab", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeem", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemAlreadyRegisteredAnon", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemAlreadyRegisteredAnonLink", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemAlreadyRegisteredNonmember", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemAlreadyRegisteredNonmemberLink", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemAnonymous", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemAnonymousLink", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemDesc", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemExpired", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemExpiredLink", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemNonMember", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemNonMemberLink", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "howtoRedeemUrl", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "imageUrl", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "interstitialDesc", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "isRedeemableInPerson", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "isRedeemableOnlyInPerson", "", RLM_PROPERTY_TYPE_BOOL, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "lineOfBusiness", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "ltoDaysleftStartControl", "", RLM_PROPERTY_TYPE_INT, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "memberExclusiveFlag", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "merchantPhone", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "merchantPhoneLabel", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "offerDescription", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "offerKeywords", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_LIST,
                    null, "", false, false, false, false,
                ),
                createPropertyInfo(
                    "offerKeywordsSpanish", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_LIST,
                    null, "", false, false, false, false,
                ),
                createPropertyInfo(
                    "offerShortDescription", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "offerTiming", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "offerTitle", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "offerType", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "parentDbrOfferId", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "providerLogo", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "providerLogoAltText", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "providerLogoCdnUri", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "providerLogoHeight", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "providerLogoWidth", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "restrictions", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "sourceName", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "startsOn", "", RLM_PROPERTY_TYPE_INT, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "subcategoryList", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
                createPropertyInfo(
                    "tags", "", RLM_PROPERTY_TYPE_OBJECT, RLM_COLLECTION_TYPE_LIST,
                    RenbeNoOfferTagRealm::class, "", false, false, false, false,
                ),
                createPropertyInfo(
                    "verticalImageUrl", "", RLM_PROPERTY_TYPE_STRING, RLM_COLLECTION_TYPE_NONE,
                    null, "", true, false, false, false,
                ),
            )

            // The returned class description pairs the ClassInfo header with the property list. It
            // is returned as Any to match the companion interface signature.
            return RealmClassImpl(classInfo, schemaProperties)
        }

        // The values are held here as lateinit, so reading any of them through the getters below
        // before they are assigned throws UninitializedPropertyAccessException.
        private object Statics {
            lateinit var io_realm_kotlin_classKind: RealmClassKind

            lateinit var io_realm_kotlin_class: KClass<RenbeNoOfferLtoRealm>

            /**
             * Maps each property name to its Kotlin class and a mutable property reference typed
             * against RealmObject, so the runtime can read and write fields generically without
             * knowing this concrete class.
             */
            lateinit var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any?>>>

            lateinit var io_realm_kotlin_className: String

            /**
             * Typed against this class, unlike the field map. With no primary key named in the
             * schema above, reading it only works after it has been assigned.
             */
            lateinit var io_realm_kotlin_primaryKey: KMutableProperty1<RenbeNoOfferLtoRealm, Any?>

        }

        // Each of these getters only forwards to Statics, so every lateinit rule there applies to
        // the interface methods too.
        public override fun getIo_realm_kotlin_classKind(): RealmClassKind = Statics.io_realm_kotlin_classKind
        public override fun getIo_realm_kotlin_class(): KClass<RenbeNoOfferLtoRealm> = Statics.io_realm_kotlin_class
        public override fun getIo_realm_kotlin_fields(): Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any?>>> = Statics.io_realm_kotlin_fields
        public override fun getIo_realm_kotlin_className(): String = Statics.io_realm_kotlin_className
        public override fun getIo_realm_kotlin_primaryKey(): KMutableProperty1<RenbeNoOfferLtoRealm, Any?> = Statics.io_realm_kotlin_primaryKey
        // Returns a new unmanaged instance: its reference is null and tags starts as an empty
        // standalone list, so callers must store it in Realm before its writes reach the database.
        public override fun io_realm_kotlin_newInstance(): Any = RenbeNoOfferLtoRealm()
    }
}
