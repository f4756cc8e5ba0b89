/*
 * Writes a native value into a property of a managed SubCategoryRealm, chosen by column key,
 * through the helper that sets a transport value by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

public class ValueSetter17(
    public val reference: RealmObjectReference<SubCategoryRealm>,
    public val key: Long,
) : (RealmValue) -> Unit {
    public override fun invoke(realmValue: RealmValue): Unit = invokeValue(realmValue.value)

    /**
     * Wraps the raw realm_value_t back in a RealmValue, so callers holding either form reach the
     * same write.
     */
    public fun invokeValue(realmValue: realm_value_t): Unit = RealmObjectHelper.setValueTransportByKey(reference,
        PropertyKey(key), RealmValue(realmValue))
}
