package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * This class handles setting values inside a list into its underlying Realm-Core.
 *
 * The existing list at the property is cleared first and then the items of the passed value are
 * inserted into it.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class OfferRealmListSetterSecond(public val reference: RealmObjectReference<OfferRealm>, public val key: PropertyKey, public val value: Any, public val policy: UpdatePolicy, public val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer: io.realm.kotlin.internal.interop.NativePointer<io.realm.kotlin.internal.interop.RealmListT> = io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing first means the property ends up holding only the new items, with no old
        // entries left.
        io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(nativePointer)
        // The items come from the constructor's value, not from realmValue. A value that is not a
        // RealmAny throws ClassCastException. Items are inserted starting at index 0, in order.
        return realmAnyListOperator(reference.mediator, reference.owner, nativePointer, false, false).insertAll(0, (value as io.realm.kotlin.types.RealmAny).asList(), policy, map)
    }
}
