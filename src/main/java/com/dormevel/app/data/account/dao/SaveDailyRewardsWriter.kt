/*
 * Empties the DailyRewardsRealm table, along with its cascaded child types, then inserts the given
 * object within the caller's write transaction, so a throw anywhere leaves the old rows in place.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.rewards.model.DailyRewardsRealm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject
import app.logging.DebugLogger

class SaveDailyRewardsWriter(private val realmObject: RealmObject) : (MutableRealm) -> Int {
    override fun invoke(realm: MutableRealm): Int {
        // Replace all stored rows, removing their child objects first
        realm.query<DailyRewardsRealm>()
            .find()
            .let { objects ->
                objects.forEach { obj ->
                    if (obj is CascadingDelete) {
                        // Each entry is queried without a filter, so all stored objects of that
                        // type are deleted, not only this row's children.
                        obj.deleteChildObjects().forEach { child ->
                            realm.delete(realm.query(child).find())
                        }
                    }
                }
                realm.delete(objects)
            }

        realm.copyToRealm(realmObject)
        return DebugLogger.logDebugMessage("Successfully SaveToRealm: ", DailyRewardsRealm::class.simpleName, "RealmExt")
    }
}
