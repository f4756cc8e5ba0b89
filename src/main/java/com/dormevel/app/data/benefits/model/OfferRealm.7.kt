/*
 * Keeps the fields of an offer record in a Realm object model and sends every write either to a
 * plain backing field or to the Realm database, depending on whether
 * io_realm_kotlin_objectReference is set. Each scalar setter follows one path: look up the
 * property key by name through RealmPropertyLookup, refuse the write if that key is the class's
 * primary key, then pass a null, string or long value to RealmObjectHelper.setValueTransportByKey
 * while holding an allocator that is freed afterwards. setLtos instead resolves the managed list
 * and replaces its contents. The file-level Suppress lets this code call internal io.realm.kotlin
 * APIs that Kotlin visibility rules would otherwise reject. Values put in the backing fields
 * before the reference is set are not pushed to Realm by these setters; only calls made after
 * attachment write through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import app.realm.AllocatorFactory
import app.realm.PrimaryKeyNameResolver
import app.realm.RealmClassNameBuilder
import app.realm.RealmPropertyLookup

// The setters below store the value locally while the object is unmanaged, and write it
// through to the Realm object once a reference to one is attached.
open class OfferRealm : RealmObject, RealmObjectInternal {

    /**
     * Held as Int here but written to Realm as a Long by its setter, so 30 is stored as 30L; this
     * field is assigned only on the unmanaged path.
     */
    private var ltoDaysleftStartControl: Int? = null
    /**
     * Like the other backing fields, this is assigned only in the unmanaged branch of its setter,
     * so on a managed instance it keeps whatever it held before the reference was set.
     */
    private var lineOfBusiness: String? = null
    private var memberExclusiveFlag: String? = null
    private var merchantPhone: String? = null

    private var howtoRedeemNonMember: String? = null

    private var howtoRedeemNonMemberLink: String? = null

    private var howtoRedeemUrl: String? = null

    /**
     * Stays uninitialized until setLtos runs on an unmanaged instance, because the managed branch
     * of setLtos writes to the Realm list and never assigns this field.
     */
    private lateinit var ltos: RealmList<LtoRealm>

    private var imageUrl: String? = null

    private var interstitialDesc: String? = null

    /**
     * Decides the mode of every setter: null means the object is unmanaged and values stay in the
     * fields above, non-null means each write goes to the Realm object it points to.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * On the managed path, null is still written, as a null transport, so passing null clears the
     * stored text rather than leaving the old value in place.
     */
    fun setHowtoRedeemNonMember(howtoRedeemNonMember: String?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.howtoRedeemNonMember = howtoRedeemNonMember
            return
        }
        val helper = RealmObjectHelper
        // The name must match the schema property exactly, because the key is looked up from this
        // string on every call rather than cached.
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "howtoRedeemNonMember")
        val metadata: ClassMetadata = reference.metadata
        // A class without a primary key has no primaryKeyProperty, so key ends up null and the
        // guard below cannot fire.
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        // Fires only if this property is the primary key. The message starts with "Cannot update
        // primary key property '", adds the class and key names joined by '.', and ends with a
        // closing quote, and nothing is written.
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        // Supplies the transports passed to setValueTransportByKey and must stay alive until that
        // call returns, which is why the free happens only in the finally block.
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // An empty string is not null, so "" takes the string branch and is stored as an empty
            // value instead of clearing the property.
            if (howtoRedeemNonMember == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(reference, propertyKey, allocator.stringTransport(howtoRedeemNonMember))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Follows the same path as setHowtoRedeemNonMember, and only the property name given to the
     * key lookup differs, so renaming the schema field means changing that string too.
     */
    fun setHowtoRedeemNonMemberLink(howtoRedeemNonMemberLink: String?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.howtoRedeemNonMemberLink = howtoRedeemNonMemberLink
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "howtoRedeemNonMemberLink")
        val metadata: ClassMetadata = reference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        // With this guard in place, a managed call on a primary-key property throws before any
        // allocator is created, so no native memory is taken for a rejected write.
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (howtoRedeemNonMemberLink == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(reference, propertyKey, allocator.stringTransport(howtoRedeemNonMemberLink))
            }
        } finally {
            // Runs even when setValueTransportByKey throws, so a failed write still releases what
            // the allocator handed out.
            allocator.free()
        }
    }

    /**
     * Stores the redemption URL as a plain string; no format check is made here, so any text,
     * including an empty one, is written as given.
     */
    fun setHowtoRedeemUrl(howtoRedeemUrl: String?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.howtoRedeemUrl = howtoRedeemUrl
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "howtoRedeemUrl")
        val metadata: ClassMetadata = reference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // Null clears the managed value, while a non-null string replaces it whole; nothing is
            // merged with the old content.
            if (howtoRedeemUrl == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(reference, propertyKey, allocator.stringTransport(howtoRedeemUrl))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same lookup, guard and write sequence as the other string setters, keyed by the schema name
     * "imageUrl".
     */
    fun setImageUrl(imageUrl: String?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.imageUrl = imageUrl
            return
        }
        val helper = RealmObjectHelper
        // A fresh key lookup on each call keeps this setter correct for whichever Realm object the
        // reference currently points to.
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "imageUrl")
        val metadata: ClassMetadata = reference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (imageUrl == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(reference, propertyKey, allocator.stringTransport(imageUrl))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Writes the interstitial description with the same null and string handling as
     * setHowtoRedeemNonMember.
     */
    fun setInterstitialDesc(interstitialDesc: String?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.interstitialDesc = interstitialDesc
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "interstitialDesc")
        val metadata: ClassMetadata = reference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (interstitialDesc == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(reference, propertyKey, allocator.stringTransport(interstitialDesc))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Same path as the other string setters, targeting the "lineOfBusiness" property.
     */
    fun setLineOfBusiness(lineOfBusiness: String?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.lineOfBusiness = lineOfBusiness
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "lineOfBusiness")
        val metadata: ClassMetadata = reference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (lineOfBusiness == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(reference, propertyKey, allocator.stringTransport(lineOfBusiness))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * The only numeric setter: the Int is widened to Long before writing, because the managed path
     * only has a long transport for integer values.
     */
    fun setLtoDaysleftStartControl(ltoDaysleftStartControl: Int?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.ltoDaysleftStartControl = ltoDaysleftStartControl
            return
        }
        val helper = RealmObjectHelper
        // Starts as null and is set only when the class declares a primary key, which gives the
        // same result as the if/else form in the string setters.
        var key: PropertyKey? = null
        // Typed loosely because the generic write path also accepts byte arrays.
        val longValue: Any?
        if (ltoDaysleftStartControl != null) {
            // Widening cannot overflow, since every Int fits in a Long; for example -5 becomes -5L
            // and Int.MAX_VALUE keeps its value.
            longValue = ltoDaysleftStartControl.toLong()
        } else {
            longValue = null
        }
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "ltoDaysleftStartControl")
        val metadata: ClassMetadata = reference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        }
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            // Null here means the caller passed null, and it clears the stored number through a
            // null transport.
            if (longValue == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else if (longValue is ByteArray) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.byteArrayTransport(longValue))
            } else {
                // A non-null Int arrives here as a Long from the conversion above, so this cast
                // succeeds and the value goes through longTransport.
                helper.setValueTransportByKey(reference, propertyKey, allocator.longTransport(longValue as Long))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Replaces the whole list: on a managed object the stored elements are removed and the given
     * ones are inserted in their original order.
     */
    fun setLtos(ltos: RealmList<LtoRealm>) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            // Stores the caller's list object itself, so later changes the caller makes to that
            // list are seen through this field.
            this.ltos = ltos
            return
        }
        val helper = RealmObjectHelper
        val policy = UpdatePolicy.ALL
        // A new empty map for each call, passed to insertAll together with UpdatePolicy.ALL.
        val map = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<LtoRealm> = LtoRealm::class
        val companion: RealmObjectCompanion? = elementClass.realmObjectCompanionOrNull()
        // Chooses how list elements are handled: a class with a Realm companion gives
        // EMBEDDED_OBJECT when its kind is EMBEDDED and REALM_OBJECT otherwise; the REALM_ANY and
        // PRIMITIVE choices apply only to element classes without a companion.
        val type = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else {
            if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED)
                CollectionOperatorType.EMBEDDED_OBJECT else CollectionOperatorType.REALM_OBJECT
        }
        // Resolves the managed list behind the "ltos" property of this object; propertyInfoOrThrow
        // fails if the schema has no such property.
        val list: ManagedRealmList<LtoRealm> = helper.getListByKey(reference,
                reference.propertyInfoOrThrow("ltos"), elementClass, type)
        // Assigning the list that is already stored would clear it before copying it back.
        if (ltos is ManagedRealmList<*>
                && RealmInterop.realm_equals(list.nativePointer, ltos.nativePointer)) {
            return
        }
        // Clearing first makes this a replacement, not an append; for example, stored [a, b] with
        // new [c] leaves [c].
        list.clear()
        // After clear, list.size is 0, so insertion starts at index 0 and keeps the order of the
        // given list.
        list.operator.insertAll(list.size, ltos, policy, map)
    }

    /**
     * Same lookup, primary-key guard and null or string write as the other string setters, for
     * "memberExclusiveFlag"; the flag is stored as free text, with no check of its content.
     */
    fun setMemberExclusiveFlag(memberExclusiveFlag: String?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.memberExclusiveFlag = memberExclusiveFlag
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "memberExclusiveFlag")
        val metadata: ClassMetadata = reference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (memberExclusiveFlag == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(reference, propertyKey, allocator.stringTransport(memberExclusiveFlag))
            }
        } finally {
            allocator.free()
        }
    }

    /**
     * Stores the phone number as given, with no format check; null clears it on a managed object,
     * and the lookup, guard and write follow the other string setters.
     */
    fun setMerchantPhone(merchantPhone: String?) {
        val reference = io_realm_kotlin_objectReference
        if (reference == null) {
            this.merchantPhone = merchantPhone
            return
        }
        val helper = RealmObjectHelper
        val propertyKey: PropertyKey = RealmPropertyLookup.keyOf(reference, "merchantPhone")
        val metadata: ClassMetadata = reference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && key == propertyKey) {
            val primaryKeyName: String = PrimaryKeyNameResolver.resolve(key, metadata)
            throw IllegalArgumentException(RealmClassNameBuilder.build(reference,
                    StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
        }
        val policy = UpdatePolicy.ALL
        val allocator: JvmMemTrackingAllocator = AllocatorFactory.create()
        try {
            if (merchantPhone == null) {
                helper.setValueTransportByKey(reference, propertyKey, allocator.nullTransport())
            } else {
                helper.setValueTransportByKey(reference, propertyKey, allocator.stringTransport(merchantPhone))
            }
        } finally {
            // This free is the last step of the final setter and, as in each scalar setter,
            // releases the allocator whether the write succeeded or threw.
            allocator.free()
        }
    }
}
