/*
 * Converts publication DTOs into domain models, copying fields unchanged except nested pages,
 * which go through the page mapper, where only the page URL passes through ensureNowAppUrl.
 */
@file:JvmName("PublicationDetailsDtoKt")

package com.dormevel.app.data.publications.dto

import com.dormevel.app.common.core.extensions.ensureNowAppUrl
import com.dormevel.app.data.publications.model.PublicationDetails
import com.dormevel.app.data.publications.model.PublicationPages

/**
 * A null page list stays null rather than becoming empty.
 */
fun PublicationDetailsDto.toDomainModel() = PublicationDetails(
    numberOfPages = numberOfPages,
    imageUrl = imageUrl,
    dateString = dateString,
    publicationPages = publicationPages?.map { it.toDomainModel() }
)

fun PublicationPagesDto.toDomainModel() = PublicationPages(
    imageUrl = imageUrl,
    pageUrl = pageUrl?.ensureNowAppUrl(),
    title = title
)
