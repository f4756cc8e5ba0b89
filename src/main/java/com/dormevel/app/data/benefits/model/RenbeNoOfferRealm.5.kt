/*
 * Maps one offer record between plain Kotlin values and a Realm-managed object. Every scalar
 * getter follows the same path: it returns the backing field when io_realm_kotlin_objectReference
 * is null, and otherwise resolves the property's key by its schema name, fetches the raw native
 * value, turns a native null into Kotlin null and converts what remains through a reader helper.
 * The two list getters instead choose a collection operator type from the element class and ask
 * RealmObjectHelper for a list bound to the property. Whether any getter reads the store or a
 * field depends only on that one reference.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import app.realm.flags.RealmBooleans
import app.realm.RealmStringReader
import app.realm.RealmValueUnboxer

/*
 * Each getter reads from the managed object when one is attached and
 * otherwise returns the stored value.
 */
class RenbeNoOfferRealm() : RealmObject, RealmObjectInternal {

    // Properties
    var isRedeemableInPerson: String? = null
        get() {
            // The elvis return is the unmanaged path: with no reference, the getter returns the
            // backing field, which holds whatever was assigned or the initializer's null.
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            // The key is looked up by the literal property name at each read, so this string must
            // match the name the schema uses for the property.
            val key = reference.propertyInfoOrThrow("isRedeemableInPerson").key
            // with(RealmInterop) brings realm_get_value into scope as an extension on the
            // allocator, so the call reads the value stored under this key for the object the
            // pointer addresses.
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            // The type tag is checked before any conversion, so a stored null becomes Kotlin null
            // and is never passed to the string reader.
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    /**
     * Unlike the other scalars, this one starts as false, so an unmanaged instance reports false
     * until assigned. A managed object holding a null still yields null, because the null check on
     * the next lines runs first.
     */
    var isRedeemableOnlyInPerson: Boolean? = false
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("isRedeemableOnlyInPerson").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            // The conversion is only applied to a non-null native value, so a present value goes
            // through the boolean reader and an absent one short-circuits to null.
            return presentValue?.let { RealmBooleans.readBoolean(it) }
        }

    /**
     * Like every String property here, a managed read yields either the stored text or null, never
     * an empty-string substitute chosen by this getter.
     */
    var offerType: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("offerType").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    var parentDbrOfferId: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("parentDbrOfferId").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    var providerLogo: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("providerLogo").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    var providerLogoAltText: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("providerLogoAltText").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    var providerLogoCdnUri: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("providerLogoCdnUri").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    /**
     * The height and width are declared as strings, so any numeric parsing is left to the callers
     * that read them.
     */
    var providerLogoHeight: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("providerLogoHeight").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    var providerLogoWidth: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("providerLogoWidth").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    var restrictions: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("restrictions").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    var sourceName: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("sourceName").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    /**
     * The store is read as a long here, while the Kotlin property is an Int, so the getter narrows
     * the value on the way out.
     */
    var startsOn: Int? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("startsOn").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            // readLong only runs when the type check above found a value, so a stored null becomes
            // null rather than zero.
            val longValue = presentValue?.let { RealmValueUnboxer.readLong(it) }
            // toInt keeps the low 32 bits, so a stored 4294967297 comes back as 1 and 2147483648
            // comes back as -2147483648. Values inside the Int range pass through unchanged.
            return longValue?.toInt()
        }

    /**
     * An unmanaged instance returns its own list created at construction; once managed, the getter
     * returns the store-bound list from the helper instead of this field.
     */
    var stateBlacklist: RealmList<String> = realmListOf()
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val elementClass = String::class
            // The companion lookup decides how elements are stored. A class that has a companion
            // is an object type, and one that has none is treated as a value type.
            val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
            // Pick how the list elements are stored from the element class
            val type = if (companion == null) {
                // With no companion found, String is not RealmAny, so this branch picks PRIMITIVE
                // for this list. The RealmAny check matters only when the element class is
                // RealmAny.
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                // Embedded element classes need their own operator type, so the class kind is
                // checked before falling back to REALM_OBJECT.
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            // The helper receives both the property info and the operator type picked above, so
            // the list it returns reads and writes elements according to that type.
            return RealmObjectHelper.getListByKey(
                reference,
                reference.propertyInfoOrThrow("stateBlacklist"),
                elementClass,
                type
            )
        }

    /**
     * The name suggests a list, but the column is a single nullable string read the same way as
     * the other text properties.
     */
    var subcategoryList: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("subcategoryList").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    /**
     * Elements are RenbeNoOfferTagRealm objects, so the operator type below depends on that
     * class's companion and its class kind rather than being fixed.
     */
    var tags: RealmList<RenbeNoOfferTagRealm> = realmListOf()
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val elementClass = RenbeNoOfferTagRealm::class
            val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
            // The same three-way choice as for stateBlacklist is made on every read: REALM_ANY or
            // PRIMITIVE without a companion, EMBEDDED_OBJECT for embedded classes, REALM_OBJECT
            // otherwise.
            val type = if (companion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            // The list is resolved by the "tags" property name each time the getter runs, so
            // callers receive a list bound to this object's current reference.
            return RealmObjectHelper.getListByKey(
                reference,
                reference.propertyInfoOrThrow("tags"),
                elementClass,
                type
            )
        }

    /**
     * This is the last scalar property and follows the same null-checked string read as the ones
     * above.
     */
    var verticalImageUrl: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val allocator = JvmMemAllocator
            val key = reference.propertyInfoOrThrow("verticalImageUrl").key
            val realmValue = with(RealmInterop) { allocator.realm_get_value(reference.objectPointer, key) }
            val presentValue = if (realmValue.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else realmValue
            return presentValue?.let { RealmStringReader.readString(it, "getString(...)") }
        }

    // Internal data structures and implementation of RealmObject interface

    override var io_realm_kotlin_objectReference: RealmObjectReference<RenbeNoOfferRealm>? = null

    /**
     * The hash comes from the library helper given the whole object, not from combining the
     * property values declared in this class.
     */
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

}
