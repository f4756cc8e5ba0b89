/*
 * Stores a news section as a Realm object that pairs a name with a JSON string; it implements
 * Realm's internal object interface directly, so the suppressed visibility checks are needed to
 * reach those internal Realm types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.screens.news

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class NewsSectionRealm : RealmObject, RealmObjectInternal {
    var name: String by realmField("")
    var newsSectionJsonString: String by realmField("")

    constructor() {}

    /**
     * Defaults let callers set only one field; each argument is written through the realmField
     * delegates.
     */
    constructor(name: String = "", newsSectionJsonString: String = "") : this() {
        this.name = name
        this.newsSectionJsonString = newsSectionJsonString
    }

    companion object : RealmModelCompanion<NewsSectionRealm>(NewsSectionRealm::class, { NewsSectionRealm() }) {
        const val NOW_CURATED_NEWS = "now_curated_news"
        const val NEWS_SECTION_FOR_DETAIL = "news_section_for_detail"
    }

    /**
     * RealmObjectInternal requires this reference; it starts null and nothing shown here sets it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null
}
