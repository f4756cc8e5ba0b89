package com.dormevel.app.screens.news

import io.realm.kotlin.types.RealmObject

class NewsSectionRealm : RealmObject {
    var name: String = ""
    var newsSectionJsonString: String = ""

    /**
     * Realm Kotlin needs a no-argument constructor to create objects it reads from storage.
     */
    constructor() {}

    constructor(name: String = "", newsSectionJsonString: String = "") : this() {
        this.name = name
        this.newsSectionJsonString = newsSectionJsonString
    }

    companion object {
        const val NOW_CURATED_NEWS = "now_curated_news"
        const val NEWS_SECTION_FOR_DETAIL = "news_section_for_detail"
    }
}
