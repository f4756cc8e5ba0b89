/*
 * Immutable state for the publications screen, holding the publication name, membership status,
 * member or non-member content URLs, selected tab, connectivity failure flag and publication type.
 */
package com.dormevel.app.screens.publications

import androidx.compose.runtime.Stable

@Stable
data class PublicationsUiState(
    val name: String = "",
    val membershipStatus: String? = null,
    val magazineUrl: String? = null,
    val bulletinUrl: String? = null,
    val selectedIndex: Int = 0,
    val showPublicationFailure: Boolean = false,
    val publicationType: PublicationType = PublicationType.NONE
)
