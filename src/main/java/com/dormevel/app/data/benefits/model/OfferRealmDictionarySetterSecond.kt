package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * This class handles setting values inside a dictionary into its underlying Realm-Core.
 *
 * The existing dictionary at the property is cleared first and then the entries of the passed
 * value are put into it.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class OfferRealmDictionarySetterSecond(public val reference: RealmObjectReference<OfferRealm>, public val key: PropertyKey, public val value: Any, public val policy: UpdatePolicy, public val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer: io.realm.kotlin.internal.interop.NativePointer<io.realm.kotlin.internal.interop.RealmMapT> = io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first means keys that are absent from the new value do not survive the update.
        io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(nativePointer)
        // The entries come from the constructor's value, not from realmValue. A value that is not
        // a RealmAny throws ClassCastException.
        io.realm.kotlin.internal.realmAnyMapOperator(reference.mediator, reference.owner, nativePointer, false, false).putAll((value as io.realm.kotlin.types.RealmAny).asDictionary(), policy, map)
    }
}
