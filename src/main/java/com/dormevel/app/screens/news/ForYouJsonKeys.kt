/*
 * String keys for fields in a For You JSON payload, kept in one object so every lookup uses the
 * same spelling.
 */
package com.dormevel.app.screens.news

object ForYouJsonKeys {
    const val ID = "id"
    const val CONTENT_ID = "contentId"
    const val LINK = "link"
    const val CTA_URL = "ctaUrl"
    const val CATEGORY = "category"
    const val IMAGE = "image"
    const val LONG_TITLE = "longTitle"
    const val MEMBER_ONLY = "memberOnly"
    const val MEMBER_ONLY_ACCESS = "memberOnlyAccess"
    const val CANONICAL_URL = "canonicalURL"
}
