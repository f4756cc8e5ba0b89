/*
 * Swaps the stored BenefitsCategoriesRealm records for one new object. Inside one write
 * transaction it queries all existing records and empties each child class that a CascadingDelete
 * record names. It then deletes the records and copies the supplied object into the Realm. Opening
 * and closing the Realm both happen here, with close placed in finally so it runs even after a
 * failure.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject

suspend fun saveBenefitsCategoriesToRealm(
    configuration: RealmConfiguration,
    obj: RealmObject
): Int {
    val realm = Realm.open(configuration)
    try {
        val writeResult: Int = realm.write {
            val query = this.query(BenefitsCategoriesRealm::class).find()
            query.forEach { it ->
                if(it is CascadingDelete) {
                    // Each returned class is queried as a whole, so the deletion spans that entire
                    // class.
                    val childClasses = it.deleteChildObjects()
                    childClasses.forEach { childClass ->
                        val innerQuery: RealmQuery<out RealmObject> =
                            this.query(childClass)
                        delete(innerQuery.find())
                    }
                }
            }
            // Parents go only after the loop above has finished reading them as live objects.
            delete(query)
            copyToRealm(obj)
            DebugLogger.logDebugMessage("Successfully SaveToRealm: " , BenefitsCategoriesRealm::class.simpleName, "RealmExt")
        }
        return writeResult
    } catch (e: Exception) {
        return Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${BenefitsCategoriesRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
    } finally {
        realm.close()
    }
}
