/*
 * Defines an article record for Realm storage whose seventeen string properties each delegate to
 * realmField with an empty-string default. The primary constructor sets up those delegates, the
 * secondary constructor then assigns caller values, and the companion pairs the class with a
 * factory for blank instances. The suppression lets the file use Realm's internal object types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * The empty primary constructor is what the companion's factory calls, so it must stay
 * parameterless.
 */
class ArticleRealm() : RealmObject, RealmObjectInternal {
    var canonicalUrl: String by realmField("")

    var contentId: String by realmField("")

    var link: String by realmField("")

    var imagePath: String by realmField("")

    var description: String by realmField("")

    var rewardsPoints: String by realmField("")

    var caption: String by realmField("")

    var videoID: String by realmField("")

    var videoTime: String by realmField("")

    var memberOnly: String by realmField("")

    var title: String by realmField("")

    var videoTitle: String by realmField("")

    var fileReference: String by realmField("")

    var account: String by realmField("")

    var rewardsId: String by realmField("")

    var imageAltText: String by realmField("")

    var type: String by realmField("")

    /**
     * Every parameter defaults to "", so an omitted argument stores the same empty value the
     * delegate already holds.
     */
    constructor(
        canonicalUrl: String = "",
        contentId: String = "",
        link: String = "",
        imagePath: String = "",
        description: String = "",
        rewardsPoints: String = "",
        caption: String = "",
        videoID: String = "",
        videoTime: String = "",
        memberOnly: String = "",
        title: String = "",
        videoTitle: String = "",
        fileReference: String = "",
        account: String = "",
        rewardsId: String = "",
        imageAltText: String = "",
        type: String = ""
    ) : this() {
        // These assignments are safe only because this() has already run, so every delegate exists
        // before it is written.
        this.canonicalUrl = canonicalUrl
        this.contentId = contentId
        this.link = link
        this.imagePath = imagePath
        this.description = description
        this.rewardsPoints = rewardsPoints
        this.caption = caption
        this.videoID = videoID
        this.videoTime = videoTime
        this.memberOnly = memberOnly
        this.title = title
        this.videoTitle = videoTitle
        this.fileReference = fileReference
        this.account = account
        this.rewardsId = rewardsId
        this.imageAltText = imageAltText
        this.type = type
    }

    /**
     * This starts as null, so a new instance carries no Realm object reference until one is
     * assigned.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The factory lambda builds a blank instance through the primary constructor, with every field
     * left at "".
     */
    companion object : RealmModelCompanion<ArticleRealm>(ArticleRealm::class, { ArticleRealm() })
}
