// Uses Realm's internal object helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * Callback bound to one object reference and property key that writes whatever RealmValue it is
 * given into that property.
 */
class SetValueTransportB(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey): (RealmValue) -> Unit {
        override fun invoke(realmValue: RealmValue) {
            // The RealmValue is passed through as given, with no conversion or validity check done
            // at this point.
            RealmObjectHelper.setValueTransportByKey(
                reference,
                key,
                realmValue
            )
        }

    }
