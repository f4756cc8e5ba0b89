/*
 * Overwrites the BenefitsOffersRealm contents with the given object in a single write on a Realm
 * opened for this call. Existing records are looked up first. For those that implement
 * CascadingDelete, every object of each child class they name is deleted. The records are then
 * removed, the new object is copied in, and finally closes the Realm.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.benefits.model.BenefitsOffersRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject

suspend fun saveBenefitsOffersToRealm(
    configuration: RealmConfiguration,
    obj: RealmObject
): Int {
    val realm = Realm.open(configuration)
    try {
        val writeResult: Int = realm.write {
            val query = this.query(BenefitsOffersRealm::class).find()
            query.forEach { it ->
                if(it is CascadingDelete) {
                    val childClasses = it.deleteChildObjects()
                    childClasses.forEach { childClass ->
                        val innerQuery: RealmQuery<out RealmObject> =
                            this.query(childClass)
                        delete(innerQuery.find())
                    }
                }
            }
            delete(query)
            // obj is typed only as RealmObject, so what gets inserted need not be the class just
            // cleared.
            copyToRealm(obj)
            DebugLogger.logDebugMessage("Successfully SaveToRealm: " , BenefitsOffersRealm::class.simpleName, "RealmExt")
        }
        return writeResult
    } catch (e: Exception) {
        // Errors do not propagate; the logging call's Int becomes the return value.
        return Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${BenefitsOffersRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
    } finally {
        realm.close()
    }
}
