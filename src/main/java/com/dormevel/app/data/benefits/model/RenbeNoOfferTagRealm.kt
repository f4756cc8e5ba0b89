package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the empty primary constructor to create instances when reading; the secondary
 * constructor only assigns fields after it runs.
 */
class RenbeNoOfferTagRealm() : RealmObject {
    var deeplinkParamValue: String? = null
    var deeplinkUrl: String? = null
    var getOffersUrl: String? = null
    var name: String? = null
    /**
     * Starts as an empty list, never null, so a tag without sub tags has zero entries.
     */
    var subTags: RealmList<RenbeNoOfferSubTagRealm> = realmListOf()
    var tagID: String? = null
    var title: String? = null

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
}
