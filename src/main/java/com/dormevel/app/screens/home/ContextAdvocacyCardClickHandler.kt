/*
 * Reports a contextual action card click from the advocacy section under the "member advocacy"
 * label. It then forwards the card id, the section title and a fixed advocacy page URL to the view
 * model.
 */
package com.dormevel.app.screens.home

class ContextAdvocacyCardClickHandler(
    private val state: MyAarpUiState,
    private val model: HomeViewModel,
    private val actionCardId: String
) : (ContextNavigationCardUi?) -> Unit {
    override fun invoke(actionCard: ContextNavigationCardUi?) {
        MyAarpAnalytics.contextualActionCardClick(
            (state as MyAarpUiState.Advocacy).sectionTitle,
            "member advocacy"
        )
        // state.sectionTitle needs no second cast: state is a private val, so the cast above
        // smart-casts it for the rest of the method.
        model.onActionCardClick(
            actionCardId,
            state.sectionTitle,
            "https://nowapp.members.example/content/site/en/home/advocacy.now.html"
        )
    }
}
