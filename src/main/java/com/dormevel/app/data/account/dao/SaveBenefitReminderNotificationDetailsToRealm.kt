/*
 * Clears every NotificationScheduleRealm record and stores the supplied object in its place, all
 * inside one write on a freshly opened Realm. Records that implement CascadingDelete first have
 * each child class they report emptied. The parent results are then deleted and the new object
 * copied in. The Realm is closed in finally whether or not the write throws.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject

suspend fun saveBenefitReminderNotificationDetailsToRealm(
    configuration: RealmConfiguration,
    obj: RealmObject
): Int {
    val realm = Realm.open(configuration)
    try {
        val writeResult: Int = realm.write {
            val query = this.query(NotificationScheduleRealm::class).find()
            query.forEach { it ->
                if(it is CascadingDelete) {
                    val childClasses = it.deleteChildObjects()
                    childClasses.forEach { childClass ->
                        val innerQuery: RealmQuery<out RealmObject> =
                            this.query(childClass)
                        // If two records name the same child class, the second pass finds nothing
                        // left to delete.
                        delete(innerQuery.find())
                    }
                }
            }
            delete(query)
            copyToRealm(obj)
            DebugLogger.logDebugMessage("Successfully SaveToRealm: " , NotificationScheduleRealm::class.simpleName, "RealmExt")
        }
        return writeResult
    } catch (e: Exception) {
        // On any exception the Int from Log.e is returned instead of a write result.
        return Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${NotificationScheduleRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
    } finally {
        realm.close()
    }
}
