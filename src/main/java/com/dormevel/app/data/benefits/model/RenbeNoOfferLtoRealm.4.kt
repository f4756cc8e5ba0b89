/*
 * Stores ten nullable offer values, nine strings and one integer, in an object that is either
 * detached in memory or attached to a Realm database. The io_realm_kotlin_objectReference field
 * decides which, and every setter reads it at the start of each call. While it is null, a setter
 * only assigns the private backing field. Once it is set, a setter looks up the property's key,
 * rejects the write if that key is the class's primary key, and sends the value to storage with
 * RealmObjectHelper.setValueTransportByKey. The value goes inside a transport made by an allocator
 * created for that call, and the allocator is freed after the write.
 */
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

// Each setter writes to the plain field while the object is unmanaged, otherwise
// through the attached Realm object reference; the primary key cannot be updated.
@StabilityInferred(parameters = 0)
public open class RenbeNoOfferLtoRealm : RealmObject, RealmObjectInternal {
    /**
     * Holds the value only while the object is unmanaged. After the object is attached,
     * setAdvertisementSortOrder writes to the database and leaves this field unchanged, so it can
     * keep an older value than the stored one.
     */
    private var advertisementSortOrder: String? = null

    private var analyticsBrand: String? = null

    private var analyticsOfferid: String? = null

    private var asiCategory: String? = null

    private var categoryList: String? = null

    private var dbrOfferId: String? = null

    private var dbrOfferType: String? = null

    /**
     * The only non-string property. It is kept here as Int while unmanaged, but setExpiresOn
     * widens it to Long before writing it to an attached object.
     */
    private var expiresOn: Int? = null

    private var hideLeavingAARP: String? = null

    private var hideRestrictionsTab: String? = null

    /**
     * Null means the object is unmanaged, and each setter then assigns its backing field. Non-null
     * sends every setter through the database path. Setters check it per call and keep no copy, so
     * the same object switches paths as soon as this is assigned.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferLtoRealm>? = null

    /**
     * Applies the managed or unmanaged write rule to advertisementSortOrder. Passing null is a
     * real write: it stores null in the backing field or writes a null transport, and never leaves
     * the old value in place.
     */
    fun setAdvertisementSortOrder(advertisementSortOrder: String?) {
        val objectReference = io_realm_kotlin_objectReference
        // The unmanaged path returns here, before any key lookup, primary-key check or allocation.
        // It therefore needs no class metadata and can assign even the primary-key property.
        if (objectReference == null) {
            this.advertisementSortOrder = advertisementSortOrder
            return
        }
        val helper = RealmObjectHelper
        // The key is looked up by this string literal on every call. The literal must match the
        // property name that the lookup resolves against the schema, so renaming the field alone
        // does not change which stored column is written.
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "advertisementSortOrder")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        // The primary key stays null when the class metadata declares no primary-key property, and
        // then the check below never fires.
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // Suppose the metadata's primary key were the key found for "advertisementSortOrder". A
        // managed call would then throw IllegalArgumentException with a message that starts
        // "Cannot update primary key property '", and nothing would be allocated or written.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        // The allocator is created only after the primary-key check passes, so a rejected write
        // allocates nothing that would need freeing.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // A null argument becomes allocator.nullTransport(), which clears the stored value. A
        // non-null string is wrapped by stringTransport.
        if (advertisementSortOrder == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(advertisementSortOrder))
        }
        // The allocator is freed only after setValueTransportByKey has used the transport it
        // produced.
        allocator.free()
    }

    /**
     * Follows the same steps as setAdvertisementSortOrder, applied to analyticsBrand.
     */
    fun setAnalyticsBrand(analyticsBrand: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.analyticsBrand = analyticsBrand
            return
        }
        val helper = RealmObjectHelper
        // This literal must name the analyticsBrand property exactly, or the write goes to
        // whatever key the lookup returns for it.
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "analyticsBrand")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (analyticsBrand == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(analyticsBrand))
        }
        allocator.free()
    }

    /**
     * Works like the other string setters, but for analyticsOfferid. On a managed object, null
     * clears the stored value.
     */
    fun setAnalyticsOfferid(analyticsOfferid: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.analyticsOfferid = analyticsOfferid
            return
        }
        val helper = RealmObjectHelper
        // This lookup decides which stored column receives the value. Its literal must match the
        // schema's spelling of analyticsOfferid, including case.
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "analyticsOfferid")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (analyticsOfferid == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(analyticsOfferid))
        }
        allocator.free()
    }

    /**
     * Writes asiCategory under the same rule: field assignment when unmanaged, transport write
     * when managed.
     */
    fun setAsiCategory(asiCategory: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.asiCategory = asiCategory
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "asiCategory")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // The equality check compares property keys, not names, so it works however the primary
        // key is named.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (asiCategory == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(asiCategory))
        }
        allocator.free()
    }

    /**
     * Handles categoryList the same way. The value is written as one string, and this method does
     * not split or check it.
     */
    fun setCategoryList(categoryList: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.categoryList = categoryList
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "categoryList")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // Both branches pass the same key. Only the transport differs: null or string.
        if (categoryList == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(categoryList))
        }
        allocator.free()
    }

    /**
     * Writes dbrOfferId. If that property is the primary key, this setter works only before the
     * object is attached.
     */
    fun setDbrOfferId(dbrOfferId: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.dbrOfferId = dbrOfferId
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "dbrOfferId")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // For example, on a managed object whose primary key is dbrOfferId, setDbrOfferId("x")
        // throws IllegalArgumentException here, and the stored id stays unchanged.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (dbrOfferId == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(dbrOfferId))
        }
        allocator.free()
    }

    /**
     * Handles dbrOfferType with the same steps as the other string setters.
     */
    fun setDbrOfferType(dbrOfferType: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.dbrOfferType = dbrOfferType
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "dbrOfferType")
        // Metadata is read from the object reference on each call, so the primary-key check
        // follows whatever class metadata that reference holds at the time.
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (dbrOfferType == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(dbrOfferType))
        }
        allocator.free()
    }

    /**
     * The only setter that converts its value. The Int argument is kept as-is when unmanaged, but
     * it is widened and sent as a long transport when managed.
     */
    fun setExpiresOn(expiresOn: Int?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.expiresOn = expiresOn
            return
        }
        val helper = RealmObjectHelper
        // Starts as null and is assigned only when the metadata has a primary-key property. The
        // outcome matches the val form in the string setters.
        var primaryKey: PropertyKey? = null
        // Realm stores integer properties as 64-bit values
        val longValue: Long? = if (expiresOn != null) {
            // The widening is computed before the key lookup and is exact for every Int: 30
            // becomes 30L, and -1 stays -1L.
            expiresOn.toLong()
        } else {
            null
        }
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "expiresOn")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        if (primaryKeyProperty != null) {
            primaryKey = primaryKeyProperty.key
        }
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // A null expiresOn gives a null longValue, which becomes a null transport. Otherwise
        // longTransport carries the widened number, for example 30L.
        if (longValue == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.longTransport(longValue))
        }
        allocator.free()
    }

    /**
     * Writes hideLeavingAARP as a nullable string. The method does not check or convert its
     * content.
     */
    fun setHideLeavingAARP(hideLeavingAARP: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.hideLeavingAARP = hideLeavingAARP
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "hideLeavingAARP")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        // On a managed object whose primary key is this property, the write stops here with
        // IllegalArgumentException, before any allocation.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        if (hideLeavingAARP == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(hideLeavingAARP))
        }
        allocator.free()
    }

    /**
     * The last of the ten setters, for hideRestrictionsTab, with the same unmanaged and managed
     * paths.
     */
    fun setHideRestrictionsTab(hideRestrictionsTab: String?) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            this.hideRestrictionsTab = hideRestrictionsTab
            return
        }
        val helper = RealmObjectHelper
        // Looked up by its literal name for each call, like every other property in this class.
        val propertyKey: PropertyKey = RealmPropertyLookup.getPropertyKey(objectReference, "hideRestrictionsTab")
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
            primaryKeyProperty.key
        } else {
            null
        }
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = PrimaryKeyNameResolver.resolveName(primaryKey, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val updatePolicy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
        // Null clears the stored value through nullTransport. Any other string, including "", is
        // written as it is.
        if (hideRestrictionsTab == null) {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.nullTransport())
        } else {
            helper.setValueTransportByKey(objectReference, propertyKey, allocator.stringTransport(hideRestrictionsTab))
        }
        // The per-call allocator is freed after the write, as in every managed branch.
        allocator.free()
    }
}
