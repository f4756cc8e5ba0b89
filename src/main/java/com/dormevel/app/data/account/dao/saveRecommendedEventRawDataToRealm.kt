/*
 * Replaces all stored RecommendedEventsRealm rows with the given object in one Realm write
 * transaction, deleting the child classes named by any row that implements CascadingDelete. A
 * failure is logged and not rethrown.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.events.model.RecommendedEventsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

suspend fun saveRecommendedEventRawDataToRealm(
    realmConfig: RealmConfiguration, obj: RecommendedEventsRealm
): Int {

    // A Realm instance is opened on each call and closed in finally, on both success and failure.
    val realm = Realm.open(realmConfig)
    return try {
        realm.write {
            // Replace the stored rows, removing their cascading children first
            val items = query(RecommendedEventsRealm::class).find()
            items.forEach {
                if (it is CascadingDelete) {
                    // Every object of each listed child class is deleted, not only those linked to
                    // this row; if two rows name the same class, the second query finds nothing.
                    val childClasses = it.deleteChildObjects()
                    for (childClass in childClasses) {
                        delete(query(childClass).find())
                    }
                }
            }

            delete(items)

            copyToRealm(obj)
            DebugLogger.logDebugMessage("Successfully SaveToRealm: ", RecommendedEventsRealm::class.simpleName, "RealmExt")
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${RecommendedEventsRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
    } finally {
        realm.close()
    }
}
