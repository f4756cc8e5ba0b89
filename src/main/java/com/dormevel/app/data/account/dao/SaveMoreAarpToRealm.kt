/*
 * Clears all MoreAarpRealm objects and stores the given one in their place, inside a single write
 * transaction.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.moreaarp.model.MoreAarpRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject

suspend inline fun RealmConfiguration.saveMoreAarpToRealm(realmObject: RealmObject): Int {
  val realm = Realm.open(this)
  return try {
    realm.write {
      // The query has no filter, so it matches every MoreAarpRealm, and zero, one or many existing
      // objects are all replaced.
      val existingTasks: RealmResults<MoreAarpRealm> =
        this.query(MoreAarpRealm::class).find()
      // Children of cascading objects are removed before the objects themselves.
      existingTasks.forEach { obj ->
        if (obj is CascadingDelete) {
          obj.deleteChildObjects().forEach { objToDelete ->
            delete(query(objToDelete).find())
          }
        }
      }
      delete(existingTasks)
      copyToRealm(realmObject)
      Log.d(
        "RealmExt",
        "Successfully SaveToRealm: ${MoreAarpRealm::class.simpleName}",
      )
    }
  } catch (e: Exception) {
    // Reached when anything in the write block throws. The error is logged, and the Int from this
    // call becomes the function's result instead of the exception propagating.
    Log.e(
      "RealmExt",
      "Error in saving to SaveToRealm: Class: ${MoreAarpRealm::class.simpleName} ${e.message} ${e.printStackTrace()}",
    )
  } finally {
    realm.close()
  }
}
