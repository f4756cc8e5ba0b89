/*
 * Replaces all stored AutomaticRenewalTermsRealm records with the given object in a single Realm
 * write transaction. It first collects the existing records and clears the child classes that any
 * CascadingDelete record names. It then deletes the records themselves and copies the new object
 * in. With nothing stored, the call only inserts. The Realm is opened for this call alone and
 * closed in finally on every path.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.account.dto.AutomaticRenewalTermsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject

suspend fun saveAutomaticRenewalTermsToRealm(
    configuration: RealmConfiguration,
    obj: RealmObject
): Int {
    val realm = Realm.open(configuration)
    try {
        val writeResult: Int = realm.write {
            val query = this.query(AutomaticRenewalTermsRealm::class).find()
            query.forEach { it ->
                if(it is CascadingDelete) {
                    // deleteChildObjects only lists classes, so every object of each listed class
                    // is removed, not just the ones linked to this record.
                    val childClasses = it.deleteChildObjects()
                    childClasses.forEach { childClass ->
                        val innerQuery: RealmQuery<out RealmObject> =
                            this.query(childClass)
                        delete(innerQuery.find())
                    }
                }
            }
            delete(query)
            copyToRealm(obj)
            DebugLogger.logDebugMessage("Successfully SaveToRealm: " , AutomaticRenewalTermsRealm::class.simpleName, "RealmExt")
        }
        // The write block's value is what the logger call at its end returns.
        return writeResult
    } catch (e: Exception) {
        return Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${AutomaticRenewalTermsRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
    } finally {
        realm.close()
    }
}
