/*
 * Argument keys for the share and hyperlink URLs, a save flag, and the two news section titles.
 */
package com.dormevel.app.screens.news

object NewsConstants {
    const val ARG_SHARE_URL_KEY = "share_url_key"
    const val ARG_HYPERLINK_KEY = "hyperlink_key"
    const val SAVE_TO_DATABASE = "save_to_database"
    const val NEWS_DETAIL_URL_KEY = "news_detail_url"
    const val NEWS_SECTION_KEY = "news_section"
    const val NEWS_FOR_YOU = "For You"
    const val NEWS_HEAD_LINES = "Headlines"
}
