package com.dormevel.app.screens.join.autorenew

import com.dormevel.app.common.navigation.IAarpNavigationDestination
import com.dormevel.app.common.navigation.addPathParam

object AutomaticRenewalTermsDestination : IAarpNavigationDestination {
    const val GraphName = "automatic_renewal_terms_graph"
    const val ArgIsESignatureTermsPresent = "is_esignature_terms"
    const val BaseRoute = "automatic_renewal_terms_route"
    /**
     * The placeholder is named by ArgIsESignatureTermsPresent; renaming either one breaks reading
     * the flag back.
     */
    private const val RoutePattern = "$BaseRoute/{$ArgIsESignatureTermsPresent}"

    /**
     * Creates a navigation string for AutomaticRenewalTerms.
     * @param isESignatureTermsPresent isESignatureTermsPresent.
     * @return the base route with the path parameter appended.
     */
    fun createNavigation(
        isESignatureTermsPresent: Boolean,
    ): String {
        // The result must match RoutePattern: the base route, then the flag as its one path
        // segment.
        return BaseRoute.addPathParam(isESignatureTermsPresent)
    }

    override val graph: String = GraphName

    override val route: String = RoutePattern
}
