/*
 * Maps a tracker DTO to the domain model field by field, normalising only the logo URL.
 */
package com.dormevel.app.data.fitnesstracker.model

import com.dormevel.app.data.fitnesstracker.dto.WearableFitnessTrackerDto

fun WearableFitnessTrackerDto.toDomainModel(): WearableFitnessTracker {
  return WearableFitnessTracker(
    type = type,
    connected = connected,
    logoUrl = convertToCompleteUrl(logoUrl.orEmpty()),
    displayName = displayName,
    tagline = tagline,
    disconnectUrl = disconnectUrl,
    connectUrl = connectUrl,
  )
}

fun convertToCompleteUrl(url: String): String {
  return if (url.isEmpty()) {
    ""
  } else if (!url.startsWith("http")) {
    "https://$url"
  } else {
    url
  }
}
