/*
 * Builds an Intent that opens NewsDetailsActivity with the article URL, an optional section (empty
 * by default) and a save flag (false by default).
 */
package com.dormevel.app.screens.newsdetail

import android.content.Context
import android.content.Intent

fun Context.getIntentForNewsDetailsActivity(
    url: String,
    newsSection: String = "",
    saveToDatabase: Boolean = false
): Intent {
    return Intent(this, NewsDetailsActivity::class.java).apply {
        putExtra("news_detail_url", url)
        putExtra("news_section", newsSection)
        putExtra("save_to_database", saveToDatabase)
    }
}
