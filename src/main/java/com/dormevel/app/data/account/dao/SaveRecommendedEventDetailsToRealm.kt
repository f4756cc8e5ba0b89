package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

/**
 * Writes [realmObject] to the [RecommendedEventsDetailsRealm] collection.
 *
 * This function executes a transactional write operation that will:
 * 1. Find all existing objects of type [RecommendedEventsDetailsRealm].
 * 2. If the object is a [CascadingDelete], it deletes all its related child objects
 * defined in [CascadingDelete.deleteChildObjects].
 * 3. Delete the parent objects.
 * 4. Copy the new [realmObject].
 *
 * @param configuration The [RealmConfiguration] to use for opening the Realm.
 * @param realmObject The [RealmObject] to write.
 * @return The result of the success log call, or of the error log call if the write fails.
 */
suspend fun saveRecommendedEventDetailsToRealm(
    configuration: RealmConfiguration,
    realmObject: RealmObject
): Int {
    // Realm.open is outside the try, so its failure is not logged here; finally closes the realm
    // whether the write succeeds or fails.
    val realm = Realm.open(configuration)
    return try {
        // write returns the block's last value, the debug log's Int. An exception cancels the
        // transaction and leaves stored data unchanged.
        realm.write {
            val getItems = this.query(
                RecommendedEventsDetailsRealm::class
            ).find()
            getItems.forEach { element ->
                if (element is CascadingDelete) {
                    // Clears each child class entirely, whatever element links to.
                    element.deleteChildObjects().forEach { objectClass ->
                        delete(query(objectClass).find())
                    }
                }
            }
            delete(getItems)
            // Placed after the deletes so they cannot remove the new object or the objects it
            // links.
            copyToRealm(realmObject)
            DebugLogger.logDebugMessage(
                "Successfully SaveToRealm: ",
                RecommendedEventsDetailsRealm::class.simpleName,
                "RealmExt"
            )
        }
    } catch (e: Exception) {
        Log.e(
            "RealmExt",
            "Error in saving to SaveToRealm: " + "Class: " + RecommendedEventsDetailsRealm::class.simpleName + " " + e.message + " " + e.printStackTrace()
        )
    } finally {
        realm.close()
    }
}
