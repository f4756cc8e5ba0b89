package com.dormevel.app.screens.publications.searchdetails

import com.dormevel.app.data.savedforlater.dto.SavedForLaterPublicationDto

/**
 * Copies every field except isSaved, which this DTO is not given.
 */
fun PublicationPage.mapToSavedForLaterPublicationDto() = SavedForLaterPublicationDto(
    image = image,
    pageUri = pageUri,
    title = title,
    parentUri = parentUri,
    type = type,
    publicationMonth = publicationMonth,
)
