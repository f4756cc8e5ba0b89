package com.meltatec.client.android.sdk.common.core.masking

import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchLocation
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository

/**
 * When the setting enableCoordinatesMasking is on, positions are moved down to a GRID-pixel grid,
 * so (57, 123) becomes (40, 120). Otherwise they are kept.
 */
class CoordinatesMaskingService(private val configurationRepository: ConfigurationRepository) {
    fun maskTouch(location: TouchLocation): TouchLocation =
        if (configurationRepository.getBoolean("enableCoordinatesMasking")) {
            TouchLocation(location.x - Math.floorMod(location.x, GRID), location.y - Math.floorMod(location.y, GRID))
        } else {
            location
        }

    private companion object {
        const val GRID = 20
    }
}
