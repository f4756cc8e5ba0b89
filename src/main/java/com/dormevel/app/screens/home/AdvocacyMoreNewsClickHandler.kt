/*
 * Handles the advocacy "more news" button. It logs analytics, then hands the Advocacy state's CTA
 * link, the CTA title and an AdvocacyUrlOpenHandler to the view model's CTA handling.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent

class AdvocacyMoreNewsClickHandler(
    private val model: HomeViewModel,
    private val state: MyAarpUiState,
    private val ctaTitle: String,
    private val context: Context,
    private val onIntent: (Intent) -> Unit
) : () -> Unit {
    override fun invoke() {
        MyAarpAnalytics.advocacyNavMoreNews()
        model.handleAdvocacyCtaClick(
            (state as MyAarpUiState.Advocacy).ctaButtonLink,
            ctaTitle,
            AdvocacyUrlOpenHandler(context, onIntent)
        )
    }
}
