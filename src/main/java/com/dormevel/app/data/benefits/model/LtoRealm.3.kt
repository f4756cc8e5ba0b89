/*
 * Stores fifteen nullable text values for a model object that can be either a plain in-memory
 * instance or a managed Realm object. Each getter first checks the object reference. When the
 * reference is null it returns the matching private field. Otherwise it looks up the property key
 * by name, reads the raw native value through RealmInterop, maps a native null to Kotlin null, and
 * converts any other value with RealmStringReader. Each getter does its own lookup and shares no
 * state with the others, so they can be called in any order.
 */
package com.dormevel.app.data.benefits.model

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.types.RealmObject
import app.realm.RealmStringReader

// String fields and their Realm-backed getters. Each getter returns the local field while the
// object is unmanaged, otherwise it reads the stored value (null when Realm holds a null).
@StabilityInferred(parameters = 0)
open class LtoRealm : RealmObject, RealmObjectInternal {
 /**
  * Backing value returned by getHideRestrictionsTab only while the object is unmanaged; once a
  * reference exists, the stored property is read instead and this field is not consulted.
  */
 private var hideRestrictionsTab: String? = null
 private var howtoRedeem: String? = null
 private var howtoRedeemAlreadyRegisteredAnon: String? = null
 private var howtoRedeemAlreadyRegisteredAnonLink: String? = null
 private var howtoRedeemAlreadyRegisteredNonmember: String? = null
 private var howtoRedeemAlreadyRegisteredNonmemberLink: String? = null
 private var howtoRedeemAnonymous: String? = null
 private var howtoRedeemAnonymousLink: String? = null
 private var howtoRedeemDesc: String? = null
 private var howtoRedeemExpired: String? = null
 private var howtoRedeemExpiredLink: String? = null
 private var howtoRedeemNonMember: String? = null
 private var howtoRedeemNonMemberLink: String? = null
 /**
  * Like every field from hideRestrictionsTab to imageUrl, this is read only when
  * io_realm_kotlin_objectReference is null.
  */
 private var howtoRedeemUrl: String? = null
 private var imageUrl: String? = null
 /**
  * Decides which path every getter takes. Null means unmanaged and the local fields are returned;
  * non-null supplies the native object pointer and the property metadata used for lookups.
  */
 private var io_realm_kotlin_objectReference: RealmObjectReference<LtoRealm>? = null
 /**
  * Two outcomes: unmanaged returns the field as is, including null; managed returns null for a
  * stored null and otherwise the converted string.
  */
 fun getHideRestrictionsTab(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return hideRestrictionsTab
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 // propertyInfoOrThrow throws when the name is unknown, so this literal must match the stored
 // property name exactly; a mismatch fails only on the managed path.
 val key = realm.propertyInfoOrThrow("hideRestrictionsTab").key
 // Reads the raw value for this object and key; the result carries a type tag that is inspected
 // before any conversion.
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 // Compares the tag with RLM_TYPE_NULL's native value. For a stored null the tag matches, stored
 // becomes null, and the getter returns null without calling readString.
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 // Reached only for a non-null tag; the reader turns the raw value into the returned String.
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Same two-path read for howtoRedeem; the property key is resolved by name on every call, not
  * cached.
  */
 fun getHowtoRedeem(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeem
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 // A wrong string here would throw only when the object is managed, while the unmanaged path would
 // keep returning the field.
 val key = realm.propertyInfoOrThrow("howtoRedeem").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Same pattern; a managed read with a native null gives null, exactly as an unset field does when
  * unmanaged.
  */
 fun getHowtoRedeemAlreadyRegisteredAnon(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemAlreadyRegisteredAnon
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemAlreadyRegisteredAnon").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Reads howtoRedeemAlreadyRegisteredAnonLink the same way; its key literal must stay equal to the
  * field name.
  */
 fun getHowtoRedeemAlreadyRegisteredAnonLink(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemAlreadyRegisteredAnonLink
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemAlreadyRegisteredAnonLink").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Managed reads depend only on the stored property; the local field is ignored whenever a
  * reference exists.
  */
 fun getHowtoRedeemAlreadyRegisteredNonmember(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemAlreadyRegisteredNonmember
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemAlreadyRegisteredNonmember").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Identical read sequence; only the field and the property name differ.
  */
 fun getHowtoRedeemAlreadyRegisteredNonmemberLink(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemAlreadyRegisteredNonmemberLink
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemAlreadyRegisteredNonmemberLink").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Returns the local field while unmanaged, otherwise the stored value after the null-tag check.
  */
 fun getHowtoRedeemAnonymous(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemAnonymous
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemAnonymous").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Same structure: reference check, key lookup, raw read, null mapping, string conversion.
  */
 fun getHowtoRedeemAnonymousLink(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemAnonymousLink
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemAnonymousLink").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Null-tag mapping ensures readString never receives a null-typed value for howtoRedeemDesc.
  */
 fun getHowtoRedeemDesc(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemDesc
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemDesc").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Same two-path read; the managed path throws if the schema has no property with this exact name.
  */
 fun getHowtoRedeemExpired(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemExpired
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemExpired").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Unmanaged callers get the field unchanged, and managed callers get the stored value or null.
  */
 fun getHowtoRedeemExpiredLink(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemExpiredLink
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemExpiredLink").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Key literal and field name must match exactly.
  */
 fun getHowtoRedeemNonMember(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemNonMember
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemNonMember").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Same pattern as the other link getters; each call performs a fresh native read.
  */
 fun getHowtoRedeemNonMemberLink(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemNonMemberLink
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemNonMemberLink").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Resolves the howtoRedeemUrl key and reads it the same way as the other getters.
  */
 fun getHowtoRedeemUrl(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return howtoRedeemUrl
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("howtoRedeemUrl").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 return null
 }
 /**
  * Last getter and the same sequence. Adding a property means a new field plus a getter whose key
  * literal matches the stored name.
  */
 fun getImageUrl(): String? {
 val realm = getIo_realm_kotlin_objectReference()
 if (realm == null) {
 return imageUrl
 }
 val helper = RealmObjectHelper
 val allocator = JvmMemAllocator
 val key = realm.propertyInfoOrThrow("imageUrl").key
 val value = RealmInterop.realm_get_value(allocator, realm.objectPointer, key)
 val stored: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
 true -> null
 false -> value
 }
 if (stored != null) {
 return RealmStringReader.readString(stored, "getString(...)")
 }
 // Reached only when the native value was tagged null.
 return null
 }
}
