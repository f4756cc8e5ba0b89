/*
 * Passes a ready RealmValue unchanged to RealmObjectHelper.setValueTransportByKey, storing it in
 * the propertyKey property of the referenced object. Nothing is converted or checked here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class LtoRealmSetTransportValue97(
    val reference: RealmObjectReference<out BaseRealmObject>,
    val propertyKey: PropertyKey
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(reference, propertyKey, realmValue)
  }
}
