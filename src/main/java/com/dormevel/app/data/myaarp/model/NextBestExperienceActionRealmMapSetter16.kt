/*
 * Replaces a dictionary-typed property of a Realm object with the dictionary held in a stored
 * RealmAny value. invoke turns the property at key into a native dictionary, empties it, then puts
 * in every entry from the value. The Suppress annotation lets the file call Realm's internal APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class NextBestExperienceActionRealmMapSetter16(private val reference: RealmObjectReference<*>, private val key: Long, private val `value`: Any?, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny): Unit {
        val key: Long = this@NextBestExperienceActionRealmMapSetter16.key
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(this@NextBestExperienceActionRealmMapSetter16.reference.objectPointer,
          PropertyKey(key))
        // Clearing first means only the new entries remain, so keys missing from the value do not
        // survive.
        RealmInterop.realm_dictionary_clear(pointer)
        val operator = realmAnyMapOperator(this@NextBestExperienceActionRealmMapSetter16.reference.mediator,
        this@NextBestExperienceActionRealmMapSetter16.reference.owner,
        pointer, false, false)
        // The stored value must be a RealmAny; anything else, including null, fails this cast. The
        // policy and map are passed to putAll unchanged.
        operator.putAll((this@NextBestExperienceActionRealmMapSetter16.value as RealmAny).asDictionary(),
          this@NextBestExperienceActionRealmMapSetter16.policy,
        this@NextBestExperienceActionRealmMapSetter16.map)
    }
}
