@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a transported [RealmValue] to the property with the given key of the referenced object.
 */
class NextBestExperienceArticleRealmSpecialSetValue9(
    private val reference: RealmObjectReference<NextBestExperienceArticleRealm>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    /**
     * Object and key are fixed at construction, so repeated calls overwrite the same property;
     * nothing is returned.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
