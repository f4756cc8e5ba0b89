/*
 * Stores, as a Realm object keyed by id, a list of event details, and names the child types
 * removed with it. Both fields are backed by realmField and realmList delegates. The companion
 * gives the class, a no-argument factory and the key name. The suppression lets the class use
 * Realm's internal types directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class RecommendedEventsDetailsRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    @delegate:PrimaryKey
    var id: String by realmField("")

    var events: RealmList<EventDetailsRealm> by realmList()

    constructor(
        id: String = "",
        events: RealmList<EventDetailsRealm> = realmListOf()
    ) : this() {
        // Assigning after this() stores the values through the delegates set up by the no-argument
        // constructor.
        this.id = id
        this.events = events
    }

    // Types of child objects that are deleted together with this object.
    override fun deleteChildObjects(): List<KClass<out RealmObject>> {
        // Two of the three listed classes are not field types of this class.
        return listOf(EventDetailsRealm::class, EventRealm::class, UserCallToActionRealm::class)
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The primaryKey string must match the id property name.
     */
    companion object : RealmModelCompanion<RecommendedEventsDetailsRealm>(RecommendedEventsDetailsRealm::class, { RecommendedEventsDetailsRealm() }, primaryKey = "id")
}
