package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmObject

class MoreAarpTabRealm() : RealmObject {

    var id: String = ""
    var destination: String = ""
    var icon: String = ""
    var title: String = ""

    /**
     * Realm Kotlin needs the empty primary constructor; this one only sets fields afterwards.
     */
    constructor(
        id: String = "",
        destination: String = "",
        icon: String = "",
        title: String = ""
    ) : this() {
        this.id = id
        this.destination = destination
        this.icon = icon
        this.title = title
    }

}
