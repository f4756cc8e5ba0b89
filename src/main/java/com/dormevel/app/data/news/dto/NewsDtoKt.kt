@file:JvmName("NewsDtoKt")

package com.dormevel.app.data.news.dto

import com.dormevel.app.data.news.model.CuratedVideosSection
import com.dormevel.app.data.news.model.News
import com.dormevel.app.data.news.model.NewsSection
import com.dormevel.app.data.news.model.NewsTab
import com.dormevel.app.data.news.model.Results
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.news.model.VideoSection

/**
 * A null results list stays null rather than becoming empty, so callers must handle both null and
 * empty.
 */
fun NewsDto.toDomainModel(): News {
    return News(
        status = status,
        fetchTimeStamp = fetchTimeStamp,
        endPoint = endPoint,
        results = results?.map { it.toDomainModel() }
    )
}

/**
 * newsTabs is always mapped; any section that is absent stays null.
 */
fun ResultsDto.toDomainModel(): Results {
    return Results(
        newsTabs = newsTabs.map { it.toDomainModel() },
        headlineNewsTopSection = headlineNewsTopSection?.toDomainModel(),
        curatedVideosSection = curatedVideosSection?.toDomainModel(),
        curatedNewsTopSection = curatedNewsTopSection?.toDomainModel(),
        curatedNewsBottomSection = curatedNewsBottomSection?.toDomainModel(),
        headlineNewsBottomSection = headlineNewsBottomSection?.toDomainModel()
    )
}

fun NewsTabDto.toDomainModel(): NewsTab {
    return NewsTab(
        title = title
    )
}

/**
 * A null sectionList is kept as null, not turned into an empty list.
 */
fun NewsSectionDto.toDomainModel(): NewsSection {
    return NewsSection(
        sectionTitle = sectionTitle,
        sectionDescription = sectionDescription,
        sectionList = sectionList?.map { it.toDomainModel() }
    )
}

/**
 * The DTO's canonicalURL is renamed to canonicalUrl here. toSectionDto below must keep the inverse
 * mapping in step.
 */
fun SectionDto.toDomainModel(): Section {
    return Section(
        image = image,
        canonicalUrl = canonicalURL,
        contentId = contentId,
        link = link,
        memberOnly = memberOnly,
        title = title,
        category = category
    )
}

fun CuratedVideosSectionDto.toDomainModel(): CuratedVideosSection {
    return CuratedVideosSection(
        sectionTitle = sectionTitle,
        sectionDescription = sectionDescription,
        sectionList = sectionList?.map { it.toDomainModel() }
    )
}

fun VideoSectionDto.toDomainModel(): VideoSection {
    return VideoSection(
        imagePath = imagePath,
        rewardsPoints = rewardsPoints,
        caption = caption,
        videoId = videoId,
        videoTime = videoTime,
        memberOnly = memberOnly,
        videoTitle = videoTitle,
        account = account,
        rewardsId = rewardsId
    )
}


fun Section.toSectionDto(): SectionDto {
    return SectionDto(
        image = image,
        canonicalURL = canonicalUrl,
        contentId = contentId,
        link = link,
        memberOnly = memberOnly,
        title = title,
        category = category
    )
}
