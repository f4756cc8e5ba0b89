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

open class EventsCategoriesResponseRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var status: String? by realmField(null)
    var statusCode: String? by realmField(null)
    var message: String? by realmField(null)
    var errorMessage: String? by realmField(null)
    var categories: RealmList<EventsCategoryRealm> by realmList()

    constructor(
        status: String? = null,
        statusCode: String? = null,
        message: String? = null,
        errorMessage: String? = null,
        categories: RealmList<EventsCategoryRealm> = realmListOf(),
    ) : this() {
        this.status = status
        this.statusCode = statusCode
        this.message = message
        this.errorMessage = errorMessage
        this.categories = categories
    }

    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(EventsCategoryRealm::class, EventsSubCategoryRealm::class)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<EventsCategoriesResponseRealm>(EventsCategoriesResponseRealm::class, { EventsCategoriesResponseRealm() })
}
