/*
 * Holds the screen state for saved-item notification settings: the mapped item list, display
 * texts, loading and connectivity-failure flags, and the notification preference, all defaulting
 * to null or false.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings

data class SavedItemSettingsUiState(
    val savedItemList: List<SavedItemDetails>? = null,
    val title: String? = null,
    val noItemSavedSubtitle: String? = null,
    val findItemText: String? = null,
    val manageItemText: String? = null,
    val disclaimerText: String? = null,
    val isUiLoading: Boolean = false,
    val showIntermediateLoader: Boolean = false,
    val isSubtitleVisible: Boolean = false,
    val isNotificationEnabled: Boolean = false,
    val showSavedApiFailure: Boolean = false
)
