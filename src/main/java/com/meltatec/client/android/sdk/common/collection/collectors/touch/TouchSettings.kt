package com.meltatec.client.android.sdk.common.collection.collectors.touch

import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository

class TouchSettings(private val configurationRepository: ConfigurationRepository) {
    /**
     * Decimals kept of a touch's size.
     */
    val touchSizePrecision: Int
        get() = configurationRepository.getInt("sensorsDecimalPrecisionPoints")
}
