/*
 * Callback that takes a URL, wraps it in a news detail intent built from the stored context, and
 * passes that intent to onIntent.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity

class AdvocacyUrlOpenHandler(
    private val context: Context,
    private val onIntent: (Intent) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        val intent = context.getIntentForNewsDetailsActivity(url)
        onIntent(intent)
    }
}
