/*
 * Overwrites one dictionary property of a managed object with the entries of value, which must be
 * a RealmAny holding a dictionary. The invoke argument is ignored; value is cast instead.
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

// Replaces the stored dictionary with the entries of the RealmAny dictionary value.
class NextBestExperienceEventRealmSetValue24(
    val reference: RealmObjectReference<*>,
    val l: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {

    override fun invoke(realmValue: RealmAny) {
        val interop = RealmInterop
        val pointer = interop.realm_set_dictionary(reference.objectPointer, PropertyKey(l))
        // Clearing first leaves only the given entries, so keys from the old dictionary do not
        // survive. The result of putAll is discarded.
        interop.realm_dictionary_clear(pointer)
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
