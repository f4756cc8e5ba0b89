/*
 * Maps each deep-link URI to URL fragments that stand for it, and getDeeplinkUri finds the deep
 * link for a URL by substring match.
 */
package com.dormevel.app.constants

val deepLinkToUrlsMap: Map<String, List<String>> = mapOf(
  Pair(
    "aarpnow://join",
    listOf(
      "/mem/join",
      "https://join.association.example/actionlibjoin",
    ),
  ),
  Pair(
    "aarpnow://renew",
    listOf(
      "/mem/renew",
      "https://join.association.example/actionlibrenew",
    ),
  ),
  Pair(
    "aarpnow://myaccount",
    listOf("https://secure.association.example/account/myaccount?request_locale=en&intcmp=GLOBAL-HDR-LNK-CLK-DD-MYACC-UXDIA&nu=t"),
  ),
  Pair(
    "aarpnow://phoneverification",
    listOf("https://secure.association.example/applications/user/verification"),
  ),
  Pair(
    "aarpnow://fitnesstracker",
    listOf("https://www.association.example/rewards/earn/fitness/"),
  ),
  Pair(
    "aarpnow://events",
    listOf("https://local.association.example/virtual-community-center/"),
  ),
)

fun getDeeplinkUri(value: String) = deepLinkToUrlsMap.entries.find {
  it.value.any { entry ->
    value.contains(entry)
  }
}?.key ?: ""
