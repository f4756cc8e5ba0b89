/*
 * Writes a ready-made RealmValue transport into the property of a managed Realm object named by a
 * raw key. It passes the value straight to Realm's internal helper, with no owner check and no
 * copying.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RecommendedEventsRealmSetValue61(private val objectReference: RealmObjectReference<*>, private val propertyKey: Long) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(objectReference, PropertyKey(propertyKey), realmValue)
    }
}
