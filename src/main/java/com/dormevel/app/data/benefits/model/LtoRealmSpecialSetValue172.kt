/*
 * Acts as a callback that overwrites one dictionary property of an LtoRealm object with the
 * dictionary held by the RealmAny stored at construction. invoke sets the property to a
 * dictionary, clears it, then puts every new entry. Old keys therefore never survive: an old {k1:
 * 1} given a value holding {k2: 2} ends as just {k2: 2}.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property's dictionary with the entries of the RealmAny dictionary value.
public class LtoRealmSpecialSetValue172(
    reference: RealmObjectReference<LtoRealm>,
    key: Long,
    `value`: Any?,
    policy: UpdatePolicy,
    map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    private val reference: RealmObjectReference<LtoRealm>

    private val key: Long

    private val `value`: Any?

    private val policy: UpdatePolicy

    private val map: MutableMap<BaseRealmObject, BaseRealmObject>

    init {
        this.reference = reference
        this.key = key
        this.`value` = `value`
        this.policy = policy
        this.map = map
    }

    override fun invoke(realmValue: RealmAny) {
        val ptr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(this.reference.objectPointer, PropertyKey(this.key))
        RealmInterop.realm_dictionary_clear(ptr)
        // A null or non-RealmAny stored value makes the cast throw; policy and map go to putAll
        // along with the entries.
        realmAnyMapOperator(this.reference.mediator, this.reference.owner, ptr, false, false).putAll((this.`value` as RealmAny).asDictionary(), this.policy, this.map)
    }
}
