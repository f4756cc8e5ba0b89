/*
 * One entry in a curated news list: either a wrapped article or an ad slot.
 */
package com.dormevel.app.screens.home

sealed class CuratedNewsContent {
    data class CuratedNewsArticle(val article: CuratedNewsUi) : CuratedNewsContent()
    data object AdContent : CuratedNewsContent()
}
