/*
 * Builds a re-authentication URL from the given URL and the resume label, then asks the view model
 * to show passwordless second-level login with it.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.screens.news.WebAuthHelper

internal class ReAuthUrlCollector(
    private val resumeLabel: String,
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke(originalUrl: String) {
        val reAuthUrl = WebAuthHelper.getReAuthUrl(
            originalUrl,
            resumeLabel,
        )
        viewModel.showSecondLevelPasswordLessLogin(reAuthUrl)
    }
}
