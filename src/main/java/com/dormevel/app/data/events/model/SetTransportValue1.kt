@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already-converted RealmValue directly into the property with the stored key on the
 * referenced EventsCategoryRealm, with no conversion, copying or validation of its own.
 */
public class SetTransportValue1(
    private val reference: RealmObjectReference<EventsCategoryRealm>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(reference,
            key, realmValue)
}
