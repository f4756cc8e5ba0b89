/*
 * Formats an address as newline-joined lines. The location comes first, followed by a single
 * city/state/postal-code line. Null or empty parts are skipped. When every part is missing, the
 * result is an empty string.
 */
package com.dormevel.app.common.designsystem.components

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty

fun completeAddress(
    location: String? = null,
    city: String? = null,
    state: String? = null,
    postalCode: String? = null
): String {
    val lines = mutableListOf<String>()

    if (location.isNotNullOrEmpty()) {
        lines.add(location ?: "")
    }

    val cityStateZipParts: MutableList<String> = mutableListOf()

    if (city.isNotNullOrEmpty()) {
        cityStateZipParts.add(city ?: "")
    }

    if (state.isNotNullOrEmpty()) {
        cityStateZipParts.add(state ?: "")
    }

    if (postalCode.isNotNullOrEmpty()) {
        cityStateZipParts.add(postalCode ?: "")
    }

    // With all three parts, the result looks like "Austin, TX 78701". With two parts, a comma is
    // used only when city and state are both present. City and state give "Austin, TX", state and
    // zip give "TX 78701", and city and zip give "Austin 78701".
    val cityStateZip = when (cityStateZipParts.size) {
        1 -> cityStateZipParts.joinToString("")
        2 -> {
            if (state.isNullOrEmpty() || city.isNullOrEmpty()) cityStateZipParts[0] + " " + cityStateZipParts[1]
            else cityStateZipParts[0] + ", " + cityStateZipParts[1]
        }
        3 -> cityStateZipParts[0] + ", " + cityStateZipParts[1] + " " + cityStateZipParts[2]
        else -> ""
    }
    // No parts means no second line, so the result never ends with a trailing blank line.
    if (cityStateZipParts.isNotEmpty()) {
        lines.add(cityStateZip)
    }

    return lines.joinToString("\n")
}
