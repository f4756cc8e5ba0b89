package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponseRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

/**
 * Writes [realmObject] to the [NextBestExperienceResponseRealm] collection.
 *
 * This function executes a transactional write operation that will:
 * 1. Find all existing objects of type [NextBestExperienceResponseRealm].
 * 2. If the object is a [CascadingDelete], it deletes all its related child objects
 * defined in [CascadingDelete.deleteChildObjects].
 * 3. Delete the parent objects.
 * 4. Copy the new [realmObject].
 *
 * @param configuration The [RealmConfiguration] to use for opening the Realm.
 * @param realmObject The [RealmObject] to write.
 * @return The result of the success log call, or of the error log call if the write fails.
 */
suspend fun saveNextBestExperienceToRealm(
    configuration: RealmConfiguration,
    realmObject: RealmObject
): Int {
    // Opened outside the try, so an open failure reaches the caller unlogged; finally closes an
    // opened realm on every path.
    val realm = Realm.open(configuration)
    return try {
        // All steps share one transaction. If the block throws, the transaction is cancelled and
        // the old objects remain.
        realm.write {
            val getItems = this.query(
                NextBestExperienceResponseRealm::class
            ).find()
            getItems.forEach { element ->
                if (element is CascadingDelete) {
                    // Deletes every object of that class, not just those linked to element.
                    element.deleteChildObjects().forEach { objectClass ->
                        delete(query(objectClass).find())
                    }
                }
            }
            delete(getItems)
            // Copied last so the class-wide deletes cannot remove it or the objects it links.
            copyToRealm(realmObject)
            DebugLogger.logDebugMessage(
                "Successfully SaveToRealm: ",
                NextBestExperienceResponseRealm::class.simpleName,
                "RealmExt"
            )
        }
    } catch (e: Exception) {
        // Its Int becomes the return value on failure.
        Log.e(
            "RealmExt",
            "Error in saving to SaveToRealm: " + "Class: " + NextBestExperienceResponseRealm::class.simpleName + " " + e.message + " " + e.printStackTrace()
        )
    } finally {
        realm.close()
    }
}
