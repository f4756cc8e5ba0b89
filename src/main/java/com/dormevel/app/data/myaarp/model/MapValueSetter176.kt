/*
 * Writes a RealmAny dictionary into one dictionary property of a managed Realm object, found by
 * its property key. invoke creates a new native dictionary at that key, empties it, then puts
 * every entry of the captured value into it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class MapValueSetter176(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any,
    val updatePolicy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    // Replaces the property with a cleared dictionary and fills it with the captured RealmAny dictionary.
    override fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(this.reference.objectPointer, PropertyKey(this.key))
        RealmInterop.realm_dictionary_clear(pointer)
        // The invoke argument is never read; the captured value is used instead, and the cast
        // throws ClassCastException if it is not a RealmAny. Because of the clear, a captured {x:
        // 1} leaves only the x entry. updatePolicy and map go to putAll unchanged.
        realmAnyMapOperator(
            this.reference.mediator,
            this.reference.owner,
            pointer,
            false,
            false,
        ).putAll((this.value as RealmAny).asDictionary(), this.updatePolicy, this.map)
    }
}
