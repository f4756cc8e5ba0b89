/*
 * Converts the decoded response tree into domain models, with one extension function per DTO type,
 * copying each field unchanged. The root conversion maps each variant, and each variant maps its
 * nested articles, tabs, navigation, games and advocacy items, so one call on the root converts
 * the whole tree. Null fields and null lists stay null rather than becoming empty, and list order
 * is kept. The JvmName annotation fixes the class name Java callers see for these top-level
 * functions.
 */
@file:JvmName("MoreAarpDtoKt")

package com.dormevel.app.data.moreaarp.dto

import com.dormevel.app.data.moreaarp.model.Article
import com.dormevel.app.data.moreaarp.model.Game
import com.dormevel.app.data.moreaarp.model.MoreAarp
import com.dormevel.app.data.moreaarp.model.MoreAarpTab
import com.dormevel.app.data.moreaarp.model.Navigation
import com.dormevel.app.data.moreaarp.model.Variants

/**
 * A null results list gives null results, while an empty list gives an empty list.
 */
fun MoreAarpDto.toDomainModel(): MoreAarp {
    return MoreAarp(
        status = this.status,
        fetchTimeStamp = this.fetchTimeStamp,
        endPoint = this.endPoint,
        results = this.results?.map { it.toDomainModel() }
    )
}

/**
 * Navigation is a single nullable object that is converted only when present, while the other
 * nested fields are lists mapped element by element.
 */
fun VariantsDto.toDomainModel(): Variants {
    return Variants(
        variantType = this.variantType,
        sectionTitle = this.sectionTitle,
        sectionDescription = this.sectionDescription,
        article = this.article?.map { it.toDomainModel() },
        moreAarpTabs = this.moreAarpTabs?.map { it.toDomainModel() },
        navigation = this.navigation?.toDomainModel(),
        games = this.games?.map { it.toDomainModel() },
        carouselTitle = this.carouselTitle,
        advocacy = this.advocacy?.map { it.toDomainModel() },
        ctaButtonText = this.ctaButtonText,
        ctaButtonLink = this.ctaButtonLink
    )
}

/**
 * Every field, including the video and rewards fields, is copied as it is, with no defaults or
 * checks applied.
 */
fun ArticleDto.toDomainModel(): Article {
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

fun MoreAarpTabDto.toDomainModel(): MoreAarpTab {
    return MoreAarpTab(
        id = this.id,
        destination = this.destination,
        icon = this.icon,
        title = this.title
    )
}

fun NavigationDto.toDomainModel(): Navigation {
    return Navigation(
        description = this.description,
        icon = this.icon,
        title = this.title
    )
}

fun GameDto.toDomainModel(): Game {
    return Game(
        canonicalUrl = this.canonicalUrl,
        caption = this.caption,
        fileReference = this.fileReference,
        link = this.link,
        memberOnly = this.memberOnly,
        title = this.title
    )
}
