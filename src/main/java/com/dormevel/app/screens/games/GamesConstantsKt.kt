/*
 * Builds the intent that opens GamesDetailActivity, putting the page URL under WEB_URL_KEY, where
 * configureWebView reads it back.
 */
@file:JvmName("GamesConstantsKt")

package com.dormevel.app.screens.games

import android.content.Context
import android.content.Intent

fun Context.getIntentGamesDetailActivity(url: String): Intent {
    return Intent(this, GamesDetailActivity::class.java).apply {
        putExtra(GamesConstants.WEB_URL_KEY, url)
    }
}
