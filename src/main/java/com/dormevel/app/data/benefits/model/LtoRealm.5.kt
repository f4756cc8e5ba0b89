// Realm's object helper and value transports are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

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

// Setters for the string properties that describe how to redeem an offer.
// Each setter stores the value directly when the object is unmanaged, and
// otherwise writes it through the Realm object helper after checking that
// the property is not the primary key.
open class LtoRealm: RealmObject, RealmObjectInternal {
	/**
	 * Stores the main redemption text. On an unmanaged object the value goes only into the private
	 * field. On a managed one it goes to the stored object and the field is left as it was. For
	 * example, setHowtoRedeem("Show card") on a managed instance changes the stored value, but
	 * howtoRedeem keeps its earlier content.
	 */
	fun setHowtoRedeem(howtoRedeem: String?) {
		// The reference is fetched once and reused for every step below, so every lookup in this
		// call acts on the same object.
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		// A null reference marks the unmanaged case. The setter returns right after the field
		// assignment, so none of the lookups, checks or allocations below run.
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeem = howtoRedeem
			return
		}
		val helper = RealmObjectHelper
		// The key is resolved from the literal property name, so this string must match the
		// property's schema name; renaming the field without changing the string breaks the
		// lookup.
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeem")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		// A class without a primary key yields null here, and the ?. call carries that null into
		// primaryKey so the guard below never compares keys.
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		// Both conditions are needed. With no primary key the comparison is skipped, and only a
		// key equal to this property's key throws, so every ordinary property passes straight
		// through.
		if (primaryKey != null && key == primaryKey) {
			// The primary key's name is resolved only on this failing path. It is then handed over
			// with the message pieces: the fixed prefix, a '.' separator, the name and a closing
			// quote.
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		// A fresh allocator is made for each call. It owns the native memory behind the transport
		// handed to the helper.
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		// Null is sent as a null transport, so stringTransport is only ever given a non-null
		// String.
		if (howtoRedeem == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeem))
		}
		// Freeing comes after the write because the transport points into memory this allocator
		// owns. Moving free above the helper call would release that memory before the write reads
		// it.
		allocator.free()
	}

	/**
	 * Runs the same flow as setHowtoRedeem for the "howtoRedeemAnonymous" property. Passing null
	 * on an unmanaged object just resets the field to null and makes no Realm calls.
	 */
	fun setHowtoRedeemAnonymous(howtoRedeemAnonymous: String?) {
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeemAnonymous = howtoRedeemAnonymous
			return
		}
		val helper = RealmObjectHelper
		// The name passed here and the field assigned in the unmanaged branch must refer to the
		// same property, or managed and unmanaged writes would land in different places.
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeemAnonymous")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		// Example: if the schema made howtoRedeemAnonymous the primary key, key and primaryKey
		// would be equal. The call would then throw IllegalArgumentException before any allocator
		// is created, and nothing would be written.
		if (primaryKey != null && key == primaryKey) {
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		if (howtoRedeemAnonymous == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeemAnonymous))
		}
		allocator.free()
	}

	/**
	 * Writes the "howtoRedeemAnonymousLink" property. The value is stored as a plain string, with
	 * no check on its format or content in either branch.
	 */
	fun setHowtoRedeemAnonymousLink(howtoRedeemAnonymousLink: String?) {
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeemAnonymousLink = howtoRedeemAnonymousLink
			return
		}
		val helper = RealmObjectHelper
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeemAnonymousLink")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		if (primaryKey != null && key == primaryKey) {
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		// This allocator belongs to this call alone, so back-to-back setter calls never share or
		// reuse native memory.
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		if (howtoRedeemAnonymousLink == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeemAnonymousLink))
		}
		allocator.free()
	}

	/**
	 * Writes the "howtoRedeemAlreadyRegisteredAnon" property through the same unmanaged-or-managed
	 * branch. The primary key guard runs on every managed call, even though the property is fixed
	 * by name.
	 */
	fun setHowtoRedeemAlreadyRegisteredAnon(howtoRedeemAlreadyRegisteredAnon: String?) {
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeemAlreadyRegisteredAnon = howtoRedeemAlreadyRegisteredAnon
			return
		}
		val helper = RealmObjectHelper
		// Lookup happens on each call rather than being cached, so the key always comes from the
		// current object's reference.
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeemAlreadyRegisteredAnon")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		if (primaryKey != null && key == primaryKey) {
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		if (howtoRedeemAlreadyRegisteredAnon == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeemAlreadyRegisteredAnon))
		}
		allocator.free()
	}

	/**
	 * Writes the "howtoRedeemAlreadyRegisteredAnonLink" property. Like the other setters, it takes
	 * a nullable String and maps null to a stored null, not to a skipped write.
	 */
	fun setHowtoRedeemAlreadyRegisteredAnonLink(howtoRedeemAlreadyRegisteredAnonLink: String?) {
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeemAlreadyRegisteredAnonLink = howtoRedeemAlreadyRegisteredAnonLink
			return
		}
		val helper = RealmObjectHelper
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeemAlreadyRegisteredAnonLink")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		// This is the only path that throws in this setter; the other exits are the early
		// unmanaged return and a normal return after free.
		if (primaryKey != null && key == primaryKey) {
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		if (howtoRedeemAlreadyRegisteredAnonLink == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeemAlreadyRegisteredAnonLink))
		}
		allocator.free()
	}

	/**
	 * Writes the "howtoRedeemAlreadyRegisteredNonmember" property. The primary key check comes
	 * before allocation, so a rejected write allocates no native memory.
	 */
	fun setHowtoRedeemAlreadyRegisteredNonmember(howtoRedeemAlreadyRegisteredNonmember: String?) {
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeemAlreadyRegisteredNonmember = howtoRedeemAlreadyRegisteredNonmember
			return
		}
		val helper = RealmObjectHelper
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeemAlreadyRegisteredNonmember")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		if (primaryKey != null && key == primaryKey) {
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		// Example: setHowtoRedeemAlreadyRegisteredNonmember(null) on a managed object takes this
		// branch and sends nullTransport. Passing "text" takes the else branch with
		// stringTransport("text").
		if (howtoRedeemAlreadyRegisteredNonmember == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeemAlreadyRegisteredNonmember))
		}
		allocator.free()
	}

	/**
	 * Writes the "howtoRedeemAlreadyRegisteredNonmemberLink" property, following the same order of
	 * steps: reference, key, primary key guard, allocator, write, free.
	 */
	fun setHowtoRedeemAlreadyRegisteredNonmemberLink(howtoRedeemAlreadyRegisteredNonmemberLink: String?) {
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeemAlreadyRegisteredNonmemberLink = howtoRedeemAlreadyRegisteredNonmemberLink
			return
		}
		val helper = RealmObjectHelper
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeemAlreadyRegisteredNonmemberLink")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		if (primaryKey != null && key == primaryKey) {
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		if (howtoRedeemAlreadyRegisteredNonmemberLink == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeemAlreadyRegisteredNonmemberLink))
		}
		// Free runs on both the null and the string branch, since it sits after the if/else rather
		// than inside either arm.
		allocator.free()
	}

	/**
	 * Writes the "howtoRedeemDesc" property. On a managed object the assignment to
	 * this.howtoRedeemDesc never happens, so the field and the stored value can differ.
	 */
	fun setHowtoRedeemDesc(howtoRedeemDesc: String?) {
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeemDesc = howtoRedeemDesc
			return
		}
		val helper = RealmObjectHelper
		// Example: for the property named "howtoRedeemDesc" the lookup returns its key. That key
		// is compared to the primary key before the value is sent.
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeemDesc")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		if (primaryKey != null && key == primaryKey) {
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		if (howtoRedeemDesc == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeemDesc))
		}
		allocator.free()
	}

	/**
	 * Writes the "howtoRedeemExpired" property, the last of the nine string setters, each built
	 * with the same structure.
	 */
	fun setHowtoRedeemExpired(howtoRedeemExpired: String?) {
		val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
		if (io_realm_kotlin_objectReference == null) {
			this.howtoRedeemExpired = howtoRedeemExpired
			return
		}
		val helper = RealmObjectHelper
		val key = RealmPropertyLookup.getPropertyKey(io_realm_kotlin_objectReference, "howtoRedeemExpired")
		val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
		val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
		val primaryKey: PropertyKey? = primaryKeyProperty?.key
		if (primaryKey != null && key == primaryKey) {
			val primaryKeyName = PrimaryKeyNameResolver.primaryKeyName(primaryKey, metadata)
			throw IllegalArgumentException(RealmClassNameBuilder.buildMessage(io_realm_kotlin_objectReference,
				StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
		}
		val updatePolicy = UpdatePolicy.ALL
		val allocator: JvmMemTrackingAllocator = AllocatorFactory.createAllocator()
		// Null and non-null are the only two cases. Both go through setValueTransportByKey with
		// the same key and differ only in the transport passed.
		if (howtoRedeemExpired == null) {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.nullTransport())
		} else {
			helper.setValueTransportByKey(io_realm_kotlin_objectReference, key, allocator.stringTransport(howtoRedeemExpired))
		}
		allocator.free()
	}

	/**
	 * The backing fields hold values only while the object has no reference. Managed writes in the
	 * setters bypass them, so they are not updated after the object becomes managed. Each one
	 * starts as null.
	 */
	private var howtoRedeem: String? = null

	private var howtoRedeemAnonymous: String? = null

	private var howtoRedeemAnonymousLink: String? = null

	private var howtoRedeemAlreadyRegisteredAnon: String? = null

	private var howtoRedeemAlreadyRegisteredAnonLink: String? = null

	private var howtoRedeemAlreadyRegisteredNonmember: String? = null

	private var howtoRedeemAlreadyRegisteredNonmemberLink: String? = null

	private var howtoRedeemDesc: String? = null

	/**
	 * Last of the nine backing fields, written only by setHowtoRedeemExpired's unmanaged branch.
	 */
	private var howtoRedeemExpired: String? = null
	/**
	 * Holds the object reference, declared with a null initial value. Each setter branches on the
	 * reference it fetches: null means only the private field is set, and non-null means the value
	 * is written through RealmObjectHelper by property key.
	 */
	private var io_realm_kotlin_objectReference: RealmObjectReference<LtoRealm>? = null
}
