/*
 * News screen state: the For You landing URL, its sections, an optional membership card and the
 * load state, which starts as None.
 */
package com.dormevel.app.screens.news

import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

data class NewsUiState(
    val newsForYouLandingUrl: String = "https://app.example/content/mobile/news/for-you.now.html",
    val newsForYouSections: List<NewsSection>? = null,
    val membershipCardUi: MembershipCardUi? = null,
    val newsState: NewsState = NewsState.None,
)
