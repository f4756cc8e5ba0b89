// What the Realm compiler plugin would add to each model, written by hand because the plugin is
// not applied: accessors that go through the object reference once the object is managed, and
// the companion Realm looks up for the schema, the field accessors and new instances.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.common.core.realm

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.TypedRealmObject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import kotlin.reflect.typeOf

typealias RealmRef = RealmObjectReference<out BaseRealmObject>

/** Holds the value while the object is unmanaged; reads and writes the stored object once managed. */
class RealmField<T> @PublishedApi internal constructor(
    private var value: T,
    private val read: (RealmRef, String) -> T,
    private val write: (RealmRef, String, T) -> Unit,
) : ReadWriteProperty<RealmObjectInternal, T> {
    override fun getValue(thisRef: RealmObjectInternal, property: KProperty<*>): T =
        thisRef.io_realm_kotlin_objectReference.let { if (it == null) value else read(it, property.name) }

    override fun setValue(thisRef: RealmObjectInternal, property: KProperty<*>, value: T) {
        val ref = thisRef.io_realm_kotlin_objectReference
        if (ref == null) this.value = value else write(ref, property.name, value)
    }
}

@PublishedApi
internal fun scalarReader(type: KClass<*>): (RealmRef, String) -> Any? = when (type) {
    String::class -> { r, n -> RealmObjectHelper.getString(r, n) }
    Long::class -> { r, n -> RealmObjectHelper.getLong(r, n) }
    Int::class -> { r, n -> RealmObjectHelper.getLong(r, n)?.toInt() }
    Short::class -> { r, n -> RealmObjectHelper.getLong(r, n)?.toShort() }
    Byte::class -> { r, n -> RealmObjectHelper.getLong(r, n)?.toByte() }
    Boolean::class -> { r, n -> RealmObjectHelper.getBoolean(r, n) }
    Double::class -> { r, n -> RealmObjectHelper.getDouble(r, n) }
    Float::class -> { r, n -> RealmObjectHelper.getFloat(r, n) }
    else -> throw IllegalArgumentException("Unsupported Realm field type $type")
}

@PublishedApi
internal fun scalarWrite(r: RealmRef, n: String, v: Any?) =
    RealmObjectHelper.setValue(r, n, if (v is Int || v is Short || v is Byte) (v as Number).toLong() else v)

/** A String, integer, Boolean, Double or Float property, nullable or not. */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T> realmField(initial: T): RealmField<T> =
    RealmField(initial, scalarReader(typeOf<T>().classifier as KClass<*>) as (RealmRef, String) -> T, ::scalarWrite)

/** A list of values or of objects. */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified E : Any> realmList(initial: RealmList<E> = realmListOf()): RealmField<RealmList<E>> =
    RealmField(initial, { r, n -> RealmObjectHelper.getList<E>(r, n) as RealmList<E> }, { r, n, v -> RealmObjectHelper.setList<E>(r, n, v as RealmList<Any?>) })

/** A link to another object (or an embedded object). */
internal inline fun <reified R : BaseRealmObject> realmObject(initial: R? = null): RealmField<R?> =
    RealmField(initial, { r, n -> RealmObjectHelper.getObject<R, R>(r, n) as R? }) { r, n, v ->
        if (R::class.isSubclassOf(EmbeddedRealmObject::class)) RealmObjectHelper.setEmbeddedRealmObject(r, n, v)
        else RealmObjectHelper.setObject(r, n, v)
    }

/**
 * The companion of a model: its persisted properties are the ones delegated to a [RealmField].
 * Realm annotations are not kept at run time, so the primary key and indexed names come here.
 */
@Suppress("UNCHECKED_CAST")
open class RealmModelCompanion<T : TypedRealmObject>(
    clazz: KClass<T>,
    private val create: () -> T,
    private val primaryKey: String? = null,
    private val indexed: Set<String> = emptySet(),
) : RealmObjectCompanion {
    override val io_realm_kotlin_class: KClass<T> = clazz
    override val io_realm_kotlin_className: String = clazz.simpleName!!
    override val io_realm_kotlin_classKind: RealmClassKind =
        if (clazz.isSubclassOf(EmbeddedRealmObject::class)) RealmClassKind.EMBEDDED else RealmClassKind.STANDARD

    private val properties: List<KMutableProperty1<T, Any?>> by lazy {
        clazz.memberProperties.filter { p -> p.javaField?.type?.let { RealmField::class.java.isAssignableFrom(it) } == true }
            .map { it as KMutableProperty1<T, Any?> }
    }

    override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>> by lazy {
        properties.associate { it.name to (valueClass(it) to it as KProperty1<BaseRealmObject, Any?>) }
    }

    override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>?
        get() = properties.firstOrNull { it.name == primaryKey }

    override fun io_realm_kotlin_schema(): RealmClassImpl = RealmClassImpl(
        ClassInfo.create(io_realm_kotlin_className, primaryKey, properties.size.toLong(), io_realm_kotlin_classKind == RealmClassKind.EMBEDDED),
        properties.map { p ->
            val list = p.returnType.classifier == RealmList::class
            val type = if (list) p.returnType.arguments[0].type!! else p.returnType
            val value = type.classifier as KClass<*>
            val link = value.isSubclassOf(BaseRealmObject::class)
            createPropertyInfo(
                p.name, "", propertyType(value),
                if (list) CollectionType.RLM_COLLECTION_TYPE_LIST else CollectionType.RLM_COLLECTION_TYPE_NONE,
                if (link) value as KClass<TypedRealmObject> else null, "",
                if (link) !list else type.isMarkedNullable, p.name == primaryKey, p.name in indexed, false,
            )
        },
    )

    override fun io_realm_kotlin_newInstance(): Any = create()

    private fun valueClass(p: KProperty1<T, *>): KClass<*> =
        (if (p.returnType.classifier == RealmList::class) p.returnType.arguments[0].type!! else p.returnType).classifier as KClass<*>

    private fun propertyType(c: KClass<*>): PropertyType = when (c) {
        String::class -> PropertyType.RLM_PROPERTY_TYPE_STRING
        Long::class, Int::class, Short::class, Byte::class -> PropertyType.RLM_PROPERTY_TYPE_INT
        Boolean::class -> PropertyType.RLM_PROPERTY_TYPE_BOOL
        Double::class -> PropertyType.RLM_PROPERTY_TYPE_DOUBLE
        Float::class -> PropertyType.RLM_PROPERTY_TYPE_FLOAT
        else -> PropertyType.RLM_PROPERTY_TYPE_OBJECT
    }
}
