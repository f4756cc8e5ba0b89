/*
 * Lowercase keys that the article type mapping compares input against.
 */
package com.dormevel.app.screens.home

object CuratedArticleTypeConstants {
    const val NEWS = "news"
    const val GAMES = "games"
}
