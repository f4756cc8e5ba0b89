/*
 * Overwrites stored UserProfileRealm data with the given object in a single write transaction,
 * removing children of CascadingDelete rows before the rows themselves. Errors are logged and not
 * rethrown.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.account.model.UserProfileRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

suspend fun saveUserProfileToRealm(
    realmConfig: RealmConfiguration, obj: UserProfileRealm
): Int {

    val realm = Realm.open(realmConfig)
    return try {
        realm.write {
            // Replace the stored rows, removing their cascading children first
            val items = query(UserProfileRealm::class).find()
            items.forEach {
                if (it is CascadingDelete) {
                    // Child classes are read from parents that are still live, so parents are
                    // deleted only after this loop.
                    val childClasses = it.deleteChildObjects()
                    for (childClass in childClasses) {
                        delete(query(childClass).find())
                    }
                }
            }

            delete(items)

            copyToRealm(obj)
            DebugLogger.logDebugMessage("Successfully SaveToRealm: ", UserProfileRealm::class.simpleName, "RealmExt")
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${UserProfileRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
    } finally {
        realm.close()
    }
}
