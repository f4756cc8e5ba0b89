/*
 * Replaces a list-typed property of a Realm object with the list held in a stored RealmAny value.
 * invoke turns the property at key into a native list, empties it, then inserts every element
 * starting at index 0. The Suppress annotation lets the file call Realm's internal APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class NextBestExperienceActionRealmListSetter19(private val reference: RealmObjectReference<*>, private val key: Long, private val `value`: Any?, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Any> {
    public override fun invoke(realmValue: RealmAny): Any {
        val key: Long = this@NextBestExperienceActionRealmListSetter19.key
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(this@NextBestExperienceActionRealmListSetter19.reference.objectPointer,
          PropertyKey(key))
        // Clearing first means the property ends up holding exactly the new elements and nothing
        // it held before.
        RealmInterop.realm_list_clear(pointer)
        val operator = realmAnyListOperator(this@NextBestExperienceActionRealmListSetter19.reference.mediator,
        this@NextBestExperienceActionRealmListSetter19.reference.owner,
        pointer, false, false)
        // The stored value must be a RealmAny; anything else, including null, fails this cast. The
        // policy and map are passed to insertAll unchanged, and its result is returned.
        return operator.insertAll(0,
        (this@NextBestExperienceActionRealmListSetter19.value as RealmAny).asList(),
        this@NextBestExperienceActionRealmListSetter19.policy,
        this@NextBestExperienceActionRealmListSetter19.map)
    }
}
