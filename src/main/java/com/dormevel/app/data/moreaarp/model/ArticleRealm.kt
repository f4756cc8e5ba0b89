package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmObject

/**
 * Realm Kotlin builds stored objects through the empty primary constructor, so it must stay
 * parameterless. Every field is a non-null String defaulting to "", so a missing value is stored
 * as "" and never as null.
 */
class ArticleRealm() : RealmObject {

    var canonicalUrl: String = ""

    var contentId: String = ""

    var link: String = ""

    var imagePath: String = ""

    var description: String = ""

    var rewardsPoints: String = ""

    var caption: String = ""

    var videoID: String = ""

    var videoTime: String = ""

    var memberOnly: String = ""

    var title: String = ""

    var videoTitle: String = ""

    var fileReference: String = ""

    var account: String = ""

    var rewardsId: String = ""

    var imageAltText: String = ""

    var type: String = ""

    /**
     * Delegates to the empty constructor first, then copies each argument over its "" default. Any
     * omitted argument keeps "".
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
}
