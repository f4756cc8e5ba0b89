package com.welredor.android.config

import kotlinx.coroutines.flow.Flow

data class SdkConfiguration(
    val isEntryExitAggregationEnabled: Boolean = true,
)

interface ConfigProvider {
    val configurationFlow: Flow<SdkConfiguration>
}
