/*
 * Replaces the stored FitnessTrackerStateRealm rows with the given object inside the caller's
 * write transaction and returns the Int that DebugLogger produces.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject
import app.logging.DebugLogger

class SaveFitnessTrackerStateWriter(private val realmObject: RealmObject) : (MutableRealm) -> Int {
    override fun invoke(realm: MutableRealm): Int {
        // Replace all stored rows, removing their child objects first
        realm.query<FitnessTrackerStateRealm>()
            .find()
            .let { objects ->
                objects.forEach { obj ->
                    if (obj is CascadingDelete) {
                        // Each listed child type is queried without a filter and wiped completely;
                        // this runs before the parent rows are deleted, while the objects that
                        // list them still exist.
                        obj.deleteChildObjects().forEach { child ->
                            realm.delete(realm.query(child).find())
                        }
                    }
                }
                realm.delete(objects)
            }

        // Accepts any RealmObject, not only this type.
        realm.copyToRealm(realmObject)
        return DebugLogger.logDebugMessage(
            "Successfully SaveToRealm: ",
            FitnessTrackerStateRealm::class.simpleName,
            "RealmExt"
        )
    }
}
