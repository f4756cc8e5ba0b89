/*
 * Turns a saved-for-later navigation event into an activity launch. For a news-details event, it
 * builds the news details intent from the selected article link, with saving to the database
 * switched on.
 */
package com.dormevel.app.screens.savedforlater

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity

class NavigationEventHandler(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    suspend operator fun invoke(event: SavedForLaterNavigationEvent): Unit =
        when (event) {
            is SavedForLaterNavigationEvent.NavigateToNewsDetails -> {
                val intent = context.getIntentForNewsDetailsActivity(
                    url = event.selectedArticleLink,
                    saveToDatabase = true,
                )
                // Launching through the managed launcher lets the caller receive the
                // ActivityResult when the details screen finishes.
                launcher.launch(intent)
            }
        }
}
