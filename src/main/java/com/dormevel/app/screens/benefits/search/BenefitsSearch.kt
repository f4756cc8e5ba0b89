/*
 * Sealed search phases: ready, results available, or no results.
 */
package com.dormevel.app.screens.benefits.search

sealed class BenefitsSearch {

    data object ReadyForSearch : BenefitsSearch()

    data object ResultsAvailable : BenefitsSearch()

    data object NoResults : BenefitsSearch()
}
