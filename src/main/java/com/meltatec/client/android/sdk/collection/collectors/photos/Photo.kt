package com.meltatec.client.android.sdk.collection.collectors.photos

import java.util.Calendar

/**
 * One MediaStore image, reduced to when it was added, in the default time zone.
 */
internal data class Photo(
    val dateAdded: Calendar
)
