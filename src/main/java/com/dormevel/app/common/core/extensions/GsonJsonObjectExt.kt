package com.dormevel.app.common.core.extensions

import com.google.gson.JsonObject

// region JsonObject Extensions
/**
 * Safely gets a non-null, non-empty string from a JsonObject.
 * Returns null if the key is missing or the value is null or empty.
 *
 * @param key The key to look for.
 */
fun JsonObject.getNonEmptyString(key: String): String? {
    val element = get(key)
    // A key that is present with an explicit JSON null also yields null.
    if (element == null || element.isJsonNull) {
        return null
    }
    // asString throws for a JSON object value, and that is not caught here.
    val value = element.asString
    return if (!value.isNullOrEmpty()) {
        value
    } else {
        null
    }
}

/**
 * Extracts and processes a valid image URL from a JsonObject.
 * It checks for "image", "imagePath", and "fileReference" keys in that order.
 * The first non-empty value found is then processed to resolve relative URLs.
 *
 * @return The processed image URL string, or null if no valid image path is found.
 */
fun JsonObject.extractImageUrl(): String? {
    // An empty "image" falls through to "imagePath", then to "fileReference".
    val imagePath = getNonEmptyString("image")
        ?: getNonEmptyString("imagePath")
        ?: getNonEmptyString("fileReference")

    return imagePath?.let {
        // Only runs on a non-empty path.
        it.processGetActionsImageUrl()
    }
}
// endregion
