/*
 * Converts a publication page into the saved-for-later DTO.
 */
package com.dormevel.app.screens.publications.searchdetails

import com.dormevel.app.data.savedforlater.dto.SavedForLaterPublicationDto

/**
 * The publicationMonth value fills publicationTitle, and parentUri fills publicationUrl, while
 * isSaved is dropped.
 */
fun PublicationPage.mapToSavedForLaterPublicationDto() = SavedForLaterPublicationDto(
    imageUrl = image,
    pageUrl = pageUri,
    title = title,
    publicationUrl = parentUri,
    type = type,
    publicationTitle = publicationMonth,
)
