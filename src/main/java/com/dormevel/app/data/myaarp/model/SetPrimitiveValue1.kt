// Uses Realm's internal accessors, as its inlined setters do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Callback that writes an already converted RealmValue into the property under key on the
 * referenced object, with no conversion or import step of its own.
 */
class SetPrimitiveValue1(
    val reference: RealmObjectReference<NextBestExperienceArticleRealm>,
    val key: PropertyKey,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
}
