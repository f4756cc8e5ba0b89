/*
 * Holds a loading flag and membership records, which stay null until set.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification

import com.dormevel.app.data.membership.dto.Records

data class ConnectYourMideToUiState(
    val isLoading: Boolean = false,
    val personRecords: List<Records>? = null,
)
