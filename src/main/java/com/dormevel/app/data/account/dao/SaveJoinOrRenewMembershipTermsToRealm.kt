/*
 * Swaps the stored MembershipTermsRealm objects for the single object passed in, inside one Realm
 * write on an instance that the finally block closes.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.account.dto.MembershipTermsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject

suspend inline fun RealmConfiguration.saveJoinOrRenewMembershipTermsToRealm(realmObject: RealmObject): Int {
  val realm = Realm.open(this)
  return try {
    realm.write {
      val existingTasks: RealmResults<MembershipTermsRealm> =
        this.query(MembershipTermsRealm::class).find()
      // Children of cascading objects are removed before the objects themselves.
      existingTasks.forEach { obj ->
        if (obj is CascadingDelete) {
          obj.deleteChildObjects().forEach { objToDelete ->
            delete(query(objToDelete).find())
          }
        }
      }
      // The parents are removed only after their child classes are emptied. With no stored terms
      // the query is empty, and only the copy below takes effect.
      delete(existingTasks)
      // Copied after the delete, so the delete above cannot remove the new object.
      copyToRealm(realmObject)
      Log.d(
        "RealmExt",
        "Successfully SaveToRealm: ${MembershipTermsRealm::class.simpleName}",
      )
    }
  } catch (e: Exception) {
    Log.e(
      "RealmExt",
      "Error in saving to SaveToRealm: Class: ${MembershipTermsRealm::class.simpleName} ${e.message} ${e.printStackTrace()}",
    )
  } finally {
    realm.close()
  }
}
