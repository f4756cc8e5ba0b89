/*
 * Loads a BenefitsCategories value from Realm by running the given query, mapping a detached copy
 * of any match, and closing the realm afterwards.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.data.benefits.model.BenefitsCategories
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

class BenefitsCategoriesFromRealm(
    private val configuration: RealmConfiguration,
    private val block: suspend (Realm) -> RealmObject?,
    private val transform: (RealmObject?) -> BenefitsCategories,
) {
    suspend operator fun invoke(): BenefitsCategories? {
        val realm = Realm.open(configuration)
        return try {
            val rawData = block(realm)
            rawData?.let{
                transform(realm.copyFromRealm(it))
            }
        } catch (e: Exception) {
            // Any exception from the query, the copy or the mapping is logged and turned into a
            // null result, the same as when no data is stored.
            Log.e("RealmExt", "getFromRealm: Error : ${e.message}")
            null
        } finally {
            realm.close()
        }
    }

}
