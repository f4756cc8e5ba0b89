/*
 * Writes a dictionary into one property of a stored automatic-renewal terms object, as a callback
 * that receives a RealmAny. The visibility errors are suppressed so it can use Realm's internal
 * interop API. The captured key selects the property. The entries come from the captured value,
 * and the invoke argument itself is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class AutomaticRenewalTermsRealmSetDictionary2(
    private val objectReference: RealmObjectReference<AutomaticRenewalTermsRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    // Replaces the stored dictionary with the captured value's entries.
    override fun invoke(realmValue: RealmAny) {
        val setPointer: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(objectReference.objectPointer, PropertyKey(key))
        // Clearing before the put turns this into a full replacement: without it, old keys absent
        // from the new value would stay.
        RealmInterop.realm_dictionary_clear(setPointer)
        // The cast of value to RealmAny happens after the clear, so a value of another type throws
        // and leaves the dictionary emptied.
        realmAnyMapOperator(
            objectReference.mediator,
            objectReference.owner,
            setPointer,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map
        )
    }

}
