/*
 * Lists the four page states of the benefit search screen, each a singleton object.
 */
package com.dormevel.app.screens.benefits.search

sealed class BenefitSearchPageState {
    data object EmptyState : BenefitSearchPageState()
    data object NoResults : BenefitSearchPageState()
    data object SearchResults : BenefitSearchPageState()
    data object Error : BenefitSearchPageState()

}
