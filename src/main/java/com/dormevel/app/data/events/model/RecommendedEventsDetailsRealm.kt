package com.dormevel.app.data.events.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass

class RecommendedEventsDetailsRealm() : RealmObject, CascadingDelete {

    @PrimaryKey
    var id: String = ""

    var events: RealmList<EventDetailsRealm> = realmListOf()

    /**
     * Realm creates objects through the empty primary constructor, so this convenience constructor
     * only assigns the fields after that constructor has run.
     */
    constructor(
        id: String = "",
        events: RealmList<EventDetailsRealm> = realmListOf()
    ) : this() {
        this.id = id
        this.events = events
    }

    // Types of child objects that are deleted together with this object.
    override fun deleteChildObjects(): List<KClass<out RealmObject>> {
        return listOf(EventDetailsRealm::class, EventRealm::class, UserCallToActionRealm::class)
    }
}
