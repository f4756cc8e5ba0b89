/*
 * Defines a Realm-stored offer tag with link, name, ID and title fields plus a list of sub-tag
 * records. Every property goes through realmField or realmList delegates, and the companion gives
 * RealmModelCompanion a no-argument factory. The suppression covers the use of Realm's internal
 * interface and reference types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class RenbeNoOfferTagRealm() : RealmObject, RealmObjectInternal {
    var deeplinkParamValue: String? by realmField(null)
    var deeplinkUrl: String? by realmField(null)
    var getOffersUrl: String? by realmField(null)
    var name: String? by realmField(null)
    var subTags: RealmList<RenbeNoOfferSubTagRealm> by realmList()
    var tagID: String? by realmField(null)
    var title: String? by realmField(null)

    /**
     * Runs the empty primary constructor first so the delegates exist before the arguments are
     * assigned through them; omitted arguments become null or an empty list.
     */
    constructor(
        deeplinkParamValue: String? = null,
        deeplinkUrl: String? = null,
        getOffersUrl: String? = null,
        name: String? = null,
        subTags: RealmList<RenbeNoOfferSubTagRealm> = realmListOf(),
        tagID: String? = null,
        title: String? = null
    ) : this() {
        this.deeplinkParamValue = deeplinkParamValue
        this.deeplinkUrl = deeplinkUrl
        this.getOffersUrl = getOffersUrl
        this.name = name
        this.subTags = subTags
        this.tagID = tagID
        this.title = title
    }

    /**
     * Starts null.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The factory calls the primary constructor, which sets no fields.
     */
    companion object : RealmModelCompanion<RenbeNoOfferTagRealm>(RenbeNoOfferTagRealm::class, { RenbeNoOfferTagRealm() })
}
