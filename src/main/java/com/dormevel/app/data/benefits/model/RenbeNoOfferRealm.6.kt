/*
 * Defines a Realm model object for an offer record with ten nullable String properties and one
 * nullable Long, each set through its own setter. Every setter fetches the object reference first.
 * A null reference sends the value into a plain backing field. A non-null reference leads to a
 * property-key lookup by name, a primary-key guard, and a write through RealmObjectHelper using a
 * transport from a fresh allocator, which is freed afterwards. The setters share no state with
 * each other beyond the reference and their own backing field, so they can be called in any order.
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

// Each setter writes the value through Realm when the object is managed and
// keeps it in the field otherwise. Writing the primary key property is rejected.
@StabilityInferred(parameters = 0)
public open class RenbeNoOfferRealm() : RealmObject, RealmObjectInternal {
  /**
   * These backing fields are only written while the object is unmanaged. They start as null, and
   * once a reference exists the setters bypass them and write through Realm instead.
   */
  private var advertisementFlag: String? = null
  private var advertisementSortOrder: String? = null
  private var analyticsBrand: String? = null
  private var analyticsOfferid: String? = null
  private var asiCategory: String? = null
  private var categoryList: String? = null
  private var dbrOfferId: String? = null
  private var dbrOfferType: String? = null
  private var hideLeavingAARP: String? = null
  private var hideRestrictionsTab: String? = null
  /**
   * Starts as null, so a newly constructed object takes the field path in every setter. The
   * setters read it through getIo_realm_kotlin_objectReference(), and its null or non-null state
   * alone picks the path.
   */
  private var io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? = null
  /**
   * Unlike the String fields, this starts at 0L rather than null. An unmanaged object therefore
   * holds 0 here until setExpiresOn runs, and calling setExpiresOn(null) does store null.
   */
  private var expiresOn: Long? = 0L

  /**
   * Writes the flag as text, e.g. "true" goes in as the four-character string and is not converted
   * to a Boolean anywhere in this method.
   */
  public fun setAdvertisementFlag(advertisementFlag: String?) {
    // Read once into a local so that the null test and every later step act on the same reference
    // even if the property is read again elsewhere.
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.advertisementFlag = advertisementFlag
      return
    }
    // The key is looked up from this literal name, so the string must match the schema property
    // name exactly; renaming the field without updating the literal would break the lookup.
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "advertisementFlag")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    // For a class with no primary key this is null, which makes key null and lets the guard below
    // pass for every property.
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    // Keys are compared rather than names, so the guard only fires when this property is the one
    // the metadata marks as primary key.
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      // Thrown before any allocator is created, so this path leaves nothing to free and writes
      // nothing.
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    // A new allocator is made on each call and backs the transport values built below; it is
    // released once the single write is done.
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    // Null is sent as a null transport, so a managed object can have this property cleared just as
    // an unmanaged one can.
    if (advertisementFlag == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(advertisementFlag))
    }
    // Runs after setValueTransportByKey has consumed the transport, since the transport's memory
    // belongs to this allocator.
    allocator.free()
  }

  /**
   * Stores the sort order as a String through the same steps as setAdvertisementFlag, e.g. "10" is
   * kept as text and no numeric parsing happens here.
   */
  public fun setAdvertisementSortOrder(advertisementSortOrder: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.advertisementSortOrder = advertisementSortOrder
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "advertisementSortOrder")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    if (advertisementSortOrder == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(advertisementSortOrder))
    }
    allocator.free()
  }

  /**
   * For example, setAnalyticsBrand("x") on a new object only sets the field. After the object is
   * managed, setAnalyticsBrand(null) instead writes a null transport to the stored property.
   */
  public fun setAnalyticsBrand(analyticsBrand: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    // The unmanaged branch returns before the primary-key guard, so any property, including one
    // that would later be the primary key, can be set freely before the object is managed.
    if (io_realm_kotlin_objectReference == null) {
      this.analyticsBrand = analyticsBrand
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "analyticsBrand")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    if (analyticsBrand == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(analyticsBrand))
    }
    allocator.free()
  }

  /**
   * Worked case for the guard: if the metadata's primary key were analyticsOfferid, key would
   * equal propertyKey here and a managed call would throw IllegalArgumentException without
   * changing the stored value.
   */
  public fun setAnalyticsOfferid(analyticsOfferid: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.analyticsOfferid = analyticsOfferid
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "analyticsOfferid")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      // The message begins with the fixed text and is completed by RealmClassNameBuilder from the
      // reference, a '.' separator, the resolved property name and a closing quote.
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    if (analyticsOfferid == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(analyticsOfferid))
    }
    allocator.free()
  }

  /**
   * Same managed and unmanaged paths as the other String setters, bound to "asiCategory"; an empty
   * string is not treated as null and is written as a string transport.
   */
  public fun setAsiCategory(asiCategory: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.asiCategory = asiCategory
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "asiCategory")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    if (asiCategory == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(asiCategory))
    }
    allocator.free()
  }

  /**
   * Although the name suggests several entries, this takes one String and writes it verbatim; any
   * list format inside the text is left to callers.
   */
  public fun setCategoryList(categoryList: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.categoryList = categoryList
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "categoryList")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    // Only null takes the null transport. A string such as "" still goes down the string path
    // below.
    if (categoryList == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(categoryList))
    }
    allocator.free()
  }

  /**
   * Writes dbrOfferId as text, with the same guard as the other setters, which only throws if the
   * metadata marks this property as the primary key.
   */
  public fun setDbrOfferId(dbrOfferId: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.dbrOfferId = dbrOfferId
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "dbrOfferId")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    if (dbrOfferId == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(dbrOfferId))
    }
    allocator.free()
  }

  /**
   * Bound to the "dbrOfferType" property. The value is copied into a string transport without
   * checking it against any fixed set of types.
   */
  public fun setDbrOfferType(dbrOfferType: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.dbrOfferType = dbrOfferType
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "dbrOfferType")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    if (dbrOfferType == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(dbrOfferType))
    }
    allocator.free()
  }

  /**
   * The only setter for a numeric property; the lookup and guard are the same as for the String
   * setters, but a non-null value is written with a long transport.
   */
  public fun setExpiresOn(expiresOn: Long?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      // Stores null as well as numbers here. Any call on an unmanaged object therefore replaces
      // the initial 0L.
      this.expiresOn = expiresOn
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "expiresOn")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    // Null clears the managed value, so a stored expiry can be removed without writing 0.
    if (expiresOn == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else if ((expiresOn as Any) is ByteArray) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.byteArrayTransport(expiresOn as ByteArray))
    } else {
      // A Long such as 42 is written through longTransport as that integer value, with no unit
      // conversion in this method.
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.longTransport(expiresOn))
    }
    allocator.free()
  }

  /**
   * Writes the hide setting as text under "hideLeavingAARP"; the property name is passed exactly
   * as spelled, including its case.
   */
  public fun setHideLeavingAARP(hideLeavingAARP: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.hideLeavingAARP = hideLeavingAARP
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "hideLeavingAARP")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    // As in the other String setters, null and non-null values both go through the same allocator,
    // so the free call below covers both branches.
    if (hideLeavingAARP == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(hideLeavingAARP))
    }
    allocator.free()
  }

  /**
   * The last String setter; it follows the same lookup, guard, write and free order, bound to
   * "hideRestrictionsTab".
   */
  public fun setHideRestrictionsTab(hideRestrictionsTab: String?) {
    val io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? =
        getIo_realm_kotlin_objectReference()
    if (io_realm_kotlin_objectReference == null) {
      this.hideRestrictionsTab = hideRestrictionsTab
      return
    }
    val propertyKey: PropertyKey =
        RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "hideRestrictionsTab")
    val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    val key: PropertyKey? = primaryKeyProperty?.key
    if (key != null && propertyKey == key) {
      val propertyName: String = PrimaryKeyNameResolver.getPropertyName(key, metadata)
      throw IllegalArgumentException(
          RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
              StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
    }
    val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
    val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
    if (hideRestrictionsTab == null) {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.nullTransport())
    } else {
      RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference, propertyKey,
          allocator.stringTransport(hideRestrictionsTab))
    }
    // Releases the allocator only after the write has returned, matching the order used by every
    // setter in the class.
    allocator.free()
  }
}
