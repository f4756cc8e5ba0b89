package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmObject

class NavigationRealm : RealmObject {
    var destination: String = ""
    var icon: String = ""
    var title: String = ""

    /**
     * Omitted arguments store empty strings, so every field stays non-null.
     */
    constructor(
        destination: String = "",
        icon: String = "",
        title: String = "",
    ) {
        this.destination = destination
        this.icon = icon
        this.title = title
    }

    // Realm creates new instances through the no-argument constructor.
    constructor() {
    }
}
