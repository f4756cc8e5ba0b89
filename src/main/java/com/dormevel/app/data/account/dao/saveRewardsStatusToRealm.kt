/*
 * Swaps the single stored RewardsStatusRealm set for the given object inside one write
 * transaction, clearing cascading children first. The Int result is whatever the write block or
 * the error log call yields.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.rewards.model.RewardsStatusRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

suspend fun saveRewardsStatusToRealm(
    realmConfig: RealmConfiguration, obj: RewardsStatusRealm
): Int {

    val realm = Realm.open(realmConfig)
    return try {
        realm.write {
            // Replace the stored rows, removing their cascading children first
            val items = query(RewardsStatusRealm::class).find()
            items.forEach {
                if (it is CascadingDelete) {
                    val childClasses = it.deleteChildObjects()
                    for (childClass in childClasses) {
                        delete(query(childClass).find())
                    }
                }
            }

            delete(items)

            copyToRealm(obj)
            DebugLogger.logDebugMessage("Successfully SaveToRealm: ", RewardsStatusRealm::class.simpleName, "RealmExt")
        }
    } catch (e: Exception) {
        // Log.e returns an Int, which becomes the result on failure; the write is not committed,
        // so the old rows remain.
        Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${RewardsStatusRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
    } finally {
        realm.close()
    }
}
