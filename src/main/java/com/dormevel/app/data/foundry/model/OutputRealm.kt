package com.dormevel.app.data.foundry.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm Kotlin instantiates objects through this empty primary constructor; the secondary one
 * delegates to it, then replaces whichever lists callers supply.
 */
class OutputRealm() : RealmObject {
    var action: RealmList<ResponseItemRealm> = realmListOf()
    var article: RealmList<ResponseItemRealm> = realmListOf()
    var offer: RealmList<ResponseItemRealm> = realmListOf()
    var event: RealmList<ResponseItemRealm> = realmListOf()

    /**
     * Omitted categories stay empty lists, never null.
     */
    constructor(
        action: RealmList<ResponseItemRealm> = realmListOf(),
        article: RealmList<ResponseItemRealm> = realmListOf(),
        offer: RealmList<ResponseItemRealm> = realmListOf(),
        event: RealmList<ResponseItemRealm> = realmListOf()
    ) : this() {
        this.action = action
        this.article = article
        this.offer = offer
        this.event = event
    }
}
