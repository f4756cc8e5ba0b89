/*
 * Replaces every stored FitnessTrackerStateRealm with the given object in one write transaction,
 * on a Realm opened and closed just for this call. The Int returned is whatever the last Log call
 * returns: the Log.d in the write block on success, or the Log.e in the catch on failure.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject

suspend inline fun RealmConfiguration.saveFitnessTrackerStateToRealm(realmObject: RealmObject): Int {
  val realm = Realm.open(this)
  return try {
    realm.write {
      val existingTasks: RealmResults<FitnessTrackerStateRealm> =
        this.query(FitnessTrackerStateRealm::class).find()
      // Children of cascading objects are removed before the objects themselves.
      existingTasks.forEach { obj ->
        if (obj is CascadingDelete) {
          // Each returned entry is used as a query class, so every stored object of that child
          // class is deleted, not only the objects linked to obj.
          obj.deleteChildObjects().forEach { objToDelete ->
            delete(query(objToDelete).find())
          }
        }
      }
      delete(existingTasks)
      copyToRealm(realmObject)
      Log.d(
        "RealmExt",
        "Successfully SaveToRealm: ${FitnessTrackerStateRealm::class.simpleName}",
      )
    }
  } catch (e: Exception) {
    Log.e(
      "RealmExt",
      "Error in saving to SaveToRealm: Class: ${FitnessTrackerStateRealm::class.simpleName} ${e.message} ${e.printStackTrace()}",
    )
  } finally {
    realm.close()
  }
}
