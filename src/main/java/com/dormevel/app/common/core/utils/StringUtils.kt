/*
 * Holds route, random-id and channel string helpers.
 */
package com.dormevel.app.common.core.utils

import java.util.UUID

/**
 * "feed?x=1" gives "feed"; "a?b/c" gives "a?b" because "/" wins.
 */
fun getBaseRoute(route: String) = route.substringBefore("/", route.substringBefore("?", route))

fun getUniqueId() = UUID.randomUUID().toString()

fun getTransactionIdWithoutPrefix(): String {
    // Dashes are removed before the first 20 characters are taken.
    val uniqueId = getUniqueId().replace("-", "").substring(0, 20)
    return uniqueId
}

fun getChannel(): String {
    return "mobile_android_v4.8.0"
}
