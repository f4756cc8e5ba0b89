/*
 * Clears all SavedBenefitsRealm rows, plus the child classes any CascadingDelete row lists, then
 * stores the given object, all in one write transaction. The Realm is opened and closed around
 * each call.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.benefits.model.SavedBenefitsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

suspend fun saveSavedBenefitsToRealm(
    realmConfig: RealmConfiguration, obj: SavedBenefitsRealm
): Int {

    val realm = Realm.open(realmConfig)
    return try {
        realm.write {
            // Replace the stored rows, removing their cascading children first
            val items = query(SavedBenefitsRealm::class).find()
            // If no rows are stored, no children are deleted before the new object is copied in.
            items.forEach {
                if (it is CascadingDelete) {
                    val childClasses = it.deleteChildObjects()
                    for (childClass in childClasses) {
                        delete(query(childClass).find())
                    }
                }
            }

            delete(items)

            // copyToRealm stores a managed copy, so later changes to the caller's obj are not
            // saved.
            copyToRealm(obj)
            DebugLogger.logDebugMessage("Successfully SaveToRealm: ", SavedBenefitsRealm::class.simpleName, "RealmExt")
        }
    } catch (e: Exception) {
        Log.e("RealmExt", "Error in saving to SaveToRealm: Class: ${SavedBenefitsRealm::class.simpleName} ${e.message} ${e.printStackTrace()}")
    } finally {
        realm.close()
    }
}
