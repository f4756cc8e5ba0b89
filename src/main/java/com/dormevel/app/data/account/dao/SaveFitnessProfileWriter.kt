/*
 * Clears all FitnessProfileRealm rows and their cascaded child types, then stores the given
 * object, within one write transaction supplied by the caller.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject
import app.logging.DebugLogger

class SaveFitnessProfileWriter(private val realmObject: RealmObject) : (MutableRealm) -> Int {
    override fun invoke(realm: MutableRealm): Int {
        // Replace all stored rows, removing their child objects first
        realm.query<FitnessProfileRealm>()
            .find()
            .let { objects ->
                objects.forEach { obj ->
                    if (obj is CascadingDelete) {
                        obj.deleteChildObjects().forEach { child ->
                            realm.delete(realm.query(child).find())
                        }
                    }
                }
                // Parents are deleted only after their children were looked up through them.
                realm.delete(objects)
            }

        // Runs after the deletes in the same transaction; if it throws, Realm cancels the
        // transaction and the deletions are discarded.
        realm.copyToRealm(realmObject)
        return DebugLogger.logDebugMessage("Successfully SaveToRealm: ", FitnessProfileRealm::class.simpleName, "RealmExt")
    }
}
