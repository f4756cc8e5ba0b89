/*
 * Opens a Realm from the given configuration, runs SaveDailyRewardsWriter in one write transaction
 * and returns its Int, or Log.e's byte count if anything throws.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.data.rewards.model.DailyRewardsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

suspend fun saveDailyRewardsToRealm(configuration: RealmConfiguration, realmObject: RealmObject): Int {
    val realm = Realm.open(configuration)
    return try {
        realm.write(SaveDailyRewardsWriter(realmObject))
    } catch (ex: Exception) {
        Log.e(
            "RealmExt",
            "Error in saving to SaveToRealm: " +
                "Class: ${DailyRewardsRealm::class.simpleName} ${ex.message} ${ex.printStackTrace()}"
        )
    } finally {
        // Runs on success and on failure, so the opened Realm is always closed.
        realm.close()
    }
}
