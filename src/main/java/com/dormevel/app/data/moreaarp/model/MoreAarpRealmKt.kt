/*
 * Converts the MoreAarp model tree to and from its Realm counterparts, with one extension pair per
 * level. MoreAarp holds results of Variants, and each Variants holds article and moreAarpTabs
 * lists. Each toRealm converts child lists through the child's own toRealm and wraps them with
 * toRealmList, and each fromRealm maps them back into plain lists.
 */
@file:JvmName("MoreAarpRealmKt")

package com.dormevel.app.data.moreaarp.model

import com.dormevel.app.common.core.realm.ext.toRealmList

/**
 * One call builds the whole Realm tree, because results go through Variants.toRealm, which in turn
 * converts its articles and tabs.
 */
fun MoreAarp.toRealm(): MoreAarpRealm {
    return MoreAarpRealm(
        status = status,
        fetchTimeStamp = fetchTimeStamp,
        endPoint = endPoint,
        results = results?.map { it.toRealm() }.toRealmList()
    )
}
/**
 * Because of the safe call, a null results list stays null rather than becoming empty.
 */
fun MoreAarpRealm.fromRealm(): MoreAarp {
    return MoreAarp(
        status = status,
        fetchTimeStamp = fetchTimeStamp,
        endPoint = endPoint,
        results = results?.map { it.fromRealm() }
    )
}

fun Variants.toRealm(): VariantsRealm {
    return VariantsRealm(
        variantType = variantType,
        sectionTitle = sectionTitle,
        sectionDescription = sectionDescription,
        article = article?.map { it.toRealm() }.toRealmList(),
        moreAarpTabs = moreAarpTabs?.map { it.toRealm() }.toRealmList()
    )
}

fun VariantsRealm.fromRealm(): Variants {
    return Variants(
        variantType = variantType,
        sectionTitle = sectionTitle,
        sectionDescription = sectionDescription,
        article = article?.map { it.fromRealm() },
        moreAarpTabs = moreAarpTabs?.map { it.fromRealm() }
    )
}


/**
 * Scalar fields are copied by name, so a new Article field needs a matching line here and in
 * ArticleRealm.fromRealm to survive a round trip.
 */
fun Article.toRealm(): ArticleRealm {
    return ArticleRealm(
        canonicalUrl = canonicalUrl,
        contentId = contentId,
        link = link,
        imagePath = imagePath,
        description = description,
        rewardsPoints = rewardsPoints,
        caption = caption,
        videoID = videoID,
        videoTime = videoTime,
        memberOnly = memberOnly,
        title = title,
        videoTitle = videoTitle,
        fileReference = fileReference,
        account = account,
        rewardsId = rewardsId
    )
}

fun ArticleRealm.fromRealm(): Article {
    return Article(
        canonicalUrl = canonicalUrl,
        contentId = contentId,
        link = link,
        imagePath = imagePath,
        description = description,
        rewardsPoints = rewardsPoints,
        caption = caption,
        videoID = videoID,
        videoTime = videoTime,
        memberOnly = memberOnly,
        title = title,
        videoTitle = videoTitle,
        fileReference = fileReference,
        account = account,
        rewardsId = rewardsId
    )
}

/**
 * Tabs hold no nested lists, so converting one is a flat field copy.
 */
fun MoreAarpTab.toRealm(): MoreAarpTabRealm {
    return MoreAarpTabRealm(
        id = id,
        destination = destination,
        icon = icon,
        title = title
    )
}

fun MoreAarpTabRealm.fromRealm(): MoreAarpTab {
    return MoreAarpTab(
        id = id,
        destination = destination,
        icon = icon,
        title = title
    )
}
