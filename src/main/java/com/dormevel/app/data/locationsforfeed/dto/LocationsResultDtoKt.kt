/*
 * Turns the serialized locations response and each of its location entries into domain models by
 * copying fields one to one; the JvmName annotation fixes the generated JVM class name.
 */
@file:JvmName("LocationsResultDtoKt")

package com.dormevel.app.data.locationsforfeed.dto

import com.dormevel.app.data.locationsforfeed.model.LocationForFeed
import com.dormevel.app.data.locationsforfeed.model.LocationsResult

fun LocationsResultDto.toDomainModel(): LocationsResult {
    // A null locations list stays null rather than becoming empty, and each entry goes through the
    // LocationForFeedDto mapper below.
    return LocationsResult(
        status = status,
        statusCode = statusCode,
        message = message,
        errorMessage = errorMessage,
        locationForFeeds = locations?.map { locationForFeedDto -> locationForFeedDto.toDomainModel() },
        duration = duration,
        count = count,
        notificationThreshold = notificationThreshold,
    )
}

fun LocationForFeedDto.toDomainModel(): LocationForFeed {
    return LocationForFeed(
        id = id,
        zip = zip,
        state = state,
        number = number,
        countyNumber = countyNumber,
        name = name,
        city = city,
        latitude = latitude,
        longitude = longitude,
    )
}
