package com.dormevel.app.common.core.extensions

import java.util.Locale

/**
 * Extension functions for handling lists.
 */

/**
 * Converts a list of strings to a comma-separated string.
 * Filters out null or empty values.
 * @return A string with values separated by commas
 */
fun List<String?>?.commaSeperatedString(): String = this
    ?.filterNotNull()
    ?.filter { it.isNotEmpty() }
    ?.joinToString() ?: ""

/**
 * Returns the first value of a list of strings, or an empty string if there is none
 */
fun List<String>?.getFirstOrEmpty(): String {
    // A null list and an empty list both give "".
    return this?.firstOrNull() ?: ""
}

/**
 * Returns a sublist of the list centered on the current index with a specified number of total items.
 *
 * @param list The source list.
 * @param currentIndex The index of the current item.
 * @param totalItemsToShow The total number of items to include in the sublist (should be odd).
 * @return A sublist of the original list.
 */
fun <T> getItemsAroundCurrentIndex(list: List<T>, currentIndex: Int, totalItemsToShow: Int): List<T> {
    // Example with list.size 10 and totalItemsToShow 5: halfWindow is 2. currentIndex 0 gives
    // items 0 to 4, and currentIndex 9 gives items 5 to 9.
    val halfWindow = totalItemsToShow / 2
    val startIndex: Int
    val endIndex: Int

    when {
        currentIndex < halfWindow -> {
            startIndex = 0
            endIndex = minOf(totalItemsToShow, list.size)
        }
        currentIndex >= list.size - halfWindow -> {
            // maxOf keeps the start at 0 when the list is shorter than the window.
            startIndex = maxOf(0, list.size - totalItemsToShow)
            endIndex = list.size
        }
        else -> {
            startIndex = currentIndex - halfWindow
            endIndex = minOf(currentIndex + halfWindow + 1, list.size)
        }
    }

    return list.subList(startIndex, endIndex)
}


/**
 * Toggles the presence of a value in the list.
 * If the value is already in the list, it removes it.
 * If the value is not in the list, it adds it.
 *
 * @param value The value to toggle in the list.
 * @return A new list with the value toggled.
 */
fun List<String>.toggleListItemSelection(value: String): List<String> {
    // minus removes only the first match and plus appends at the end. So toggling "a" on ["a",
    // "a"] gives ["a"].
    return if (this.contains(value)) {
        this.minus(value)
    } else {
        this.plus(value)
    }
}

/**
 * Toggles the presence of a string value in the list in a case insensitive manner.
 *
 * @param value The string value to toggle in the list
 * @return A new list with the value toggled
 */
fun List<String>.toggleCaseInsensitiveListItemSelection(value: String): List<String> {
    val existing = this.firstOrNull { it.equalsIgnoreCase(value) }

    return if (existing != null) {
        this.minus(existing)
    } else {
        this.plus(value)
    }
}

/**
 * Checks if the list contains a string value in a case insensitive manner.
 *
 * @param value The string value to check for in the list
 * @return True if the list contains the value, false otherwise
 */
fun List<String>.containsIgnoreCase(value: String): Boolean {
    // lowercase() ignores the device locale, so the match gives the same result on every device.
    val lowercaseValue = value.lowercase()
    return this.any { it.lowercase() == lowercaseValue }
}

/**
 * Extracts the first category from a list of strings.
 *
 * @return The first category in the list, trimmed of whitespace
 */
fun List<String?>?.extractFirstCategory(): String {
    // Only the first non-blank entry is used, and only the text before its first comma. Example:
    // [null, " ", " Health, Travel "] gives "Health".
    return this
        ?.filterNotNull()
        ?.map { it.trim() }
        ?.firstOrNull { it.isNotEmpty() }
        ?.split(",")
        ?.firstOrNull()
        ?.trim() ?: ""
}
