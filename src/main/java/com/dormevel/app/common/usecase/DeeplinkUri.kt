package com.dormevel.app.common.usecase

/**
 * Keys are kept in insertion order, so earlier entries win when a value matches several.
 */
private val deepLinkToUrlsMap: Map<String, List<String>> = mapOf(
    "aarpnow://join" to listOf("/mem/join", "https://join.membership.example/actionlibjoin"),
    "aarpnow://renew" to listOf("/mem/renew", "https://join.membership.example/actionlibrenew"),
    "aarpnow://myaccount" to listOf("https://secure.membership.example/account/myaccount?request_locale=en&intcmp=GLOBAL-HDR-LNK-CLK-DD-MYACC-UXDIA&nu=t"),
    "aarpnow://phoneverification" to listOf("https://secure.membership.example/applications/user/verification" ),
    "aarpnow://fitnesstracker" to listOf("https://www.membership.example/rewards/earn/fitness/" ),
    "aarpnow://events" to listOf("https://local.membership.example/virtual-community-center/"))

/**
 * Returns the map of deeplink uris to the urls that get mapped to them
 */
fun getDeepLinkToUrlsMap(): Map<String, List<String>> {
    return deepLinkToUrlsMap
}

/**
 * Method that gets content uri and returns deeplink uri if url matches any urls defined for particular uri
 *
 * @return Deeplink uri
 */
fun getDeeplinkUri(value: String): String {
    getDeepLinkToUrlsMap().forEach { (key, urls) ->
        if (urls.any { v -> value.contains(v) }) return key
    }
    // An empty string means no listed URL matched.
    return ""
}
