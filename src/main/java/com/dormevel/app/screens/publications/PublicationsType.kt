/*
 * Publication kinds keyed by value strings; fromValue needs an exact, case-sensitive match and
 * otherwise returns null.
 */
package com.dormevel.app.screens.publications

enum class PublicationsType(
    val value: String
) {
    MAGAZINE("ATM"),
    BULLETIN("bulletin");

    companion object {
        fun fromValue(value: String): PublicationsType? = entries.find { it.value == value }
    }
}
