/*
 * Holds fixed dp sizes for the home screen's video, news and games cards, plus two counts, one
 * stored as a string and one as an integer.
 */
package com.dormevel.app.screens.home.myaarp

import androidx.compose.ui.unit.dp

object HomeConstants {
    val VIDEO_HEIGHT = 176.dp
    val VIDEO_CONTENT_HEIGHT = 184.dp
    val CARD_HEIGHT_VIDEO = 360.dp
    val CARD_HEIGHT_NEWS = 244.dp
    val GAMES_IMAGE_HEIGHT = 178.dp
    val GAMES_CONTENT_HEIGHT = 144.dp
    val GAMES_CARD_HEIGHT = 322.dp
    val GAMES_ACTION_CARD_HEIGHT = 90.dp

    object Count {
        const val FOUR = "4"
        const val SIX = 6
    }
}
