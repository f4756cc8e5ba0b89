/*
 * Intent extra keys shared by the games screen and its callers.
 */
package com.dormevel.app.screens.games

object GamesConstants {
    const val WEB_URL_KEY = "web_url"
    const val ARG_HYPERLINK_KEY = "hyperlink_key"
}
