/*
 * Replaces every stored EventsCategoriesResponseRealm row with the given object inside the
 * caller's write transaction: child types are cleared first, then the parent rows, then the insert
 * runs.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.events.model.EventsCategoriesResponseRealm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject
import app.logging.DebugLogger

class SaveEventsCategoriesWriter(private val realmObject: RealmObject) : (MutableRealm) -> Int {
    override fun invoke(realm: MutableRealm): Int {
        // Replace all stored rows, removing their child objects first
        realm.query<EventsCategoriesResponseRealm>()
            .find()
            .let { objects ->
                objects.forEach { obj ->
                    if (obj is CascadingDelete) {
                        // The child query has no filter, so it removes every object of that type;
                        // with three parent rows naming the same type, only the first pass deletes
                        // anything.
                        obj.deleteChildObjects().forEach { child ->
                            realm.delete(realm.query(child).find())
                        }
                    }
                }
                realm.delete(objects)
            }

        realm.copyToRealm(realmObject)
        return DebugLogger.logDebugMessage(
            "Successfully SaveToRealm: ",
            EventsCategoriesResponseRealm::class.simpleName,
            "RealmExt"
        )
    }
}
