/*
 * Acts as a function taking a MutableRealm, so it can serve as a write transaction body that
 * clears stored recommended events before storing the given object.
 */
package com.dormevel.app.data.account.dao

import app.logging.DebugLogger
import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.data.events.model.RecommendedEventsRealm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmObject

/**
 * Write transaction that replaces all stored [RecommendedEventsRealm] objects
 * (and their cascading children) with [realmObject].
 */
internal class RecommendedEventRawDataWrite(private val realmObject: RealmObject) :
    (MutableRealm) -> Int {
    override fun invoke(realms: MutableRealm): Int {
        val getItems = realms.query(
            RecommendedEventsRealm::class
        ).find()
        getItems.forEach { element ->
            if (element is CascadingDelete) {
                // Each listed class is queried whole, so every stored object of that class is
                // deleted, not only this element's children.
                element.deleteChildObjects().forEach { objectClass ->
                    realms.delete(realms.query(objectClass).find())
                }
            }
        }
        realms.delete(getItems)
        // Copied last, so the class-wide deletes above cannot touch the new object.
        realms.copyToRealm(realmObject)
        return DebugLogger.logDebugMessage(
            "Successfully SaveToRealm: ",
            RecommendedEventsRealm::class.simpleName,
            "RealmExt"
        )
    }

}
