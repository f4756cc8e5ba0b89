/*
 * Maps a raw article type string onto one of two fixed article kinds, each keeping its constant
 * text in type.
 */
package com.dormevel.app.screens.home

sealed class CuratedArticleType(val type: String) {
    object News : CuratedArticleType(
        CuratedArticleTypeConstants.NEWS
    )

    object Games : CuratedArticleType(
        CuratedArticleTypeConstants.GAMES
    )
}

fun String?.getCuratedArticleType(): CuratedArticleType {
    // Lowercases first, so "GAMES" gives Games, while null or any unrecognised value falls back to
    // News.
    return when (this?.lowercase()) {
        CuratedArticleTypeConstants.NEWS -> {
            CuratedArticleType.News
        }

        CuratedArticleTypeConstants.GAMES -> {
            CuratedArticleType.Games
        }

        else -> {
            CuratedArticleType.News
        }
    }
}
