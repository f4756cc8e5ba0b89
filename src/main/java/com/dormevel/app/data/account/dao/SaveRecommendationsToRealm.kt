package com.dormevel.app.data.account.dao

import android.util.Log
import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.foundry.model.RecommendationsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.types.RealmObject

/**
 * Writes [realmObject] to the [RecommendationsRealm] collection.
 *
 * This function executes a transactional write operation that will:
 * 1. Find all existing objects of type [RecommendationsRealm].
 * 2. If the object is a [CascadingDelete], it deletes all its related child objects
 * defined in [CascadingDelete.deleteChildObjects].
 * 3. Delete the parent objects.
 * 4. Copy the new [realmObject].
 *
 * @param configuration The [RealmConfiguration] to use for opening the Realm.
 * @param realmObject The [RealmObject] to write.
 * @return The result of the success log call, or of the error log call if the write fails.
 */
suspend fun saveRecommendationsToRealm(
    configuration: RealmConfiguration,
    realmObject: RealmObject
): Int {
    // Open errors propagate uncaught and only write errors are logged; finally closes the realm
    // either way.
    val realm = Realm.open(configuration)
    return try {
        realm.write {
            val getItems = this.query(
                RecommendationsRealm::class
            ).find()
            // With no stored items, the loop and delete do nothing and only the copy runs.
            getItems.forEach { element ->
                if (element is CascadingDelete) {
                    // Queries the whole child class, so a later element finds it already empty.
                    element.deleteChildObjects().forEach { objectClass ->
                        delete(query(objectClass).find())
                    }
                }
            }
            // Done after the loop, which reads each parent before it is deleted.
            delete(getItems)
            copyToRealm(realmObject)
            DebugLogger.logDebugMessage(
                "Successfully SaveToRealm: ",
                RecommendationsRealm::class.simpleName,
                "RealmExt"
            )
        }
    } catch (e: Exception) {
        Log.e(
            "RealmExt",
            "Error in saving to SaveToRealm: " + "Class: " + RecommendationsRealm::class.simpleName + " " + e.message + " " + e.printStackTrace()
        )
    } finally {
        realm.close()
    }
}
