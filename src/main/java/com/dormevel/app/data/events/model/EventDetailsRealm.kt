@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

open class EventDetailsRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var duration: Double? by realmField(null)
    var errorMessage: String? by realmField(null)
    var eventCount: Int? by realmField(null)
    var events: RealmList<EventRealm> by realmList()
    var limit: String? by realmField(null)
    var message: String? by realmField(null)
    var offset: String? by realmField(null)
    var status: String? by realmField(null)
    var statusCode: String? by realmField(null)

    constructor(
        duration: Double? = null,
        errorMessage: String? = null,
        eventCount: Int? = null,
        events: RealmList<EventRealm> = realmListOf(),
        limit: String? = null,
        message: String? = null,
        offset: String? = null,
        status: String? = null,
        statusCode: String? = null,
    ) : this() {
        this.duration = duration
        this.errorMessage = errorMessage
        this.eventCount = eventCount
        this.events = events
        this.limit = limit
        this.message = message
        this.offset = offset
        this.status = status
        this.statusCode = statusCode
    }

    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(EventRealm::class, UserCallToActionRealm::class)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<EventDetailsRealm>(EventDetailsRealm::class, { EventDetailsRealm() })
}
