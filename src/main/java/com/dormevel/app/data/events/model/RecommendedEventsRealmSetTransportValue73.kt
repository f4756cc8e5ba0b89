/*
 * Writes an already built RealmValue straight into one property of the target object, adding no
 * check, copy or cast of its own before the native setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class RecommendedEventsRealmSetTransportValue73(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey) : kotlin.Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // The reference and key are fixed at construction, so one instance always writes to the
        // same property.
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)}
}
