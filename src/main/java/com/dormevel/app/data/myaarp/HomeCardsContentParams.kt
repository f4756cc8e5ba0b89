/*
 * Carries the optional fields of one home card, such as text, media, video and rewards data, with
 * defaults so callers set only what they have.
 */
package com.dormevel.app.data.myaarp

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.screens.home.CuratedArticleType

/**
 * String fields default to null, except imageContentDesc, which defaults to an empty string; type
 * defaults to News.
 */
@StabilityInferred(parameters = 1)
data class HomeCardsContentParams(
    val title: String? = null,
    val description: String? = null,
    val link: String? = null,
    val imageUrl: String? = null,
    val memberOnly: String? = null,
    val videoTime: String? = null,
    val caption: String? = null,
    val rewardsPoints: String? = null,
    val videoID: String? = null,
    val rewardsId: String? = null,
    val isVideoSaved: Boolean = false,
    val canonicalUrl: String? = null,
    val imageContentDesc: String = "",
    val type: CuratedArticleType = CuratedArticleType.News
)
