/*
 * Replaces all stored RenbeNoDataRealm objects with the given object. Cascading children are
 * deleted first, then the parents, then the new copy is written, and the Realm is closed
 * afterwards either way.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.benefits.model.RenbeNoDataRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject

suspend inline fun RealmConfiguration.saveRenbeNoDataToRealm(realmObject: RealmObject): Int {
  // Opened outside the try, so a failure here propagates to the caller and is not logged by the
  // catch below.
  val realm = Realm.open(this)
  return try {
    realm.write {
      val existingTasks: RealmResults<RenbeNoDataRealm> =
        this.query(RenbeNoDataRealm::class).find()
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
        "Successfully SaveToRealm: ${RenbeNoDataRealm::class.simpleName}",
      )
    }
  } catch (e: Exception) {
    Log.e(
      "RealmExt",
      "Error in saving to SaveToRealm: Class: ${RenbeNoDataRealm::class.simpleName} ${e.message} ${e.printStackTrace()}",
    )
  } finally {
    // Runs after both success and a logged failure, and releases the instance opened above.
    realm.close()
  }
}
