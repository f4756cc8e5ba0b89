@file:JvmName("MoreAarpKt")

package com.dormevel.app.data.moreaarp.model

import com.dormevel.app.data.moreaarp.dto.ArticleDto

/**
 * Converts [Article] to [ArticleDto]
 * @return [ArticleDto] instance
 */
fun Article.toArticleDto(): ArticleDto = ArticleDto(
    canonicalUrl,
    contentId,
    link,
    imagePath,
    description,
    rewardsPoints,
    caption,
    videoID,
    videoTime,
    memberOnly,
    title,
    videoTitle,
    fileReference,
    account,
    rewardsId,
    imageAltText,
    type)
