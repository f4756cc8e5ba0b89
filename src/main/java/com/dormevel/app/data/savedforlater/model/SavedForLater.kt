/*
 * Turns saved-for-later response DTOs into domain models by copying each field by name. It also
 * checks whether an item id appears in a saved list, and turns a saved video into the home
 * screen's video UI model. The response mapper passes each list entry through the item mapper. The
 * other mappers stand alone and share no state.
 */
package com.dormevel.app.data.savedforlater.model

import com.dormevel.app.data.savedforlater.dto.SavedForLaterArticlesDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterItemDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterItemsDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterPublicationDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterVideosDto
import com.dormevel.app.screens.home.CuratedVideosUi

/**
 * Every field is nullable and defaults to null, so a response with missing parts still builds.
 */
data class SavedForLater(
    val aarpSaveForLater: List<SavedForLaterItem>? = null,
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null
)

/**
 * A null list stays null rather than becoming an empty list, so the two cases remain distinct.
 */
fun SavedForLaterItemsDto.toDomainModel(): SavedForLater = SavedForLater(
    aarpSaveForLater = aarpSaveForLater?.map { it.toDomainModel() },
    status = status,
    statusCode = statusCode,
    message = message,
    errorMessage = errorMessage
)

fun SavedForLaterItemDto.toDomainModel(): SavedForLaterItem = SavedForLaterItem(
    id = id,
    userId = userId,
    federatedId = federatedId,
    categoryId = categoryId,
    itemId = itemId,
    payload = payload,
    pushAlert = pushAlert,
    modifiedOn = modifiedOn
)

fun SavedForLaterVideosDto.toDomainModel(): SavedForLaterVideos = SavedForLaterVideos(
    imagePath = imagePath,
    rewardsPoints = rewardsPoints,
    caption = caption,
    videoTime = videoTime,
    memberOnly = memberOnly,
    videoTitle = videoTitle,
    account = account,
    rewardsId = rewardsId,
    videoPlayer = videoPlayer,
    videoID = videoID
)

fun SavedForLaterPublicationDto.toDomainModel(): SavedForLaterPublications = SavedForLaterPublications(
    imageUrl = imageUrl,
    pageUrl = pageUrl,
    title = title,
    publicationUrl = publicationUrl,
    type = type,
    publicationTitle = publicationTitle
)

fun SavedForLaterArticlesDto.toDomainModel(): SavedForLaterArticles = SavedForLaterArticles(
    contentId = contentId,
    fileReference = fileReference,
    canonicalURL = canonicalURL,
    caption = caption,
    rewardsId = rewardsId,
    rewardsPoints = rewardsPoints,
    description = description,
    link = link,
    memberOnly = memberOnly,
    title = title
)

/**
 * Returns false for an empty list; otherwise returns true when any item's trimmed itemId equals
 * the trimmed id, so " 42" matches "42". A null id matches an item whose itemId is also null.
 */
fun List<SavedForLaterItem>.isEventSaved(id: String?): Boolean {
    if (isNullOrEmpty()) return false
    return this.any { it.itemId?.trim() == id?.trim() }
}

/**
 * account and videoPlayer are not carried over, and imagePath becomes imageUrl.
 */
fun SavedForLaterVideos.toCuratedVideosUi() = CuratedVideosUi(
    videoTitle = videoTitle,
    imageUrl = imagePath,
    memberOnly = memberOnly,
    videoTime =  videoTime,
    caption = caption,
    videoID = videoID,
    rewardsPoints = rewardsPoints,
    rewardsId = rewardsId,
)
