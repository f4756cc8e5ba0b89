package com.dormevel.app.data.publications

import com.dormevel.app.common.core.extensions.buildNowAppUrl

/**
 * Maps [PublicationDetailsDto] to [PublicationDetailsResponse].
 */
fun PublicationDetailsDto.toDomainModel(): PublicationDetailsResponse =
    PublicationDetailsResponse(
        numberOfPages,
        imageUrl,
        dateString,
        publicationPages?.map { it.toDomainModel() }
    )

/**
 * Maps [PublicationPagesDto] to [PublicationPages].
 */
fun PublicationPagesDto.toDomainModel(): PublicationPages =
    PublicationPages(
        imageUrl,
        pageUrl?.buildNowAppUrl(),
        title
    )
