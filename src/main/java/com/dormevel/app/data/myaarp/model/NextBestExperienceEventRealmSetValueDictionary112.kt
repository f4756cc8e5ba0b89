/*
 * Replaces one dictionary property of a NextBestExperienceEventRealm object with the entries of
 * value, run as a (RealmAny) -> Unit callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class NextBestExperienceEventRealmSetValueDictionary112(
    private val reference: RealmObjectReference<NextBestExperienceEventRealm>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Sets the property under key to a dictionary and takes its native pointer; clearing it
        // next means only value's entries remain once putAll runs.
        val dictionaryPointer = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            dictionaryPointer,
            false,
            false
        ).let {
            // The cast throws ClassCastException unless value is a RealmAny; policy and map are
            // handed straight to putAll.
            it.putAll((value as RealmAny).asDictionary(), policy, map)
        }
    }
}
