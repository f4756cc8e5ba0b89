@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import com.dormevel.app.common.core.realm.CascadingDelete

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.ext.toRealmList

/**
 * Realm model class for the top-level More AARP endpoint response.
 * This class can be inherit from RealmObject.
 * RealmObject will persisted in a Realm database, and data can be queried.
 */
class MoreAarpRealm(
    status: String = "",
    fetchTimeStamp: String = "",
    endPoint: String = "",
    results: RealmList<VariantsRealm> = realmListOf(),
) : RealmObject, RealmObjectInternal, CascadingDelete {
    //The status of the end point response.
    var status: String by realmField(status)

    //Date string of the fetch
    var fetchTimeStamp: String by realmField(fetchTimeStamp)

    // Get the name of End Point where the data is fetched from
    var endPoint: String by realmField(endPoint)

    //Detailed contents after parsing the End Point Response
    var results: RealmList<VariantsRealm> by realmList(results)

    /**
     * Child object classes to delete along with a MoreAarpRealm.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> = listOf(
        VariantsRealm::class,
        ArticleRealm::class,
        MoreAarpTabRealm::class,
        NavigationRealm::class,
        GameRealm::class,
    )

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<MoreAarpRealm>(MoreAarpRealm::class, { MoreAarpRealm() })
}

fun MoreAarpRealm.fromRealm(): MoreAarp {
    return MoreAarp(
        status = this.status,
        fetchTimeStamp = this.fetchTimeStamp,
        endPoint = this.endPoint,
        results = this.results.map { it.fromRealm() }
    )
}

/**
 * Null text becomes "" and a null results list becomes an empty list. A stored copy read back
 * through fromRealm never yields null for these, so a missing value and an empty one look the same
 * after a round trip.
 */
fun MoreAarp.toRealm(): MoreAarpRealm {
    return MoreAarpRealm(
        this.status ?: "",
        this.fetchTimeStamp ?: "",
        this.endPoint ?: "",
        this.results?.map { it.toRealm() }?.toRealmList() ?: realmListOf()
    )
}

fun VariantsRealm.fromRealm(): Variants {
    return Variants(
        variantType = this.variantType,
        sectionTitle = this.sectionTitle,
        sectionDescription = this.sectionDescription,
        article = this.article.map { it.fromRealm() },
        moreAarpTabs = this.moreAarpTabs.map { it.fromRealm() },
        navigation = this.navigation?.fromRealm(),
        games = this.games.map { it.fromRealm() },
        carouselTitle = this.carouselTitle,
        advocacy = this.advocacy.map { it.fromRealm() },
        ctaButtonText = this.ctaButtonText,
        ctaButtonLink = this.ctaButtonLink
    )
}

/**
 * Arguments are positional and must follow VariantsRealm's constructor order, where carouselTitle
 * comes before navigation, unlike the named order in fromRealm. navigation is the one field kept
 * nullable rather than defaulted.
 */
fun Variants.toRealm(): VariantsRealm {
    return VariantsRealm(
        this.variantType ?: "",
        this.sectionTitle ?: "",
        this.sectionDescription ?: "",
        this.article?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
        this.moreAarpTabs?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
        this.carouselTitle ?: "",
        this.navigation?.toRealm(),
        this.games?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
        this.advocacy?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
        this.ctaButtonText ?: "",
        this.ctaButtonLink ?: ""
    )
}

fun ArticleRealm.fromRealm(): Article {
    return Article(
        canonicalUrl = this.canonicalUrl,
        contentId = this.contentId,
        link = this.link,
        imagePath = this.imagePath,
        description = this.description,
        rewardsPoints = this.rewardsPoints,
        caption = this.caption,
        videoID = this.videoID,
        videoTime = this.videoTime,
        memberOnly = this.memberOnly,
        title = this.title,
        videoTitle = this.videoTitle,
        fileReference = this.fileReference,
        account = this.account,
        rewardsId = this.rewardsId,
        imageAltText = this.imageAltText,
        type = this.type
    )
}

/**
 * All seventeen arguments are Strings passed by position, so swapping two would still compile but
 * store values in the wrong fields.
 */
fun Article.toRealm(): ArticleRealm {
    return ArticleRealm(
        this.canonicalUrl ?: "",
        this.contentId ?: "",
        this.link ?: "",
        this.imagePath ?: "",
        this.description ?: "",
        this.rewardsPoints ?: "",
        this.caption ?: "",
        this.videoID ?: "",
        this.videoTime ?: "",
        this.memberOnly ?: "",
        this.title ?: "",
        this.videoTitle ?: "",
        this.fileReference ?: "",
        this.account ?: "",
        this.rewardsId ?: "",
        this.imageAltText ?: "",
        this.type ?: ""
    )
}

fun MoreAarpTabRealm.fromRealm(): MoreAarpTab {
    return MoreAarpTab(
        id = this.id,
        destination = this.destination,
        icon = this.icon,
        title = this.title
    )
}

fun MoreAarpTab.toRealm(): MoreAarpTabRealm {
    return MoreAarpTabRealm(
        this.id ?: "",
        this.destination ?: "",
        this.icon ?: "",
        this.title ?: ""
    )
}

/**
 * description is read from the stored field named destination, and Navigation.toRealm passes
 * description as its first argument.
 */
fun NavigationRealm.fromRealm(): Navigation = Navigation(
    description = destination,
    icon = icon,
    title = title
)

fun GameRealm.fromRealm(): Game = Game(
    canonicalUrl = canonicalUrl,
    caption = caption,
    fileReference = fileReference,
    link = link,
    memberOnly = memberOnly,
    title = title
)

fun Navigation.toRealm(): NavigationRealm {
    return NavigationRealm(
        this.description ?: "",
        this.icon ?: "",
        this.title ?: ""
    )
}

fun Game.toRealm(): GameRealm {
    return GameRealm(
        this.canonicalUrl ?: "",
        this.caption ?: "",
        this.fileReference ?: "",
        this.link ?: "",
        this.memberOnly ?: "",
        this.title ?: ""
    )
}
