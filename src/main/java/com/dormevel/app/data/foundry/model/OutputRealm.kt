/*
 * Groups four lists of ResponseItemRealm items into one Realm object, with each list stored
 * through the realmList delegate and the companion giving RealmModelCompanion the class and a
 * no-argument factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class OutputRealm() : RealmObject, RealmObjectInternal {
    var action: RealmList<ResponseItemRealm> by realmList()
    var article: RealmList<ResponseItemRealm> by realmList()
    var offer: RealmList<ResponseItemRealm> by realmList()
    var event: RealmList<ResponseItemRealm> by realmList()

    /**
     * Each argument is assigned through its delegated setter, and each default is a new empty
     * list.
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

    /**
     * Starts null; its type comes from Realm's internal package, which the file-level suppression
     * lets this code reference.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<OutputRealm>(OutputRealm::class, { OutputRealm() })
}
